// Stand-in for Google Play services' com.google.android.gms.common.api.PendingResult. The
// stand-in APIs work out their result when called (on the caller's thread); a callback still
// gets it later, posted to the caller's looper as the real one does.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await(long time, TimeUnit unit) {
        // This ignores the timeout and also answers on the main thread, where the real await
        // throws.
        return result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).post(new Delivery<R>(callback, result));
    }

    private static final class Delivery<R extends Result> implements Runnable {
        private final ResultCallback<? super R> callback;
        private final R result;

        Delivery(ResultCallback<? super R> callback, R result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void run() {
            callback.onResult(result);
        }
    }
}
