/*
 * Stand-in server for the app's servers (parking API, Google Places, xLocate, ad server), used by
 * the tests and the start command. This file: the HTTP server and its router. Each instance binds
 * 127.0.0.1 on a free port and serves from its own fresh store; the app reaches all four servers
 * through this one origin, keeping each URL's path.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    interface Handler {
        void handle(Req r) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    private final Store store = Store.load();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer() throws IOException {
        Accounts.register(this);
        Parkings.register(this);
        Social.register(this);
        Services.register(this);
        Web.register(this);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        http.start();
    }

    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new IllegalStateException("Could not start the stub server", e);
        }
    }

    /** "http://127.0.0.1:<port>". */
    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Every request served so far as "METHOD /path?query", oldest first. */
    public List<String> requestLog() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    /** Registers a handler; the path is a regular expression matched against the whole request path. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        requestLog.add(method + " " + path + (query == null ? "" : "?" + query));
        Req req = null;
        try {
            byte[] body = readAll(ex.getRequestBody());
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (route.method.equals(method)) {
                        req = new Req(ex, m, store, body);
                        // One request at a time touches the store.
                        synchronized (store) {
                            route.handler.handle(req);
                        }
                        return;
                    }
                }
            }
            throw pathKnown ? Req.Fail.of(405, "method_not_allowed", method + " is not served on " + path)
                    : Req.Fail.of(404, "not_found", "Nothing is served on " + path);
        } catch (Req.Fail fail) {
            (req != null ? req : new Req(ex, Pattern.compile(".*").matcher(path), store, new byte[0])).send(fail.code, fail.body);
        } catch (RuntimeException e) {
            (req != null ? req : new Req(ex, Pattern.compile(".*").matcher(path), store, new byte[0]))
                    .send(500, Json.obj("error", "server_error", "error_description", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
