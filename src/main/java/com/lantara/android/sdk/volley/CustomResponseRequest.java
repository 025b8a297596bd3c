/*
 * Sends a JSON string body with optional headers and passes the raw NetworkResponse to the
 * listener when the status is 200. Parsing is left to the listener, which gets the whole response,
 * headers and bytes included.
 */
package com.lantara.android.sdk.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public class CustomResponseRequest extends Request{

    private final Response.Listener listener;
    private final Map<String, String> headers;
    private final String body;

    public CustomResponseRequest(int method, String url, Map<String, String> headers, String body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.headers = headers;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public Map<String,String> getHeaders() throws AuthFailureError {
        if (headers != null) {
            return headers;
        }else{
            return super.getHeaders();
        }
    }

    // The body is a JSON string, so it is labelled as one rather than with Volley's form type.
    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // A null body falls back to Volley's parameter body, which is empty unless getParams is
        // overridden.
        if (body != null){
            return body.getBytes();
        }else{
            return super.getBody();
        }
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        Response r = null;
        // Any status but 200 gives an error result carrying a null error, so the error listener
        // cannot read the status.
        if (response.statusCode == 200) {
            r = Response.success(response,
                    HttpHeaderParser.parseCacheHeaders(response));
        }else {
            r = Response.error(null);
        }
        return r;
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.onResponse(response);
    }
}
