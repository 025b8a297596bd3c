/*
 * Shows a single checkbox labelled with the input field's title and reports whether it is ticked;
 * a required field is valid only when ticked.
 */
package com.lantara.android.template.fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.lantara.android.sdk.model.InputField;
import com.lantara.android.template.R;

public class CheckboxField extends BaseField implements IField {
	private CheckBox checkBox;

	public CheckboxField(InputField inputField) {
		super(inputField);
	}

	@Override
	public View buildView(Context context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.template_checkboxfield, null, false);
		checkBox = (CheckBox) view.findViewById(R.id.cb_checkboxfield_value);
		checkBox.setText(inputField.getTitle());
		return view;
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
		return checkBox.isChecked();
	}

	/**
	 * Returns false when validation fails, so a required field yields exactly its tick state, and
	 * an optional field yields its tick state too.
	 */
	public boolean getBooleanForField() {
		if (isValid()) {
			return getValue();
		} else {
			return false;
		}
	}

	protected boolean getValue() {
		return checkBox.isChecked();
	}
}
