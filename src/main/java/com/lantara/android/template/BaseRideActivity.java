/*
 * Ties a Google Play services location client to the screen's lifetime: it connects in onStart and
 * disconnects in onStop. Each connection runs a chain of steps: permission check, then location
 * settings check, then location updates once both pass. startLocationUpdates is public and does
 * its own guards, so it can be called from outside once the settings allow. Each fix is stored
 * through LocationUtils and then handed to the fragment in root_container.
 */
package com.lantara.android.template;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.LocationUtils;

import unnamed.LocationPermissionCallback;
import unnamed.LocationSettingsResultCallback;

/**
 * A screen that follows the rider's location: asks for the permission, has the location settings
 * checked, then passes each fix to the ride setup or the active ride shown in root_container.
 */
public class BaseRideActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, LocationListener {

	private GoogleApiClient googleApiClient;
	private LocationRequest locationRequest;
	// True while the location settings screen is open, so it is offered only once at a time.
	private boolean resolvingLocation;

	/**
	 * Static accessors let code outside the class read and set the flag.
	 */
	public static boolean getResolvingLocation(BaseRideActivity activity) {
		return activity.resolvingLocation;
	}

	public static void setResolvingLocation(BaseRideActivity activity, boolean resolving) {
		activity.resolvingLocation = resolving;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Asks for high-accuracy fixes about every 10 seconds, but accepts them as often as every
		// 5 seconds when they are available sooner.
		locationRequest = LocationRequest.create()
				.setInterval(10000)
				.setFastestInterval(5000)
				.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		// Only connection callbacks are registered; the connection itself is opened in onStart.
		googleApiClient = new GoogleApiClient.Builder(this)
				.addApi(LocationServices.API)
				.addConnectionCallbacks(this)
				.build();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A screen closing at once (the signed-out main screen) asks for no location.
		if (!isFinishing()) {
			googleApiClient.connect();
		}
	}

	@Override
	protected void onStop() {
		// Updates are removed before disconnecting, so no fix arrives after the screen stops; a
		// client that never connected has none to remove.
		if (googleApiClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
		}
		googleApiClient.disconnect();
		super.onStop();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// Each connect checks the permission again, since the user may have revoked it while the
		// screen was stopped.
		if (hasLocationPermission()) {
			checkLocationSettings();
		} else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
			// Refused before: say why first; the dialog's callback asks again.
			DialogUtils.ShowSimpleDialog(getString(R.string.dr_permission_location_title),
					getString(R.string.dr_permission_location_message),
					new LocationPermissionCallback(this), getSupportFragmentManager());
		} else {
			// Request code 2 is matched in onRequestPermissionsResult, so the two values must stay
			// equal.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The client may have disconnected while the system dialog was open, so it is checked
		// again before the settings request.
		if (requestCode == 2 && hasLocationPermission() && googleApiClient.isConnected()) {
			checkLocationSettings();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1003) {
			// Back from the location settings screen: check again what the user changed.
			resolvingLocation = false;
			if (googleApiClient.isConnected()) {
				checkLocationSettings();
			}
		}
	}

	private boolean hasLocationPermission() {
		return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Built from the same request the updates use, so it asks for high accuracy; the result goes
	 * to the callback object.
	 */
	private void checkLocationSettings() {
		LocationSettingsRequest request = new LocationSettingsRequest.Builder()
				.addLocationRequest(locationRequest).build();
		LocationServices.SettingsApi.checkLocationSettings(googleApiClient, request)
				.setResultCallback(new LocationSettingsResultCallback(this));
	}

	public void startLocationUpdates() {
		if (!googleApiClient.isConnected() || !hasLocationPermission()) {
			return;
		}
		LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
		// The last known fix is passed on at once, so the screen need not wait for the first
		// update; it is null when no fix is known.
		Location last = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
		if (last != null) {
			onLocationChanged(last);
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		// Every fix is stored first, even when no ride fragment is showing.
		LocationUtils.setLastLatLng(this, LocationUtils.convertLocationtoLatLang(location));
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.root_container);
		// The setup fragment is skipped while it has no view; the active-ride fragment gets every
		// fix.
		if (fragment instanceof RideSetupFragment && fragment.getView() != null) {
			((RideSetupFragment) fragment).updateLocation(location, false);
		} else if (fragment instanceof RideActiveFragment) {
			((RideActiveFragment) fragment).updateLocation(location);
		}
	}
}
