package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.credentials.internal.zzc;
import com.google.android.gms.auth.api.credentials.internal.zzh;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Turns off automatic sign-in. The request sends no data other than the callback.
 */
public class DisableAutoSignInOperation extends OperationTask {

	final zzc resultHolder;

	public DisableAutoSignInOperation(zzc resultHolder, GoogleApiClient client) {
		super(client);
		this.resultHolder = resultHolder;
	}

	@Override
	protected void execute(Context context, zzh client) {
		// Completion is reported only as a status through the adapter.
		client.zza(new StatusCallbackAdapter(this));
	}

	protected Status toStatus(Status status) {
		return status;
	}

	@Override
	protected Result zzb(Status status) {
		// A failure produces just the status it was given.
		return toStatus(status);
	}
}
