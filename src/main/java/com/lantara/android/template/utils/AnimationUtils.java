/*
 * Slides a map marker to a new position over three seconds.
 */
package com.lantara.android.template.utils;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.util.Property;

import com.lantara.android.template.LatLngInterpolator;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import unnamed.LatLngTypeEvaluator;

public class AnimationUtils {

	public static void animateMarker(Marker marker, LatLng position,
			final LatLngInterpolator latLngInterpolator) {
		TypeEvaluator<LatLng> typeEvaluator = new LatLngTypeEvaluator(
				latLngInterpolator);
		// Property.of reaches the marker's getPosition and setPosition by reflection; with a
		// single end value the animator starts from the marker's current position, and the
		// evaluator built from latLngInterpolator gives each in-between LatLng.
		Property<Marker, LatLng> property = Property.of(Marker.class,
				LatLng.class, "position");
		ObjectAnimator animator = ObjectAnimator.ofObject(marker, property,
				typeEvaluator, position);
		animator.setDuration(3000);
		animator.start();
	}
}
