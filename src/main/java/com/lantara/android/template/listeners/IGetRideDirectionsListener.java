package com.lantara.android.template.listeners;

/**
 * Receives the result of a MapsDownloadTask: the route's duration in whole minutes, or null.
 */
public interface IGetRideDirectionsListener {
	/**
	 * Called on the main thread. Null means there was no route or the download failed.
	 */
	void GetRideDirectionsComplete(String minutes);
}
