// Stand-in for Google Play services' com.google.android.gms.location.places.Place: a place
// answered from the Android Geocoder address that its autocomplete prediction kept.
package com.google.android.gms.location.places;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final String id;
    private final Address address;

    Place(String id, Address address) {
        this.id = id;
        this.address = address;
    }

    public String getId() {
        return id;
    }

    /** The first address line (a Geocoder feature name is often just a street number). */
    public CharSequence getName() {
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : getAddress();
    }

    public CharSequence getAddress() {
        return text(address);
    }

    public LatLng getLatLng() {
        return new LatLng(address.getLatitude(), address.getLongitude());
    }

    /** The address lines joined by commas, else its feature name. */
    static String text(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(address.getAddressLine(i));
        }
        return text.length() > 0 || address.getFeatureName() == null
                ? text.toString() : address.getFeatureName();
    }
}
