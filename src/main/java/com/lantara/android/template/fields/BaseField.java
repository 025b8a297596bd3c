package com.lantara.android.template.fields;

import com.lantara.android.sdk.model.InputField;

/**
 * Holds the server's InputField a row is built from. It is itself an InputField answering with
 * that field's title, because RideSetupFragment casts a failed field to InputField for its dialog.
 */
public abstract class BaseField extends InputField {
	// Public because PickerFieldSelectionListener reads the picker's values through it.
	public final InputField inputField;

	/**
	 * inputField must not be null, since getTitle reads through it.
	 */
	protected BaseField(InputField inputField) {
		this.inputField = inputField;
	}

	public InputField getField() {
		return inputField;
	}

	@Override
	public String getTitle() {
		// The title comes from the wrapped server field.
		return inputField.getTitle();
	}
}
