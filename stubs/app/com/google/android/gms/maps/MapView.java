// Stand-in for Google Play services' com.google.android.gms.maps.MapView: a plain view holding
// one GoogleMap, which a drag pans. It draws no tiles, so its lifecycle calls have nothing to
// load or free.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** As with the real view, the callback comes later, on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new MapReady(callback, map));
    }

    // The older SDK's getter, which CustomMapView reads.
    public GoogleMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /** A drag pans the map: it follows the finger, so the camera moves the other way. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            map.moveCamera(CameraUpdateFactory.scrollBy(lastX - event.getX(), lastY - event.getY()));
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private static final class MapReady implements Runnable {
        private final OnMapReadyCallback callback;
        private final GoogleMap map;

        MapReady(OnMapReadyCallback callback, GoogleMap map) {
            this.callback = callback;
            this.map = map;
        }

        @Override
        public void run() {
            callback.onMapReady(map);
        }
    }
}
