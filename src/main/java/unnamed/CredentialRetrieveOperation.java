package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.credentials.internal.zzb;
import com.google.android.gms.auth.api.credentials.internal.zzc;
import com.google.android.gms.auth.api.credentials.internal.zzh;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Asks the credentials service for a saved credential matching the request.
 */
public class CredentialRetrieveOperation extends OperationTask {

	final zzc resultHolder;
	final CredentialRequest request;

	public CredentialRetrieveOperation(zzc resultHolder, GoogleApiClient client, CredentialRequest request) {
		super(client);
		this.resultHolder = resultHolder;
		this.request = request;
	}

	@Override
	protected void execute(Context context, zzh client) {
		// The result comes back asynchronously through RetrieveCallback, not from this call.
		client.zza(new RetrieveCallback(this), request);
	}

	/**
	 * Builds the result used when the operation fails or is cancelled; it carries the status only.
	 */
	protected CredentialRequestResult buildRetrieveResult(Status status) {
		return zzb.zzm(status);
	}


	@Override
	protected Result zzb(Status status) {
		// The base class calls this for failures, so a failed retrieve still returns a
		// CredentialRequestResult.
		return buildRetrieveResult(status);
	}
}
