/*
 * Opens the picker field's selection dialog each time the view it is attached to is clicked; the
 * field and the context used for the dialog are fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lantara.android.template.fields.PickerField;

public class PickerFieldClickListener implements View.OnClickListener {
    /******************************************************
     * Class Variables Declaration
     ******************************************************/
    final PickerField field;
    /**
     * Context handed to the dialog, kept separately from the clicked view.
     */
    final Context context;

    /******************************************************
     * Method:  constructor()
     ******************************************************/
    public PickerFieldClickListener(PickerField field,Context context) {
        this.field = field;
        this.context = context;
    }

    /******************************************************
     * Method:  onClick()
     ******************************************************/
    @Override
    public void onClick(View view) {
        // Delegates to the static PickerField.openDialog, so the clicked view itself is not used.
        PickerField.openDialog(field,context);
    }
}
