/*
 * Handles a location-settings check for a ride activity: on success, location updates start, and
 * when the user can fix the settings, the system resolution dialog is shown. The activity's
 * resolving-location flag stops a second dialog from opening while one is pending; this class only
 * ever sets it to true.
 */
package unnamed;

import android.content.IntentSender;

import com.lantara.android.template.BaseRideActivity;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class LocationSettingsResultCallback implements ResultCallback {

    final BaseRideActivity activity;

    public LocationSettingsResultCallback(BaseRideActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        // The cast assumes the check returned a LocationSettingsResult; any other Result throws
        // ClassCastException.
        handleLocationSettings((LocationSettingsResult) result);
    }

    public void handleLocationSettings(LocationSettingsResult result) {

        final Status status = result.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                activity.startLocationUpdates();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are not satisfied. But could be fixed by showing the user
                // a dialog.
                if (!BaseRideActivity.getResolvingLocation(activity)) {
                    // Set before the dialog starts, so a repeated result is skipped while it is
                    // open; the flag stays true even if sending the intent fails.
                    BaseRideActivity.setResolvingLocation(activity, true);
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        status.startResolutionForResult(
                                activity, 1003);
                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    }
                }
                break;
            // Other codes, such as settings that cannot be changed, are ignored.
            default:
                break;
        }

    }
}
