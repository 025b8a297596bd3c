package unnamed;

import android.widget.Filter;

import com.lantara.android.template.PlacesAdapter;

/**
 * Filters the adapter's places, storing the filtered list on the adapter itself.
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
        // count of 0.
        if (constraint != null) {
            PlacesAdapter.setFilteredPlaces(adapter, PlacesAdapter.filterPlaces(adapter, constraint));

            // Assign the data to the FilterResults
            if(PlacesAdapter.getFilteredPlaces(adapter) != null) {
                result.values = PlacesAdapter.getFilteredPlaces(adapter);
                result.count = PlacesAdapter.getFilteredPlaces(adapter).size();
            }
        }

        return result;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResult) {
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
