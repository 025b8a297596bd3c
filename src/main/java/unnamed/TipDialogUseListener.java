/*
 * Handles the tip dialog's confirm button: a tip of zero or more goes to the dialog's listener
 * through UseTip, while a negative tip shows an invalid-tip message instead.
 */
package unnamed;

import android.content.DialogInterface;

import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.template.R;
import com.lantara.android.template.TipDialog;

public class TipDialogUseListener
		implements DialogInterface.OnClickListener {
	
	final TipDialog dialog;
	
	public TipDialogUseListener(TipDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		// Zero counts as valid; a value such as -1 takes the error branch.
		if (TipDialog.getTipValue(dialog) >= 0)
			TipDialog.getListener(dialog).UseTip(TipDialog.getTipValue(dialog));
		else
			DialogUtils.ShowSimpleDialog(
				dialog.getString(R.string.invalid_tip),
				dialog.getString(R.string.invalid_tip_text),
				dialog.getActivity().getSupportFragmentManager()
			);
	}
}
