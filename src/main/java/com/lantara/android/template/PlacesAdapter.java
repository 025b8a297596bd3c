package com.lantara.android.template;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.PlacePrediction;
import unnamed.PlacesFilter;

/**
 * The place search's suggestions: PlacesFilter asks the Places API for predictions of the typed
 * text on the filter's worker thread, and the rows show their descriptions.
 */
public class PlacesAdapter extends ArrayAdapter<PlacePrediction> implements Filterable {
	private final GoogleApiClient googleApiClient;
	private List<PlacePrediction> filteredPlaces = new ArrayList<>();

	public PlacesAdapter(Context context, GoogleApiClient googleApiClient) {
		super(context, android.R.layout.simple_dropdown_item_1line);
		this.googleApiClient = googleApiClient;
	}

	public static List<PlacePrediction> getFilteredPlaces(PlacesAdapter adapter) {
		return adapter.filteredPlaces;
	}

	public static void setFilteredPlaces(PlacesAdapter adapter, List<PlacePrediction> places) {
		adapter.filteredPlaces = places;
	}

	/**
	 * Blocks until the predictions come, so it runs only on the filter's worker thread. Null when
	 * the client is not connected yet or the search failed.
	 */
	public static List<PlacePrediction> filterPlaces(PlacesAdapter adapter, CharSequence constraint) {
		if (!adapter.googleApiClient.isConnected()) {
			return null;
		}
		AutocompletePredictionBuffer buffer = Places.GeoDataApi
				.getAutocompletePredictions(adapter.googleApiClient, constraint.toString(), null, null)
				.await(60, TimeUnit.SECONDS);
		if (!buffer.getStatus().isSuccess()) {
			// The buffer is released on both paths. The id and text are copied into
			// PlacePrediction first, because its entries cannot be read after release.
			buffer.release();
			return null;
		}
		List<PlacePrediction> places = new ArrayList<>();
		for (AutocompletePrediction prediction : buffer) {
			// A null style gives plain text with no match highlighting.
			places.add(new PlacePrediction(adapter, prediction.getPlaceId(), prediction.getFullText(null)));
		}
		buffer.release();
		return places;
	}

	@Override
	public int getCount() {
		// filteredPlaces may be null, since setFilteredPlaces accepts it, so the count falls back
		// to 0.
		return filteredPlaces == null ? 0 : filteredPlaces.size();
	}

	@Override
	public PlacePrediction getItem(int position) {
		// No null check: it is reached only for positions below getCount.
		return filteredPlaces.get(position);
	}

	@Override
	public Filter getFilter() {
		// A new filter on each call, bound to this adapter.
		return new PlacesFilter(this);
	}
}
