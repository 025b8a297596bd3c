/*
 * Completes a successful signup. The response is cast to Session, its token and user are stored,
 * and push alias and tags are registered under the user's id. The main screen is then opened and
 * the signup activity finishes with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.PushUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.UserUtils;
import com.lantara.android.template.MainActivity;
import com.lantara.android.template.SignupActivity;

public class SignupSuccessListener
		implements Response.Listener {
	
	final SignupActivity activity;
	
	public SignupSuccessListener(SignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse( Object response ) {
		// A response that is not a Session throws ClassCastException here.
		completeSignup( (Session)response );
	}
	public void completeSignup(Session session ) {
		DialogUtils.DismissLoadingDialog( activity );
		SessionUtils.setAccessToken( activity, session.getToken() );
		UserUtils.setUser( activity, session.getUser() );
		// Needs the user already stored above, since the alias is keyed by that user's id.
		PushUtils.setupAliasAndTags( activity, session.getUser().getId() );
		Intent intent = new Intent( activity, MainActivity.class );
		activity.startActivity( intent );
		// Set before finish so that a caller that started signup for a result receives RESULT_OK.
		activity.setResult( Activity.RESULT_OK );
		activity.finish();
	}
}
