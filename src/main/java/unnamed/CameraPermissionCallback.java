/*
 * Runs once the user acknowledges the camera rationale dialog, then requests the camera permission
 * on the parent listener's activity with request code 0, the same code as the direct request.
 */
package unnamed;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.lantara.android.shared.dialog.SimpleDialog;

class CameraPermissionCallback implements SimpleDialog.Callback {

    final CameraPermissionClickListener parentListener;

    CameraPermissionCallback(CameraPermissionClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void OnAcknowledged() {
        ActivityCompat.requestPermissions(parentListener.activity,
                new String[]{Manifest.permission.CAMERA},
                0);
    }
}
