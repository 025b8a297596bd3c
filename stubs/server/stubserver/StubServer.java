// Stands in for the ride-hailing API server, Google Directions and Stripe, none of which can be
// reached here: one in-memory server that the app reaches over real HTTP (port 80) and HTTPS (443)
// through stubs/hosts.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lantara.android.sdk.api.HeaderHelper;
import com.lantara.android.sdk.api.UrlHelper;
import com.lantara.android.sdk.util.ErrorUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** Configured like the app's GsonRequest, so the app reads exactly what is written here. */
    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
    /** Path prefix of the ride-hailing API, e.g. "/v1.1". */
    public static final String API = "/v" + UrlHelper.API_VERSION;
    private static final char[] PASSWORD = "changeit".toCharArray();

    private static boolean started;
    private static volatile Router router;

    /**
     * The extension point: each part of the API is a Router.Part registering its own routes and
     * keeping its own state; add one line here per part. reset() installs fresh parts.
     */
    private static void install(Router r) {
        r.add(new UserApi());
        r.add(new LevelApi());
        r.add(new DriverApi());
        r.add(new RideApi());
        r.add(new CardApi());
        r.add(new StripeApi());
        r.add(new DirectionsApi());
    }

    /** Starts the server once per JVM; its threads are daemons, so it never keeps a JVM alive. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        reset();
        final IOException[] failure = new IOException[1];
        // Threads inherit daemon status from their creator, and the HTTP server makes its
        // dispatcher thread in start(), so the servers are started from a daemon thread.
        Thread starter = new Thread(() -> {
            try {
                open();
            } catch (IOException e) {
                failure[0] = e;
            }
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            throw new IllegalStateException("stub server cannot listen on 127.0.0.1", failure[0]);
        }
        started = true;
    }

    /** Forgets all users, sessions, rides... by installing fresh parts. */
    public static synchronized void reset() {
        Router r = new Router();
        install(r);
        router = r;
    }

    /** The installed part of the given class, e.g. for another part or a test seeding state. */
    public static <T extends Router.Part> T part(Class<T> type) {
        return router.part(type);
    }

    public static UserApi users() {
        return part(UserApi.class);
    }

    /** A new random id of 24 hex digits, for users, sessions, rides, cards... */
    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    /**
     * A copy of a model in the given class (the same or another of the app's views of it):
     * answers are written out after the handler has let go of its part's lock.
     */
    static <T> T as(Class<T> type, Object model) {
        return GSON.fromJson(GSON.toJsonTree(model), type);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> copy(List<T> models) {
        List<T> copies = new ArrayList<>();
        for (T model : models) {
            copies.add((T) as(model.getClass(), model));
        }
        return copies;
    }

    /** Sets a private field of a model: the app's models mostly have getters only. */
    public static void set(Object target, String field, Object value) {
        try {
            Field f = target.getClass().getDeclaredField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field, e);
        }
    }

    private static void open() throws IOException {
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        // Listens where stubs/hosts sends the API host: a loopback address of this machine.
        InetAddress loopback = InetAddress.getByName(java.net.URI.create(UrlHelper.URL_BASE_DEV).getHost());
        serve(HttpServer.create(new InetSocketAddress(loopback, 80), 0), pool);
        // The build makes this key store; it is also the JVM's trust store, so the app trusts it.
        File keys = new File(System.getProperty("javax.net.ssl.trustStore", "target/stub-tls.jks"));
        if (keys.isFile()) {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext(keys)));
            serve(https, pool);
        }
    }

    private static SSLContext sslContext(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            KeyStore store = KeyStore.getInstance("JKS");
            store.load(in, PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static void serve(HttpServer server, ExecutorService pool) {
        server.createContext("/", StubServer::handle);
        server.setExecutor(pool);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            try {
                // Every API call carries the app's key; photos and the other services need none.
                if (call.path().startsWith(API + "/") && isEmpty(call.header(HeaderHelper.HEADER_API_KEY))) {
                    throw new ApiError(401, ErrorUtils.CODE_APIKEYWRONG, "Missing api key");
                }
                Object out = router.dispatch(call);
                if (out instanceof Router.Reply) {
                    Router.Reply reply = (Router.Reply) out;
                    write(exchange, reply.status, reply.type, reply.body);
                } else {
                    writeJson(exchange, 200, out == null ? "" : GSON.toJson(out));
                }
            } catch (ApiError e) {
                // Errors for every route, Stripe's too, are written in the ride API's shape.
                // Stripe's own error bodies are {"error": {"message": ...}}, as StripeApi writes
                // for its 402.
                writeJson(exchange, e.http, error(e.code, e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                writeJson(exchange, 500, error(ErrorUtils.CODE_UNKNOWN, String.valueOf(e)));
            }
        } finally {
            exchange.close();
        }
    }

    /** The body ErrorUtils.getLantaraError reads: {"error": "...", "status": code}. */
    private static String error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty(ErrorUtils.DASHRIDEERROR_ERROR, message);
        body.addProperty(ErrorUtils.DASHRIDEERROR_STATUS, code);
        return body.toString();
    }

    private static void writeJson(HttpExchange exchange, int status, String json) throws IOException {
        write(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
