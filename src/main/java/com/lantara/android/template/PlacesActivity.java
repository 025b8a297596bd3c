/*
 * Lets the user pick a pickup or drop-off place, either from autocomplete suggestions in the
 * search box or from a list of recent places stored through PlacesUtils. The GoogleApiClient is
 * built in onCreate, connected in onStart and disconnected in onStop; PlacesAdapter returns no
 * suggestions while it is not connected. addRecentPlace keeps the stored list free of repeated
 * addresses and capped in size, and selectPlace hands the choice back and closes the screen.
 */
package com.lantara.android.template;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Places;
import com.google.gson.Gson;
import com.lantara.android.shared.util.BundleUtils;
import com.lantara.android.template.model.RecentPlace;
import com.lantara.android.template.utils.PlacesUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlaceDetailsResultCallback;
import unnamed.PlacesAutocompleteClickListener;
import unnamed.PlacesItemClickListener;

/**
 * Place search for the pickup (placeType 0) or drop-off (1): autocomplete suggestions and the
 * recent places. The chosen place goes back to the caller as JSON in EXTRA_PLACE.
 */
public class PlacesActivity extends BaseActivity {
	/**
	 * The cap for the recent list; addRecentPlace trims anything beyond it.
	 */
	private static final int MAX_RECENT_PLACES = 10;

	public GoogleApiClient mGoogleApiClient;
	private PlacesAdapter placesAdapter;
	private List<RecentPlace> recentPlaces;
	private ResultCallback resultCallback = new PlaceDetailsResultCallback(this);

	public static String getLogTag() {
		return "PlacesActivity";
	}

	public static PlacesAdapter getPlacesAdapter(PlacesActivity activity) {
		return activity.placesAdapter;
	}

	public static ResultCallback getResultCallback(PlacesActivity activity) {
		return activity.resultCallback;
	}

	public static List<RecentPlace> getRecentPlaces(PlacesActivity activity) {
		return activity.recentPlaces;
	}

	/** Puts the place first, drops an older entry with its address, keeps the newest few. */
	public static void addRecentPlace(PlacesActivity activity, RecentPlace place) {
		List<RecentPlace> places = activity.recentPlaces;
		// The loop runs backwards so remove(i) does not shift an unchecked entry into slot i, and
		// it removes every entry with that address. The new place's address must not be null.
		// Example: with [A, B, C] where B shares the address, the list becomes [new, A, C].
		for (int i = places.size() - 1; i >= 0; i--) {
			if (place.getAddress().equals(places.get(i).getAddress())) {
				places.remove(i);
			}
		}
		places.add(0, place);
		// Trimming from the end drops the oldest entries; with ten stored and a new address, the
		// eleventh is removed.
		while (places.size() > MAX_RECENT_PLACES) {
			places.remove(places.size() - 1);
		}
		// The ListView's names were built once in onCreate, so this change shows on screen only
		// the next time the activity is created.
		PlacesUtils.setRecentPlaces(activity, places);
	}

	public static void selectPlace(PlacesActivity activity, RecentPlace place) {
		Intent data = new Intent();
		data.putExtra(BundleUtils.EXTRA_PLACE, new Gson().toJson(place));
		activity.setResult(RESULT_OK, data);
		activity.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_places);
		setToolbarBack();
		// Only placeType 1 means drop-off; a missing extra or any other value gives the pickup
		// title.
		boolean dropoff = getIntent().getIntExtra("placeType", 0) == 1;
		setToolbarTitle(getString(dropoff ? R.string.enter_dropoff_location : R.string.enter_pickup_location));

		// Only the Geo Data API is added, and the client stays unconnected until onStart.
		mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(Places.GEO_DATA_API).build();
		placesAdapter = new PlacesAdapter(this, mGoogleApiClient);
		AutoCompleteTextView searchView = (AutoCompleteTextView) findViewById(R.id.actv_places_search);
		searchView.setAdapter(placesAdapter);
		searchView.setOnItemClickListener(new PlacesAutocompleteClickListener(this));

		// An empty list when nothing is stored, so addRecentPlace and the name loop never see
		// null.
		recentPlaces = PlacesUtils.hasRecentPlaces(this) ? PlacesUtils.getRecentPlaces(this) : new ArrayList<RecentPlace>();
		List<String> names = new ArrayList<>();
		for (RecentPlace place : recentPlaces) {
			// A place without a name shows its address instead; rows keep recentPlaces' order, so
			// a row position matches the list index.
			names.add(place.getName() != null ? place.getName() : place.getAddress());
		}
		ListView recentView = (ListView) findViewById(R.id.lv_places_recent);
		recentView.setAdapter(new ArrayAdapter<>(this, R.layout.list_item_places, names));
		recentView.setOnItemClickListener(new PlacesItemClickListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Suggestions can only arrive after this, because the adapter's filter returns null while
		// the client is not connected.
		mGoogleApiClient.connect();
	}

	@Override
	protected void onStop() {
		// Disconnecting before super.onStop mirrors the connect in onStart, so no connection stays
		// open while the activity is stopped.
		mGoogleApiClient.disconnect();
		super.onStop();
	}
}
