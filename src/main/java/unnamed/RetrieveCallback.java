package unnamed;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.internal.zza;
import com.google.android.gms.auth.api.credentials.internal.zzb;
import com.google.android.gms.common.api.Status;

/**
 * Turns the service's status-and-credential reply into one result and delivers it to the
 * operation.
 */
class RetrieveCallback extends zza {
	final CredentialRetrieveOperation operation;

	RetrieveCallback(CredentialRetrieveOperation operation) {
		this.operation = operation;
	}

	@Override
	public void zza(Status status, Credential credential) {
		// The credential may be absent when the status is a failure.
		operation.zza(new zzb(status, credential));
	}
}
