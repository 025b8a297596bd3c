/*
 * Adapts Android's untyped TypeEvaluator to a LatLngInterpolator: evaluate casts both endpoints to
 * LatLng and hands them, with the animation fraction, to the interpolator through evaluateLatLng.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.lantara.android.template.LatLngInterpolator;
import com.google.android.gms.maps.model.LatLng;

/**
 * This class just converts the animation timer into an instance of
 * {@link com.google.android.gms.maps.model.LatLng}.
 */
public final class LatLngTypeEvaluator implements TypeEvaluator {
    final LatLngInterpolator interpolator;

    public LatLngTypeEvaluator(LatLngInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
		// Start and end values that are not LatLng throw ClassCastException here.
		return evaluateLatLng( fraction, (LatLng) startValue, (LatLng) endValue );
    }
	public LatLng evaluateLatLng( float fraction,
								  LatLng startValue,
								  LatLng endValue ) {
		// The fraction is passed through unchanged, so the interpolator alone decides the
		// position.
		return interpolator.interpolate( fraction, startValue, endValue );
	}
}
