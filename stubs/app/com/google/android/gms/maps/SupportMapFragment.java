// Stand-in for Google Play services' com.google.android.gms.maps.SupportMapFragment: a support
// fragment whose view is a MapView.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private MapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        return mapView;
    }

    // Called once the fragment's view is made (the layout inflates it with its parent's view).
    public void getMapAsync(OnMapReadyCallback callback) {
        // Before onCreateView this throws NullPointerException; the real fragment waits.
        mapView.getMapAsync(callback);
    }
}
