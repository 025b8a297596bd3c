package unnamed;

import com.google.android.gms.common.api.zzg;

/**
 * Starts sign-in on the client, passing a new result callback.
 */
public class SignInConnectTask extends ClientTask {
    final zzg client;

    private SignInConnectTask(zzg client) {
        super(client);
        this.client = client;
    }

    /**
     * The runnable argument is unused and only tells this constructor apart from the private one.
     */
    public SignInConnectTask(zzg client, ResumeConnectionRunnable unused) {
        this(client);
    }

    @Override
    public void perform() {
        // Each run creates a new callback that holds the client weakly.
        zzg.f(this.client).zza(zzg.g(this.client), zzg.d(this.client).f, new ConnectionResultCallback(this.client));
    }
}
