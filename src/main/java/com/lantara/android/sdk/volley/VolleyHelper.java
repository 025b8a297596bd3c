package com.lantara.android.sdk.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * A process-wide singleton that holds one request queue and one image loader.
 */
public class VolleyHelper {

    private static VolleyHelper instance;
    private static Context context;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    private VolleyHelper(Context context) {
        // The application context of the first caller is stored in a static field and reused for
        // every later call, so no activity is kept alive by it. Later contexts are ignored.
        VolleyHelper.context = context.getApplicationContext();
        // Runs while instance is still null; the queue is created from the application context.
        requestQueue = getRequestQueue();
        imageLoader = new ImageLoader(requestQueue, new LruBitmapCache(VolleyHelper.context));
    }

    /**
     * synchronized ensures only one instance is created when threads race on the first call.
     */
    public synchronized static VolleyHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyHelper(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
