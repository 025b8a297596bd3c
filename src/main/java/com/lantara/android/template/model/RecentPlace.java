package com.lantara.android.template.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place the rider chose; kept in the recent places (as JSON, by PlacesUtils) and handed back to
 * ride setup as the EXTRA_PLACE JSON.
 */
public class RecentPlace {
	private String name;
	private String address;
	private LatLng latLng;

	/**
	 * There are no setters, so all three values are fixed here.
	 */
	public RecentPlace(String name, String address, LatLng latLng) {
		this.name = name;
		this.address = address;
		this.latLng = latLng;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public LatLng getLatLng() {
		return latLng;
	}
}
