package com.lantara.android.sdk.api;

import com.google.gson.Gson;
import com.lantara.android.sdk.model.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the header maps of every request. The request classes use a given map in place of
 * Volley's defaults, so each map carries everything the server needs: the app's api key, the
 * device info (the server checks the app version against it) and, once signed in, the session
 * token.
 */
public class HeaderHelper {

    public static final String HEADER_API_KEY = "X-Api-Key";
    public static final String HEADER_SESSION_TOKEN = "X-Session-Token";
    public static final String HEADER_DEVICE_INFO = "X-Device-Info";
    /**
     * The one value an upload sends besides its file: a file name, a licence plate or a tip.
     */
    public static final String HEADER_UPLOAD_EXTRA = "X-Upload-Extra";

    private final String apiKey;
    private final String deviceInfo;

    public HeaderHelper(String apiKey, DeviceInfo deviceInfo) {
        this.apiKey = apiKey;
        // Escaped once here because the device info is the same for every request. A null
        // DeviceInfo still yields the JSON text "null", so this header is always sent.
        this.deviceInfo = toAscii(new Gson().toJson(deviceInfo));
    }

    /**
     * For JSON requests, which label their body themselves. A null token (login, signup, password
     * reset) sends no session header.
     */
    public Map<String, String> getStandardHeader(String hashedToken) {
        return getBaseHeader(hashedToken);
    }

    /**
     * For uploads. No content type here: the multipart request supplies its own, with the
     * boundary.
     */
    public Map<String, String> getMultipartHeader(String token, String extra) {
        Map<String, String> headers = getBaseHeader(token);
        // Skipped when null, because toAscii would throw on a null value.
        if (extra != null) {
            headers.put(HEADER_UPLOAD_EXTRA, toAscii(extra));
        }
        return headers;
    }

    private Map<String, String> getBaseHeader(String token) {
        // A new map per call, so getMultipartHeader can add to it without touching another
        // request's headers.
        Map<String, String> headers = new HashMap<>();
        // With no api key the header is left out, not sent empty.
        if (apiKey != null) {
            headers.put(HEADER_API_KEY, apiKey);
        }
        headers.put(HEADER_DEVICE_INFO, deviceInfo);
        if (token != null) {
            headers.put(HEADER_SESSION_TOKEN, token);
        }
        return headers;
    }

    /**
     * Header values must be plain ASCII (Android's HTTP stack rejects others, and a device or app
     * name may not be), so other characters become JSON unicode escapes.
     */
    private static String toAscii(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            if (c < 0x20 || c > 0x7e) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
