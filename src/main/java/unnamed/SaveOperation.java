package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.internal.SaveRequest;
import com.google.android.gms.auth.api.credentials.internal.zzc;
import com.google.android.gms.auth.api.credentials.internal.zzh;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Stores a credential through the credentials service.
 */
public class SaveOperation extends OperationTask {

	final zzc resultHolder;
	final Credential credential;

	public SaveOperation(zzc resultHolder, GoogleApiClient client, Credential credential) {
		super(client);
		this.resultHolder = resultHolder;
		this.credential = credential;
	}

	@Override
	protected void execute(Context context, zzh client) {
		// The service's reply status is forwarded to this operation as its result.
		client.zza(new StatusCallbackAdapter(this), new SaveRequest(credential));
	}

	/**
	 * A save produces nothing but a status, so the failure result is the status itself.
	 */
	protected Status toStatus(Status status) {
		return status;
	}

	@Override
	protected Result zzb(Status status) {
		// Called by the base class to build the result for a failed or cancelled save.
		return toStatus(status);
	}
}
