/*
 * Cancels the dialog through the DialogInterface passed to the click, not through the stored
 * rating dialog. Cancel also triggers any cancel listener set on it.
 */
package unnamed;

import android.content.DialogInterface;

import com.lantara.android.template.RatingDialog;

public class RatingCancelClickListener
    implements DialogInterface.OnClickListener {

    public RatingCancelClickListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

    final RatingDialog dialog;
}
