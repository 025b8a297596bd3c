// Stand-in for Google Play services' com.google.android.gms.location.places.AutocompleteFilter.
// Geocoder matches are all addresses, so there is no place type to filter on.
package com.google.android.gms.location.places;

public final class AutocompleteFilter {
    private AutocompleteFilter() {
    }
}
