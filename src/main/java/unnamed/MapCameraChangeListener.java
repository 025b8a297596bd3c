package unnamed;

import com.lantara.android.template.CustomMapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Turns camera moves made by the user into drag events. A change not marked as programmatic is
 * compared with the stored center; when they differ, the new target is stored and the drag
 * listener is told.
 */
public class MapCameraChangeListener implements GoogleMap.OnCameraChangeListener {
    final CustomMapView view;

    private MapCameraChangeListener(CustomMapView view){
        this.view = view;
    }

    // Entry point for CustomMapView; the second argument is not used.
    public MapCameraChangeListener(CustomMapView view, MapDragCheckRunnable unused) {
        this(view);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // While the view's programmatic flag is set, camera changes are ignored and the stored
        // center stays as it was.
        if (!CustomMapView.isProgrammatic(view)) {
            LatLng new_map_center = view.getMap()
                    .getCameraPosition()
                    .target;

            // A null center counts as a change, so the first user move always notifies; a repeat
            // event at the same target does not.
            if (CustomMapView.getCenter(view) == null || !CustomMapView.getCenter(view).equals
                    (new_map_center)) {
                CustomMapView.setCenter(view, new_map_center);
                CustomMapView.getDragListener(view).onMapDragged(CustomMapView.getCenter(view));
            }
        }
    }
}
