/*
 * Maps an input field's numeric input type to the matching field widget, handing the stored coupon
 * click listener to coupon fields.
 */
package com.lantara.android.template.fields;

import android.view.View;

import com.lantara.android.sdk.model.InputField;

public class FieldFactory {
	private View.OnClickListener couponListener;

	/**
	 * Stepper and Passengers both give a StepperField; any type not matched here returns null, so
	 * callers must check the result.
	 */
	public IField getField(InputField field) {
		int inputType = field.getInputType();
		if (inputType == InputField.InputType.Text.getValue()) {
			return new TextField(field);
		} else if (inputType == InputField.InputType.Stepper.getValue()
				|| inputType == InputField.InputType.Passengers.getValue()) {
			return new StepperField(field);
		} else if (inputType == InputField.InputType.Checkbox.getValue()) {
			return new CheckboxField(field);
		} else if (inputType == InputField.InputType.Picker.getValue()) {
			return new PickerField(field);
		} else if (inputType == InputField.InputType.AirportCheckbox.getValue()) {
			return new AirportCheckbox(field);
		} else if (inputType == InputField.InputType.CouponCode.getValue()) {
			// The listener is read at creation, so setCouponListener has to be called before a
			// coupon field is built; until then the field gets null.
			return new CouponField(field, couponListener);
		}
		return null;
	}

	public void setCouponListener(View.OnClickListener couponListener) {
		this.couponListener = couponListener;
	}

}
