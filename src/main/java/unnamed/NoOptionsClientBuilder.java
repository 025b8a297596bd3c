package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.internal.zzjs;

/**
 * Factory for an API that takes no options.
 */
public final class NoOptionsClientBuilder
		extends Api.zza {
	public zzjs createClient(Context context, Looper looper,
							 zzf clientSettings,
							 Api.ApiOptions.NoOptions options,
							 ConnectionCallbacks connectionCallbacks,
							 OnConnectionFailedListener listener) {
		// The options value is not passed on, because this client's constructor takes none.
		return new zzjs(context, looper, clientSettings,
		                connectionCallbacks, listener );
	}

	@Override
	public Api.zzb zza(Context context, Looper looper,
					   zzf clientSettings, Object o,
					   ConnectionCallbacks connectionCallbacks,
					   OnConnectionFailedListener listener) {
		// The cast only checks that the caller supplied NoOptions; a null value also passes the
		// cast.
		return createClient(context, looper, clientSettings,
		                    (Api.ApiOptions.NoOptions) o, connectionCallbacks,
		                    listener);
	}
}
