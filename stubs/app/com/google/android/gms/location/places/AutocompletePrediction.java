// Stand-in for Google Play services' com.google.android.gms.location.places.AutocompletePrediction:
// one Android Geocoder match for the typed text.
package com.google.android.gms.location.places;

import android.location.Address;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String text;

    AutocompletePrediction(String placeId, Address address) {
        this.placeId = placeId;
        this.text = Place.text(address);
    }

    public String getPlaceId() {
        return placeId;
    }

    // The matched text is not styled, so matchStyle is not applied.
    public CharSequence getFullText(CharacterStyle matchStyle) {
        return text;
    }
}
