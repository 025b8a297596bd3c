// Stands in for the routing of the ride-hailing API server (and Directions, Stripe) that cannot be
// reached here: maps a method and a path pattern to a handler.
package stubserver;

import com.lantara.android.sdk.util.ErrorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Router {

    /** Answers one call: a model object (sent as JSON), a Reply, or null (an empty 200). */
    public interface Handler {
        Object handle(Call call) throws IOException;
    }

    /** One part of the API (users, rides, cards...): registers its routes, keeps its state. */
    public interface Part {
        void register(Router router);
    }

    /** A raw answer, for what is not JSON (photos, receipts). */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final List<String[]> patterns = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final Map<Class<?>, Part> parts = new HashMap<>();

    /**
     * Routes e.g. on("GET", StubServer.API + "/user/{id}/profile", handler); a {name} segment
     * matches any one segment and is read with Call.param(name).
     */
    public void on(String method, String pattern, Handler handler) {
        patterns.add((method + pattern).split("/"));
        handlers.add(handler);
    }

    void add(Part part) {
        parts.put(part.getClass(), part);
        part.register(this);
    }

    <T extends Part> T part(Class<T> type) {
        return type.cast(parts.get(type));
    }

    /** Of the matching routes the one with fewest {params} wins, so "ride/all" beats "ride/{id}". */
    Object dispatch(Call call) throws IOException {
        String[] segments = call.route();
        int best = -1;
        Map<String, String> bestParams = null;
        for (int i = 0; i < patterns.size(); i++) {
            Map<String, String> params = match(patterns.get(i), segments);
            if (params != null && (bestParams == null || params.size() < bestParams.size())) {
                best = i;
                bestParams = params;
            }
        }
        if (best < 0) {
            throw new ApiError(404, ErrorUtils.CODE_UNKNOWN, "Not found: " + call.method() + " " + call.path());
        }
        call.params = bestParams;
        return handlers.get(best).handle(call);
    }

    private static Map<String, String> match(String[] pattern, String[] segments) {
        if (pattern.length != segments.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), segments[i]);
            } else if (!p.equals(segments[i])) {
                return null;
            }
        }
        return params;
    }
}
