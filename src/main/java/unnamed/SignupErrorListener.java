package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.SignupActivity;

/**
 * On a failed signup request the loading dialog is closed and the error shown. The user stays on
 * the form.
 */
public class SignupErrorListener
		implements Response.ErrorListener {
	
	final SignupActivity activity;
	
	public SignupErrorListener(SignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse( VolleyError e ) {
		DialogUtils.DismissLoadingDialog( activity );
		ErrorHelper.handleError( activity, e, activity.getSupportFragmentManager(), null );
	}
}
