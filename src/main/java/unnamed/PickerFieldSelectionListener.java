/*
 * Receives the list dialog's selection callback and copies the chosen entry into the picker field.
 * The index is looked up in the field's values list, the text is shown in the value view, and the
 * field is then flagged as selected.
 */
package unnamed;

import com.lantara.android.shared.dialog.ListDialog;
import com.lantara.android.template.fields.PickerField;

public class PickerFieldSelectionListener implements ListDialog.Callback {
    /******************************************************
     * Class Variables Declaration
     ******************************************************/
    final PickerField field;

    /******************************************************
     * Method:  constructor()
     ******************************************************/
    public PickerFieldSelectionListener(PickerField pickerField) {
        field = pickerField;
    }

    /******************************************************
     * Method:  OnSelected()
     ******************************************************/
    @Override
    public void OnSelected(int position) {
        // The position indexes the field's values list.
        String value = field.inputField.getValues().get(position);
        // Reached only once the lookup succeeds; a position outside the list throws before any
        // view changes.
        PickerField.getValueView(field).setText(value);
        // Set after the text, so the flag is raised only once the view shows the chosen value.
        PickerField.setSelected(field,true);
    }
}
