// Stand-in for Google Play services' com.google.android.gms.location.places.GeoDataApi: hands on
// to Android's Geocoder. Predictions come from Geocoder.getFromLocationName; each keeps its
// Address under its place id, so getPlaceById answers the details of a chosen prediction.
package com.google.android.gms.location.places;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public final class GeoDataApi {
    private static final int MAX_PREDICTIONS = 5;

    private final Map<String, Address> places = new ConcurrentHashMap<>();

    GeoDataApi() {
    }

    /**
     * Asks the Geocoder at once, so call it off the main thread (as with the real API's await).
     * The bounds only bias real predictions, and the Geocoder search is not biased.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        Status status = new Status(CommonStatusCodes.SUCCESS);
        if (query.trim().length() > 0) {
            try {
                for (Address address : geocode(client.getContext(), query)) {
                    String id = String.format(Locale.US, "%.6f,%.6f:%x", address.getLatitude(),
                            address.getLongitude(), Place.text(address).hashCode());
                    places.put(id, address);
                    predictions.add(new AutocompletePrediction(id, address));
                }
            } catch (IOException e) {
                status = new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage(), null);
            }
        }
        return new PendingResult<>(new AutocompletePredictionBuffer(status, predictions));
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> found = new ArrayList<>();
        for (String id : placeIds) {
            // An id this instance never predicted, including a real place id, gives a Place over
            // null whose getters throw. The real API looks up any place id.
            found.add(new Place(places.get(id)));
        }
        return new PendingResult<>(new PlaceBuffer(new Status(CommonStatusCodes.SUCCESS), found));
    }

    /** The listener form (API 33 on, where the blocking one is deprecated), waited for here. */
    private static List<Address> geocode(Context context, String query) throws IOException {
        Answer answer = new Answer();
        new Geocoder(context).getFromLocationName(query, MAX_PREDICTIONS, answer);
        try {
            answer.done.await();
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
        if (answer.addresses == null) {
            throw new IOException(answer.error);
        }
        return answer.addresses;
    }

    private static final class Answer implements Geocoder.GeocodeListener {
        final CountDownLatch done = new CountDownLatch(1);
        volatile List<Address> addresses;
        volatile String error;

        @Override
        public void onGeocode(List<Address> addresses) {
            this.addresses = addresses;
            done.countDown();
        }

        @Override
        public void onError(String errorMessage) {
            error = errorMessage;
            done.countDown();
        }
    }
}
