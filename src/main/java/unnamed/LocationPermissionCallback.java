/*
 * Runs when the user acknowledges a location rationale dialog, then requests fine location on the
 * ride activity with request code 2, so its permission result can be told apart.
 */
package unnamed;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.lantara.android.shared.dialog.SimpleDialog;
import com.lantara.android.template.BaseRideActivity;

public class LocationPermissionCallback implements SimpleDialog.Callback {

    final BaseRideActivity activity;

    public LocationPermissionCallback(BaseRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnAcknowledged() {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                2);
    }
}
