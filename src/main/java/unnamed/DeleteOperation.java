package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.internal.DeleteRequest;
import com.google.android.gms.auth.api.credentials.internal.zzc;
import com.google.android.gms.auth.api.credentials.internal.zzh;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Removes a stored credential through the credentials service.
 */
public class DeleteOperation extends OperationTask {

	final zzc resultHolder;
	final Credential credential;

	public DeleteOperation(zzc resultHolder, GoogleApiClient client, Credential credential) {
		super(client);
		this.resultHolder = resultHolder;
		this.credential = credential;
	}

	@Override
	protected void execute(Context context, zzh client) {
		// Only the status of the reply is reported back, through the adapter.
		client.zza(new StatusCallbackAdapter(this), new DeleteRequest(credential));
	}

	/**
	 * A delete has no data to return, so the failure status is the whole result.
	 */
	protected Status toStatus(Status status) {
		return status;
	}

	@Override
	protected Result zzb(Status status) {
		// The base class uses this when the delete cannot complete.
		return toStatus(status);
	}
}
