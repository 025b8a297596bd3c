package com.lantara.android.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import unnamed.MapCameraChangeListener;
import unnamed.MapDoubleTapListener;
import unnamed.MapDragCheckRunnable;
import unnamed.MapScaleListener;

/**
 * A MapView that tells its IMapDragListener where the user moved the map's centre, so the pickup
 * can follow the pin in the middle. Double tap and pinch zoom about the centre without moving it.
 */
public class CustomMapView extends MapView {

	public interface IMapDragListener {
		void onMapDragged(LatLng latLng);
	}

	// How long the camera must stay put after the finger lifts to count as settled.
	private static final long SETTLE_MILLIS = 300;

	private IMapDragListener dragListener;
	private LatLng center;
	// Set while the camera moves for this view's own zoom, so the move is not reported as a drag.
	private boolean programmatic;
	private LatLng touchDownTarget;
	private GestureDetector gestureDetector;
	private ScaleGestureDetector scaleDetector;

	public CustomMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new MapDoubleTapListener(this, null));
		scaleDetector = new ScaleGestureDetector(context, new MapScaleListener(this, null));
	}

	public static boolean isProgrammatic(CustomMapView view) {
		return view.programmatic;
	}

	public static void setProgrammatic(CustomMapView view, boolean programmatic) {
		view.programmatic = programmatic;
	}

	public static LatLng getCenter(CustomMapView view) {
		return view.center;
	}

	public static void setCenter(CustomMapView view, LatLng center) {
		view.center = center;
	}

	public static IMapDragListener getDragListener(CustomMapView view) {
		return view.dragListener;
	}

	public static void zoomTo(CustomMapView view, float zoom, boolean animate) {
		view.programmatic = true;
		CameraUpdate update = CameraUpdateFactory.zoomTo(zoom);
		if (animate) {
			view.getMap().animateCamera(update);
		} else {
			view.getMap().moveCamera(update);
		}
	}

	public void setCameraChangeListener(IMapDragListener listener) {
		dragListener = listener;
		getMap().setOnCameraChangeListener(new MapCameraChangeListener(this, null));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			// A new touch is the user's, so camera changes count as drags again.
			programmatic = false;
			touchDownTarget = getMap().getCameraPosition().target;
		}
		gestureDetector.onTouchEvent(event);
		scaleDetector.onTouchEvent(event);
		boolean handled = super.dispatchTouchEvent(event);
		LatLng target = getMap().getCameraPosition().target;
		if (action == MotionEvent.ACTION_UP && dragListener != null && !target.equals(touchDownTarget)) {
			// Reports the final centre once the camera has stopped moving.
			postDelayed(new MapDragCheckRunnable(this, target), SETTLE_MILLIS);
		}
		return handled;
	}
}
