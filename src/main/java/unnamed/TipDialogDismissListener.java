/*
 * Closes the dialog passed to onClick when its button is pressed, whichever button it was.
 */
package unnamed;

import android.content.DialogInterface;

import com.lantara.android.template.TipDialog;

public class TipDialogDismissListener
		implements DialogInterface.OnClickListener {
	
	final TipDialog dialog;
	
	public TipDialogDismissListener(TipDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick( DialogInterface dialogInterface, int which ) { dialogInterface.dismiss(); }
}
