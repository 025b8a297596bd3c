/*
 * Holds one autocomplete prediction, made of a place id and a display description, along with the
 * adapter passed in. Its text form is the description.
 */
package unnamed;

import com.lantara.android.template.PlacesAdapter;

public class PlacePrediction {

    public PlacePrediction(PlacesAdapter adapter, CharSequence placeId, CharSequence description) {
        this.adapter = adapter;
        this.placeId = placeId;
        this.description = description;
    }

    public CharSequence placeId;
    public CharSequence description;

    @Override
    public String toString() {
        return description.toString();
    }
    
    final PlacesAdapter adapter;
}
