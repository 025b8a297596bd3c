package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.BaseActivity;

/**
 * Error callback for user validation: closes the loading dialog, then reports the error.
 */
public class UserValidationErrorListener implements Response.ErrorListener {

    final BaseActivity activity;

    public UserValidationErrorListener(BaseActivity baseActivity) {

        activity = baseActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtils.DismissLoadingDialog(activity);
        ErrorHelper.handleError(activity,  error, activity.getSupportFragmentManager(), null);
    }
}
