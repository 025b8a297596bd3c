/*
 * Hands a failed Volley request from the main activity to the shared error handler, passing the
 * activity, the error, the activity's fragment manager and null.
 */
package unnamed;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.MainActivity;

public class MainActivityErrorListener
    implements ErrorListener {

    public MainActivityErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ErrorHelper.handleError(activity, error, activity.getSupportFragmentManager(), null);
    }

    final MainActivity activity;
}
