package unnamed;

import com.google.android.gms.common.api.zzf;
import com.google.android.gms.common.api.zzj;

/**
 * A queued task that reports a suspended connection to the listener.
 */
public class ConnectionSuspendedTask
		extends QueuedClientTask {
	
	final zzf listener;
	
	public ConnectionSuspendedTask(zzf listener, zzj holder) {
		super(holder);
		this.listener = listener;
	}

	@Override
	public void perform() { listener.onConnectionSuspended(1); }
}
