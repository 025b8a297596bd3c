/*
 * Renders an input field as a checkbox plus airline and flight number text boxes, and reports
 * those two texts to the caller. buildView must run before any getter or check, because it fills
 * the view fields they read. The checkbox listener reaches the text box container through the
 * static getValuesContainer. A required field counts as done only with the box ticked and both
 * texts filled.
 */
package com.lantara.android.template.fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lantara.android.sdk.model.InputField;
import com.lantara.android.template.R;

import unnamed.AirportCheckboxListener;

public class AirportCheckbox extends BaseField implements IField {
	private CheckBox checkBox;
	private LinearLayout valuesContainer;
	private EditText flightNumberEditText;
	private EditText airlineEditText;

	// Gives the checkbox listener access to the airline / flight number container
	public static LinearLayout getValuesContainer(AirportCheckbox checkbox) {
		return checkbox.valuesContainer;
	}

	public AirportCheckbox(InputField inputField) {
		super(inputField);
	}

	@Override
	public View buildView(Context context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.template_airportcheckboxfield, null, false);
		airlineEditText = (EditText) view
				.findViewById(R.id.et_airportcheckboxfield_airline_value);
		flightNumberEditText = (EditText) view
				.findViewById(R.id.et_airportcheckboxfield_flight_number_value);
		checkBox = (CheckBox) view
				.findViewById(R.id.cb_airportcheckboxfield_value);
		valuesContainer = (LinearLayout) view
				.findViewById(R.id.ll_airportcheckboxfield_values_container);
		checkBox.setOnCheckedChangeListener(new AirportCheckboxListener(this));
		return view;
	}

	/**
	 * Returns {airline, flight number}, or null when the field is required and isCompleted fails;
	 * an optional field returns the two texts even when they are empty or the box is unticked.
	 */
	public String[] getStringsForField() {
		if (isValid()) {
			return getValue();
		} else {
			return null;
		}
	}

	protected String[] getValue() {
		return new String[] { getAirlineValue(), getFlightNumberValue() };
	}

	protected String getAirlineValue() {
		return airlineEditText.getText().toString();
	}

	protected String getFlightNumberValue() {
		return flightNumberEditText.getText().toString();
	}

	@Override
	public boolean isValid() {
		// Optional fields are always valid, whatever the checkbox state.
		if (inputField.isRequired()) {
			return isCompleted();
		}
		return true;
	}

	@Override
	public boolean isCompleted() {
		// returns true if the checkbox is checked and both text fields aren't empty
		return checkBox.isChecked() && airlineEditText.length() > 0
				&& flightNumberEditText.length() > 0;
	}
}
