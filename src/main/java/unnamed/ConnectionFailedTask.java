package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.zzg;
import com.google.android.gms.common.api.zzj;

/**
 * A queued task that hands a sign-in connection result to the client.
 */
class ConnectionFailedTask
		extends QueuedClientTask {
	
	final ConnectionResultCallback parent;
	final zzg client;
	final ConnectionResult result;
	
	ConnectionFailedTask( ConnectionResultCallback parent, zzj holder, zzg client, ConnectionResult result ) {
		super( holder );
		this.parent = parent;
		this.client = client;
		this.result = result;
	}

	@Override
	public void perform() {
		// The parent is kept but not used here.
		zzg.c( client, result );
	}
}
