/*
 * Follows the same steps as the add-payment load error listener, but for any base activity. The
 * token and cached user are not cleared on failure, so the local session stays as it was.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.BaseActivity;

/**
 * Error callback for logout: closes the loading dialog, then reports the error.
 */
public class LogoutErrorListener implements Response.ErrorListener {

    final BaseActivity activity;

    public LogoutErrorListener(BaseActivity baseActivity) {

        activity = baseActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtils.DismissLoadingDialog(activity);
        ErrorHelper.handleError(activity,  error, activity.getSupportFragmentManager(), null);
    }
}
