/*
 * Sends an optional JSON body and turns the response body into an object with Gson. The target is
 * either a Class or a reflective Type, the latter for generic results such as lists. The
 * constructor chosen sets exactly one of clazz and type, and parseNetworkResponse uses whichever
 * is set. Decoded objects go to the listener on delivery, and decode failures become ParseError.
 */
package com.lantara.android.sdk.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

public class GsonRequest <T> extends Request<T> {

    /**
     * Dates are read and written in this pattern, so a date string needs three millisecond digits
     * and a trailing Z, which is matched as plain text rather than as a zone.
     */
    private final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .create();

    private final Class<T> clazz;
    private final Type type;
    private final Map<String, String> headers;
    private final String body; //json string
    private final Response.Listener<T> listener;

    public GsonRequest(int method, String url, Class<T> clazz, Map<String, String> headers, String body,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.clazz = clazz;
        this.type = null;
        this.headers = headers;
        this.body = body;
        this.listener = listener;
    }

    public GsonRequest(int method, String url, Type type, Map<String, String> headers, String body,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.clazz = null;
        this.type = type;
        this.headers = headers;
        this.body = body;
        this.listener = listener;
    }

    /**
     * The bodiless forms pass null on, so getBody falls back to Volley's parameter body.
     */
    public GsonRequest(int method, String url, Class<T> clazz, Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(method, url, clazz, headers, null, listener, errorListener);
    }

    public GsonRequest(int method, String url, Type type, Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(method, url, type, headers, null, listener, errorListener);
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
        if (body != null){
            return body.getBytes();
        }else{
            return super.getBody();
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // Unlike the two Custom request classes, no status check is made here; whatever body
        // arrives is decoded.
        Response r = null;
        try {
            // The charset comes from the Content-Type header, or Volley's default when the header
            // names none.
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // An empty body makes Gson return null, which is delivered as a successful null
            // result.
            r = Response.success(gson.fromJson(json, clazz != null ? clazz : type),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            r = Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            r = Response.error(new ParseError(e));
        }
        return r;
    }
}
