package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.zzf;

/**
 * Factory that builds the credentials client for an API registered with AuthCredentialsOptions.
 */
public final class CredentialsClientBuilder
		extends Api.zza {
	/**
	 * The typed entry point, which passes every argument through unchanged.
	 */
	public zze createClient(Context context, Looper looper,
							zzf clientSettings,
							Auth.AuthCredentialsOptions options,
							ConnectionCallbacks connectionCallbacks,
							OnConnectionFailedListener listener) {
		return new zze(
				context, looper, clientSettings, options, connectionCallbacks,
				listener );
	}

	@Override
	public Api.zzb zza(Context context, Looper looper,
					   zzf clientSettings, Object o,
					   ConnectionCallbacks connectionCallbacks,
					   OnConnectionFailedListener listener) {
		// Options of any other type make this cast throw, so the API registration has to supply
		// AuthCredentialsOptions.
		return createClient(context, looper, clientSettings,
		                    (Auth.AuthCredentialsOptions) o,
		                    connectionCallbacks, listener );
	}
}
