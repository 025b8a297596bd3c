package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.zzg;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.zzb;

import java.lang.ref.WeakReference;

/**
 * Holds the client only weakly, so a pending sign-in reply does not keep it alive.
 */
public class ConnectionResultCallback
		extends  zzb {
	
	private final WeakReference<zzg> clientRef;
	
	ConnectionResultCallback( zzg client ) {
		clientRef = new WeakReference<zzg>( client );
	}

	@Override
	public void zza( ConnectionResult result,
					 AuthAccountResult authResult ) {
		zzg client = clientRef.get();
		
		// Once the client is collected, the reply is dropped.
		if ( client == null ) { return; }
		
		// The result is queued rather than handled on the calling thread.
		zzg.d( client ).a( new ConnectionFailedTask( this, client, client, result ) );
	}
}
