/*
 * When submit is clicked, it submits the rating if the dialog reports it valid. Otherwise it shows
 * a simple dialog with the invalid-rating title and text on the hosting activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.template.R;
import com.lantara.android.template.RatingDialog;

public class RatingSubmitClickListener
    implements DialogInterface.OnClickListener {

    public RatingSubmitClickListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (RatingDialog.isRatingValid(dialog)) {
            RatingDialog.submitRating(dialog);
        }
        else {
            DialogUtils.ShowSimpleDialog(
                dialog.getString(R.string.invalid_rating_title),
                dialog.getString(R.string.invalid_rating_text),
                dialog.getActivity().getSupportFragmentManager()
            );
        }
    }

    final RatingDialog dialog;
}
