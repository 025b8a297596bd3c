package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.zza;

/**
 * A result holder that runs on the main looper and cannot create failure results.
 */
public final class UnsupportedResultCallback<R extends Result> extends zza<R> {
    public UnsupportedResultCallback() {
        super(Looper.getMainLooper());
    }

    @Override
    protected R zzb(Status status) {
        // Any attempt to build a failed result throws instead.
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
