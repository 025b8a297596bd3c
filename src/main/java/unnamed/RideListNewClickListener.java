/*
 * A click handler for a RideListAdapterNew row. It reports the bound ride to the adapter's
 * callbacks, stores its position as the selected one and redraws the list.
 */
package unnamed;

import android.view.View;

import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.template.RideListAdapterNew;

public class RideListNewClickListener implements View.OnClickListener 
{
	final RideListAdapterNew adapter;
	final RiderRide ride;
    final int position;
	public RideListNewClickListener(RideListAdapterNew _adapter, RiderRide _ride, int _position)
	{
		adapter = _adapter;
		ride = _ride;
        position = _position;
	}
	
	@Override
	public void onClick(View view) 
	{
		RideListAdapterNew.getCallbacks(adapter).onRideClicked(ride);
        // select the clicked ride
        RideListAdapterNew.setSelectedPosition(adapter, position);
        // A full refresh rebinds every row, so the previous selection is redrawn as well.
        adapter.notifyDataSetChanged();
    }
}
