package com.lantara.android.sdk.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * The image loader's memory cache, sized in bytes to hold three screens of full-colour pixels,
 * and never less than 4 MiB, so photos scrolled back into view are not fetched again.
 */
public class LruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public LruBitmapCache(Context context) {
        // The LruCache limit is in bytes, which matches what sizeOf returns.
        super(getCacheSize(context));
    }

    private static int getCacheSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 4 bytes per ARGB_8888 pixel
        return Math.max(metrics.widthPixels * metrics.heightPixels * 4 * 3, 4 * 1024 * 1024);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Without this override every bitmap counts as 1, and the byte limit would become an entry
        // count.
        return value.getByteCount();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
