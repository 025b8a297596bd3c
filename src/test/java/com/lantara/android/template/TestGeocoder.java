package com.lantara.android.template;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Answers every Geocoder from one table of test places (Robolectric's own shadow keeps canned
 * answers per Geocoder object, and the app makes a new one per lookup): the nearest place within
 * 2 km of a point, and the places whose address contains a searched name.
 */
@Implements(Geocoder.class)
public class TestGeocoder {
    /**
     * ELM_ST is 0.01° of longitude from MAIN_ST, about 850 m at latitude 40. MARKET_ST is about
     * 3.7 km from MAIN_ST, so it is never the answer near MAIN_ST.
     */
    static final Address MAIN_ST = address("1 Main St", 40.0, -75.0);
    static final Address ELM_ST = address("9 Elm St", 40.0, -74.99);
    static final Address MARKET_ST = address("20 Market St", 40.03, -75.02);
    private static final Address[] PLACES = {MAIN_ST, ELM_ST, MARKET_ST};

    /** The pickup text the app makes of a reverse geocoded place. */
    static String line(Address address) {
        // This must match the locality and postal code that address() sets.
        return address.getAddressLine(0) + ", Springfield, 12345";
    }

    private static Address address(String line, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLocality("Springfield");
        address.setPostalCode("12345");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address nearest = null;
        // A place must be closer than 2000 m. A point farther than that from every place gets an
        // empty list.
        float best = 2000;
        for (Address place : PLACES) {
            float[] meters = new float[1];
            Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), meters);
            if (meters[0] < best) {
                best = meters[0];
                nearest = place;
            }
        }
        // maxResults is ignored; the answer has at most one address.
        return nearest == null ? Collections.<Address>emptyList() : Collections.singletonList(nearest);
    }

    @Implementation
    protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
        List<Address> found = new ArrayList<>();
        for (Address place : PLACES) {
            // The match is a case-insensitive substring, so an empty name matches every place, up
            // to maxResults. onError is never called.
            if (found.size() < maxResults && place.getAddressLine(0).toLowerCase(Locale.US).contains(name.toLowerCase(Locale.US))) {
                found.add(place);
            }
        }
        listener.onGeocode(found);
    }
}
