/*
 * Saves and loads the recent places list as JSON under the "places" key of the default shared
 * preferences, using Gson in both directions.
 */
package com.lantara.android.template.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lantara.android.template.model.RecentPlace;
import com.google.gson.Gson;

import java.util.List;

import unnamed.RecentPlaceListTypeToken;

public class PlacesUtils {

	public static boolean hasRecentPlaces(Context context) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		return sharedPreferences.contains("places");
	}

	public static List<RecentPlace> getRecentPlaces(Context context) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		String prefs = sharedPreferences.getString("places", "");
		Gson gson = new Gson();
		// The type token supplies the full generic List<RecentPlace> type, which Gson needs
		// because a class literal alone loses the element type.
		return gson.fromJson(prefs, new RecentPlaceListTypeToken().getType());
	}

	public static void setRecentPlaces(Context context, List<RecentPlace> places) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Gson gson = new Gson();
		String json = gson.toJson(places);
		// apply writes to disk in the background, but the in-memory preferences already return the
		// new JSON to a following getRecentPlaces.
		sharedPreferences.edit().putString("places", json).apply();
	}
}
