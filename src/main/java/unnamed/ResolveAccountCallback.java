package unnamed;

import com.google.android.gms.common.api.zzg;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.zzt.zza;

import java.lang.ref.WeakReference;

/**
 * Receives the account resolution reply while referencing the client only weakly.
 */
public class ResolveAccountCallback extends zza {

    private final WeakReference<zzg> clientRef;

    ResolveAccountCallback(zzg client) {
        clientRef = new WeakReference<>(client);
    }

    @Override
    public void zzb(ResolveAccountResponse response) {
        zzg client = clientRef.get();

        // Returns without doing anything once the client has been garbage collected.
        if(client == null)
            return;

        // The response is handed over through the client's queue.
        zzg.d(client).a(new ResolveAccountTask(this, client, client, response));
    }
}
