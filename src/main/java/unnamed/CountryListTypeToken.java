/*
 * Gson type token subclass that captures Collection<LocaleCountry>, so Gson can see the generic
 * element type when it deserializes a country list.
 */
package unnamed;

import com.lantara.android.shared.model.LocaleCountry;
import com.lantara.android.shared.widget.LantaraCountryButton;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;

public class CountryListTypeToken extends TypeToken<Collection<LocaleCountry>> {

    final LantaraCountryButton countryButton;

    public CountryListTypeToken(LantaraCountryButton lantaraCountryButton){
        super();
        countryButton = lantaraCountryButton;
    }

}
