/*
 * Receives place details from the Google Play services Places API. It turns the first place in the
 * buffer into a recent place, adds that to the places activity's recent list and selects it. On a
 * failed status it logs the status and stops. The buffer is released on both paths.
 */
package unnamed;

import android.util.Log;

import com.lantara.android.template.PlacesActivity;
import com.lantara.android.template.model.RecentPlace;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;

public class PlaceDetailsResultCallback
    implements ResultCallback {

    public PlaceDetailsResultCallback(PlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        // The cast relies on this callback being registered on a getPlaceById result, which
        // delivers a PlaceBuffer.
        handlePlaceResult((PlaceBuffer) result);
    }

    public void handlePlaceResult(PlaceBuffer places) {
        if (!places.getStatus().isSuccess()) {
            
            // Request did not complete successfully
            Log.e(PlacesActivity.getLogTag(), "Place query did not complete. Error: " + places.getStatus().toString());
            // A PlaceBuffer must be released once read to free its resources, and this path
            // returns early, so it releases here.
            places.release();
            return;
        }
        
        // Get the Place object from the buffer.
        final Place place = places.get(0);
    
        // The name and address are copied to Strings, so the recent place keeps no reference into
        // the buffer that is released below.
        RecentPlace recentPlace = new RecentPlace(
            place.getName().toString(),
            place.getAddress().toString(),
            place.getLatLng()
        );

        PlacesActivity.addRecentPlace(activity, recentPlace);
        PlacesActivity.selectPlace(activity, recentPlace);
        
        Log.i(PlacesActivity.getLogTag(), "Place details received: " + place.getName());
        
        places.release();
    }

    final PlacesActivity activity;
}
