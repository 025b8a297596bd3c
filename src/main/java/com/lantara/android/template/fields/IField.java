package com.lantara.android.template.fields;

import android.content.Context;
import android.view.View;

import com.lantara.android.sdk.model.InputField;

/**
 * One extras row of a service level: builds its view and answers whether it holds a usable value.
 */
public interface IField {
	View buildView(Context context);

	boolean isValid();

	boolean isCompleted();

	/**
	 * The server field this row was built from.
	 */
	InputField getField();
}
