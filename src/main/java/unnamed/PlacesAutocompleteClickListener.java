/*
 * When an autocomplete suggestion is tapped, it takes the matching prediction from the activity's
 * places adapter and asks the Places Geo Data API for that place's details by id. It then
 * registers the activity's result callback to handle the reply. The lookup is asynchronous, so
 * onItemClick returns before any details arrive.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.lantara.android.template.PlacesActivity;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;

public class PlacesAutocompleteClickListener
    implements AdapterView.OnItemClickListener {

    public PlacesAutocompleteClickListener (PlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // Reads from the activity's places adapter, not the AdapterView argument, so the position
        // must index that adapter's items.
        final PlacePrediction item = PlacesActivity.getPlacesAdapter(activity).getItem(position);
        // String.valueOf turns the CharSequence id into the String the API takes; a null id would
        // become the text "null".
        String placeId = String.valueOf(item.placeId);

        Log.i(PlacesActivity.getLogTag(), "Autocomplete item selected: " + item.description);

        PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
            .getPlaceById(activity.mGoogleApiClient, placeId);

        // The callback runs later, when the pending result completes.
        placeResult.setResultCallback(PlacesActivity.getResultCallback(activity));
        
        Log.i(PlacesActivity.getLogTag(), "Called getPlaceById to get Place details for " + item.placeId);
    }

    final PlacesActivity activity;
}
