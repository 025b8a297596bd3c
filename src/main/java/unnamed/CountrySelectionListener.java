/*
 * Dialog click handler for the country list: the clicked position indexes the button's country
 * list, and that country's dial code and code are passed to selectCountry.
 */
package unnamed;

import android.content.DialogInterface;

import com.lantara.android.shared.model.LocaleCountry;
import com.lantara.android.shared.widget.LantaraCountryButton;

public class CountrySelectionListener implements DialogInterface.OnClickListener {

    final LantaraCountryButton countryButton;

    public CountrySelectionListener(LantaraCountryButton button){
        countryButton = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // which must index the same list, in the same order, that the dialog shows; an index
        // outside it makes get throw.
        LocaleCountry c = LantaraCountryButton.getCountryList(countryButton).get(which);
        LantaraCountryButton.selectCountry(countryButton, c.getDialCode(), c.getCode());

    }

}
