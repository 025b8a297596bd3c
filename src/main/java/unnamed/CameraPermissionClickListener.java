package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.template.AddPaymentMethodActivity;
import com.lantara.android.template.R;

/**
 * Launches the camera when the permission is granted; otherwise shows the rationale or asks for
 * it.
 */
public class CameraPermissionClickListener implements View.OnClickListener {

    final AddPaymentMethodActivity activity;

    public CameraPermissionClickListener(AddPaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checked on every tap, since the user can revoke the permission at any time.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                // Show an expanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                DialogUtils.ShowSimpleDialog(activity.getString(R.string.camera_requested),
                        activity.getString(R.string.dr_permission_camera_rational),
                        new CameraPermissionCallback(this),
                        activity.getSupportFragmentManager());
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA},
                        0);
            }
        } else {
            // Permission is already granted, so the camera opens directly.
            AddPaymentMethodActivity.launchCamera(activity);
        }
    }
}
