package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.lantara.android.template.CustomMapView;

/**
 * Zooms the map in by one level on a double tap.
 */
public class MapDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final CustomMapView view;

    private MapDoubleTapListener(CustomMapView view) {
        this.view = view;
    }

    // Entry point for CustomMapView; the second argument is not used.
    public MapDoubleTapListener(CustomMapView view, MapDragCheckRunnable unused) {
        this(view);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float current_zoom = view.getMap().getCameraPosition().zoom;
        // Example: at zoom 12.5, a double tap asks zoomTo for 13.5.
        CustomMapView.zoomTo(view, current_zoom + 1, true);

        // Returning true marks the double tap as consumed by the gesture detector.
        return true;
    }
}
