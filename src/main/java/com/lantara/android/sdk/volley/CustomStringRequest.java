/*
 * Volley GET request that returns the body as a String; a non-null header map replaces the default
 * headers, and a null map falls back to Volley's defaults.
 */
package com.lantara.android.sdk.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class CustomStringRequest extends StringRequest {

    private final Map<String, String> headers;

    public CustomStringRequest(String url, Map<String, String> headers, Response.Listener<String> listener,
                               Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (headers != null) {
            return headers;
        }else{
            return super.getHeaders();
        }
    }
}
