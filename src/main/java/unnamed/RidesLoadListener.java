/*
 * Stores a Volley response holding rider rides on the main activity and hands the list to its ride
 * list adapter. It then updates the my-rides label with the ride count.
 */
package unnamed;

import com.android.volley.Response.Listener;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.template.MainActivity;
import com.lantara.android.template.R;

import java.util.List;

public class RidesLoadListener
    implements Listener {

    public RidesLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        showRides((List<RiderRide>) object);
    }

    public void showRides(List<RiderRide> rides) {
        MainActivity.setRides(activity, rides);
        
        MainActivity.getRideListAdapter(activity).updateData(rides);

        // A null list still reaches setRides and the adapter; only the label update is skipped, so
        // the label keeps its previous text.
        if (rides != null) {
            // The ride count fills the my_rides format string; for example, a list of 3 rides
            // passes 3 as its argument.
            MainActivity.getMyRidesView(activity).setText(activity.getString(R.string.my_rides, rides.size()));
        }
    }

    final MainActivity activity;
}
