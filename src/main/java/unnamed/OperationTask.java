package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.internal.zze;
import com.google.android.gms.auth.api.credentials.internal.zzh;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.zzc;

/**
 * Shared base for credential operations: it unwraps the connected client and hands it to execute.
 */
abstract class OperationTask<R extends Result> extends zzc.zza {

	OperationTask(GoogleApiClient client) {
		// Binds the operation to the Auth API key, so it runs on that API's client.
		super(Auth.zzQM, client);
	}

	protected abstract void execute(Context context, zzh responseClient);

	protected final void executeWithClient(zze client) {
		// The context and the service interface are read from the client at the moment the
		// operation runs.
		execute(client.getContext(),
				(zzh) client.zzoA());
	}

	@Override
	protected void zza(Api.zzb client) {
		// Throws ClassCastException if the API was registered with a client that is not a zze.
		executeWithClient((zze) client);
	}
}
