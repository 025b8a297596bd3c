package unnamed;

import android.widget.Filter;

import com.lantara.android.template.PlacesAdapter;

import java.util.List;

/**
 * Filters the adapter's places, storing the filtered list on the adapter itself once published.
 */
public class PlacesFilter
    extends Filter {

    public PlacesFilter(PlacesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults result = new FilterResults();

        // A null constraint leaves the filtered list untouched and returns empty results with a
        // count of 0. This runs on the filter's worker thread, so the list only goes into the
        // results; publishResults hands it to the adapter on the UI thread.
        if (constraint != null) {
            List<PlacePrediction> places = PlacesAdapter.filterPlaces(adapter, constraint);

            // Assign the data to the FilterResults
            if(places != null) {
                result.values = places;
                result.count = places.size();
            }
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResult) {
        if (charSequence != null && filterResult != null) {
            PlacesAdapter.setFilteredPlaces(adapter, (List<PlacePrediction>) filterResult.values);
        }
        // With no results the adapter is invalidated instead of just notified of a change.
        if ((filterResult != null) && (filterResult.count > 0)) {
            adapter.notifyDataSetChanged();
        }
        else {
            adapter.notifyDataSetInvalidated();
        }
    }

    final PlacesAdapter adapter;
}
