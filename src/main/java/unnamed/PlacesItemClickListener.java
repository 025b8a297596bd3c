/*
 * Selects the recent place at the tapped position in the places activity's list. Row positions
 * must therefore match that list's order.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lantara.android.template.PlacesActivity;

public class PlacesItemClickListener
    implements AdapterView.OnItemClickListener {

    public PlacesItemClickListener(PlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlacesActivity.selectPlace(activity, PlacesActivity.getRecentPlaces(activity).get(position));
    }

    final PlacesActivity activity;
}
