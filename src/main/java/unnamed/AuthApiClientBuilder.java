package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.internal.zzjw;

/**
 * Builds the auth API client from the generic factory call.
 */
public final class AuthApiClientBuilder extends Api.zza {
	/**
	 * The typed variant of the factory, which takes options already cast to Auth.zza.
	 */
	public zzjw createClient( Context context,
							  Looper looper,
							  zzf clientSettings,
							  Auth.zza apiOptions,
							  ConnectionCallbacks connectedListener,
							  OnConnectionFailedListener connectionFailedListener ) {
		return new zzjw(
				context, looper, clientSettings, apiOptions, connectedListener, connectionFailedListener );
	}
	
	@Override
	public Api.zzb zza( Context context,
						Looper looper,
						zzf clientSettings,
						Object apiOptions,
						ConnectionCallbacks connectedListener,
						OnConnectionFailedListener connectionFailedListener ) {
		// The API must be registered with Auth.zza options, or this cast throws
		// ClassCastException.
		return createClient( context, looper, clientSettings, (Auth.zza)apiOptions, connectedListener,
				connectionFailedListener );
	}
	
}
