/*
 * Renders a minus / value / plus counter for an input field, with the field itself handling clicks
 * on both buttons. count holds the current number, starting from the default value, else a
 * positive minimum, else 1, and is mirrored in valueView. The buttons move it within the field's
 * min and max, where a max of 0 means no upper limit. minReached and maxReached record which
 * button was made unclickable so the opposite step can turn it back on.
 */
package com.lantara.android.template.fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lantara.android.sdk.model.InputField;
import com.lantara.android.template.R;

public class StepperField extends BaseField implements View.OnClickListener,
		IField {
	private TextView minusView;
	private TextView plusView;

	private TextView valueView;

	private boolean minReached = false;
	private boolean maxReached = false;

	private int count = 1;

	public StepperField(InputField inputField) {
		super(inputField);
	}

	@Override
	public View buildView(Context context) {
		if (inputField.getDefaultValue() != null
				&& inputField.getDefaultValue().length() > 0) {
			// The default value must be a decimal integer string, or Integer.valueOf throws
			// NumberFormatException.
			count = Integer.valueOf(inputField.getDefaultValue());
		} else if (inputField.getMinValue() > 0) {
			count = inputField.getMinValue();
		}
		View view = LayoutInflater.from(context).inflate(
				R.layout.template_stepperfield, null, false);
		TextView title = (TextView) view
				.findViewById(R.id.tv_stepperfield_title);
		minusView = (TextView) view.findViewById(R.id.tv_stepperfield_minus);
		minusView.setOnClickListener(this);
		valueView = (TextView) view.findViewById(R.id.tv_stepperfield_value);
		valueView.setText(String.valueOf(count));
		plusView = (TextView) view.findViewById(R.id.tv_stepperfield_plus);
		plusView.setOnClickListener(this);
		title.setText(inputField.getTitle());
		return view;
	}

	public Integer getIntegerForField() {
		if (isValid()) {
			return getValue();
		} else {
			return null;
		}
	}

	protected Integer getValue() {
		// Reads the shown text, which increment and decrement keep equal to count.
		return Integer.valueOf(valueView.getText().toString());
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public boolean isCompleted() {
		return true;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_stepperfield_minus) {
			decrement();
		} else if (id == R.id.tv_stepperfield_plus) {
			increment();
		}
	}

	private void decrement() {
		// This guard keeps count above the min even while minus is still clickable, e.g. when
		// count started at the min and minReached was never set.
		if (count > inputField.getMinValue()) {
			count--;
			valueView.setText(String.valueOf(count));
			// Leaving the max re-enables plus, also when the step reaches the min (min 1 and max
			// 2: going 2 to 1 disables minus and enables plus).
			if (count == inputField.getMinValue()) {
				minusView.setClickable(false);
				minReached = true;
			}
			if (maxReached) {
				plusView.setClickable(true);
				maxReached = false;
			}
		}
	}

	private void increment() {
		// Example with min 1 and max 3: 1 goes to 2, then 2 to 3 disables plus and sets
		// maxReached; with max 0 the count grows without bound.
		if (count < inputField.getMaxValue() || inputField.getMaxValue() == 0) {
			count++;
			valueView.setText(String.valueOf(count));
			// Leaving the min re-enables minus, also when the step reaches the max.
			if (count == inputField.getMaxValue()) {
				plusView.setClickable(false);
				maxReached = true;
			}
			if (minReached) {
				minusView.setClickable(true);
				minReached = false;
			}
		}
	}
}
