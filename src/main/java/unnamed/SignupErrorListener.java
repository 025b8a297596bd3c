package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.template.SignupActivity;

/**
 * On a failed signup request, only the loading dialog is closed. The user stays on the form.
 */
public class SignupErrorListener
		implements Response.ErrorListener {
	
	final SignupActivity activity;
	
	public SignupErrorListener(SignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse( VolleyError e ) {
		// No error message is shown here.
		DialogUtils.DismissLoadingDialog( activity );
	}
}
