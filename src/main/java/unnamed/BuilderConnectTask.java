package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.zzp;

/**
 * Connects the client only if the builder's activity is still usable.
 */
public class BuilderConnectTask
		implements Runnable {
	
	final GoogleApiClient.Builder builder;
	final GoogleApiClient client;

	public BuilderConnectTask(GoogleApiClient.Builder builder,
							  GoogleApiClient client) {
		this.builder = builder;
		this.client = client;
	}

	@Override
	public void run() {
		// Skips the connect when the activity is finishing or its fragment manager is destroyed,
		// since committing fragments then would throw.
		if (
				!(GoogleApiClient.Builder.a(builder).isFinishing())
					&& !(GoogleApiClient.Builder.a(builder)
					.getSupportFragmentManager().isDestroyed()))
			GoogleApiClient.Builder.a(builder,
			                          zzp.zzb(GoogleApiClient.Builder.a(builder)),
			                          client);
	}
}
