// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient. The
// stand-in APIs run in the app's own process, so connecting always succeeds; as with the real
// client, onConnected comes later on the main thread, and a disconnect before then cancels it.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class GoogleApiClient {
    private final Context context;
    private final List<ConnectionCallbacks> callbacks;
    private boolean connecting;
    private boolean connected;

    private GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        new Handler(Looper.getMainLooper()).post(new Connection(this));
    }

    public void disconnect() {
        connecting = false;
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public static final class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        // Every stand-in API is available to every client, so the API is not recorded.
        public Builder addApi(Api api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context.getApplicationContext(), callbacks);
        }
    }

    private static final class Connection implements Runnable {
        private final GoogleApiClient client;

        Connection(GoogleApiClient client) {
            this.client = client;
        }

        @Override
        public void run() {
            if (!client.connecting) {
                return;
            }
            client.connecting = false;
            client.connected = true;
            // onConnectionSuspended is never called here. The real client calls it when its
            // service connection drops.
            for (ConnectionCallbacks callback : client.callbacks) {
                callback.onConnected(null);
            }
        }
    }
}
