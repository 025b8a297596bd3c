/*
 * Uploads one file as a multipart/form-data Volley request. The constructor builds the multipart
 * entity up front from the file, and getBody later writes that entity, file bytes included, into
 * memory. getBodyContentType reports the entity's own content type, so the boundary in the header
 * matches the body. The response is passed to the listener unparsed.
 */
package com.lantara.android.sdk.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class CustomMultipartRequest extends Request {
    // holds all of the data for multipart request,
    // including file bytes, parameters, etc
    private HttpEntity entity;
    /**
     * When non-null, this map replaces Volley's default headers entirely rather than adding to
     * them.
     */
    private Map<String, String> headers;
    private Response.Listener listener;

    public CustomMultipartRequest(int method, String url, Map<String, String> headers, File file,
            Response.Listener listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.headers = headers;
        this.listener = listener;
        entity = createMultipartEntity(file);
    }

    /**
     * The path is only wrapped in a File, so a missing file shows up when getBody runs, where the
     * IOException is only logged.
     */
    public CustomMultipartRequest(int method, String url, Map<String, String> headers, String filepath,
                                  Response.Listener listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.headers = headers;
        this.listener = listener;
        entity = createEntityFromPath(filepath);
    }

    private HttpEntity createEntityFromPath(String filepath){
        File file = new File(filepath);
        return createMultipartEntity(file);
    }

    private HttpEntity createMultipartEntity(File file) {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();

        String filename = file.getName();

        String fixedboundary = "DASHRIDEMULTIPARTITEMBOUNDARY";
        builder.setBoundary(fixedboundary);
        // The file goes in a single part named picture, labelled image/jpeg whatever its real
        // type, with the file's own name as the part's filename.
        builder.addBinaryBody("picture", file, ContentType.create("image/jpeg"), filename);

        return builder.build();
    }

    @Override
    public Map<String,String> getHeaders() throws AuthFailureError {
        if (headers != null) {
            return headers;
        }else{
            return super.getHeaders();
        }
    }

    @Override
    public String getBodyContentType() {
        return entity.getContentType().getValue();
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            entity.writeTo(bos);
        }
        catch (IOException e) {
            // The bytes written before the failure are still returned, so a failed read sends a
            // truncated body.
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
        }
        return bos.toByteArray();
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        // only a 200 status counts as success
        Response r = null;
        // Success hands back the raw NetworkResponse as the result; any other status gives an
        // error result whose error is null.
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
