package unnamed;

import android.view.ScaleGestureDetector;

import com.lantara.android.template.CustomMapView;

/**
 * Turns pinch gestures into map zoom changes. Each scale step adds twice the natural log of the
 * scale factor to the current zoom.
 */
public class MapScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final CustomMapView view;

    private MapScaleListener(CustomMapView view) {
        this.view = view;
    }

    // Entry point for CustomMapView; the second argument is not used.
    public MapScaleListener(CustomMapView view, MapDragCheckRunnable unused) {
        this(view);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // convert the pinch scale factor into a zoom level change
        float current_zoom = (float) (view.getMap()
                .getCameraPosition().zoom + 2 * Math.log
                (detector
                .getScaleFactor()));

        // Example: at zoom 10, a factor of 1.1 gives 10 + 2 times ln 1.1, about 10.19. A factor of
        // 0.9 gives about 9.79, and 1.0 leaves the zoom at 10.
        CustomMapView.zoomTo(view, current_zoom, false);
        // Returning true tells ScaleGestureDetector the factor was used, so the next factor is
        // measured from this point.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Clearing the programmatic flag makes MapCameraChangeListener treat the camera moves from
        // this pinch as user moves and report them.
        CustomMapView.setProgrammatic(view, false);
        return super.onScaleBegin(detector);
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
    }
}
