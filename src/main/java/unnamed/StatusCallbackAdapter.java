package unnamed;

import com.google.android.gms.auth.api.credentials.internal.zza;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.zzc;

/**
 * Passes a plain status reply from the credentials service on to the waiting operation.
 */
public class StatusCallbackAdapter extends zza {

	private zzc.zzb<Status> callback;

	StatusCallbackAdapter(zzc.zzb<Status> callback) {
		this.callback = callback;
	}

	@Override
	public void zzl(Status status) {
		// The callback must not be null, or a reply here throws.
		this.callback.zzn(status);
	}
}
