package unnamed;

import com.google.android.gms.common.api.zzg;
import com.google.android.gms.common.api.zzj;
import com.google.android.gms.common.internal.ResolveAccountResponse;

/**
 * Delivers the account resolution response to the client when the task is performed.
 */
class ResolveAccountTask extends QueuedClientTask {
    final ResolveAccountCallback parent;
    final zzg client;
    final ResolveAccountResponse response;

    ResolveAccountTask(ResolveAccountCallback parent, zzj holder, zzg client, ResolveAccountResponse response) {
        super(holder);
        this.parent = parent;
        this.client = client;
        this.response = response;
    }

    @Override
    public void perform() {
        // The parent and holder are kept but not used here.
        zzg.a(this.client, this.response);
    }
}
