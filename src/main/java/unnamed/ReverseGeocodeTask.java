/*
 * Looks up a street address for a Location off the main thread and writes it into the
 * RideSetupFragment's pickup field. doInBackground runs geocode on a worker thread. onPostExecute
 * then runs showAddress on the UI thread, so only that step touches views. geocode turns I/O
 * errors, bad coordinates and empty results into an empty string, so showAddress always gets text.
 * It ends by clearing the fragment's geocoding flag.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;

import com.lantara.android.template.RideSetupFragment;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class ReverseGeocodeTask extends AsyncTask<Location, Void, String>
{
	final RideSetupFragment fragment;
    Context context;
    boolean enabled = false;
    
    public ReverseGeocodeTask(RideSetupFragment _fragment, Context _context, boolean _enabled)
    {
    	super();
    	fragment = _fragment;
        context = _context;
        enabled = _enabled;
    }

    @Override
    protected String doInBackground(Location... params)
    {
        return geocode(params);
    }

	@Override
	protected void onPostExecute(String result)
	{
		showAddress(result);
	}

    protected String geocode(Location... params)
    {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        // Only the first Location passed to execute is used, and at least one must be given.
        Location loc = params[0];
        List<Address> addresses;
        try
        {
            addresses = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1); // n = 1, just need one address
        }
        catch (IOException e1)
        {
            Log.e("", "IO Exception in getFromLocation()");
            e1.printStackTrace();
            return "";
        }
        catch (IllegalArgumentException e2)
        {
            String errorString = "Illegal arguments " + Double.toString(loc.getLatitude()) + " , " + Double.toString(loc.getLongitude()) + " passed to address service";
            Log.e("", errorString);
            e2.printStackTrace();
            return "";
        }

        if (addresses != null && addresses.size() > 0)
        {
            Address address = addresses.get(0);
            // Each part is added only if present, and the first two are followed by ", ". For
            // example, line "1 Main St", locality "Springfield" and postal code "12345" give "1
            // Main St, Springfield, 12345". With no postal code, the result ends in ", ".
            String addressLine = String.format("%s%s%s",
                    address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) + ", " : "",
                    address.getLocality() != null ? address.getLocality() + ", " : "",
                    address.getPostalCode() != null ? address.getPostalCode() : "");
            return addressLine;
        }
        else
        {
            return "";
        }
    }

	protected void showAddress(String text)
	{
        // update the ui
        RideSetupFragment.getPickupValueView(fragment).setText("");
        RideSetupFragment.getPickupValueView(fragment).append(text);
        RideSetupFragment.setGeocoding(fragment, false);
    }
}
