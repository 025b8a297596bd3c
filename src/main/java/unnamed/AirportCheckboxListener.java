/*
 * Shows the checkbox's values container while the box is checked and sets it to GONE when
 * unchecked, so the hidden container takes up no layout space.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.lantara.android.template.fields.AirportCheckbox;

public class AirportCheckboxListener
		implements CompoundButton.OnCheckedChangeListener {
	
	final AirportCheckbox checkbox;

	public AirportCheckboxListener(AirportCheckbox checkbox) {
		this.checkbox = checkbox;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		if(isChecked)
			AirportCheckbox.getValuesContainer(checkbox).setVisibility(View.VISIBLE);
		else
			AirportCheckbox.getValuesContainer(checkbox).setVisibility(View.GONE);
	}
}
