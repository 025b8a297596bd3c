package unnamed;

import com.lantara.android.template.CustomMapView;
import com.google.android.gms.maps.model.LatLng;

/**
 * Refreshes the map view's stored center from the camera. It reports a drag only when the camera
 * target equals latLng.
 */
public class MapDragCheckRunnable implements Runnable {
    final CustomMapView view;
    final LatLng latLng;

    public MapDragCheckRunnable(CustomMapView view, LatLng latLng) {
        this.view = view;
        this.latLng = latLng;
    }

    @Override
    public void run() {
        CustomMapView.setCenter(view, view.getMap().getCameraPosition().target);

        // If the camera has moved away from latLng, the center is still updated but the drag
        // listener is not called.
        if (CustomMapView.getCenter(view).equals(latLng))
            CustomMapView.getDragListener(view).onMapDragged(CustomMapView.getCenter(view));
    }
}
