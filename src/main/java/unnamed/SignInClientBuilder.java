package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.internal.zzd;
import com.google.android.gms.auth.api.signin.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.zzf;

/**
 * Builds the sign-in client from options of type zze.
 */
public final class SignInClientBuilder
		extends Api.zza {
	public zzd createClient(Context context, Looper looper,
							zzf clientSettings, zze options,
							ConnectionCallbacks connectionCallbacks,
							OnConnectionFailedListener listener) {
		// Every argument goes unchanged into the client constructor.
		return new zzd(context, looper, clientSettings, options,
		                connectionCallbacks, listener);
	}

	@Override
	public Api.zzb zza(Context context, Looper looper,
					   zzf clientSettings, Object o,
					   ConnectionCallbacks connectionCallbacks,
					   OnConnectionFailedListener listener) {
		// The generic options object has to be a zze, or this cast throws.
		return createClient(context, looper, clientSettings,
		                    (zze) o, connectionCallbacks,
		                    listener);
	}
}
