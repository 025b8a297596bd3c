// Stands in for the request side of the ride-hailing API server (and Directions, Stripe) that
// cannot be reached here: what a handler reads from one HTTP call.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Call {
    private final HttpExchange exchange;
    Map<String, String> params;
    private byte[] body;
    private JsonObject json;

    Call(HttpExchange exchange) {
        this.exchange = exchange;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    /** The method, then each path segment. */
    String[] route() {
        return (method() + path()).split("/");
    }

    /** The path segment matched by {name}. */
    public String param(String name) {
        return params.get(name);
    }

    /** The first value of a query parameter, or null. */
    public String query(String name) {
        List<String> values = queries(name);
        return values.isEmpty() ? null : values.get(0);
    }

    /** All values of a repeated query parameter such as "startLoc[]", in order. */
    public List<String> queries(String name) {
        List<String> values = new ArrayList<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (decode(eq < 0 ? pair : pair.substring(0, eq)).equals(name)) {
                    values.add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
        return values;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public byte[] bytes() throws IOException {
        if (body == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            body = out.toByteArray();
        }
        return body;
    }

    /** The JSON body; an empty object when there is none. */
    public JsonObject json() throws IOException {
        if (json == null) {
            String text = new String(bytes(), StandardCharsets.UTF_8);
            json = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
        return json;
    }

    /** A string member of the JSON body, or null when absent or null. */
    public String str(String key) throws IOException {
        JsonElement value = json().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The JSON body read into one of the app's models. */
    public <T> T body(Class<T> type) throws IOException {
        return StubServer.GSON.fromJson(json(), type);
    }

    /** The bytes of the multipart/form-data part with this name, or null. */
    public byte[] part(String name) throws IOException {
        String type = header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] data = bytes();
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // Each part starts after a delimiter (the first one without its leading CRLF) and has
        // headers, a blank line and content up to the next delimiter.
        int start = indexOf(data, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (start >= 0) {
            int content = indexOf(data, blank, start);
            int end = content < 0 ? -1 : indexOf(data, delimiter, content);
            if (end < 0) {
                return null;
            }
            String head = new String(data, start, content - start, StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(data, content + blank.length, end);
            }
            start = end + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = from; i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
