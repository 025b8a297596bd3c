/*
 * Shows a titled value that opens a list dialog of the input field's values when tapped, and
 * reports the shown text. The click listener calls back through the static openDialog, and the
 * dialog's selection callback works on the field through getValueView and setSelected. The
 * selected flag, changed only by setSelected, decides completion, while the value itself is
 * whatever text valueView shows.
 */
package com.lantara.android.template.fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lantara.android.sdk.model.InputField;
import com.lantara.android.shared.dialog.ListDialog;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.template.MainActivity;
import com.lantara.android.template.R;

import unnamed.PickerFieldClickListener;
import unnamed.PickerFieldSelectionListener;

public class PickerField extends BaseField implements IField {
	private TextView valueView;

	private boolean selected = false;

	private ListDialog.Callback callback = new PickerFieldSelectionListener(this);

	// Accessors used by the click and selection listeners
	public static TextView getValueView(PickerField field) {
		return field.valueView;
	}

	public static void openListDialog(PickerField field, Context context) {
		field.showListDialog(context);
	}

	// The click listener's name for openListDialog.
	public static void openDialog(PickerField field, Context context) {
		openListDialog(field, context);
	}

	/**
	 * Returns the flag it was given, so a caller can set and test it in one expression.
	 */
	public static boolean setSelected(PickerField field, boolean selected) {
		field.selected = selected;
		return selected;
	}

	@Override
	public InputField getField() {
		return inputField;
	}

	public PickerField(InputField inputField) {
		super(inputField);
	}

	@Override
	public View buildView(Context context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.template_pickerfield, null, false);
		TextView title = (TextView) view
				.findViewById(R.id.tv_pickerfield_title);
		valueView = (TextView) view.findViewById(R.id.tv_pickerfield_value);
		title.setText(inputField.getTitle());
		// Until a selection replaces it, getValue reads this placeholder text.
		valueView.setText("Select " + inputField.getTitle().toLowerCase());
		valueView.setOnClickListener(new PickerFieldClickListener(this, context));
		return view;
	}

	/**
	 * Copies the values list into an array for the dialog; the context must be a MainActivity,
	 * whose support fragment manager hosts the dialog, otherwise the cast throws
	 * ClassCastException.
	 */
	private void showListDialog(Context context) {
		String[] values = new String[inputField.getValues().size()];
		values = inputField.getValues().toArray(values);
		DialogUtils
				.ShowListDialog(
						context.getString(R.string.input_choose_title,
								inputField.getTitle().toLowerCase()),
						values,
						callback,
						((MainActivity) context).getSupportFragmentManager());
	}

	/**
	 * For a required field returns null until setSelected has marked a selection.
	 */
	public String getStringForField() {
		if (isValid()) {
			return getValue();
		} else {
			return null;
		}
	}

	@Override
	public boolean isValid() {
		if (inputField.isRequired()) {
			return isCompleted();
		}
		return true;
	}

	@Override
	public boolean isCompleted() {
		return selected;
	}

	protected String getValue() {
		return valueView.getText().toString();
	}
}
