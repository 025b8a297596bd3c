/*
 * Raw comparator that orders LocaleCountry objects by name with String.compareTo, which is
 * case-sensitive, so "Zambia" sorts before "albania".
 */
package unnamed;

import com.lantara.android.shared.model.LocaleCountry;
import com.lantara.android.shared.widget.LantaraCountryButton;

import java.util.Comparator;

public class CountryNameComparator implements Comparator {

    final LantaraCountryButton countryButton;

    public CountryNameComparator(LantaraCountryButton lantaraCountryButton){
        countryButton = lantaraCountryButton;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments are cast, so any non-LocaleCountry element throws ClassCastException.
        return compareByName((LocaleCountry) o1,
                (LocaleCountry) o2);
    }

    public int compareByName(LocaleCountry left, LocaleCountry right) {
        return left.getName().compareTo(right.getName());
    }

}
