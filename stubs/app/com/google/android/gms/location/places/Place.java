// Stand-in for Google Play services' com.google.android.gms.location.places.Place: a place
// answered from the Android Geocoder address that its autocomplete prediction kept.
package com.google.android.gms.location.places;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final Address address;

    Place(Address address) {
        this.address = address;
    }

    /** The first address line (a Geocoder feature name is often just a street number). */
    public CharSequence getName() {
        return address.getAddressLine(0);
    }

    public CharSequence getAddress() {
        return text(address);
    }

    public LatLng getLatLng() {
        return new LatLng(address.getLatitude(), address.getLongitude());
    }

    /** The address lines joined by commas. */
    static String text(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(address.getAddressLine(i));
        }
        return text.toString();
    }
}
