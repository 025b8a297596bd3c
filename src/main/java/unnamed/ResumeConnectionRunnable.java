package unnamed;

import com.google.android.gms.common.api.zzg;

/**
 * Forwards one of the client's values to another of its members.
 */
public class ResumeConnectionRunnable
		implements Runnable {
	
	final zzg client;
	
	public ResumeConnectionRunnable(zzg client) {
		this.client = client;
	}

	@Override
	public void run() { zzg.b(client).zzac(zzg.a(client)); }
}
