/*
 * Builds a titled text entry and reports its raw text; a required field is valid only when the
 * text is non-empty.
 */
package com.lantara.android.template.fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lantara.android.sdk.model.InputField;
import com.lantara.android.template.R;

public class TextField extends BaseField implements IField {
	private EditText editText;

	public TextField(InputField inputField) {
		super(inputField);
	}

	@Override
	public View buildView(Context context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.template_textfield, null, false);
		TextView title = (TextView) view.findViewById(R.id.tv_textfield_title);
		editText = (EditText) view.findViewById(R.id.et_textfield_value);
		title.setText(inputField.getTitle());
		// A non-empty default value is shown only as the hint, so getValue stays empty until the
		// user types; otherwise the hint is the localized enter string followed by the lowercased
		// title.
		if (inputField.getDefaultValue() != null
				&& inputField.getDefaultValue().length() > 0) {
			editText.setHint(inputField.getDefaultValue());
		} else {
			editText.setHint(String.format("%s %s",
					context.getString(R.string.enter),
					inputField.getTitle().toLowerCase()));
		}
		return view;
	}

	public String getStringForField() {
		if (isValid()) {
			return getValue();
		} else {
			return null;
		}
	}

	public String getValue() {
		return editText.getText().toString();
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
		// Counts untrimmed characters, so text made only of spaces counts as completed.
		return editText.length() > 0;
	}
}
