/*
 * Builds a coupon code entry with a title, a text box and an apply button whose click listener the
 * caller supplies at construction. buildView must run before the value or check methods, since it
 * sets codeEditText. Values are trimmed, so a code made only of spaces counts as empty.
 */
package com.lantara.android.template.fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lantara.android.sdk.model.InputField;
import com.lantara.android.template.R;

public class CouponField extends BaseField implements IField {
	private EditText codeEditText;
	private Button applyButton;
	private View.OnClickListener clickListener;

	public CouponField(InputField inputField, View.OnClickListener clickListener) {
		super(inputField);
		this.clickListener = clickListener;
	}

	@Override
	public View buildView(Context context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.template_couponfield, null, false);
		TextView title = (TextView) view
				.findViewById(R.id.tv_textfield_title);
		codeEditText = (EditText) view
				.findViewById(R.id.et_coupon);
		title.setText(inputField.getTitle());
		// A non-empty default value becomes the hint, not the text; otherwise the hint is the
		// localized enter string plus the lowercased title, e.g. "Enter promo" if that string is
		// "Enter" and the title is "Promo".
		if (inputField.getDefaultValue() != null
				&& inputField.getDefaultValue().length() > 0) {
			codeEditText.setHint(inputField.getDefaultValue());
		} else {
			codeEditText.setHint(String.format("%s %s",
					context.getString(R.string.enter),
					inputField.getTitle().toLowerCase()));
		}
		applyButton = (Button) view.findViewById(R.id.b_coupon);
		applyButton.setOnClickListener(clickListener);
		return view;
	}

	/**
	 * Returns the trimmed code, or null when a required field is blank.
	 */
	public String getStringForField() {
		if (isValid()) {
			return getValue();
		} else {
			return null;
		}
	}

	protected String getValue() {
		return codeEditText.getText().toString().trim();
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
		// returns true if the text view isn't empty
		return codeEditText.getText().toString().trim().length() > 0;
	}
}
