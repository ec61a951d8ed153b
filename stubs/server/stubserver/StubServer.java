// Stand-in for the app's server, which can't be had: the frame (HTTP, routing, envelope, token).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * An HTTP server on 127.0.0.1 that answers the app's requests from in-memory {@link State}.
 *
 * <pre>
 *   StubServer s = StubServer.start(0);      // 0 = any free port
 *   s.baseUrl();                             // "http://127.0.0.1:PORT/" – point the app here
 *   s.lastEmailCode("a@b.c");                // the code user/emailCaptcha made
 *   s.stop();
 * </pre>
 *
 * The app posts to {@code baseUrl + path} (e.g. user/emailLogin) with a JSON, form or multipart
 * body; the token comes as parameter "token", or as header "token" (SSE). Every API answer is
 * HTTP 200 with the envelope {"code","message","data"} (see {@link Reply}); a path that needs login
 * answers {@link Reply#TOKEN_INVALID} when the token is missing or unknown. A path nobody
 * registered answers HTTP 404 and is listed in {@link #unhandledPaths()}.
 */
public final class StubServer {

    /** Route modules, in registration order. Later work appends its own (AiRoutes, PlotRoutes …). */
    static final List<Supplier<Routes>> MODULES = List.of(
            CommonRoutes::new,
            UserRoutes::new,
            PhoneRoutes::new,
            PayRoutes::new,
            SignRoutes::new,
            SettingsRoutes::new,
            MessageRoutes::new,
            AiRoutes::new,
            ChatRoutes::new,
            SquareRoutes::new,
            CreateRoutes::new,
            DiscoverRoutes::new,
            CommentRoutes::new,
            PanelRoutes::new,
            ActionRoutes::new
    );

    /** Answers the data of one API path (serialised into the envelope's "data"). */
    @FunctionalInterface
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Streams events on one SSE path; the stream is closed after it returns. */
    @FunctionalInterface
    public interface SseHandler {
        void stream(Req req, Sse sse) throws Exception;
    }

    /** Writes a whole response itself (pages, files). */
    @FunctionalInterface
    public interface RawHandler {
        void handle(Req req, HttpExchange exchange) throws IOException;
    }

    /** One request as received, for tests. */
    public record Recorded(String method, String path, Map<String, String> params, List<String> files) {}

    private record ApiRoute(boolean login, Handler handler) {}

    private record SseRoute(boolean login, SseHandler handler) {}

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final State state = new State();
    private final Map<String, ApiRoute> apiRoutes = new LinkedHashMap<>();
    private final Map<String, SseRoute> sseRoutes = new LinkedHashMap<>();
    private final Map<String, RawHandler> rawRoutes = new LinkedHashMap<>();
    private final List<Recorded> log = Collections.synchronizedList(new ArrayList<>());
    private final List<String> unhandled = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    private StubServer() {
        for (Supplier<Routes> m : MODULES) {
            m.get().register(this);
        }
    }

    // ================================================================ life cycle

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::dispatch);
        s.http.start();
        s.baseUrl = "http://127.0.0.1:" + s.port() + "/";
        s.state.version.url = s.baseUrl + "download/app.apk";
        s.state.setConfig("系统配置", "lottery_rule", s.baseUrl + "lottery/rules.png");
        SquareRoutes.seedBanners(s);
        return s;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", with the trailing slash the app's hosts have. */
    public String baseUrl() {
        return baseUrl;
    }

    /** Usage: {@code java stubserver.StubServer [port]} – prints the base URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ================================================================ test hooks

    public State state() {
        return state;
    }

    /** The last code user/emailCaptcha made for this e-mail, or null. */
    public String lastEmailCode(String email) {
        return state.lastEmailCode(email);
    }

    /** The last code user/captcha made for this phone number, or null (no SMS is sent). */
    public String lastSmsCode(String phone) {
        return state.lastEmailCode(phone);
    }

    /** Every request received so far, oldest first. */
    public List<Recorded> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The requests received on one path. */
    public List<Recorded> requests(String path) {
        List<Recorded> out = new ArrayList<>();
        for (Recorded r : requests()) {
            if (r.path().equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    public void clearRequests() {
        log.clear();
        unhandled.clear();
    }

    /** Paths the app asked for that no module serves (answered with HTTP 404). */
    public List<String> unhandledPaths() {
        synchronized (unhandled) {
            return new ArrayList<>(unhandled);
        }
    }

    // ================================================================ registration

    /** An API path answering the envelope; with login, req.user() is the token's user. */
    public void route(String path, boolean login, Handler handler) {
        apiRoutes.put(strip(path), new ApiRoute(login, handler));
    }

    /** An SSE path (text/event-stream). */
    public void sse(String path, boolean login, SseHandler handler) {
        sseRoutes.put(strip(path), new SseRoute(login, handler));
    }

    /** A raw path; a path ending in "/" serves everything below it. */
    public void raw(String path, RawHandler handler) {
        rawRoutes.put(strip(path), handler);
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    // ================================================================ dispatch

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            Req req = parse(ex);
            List<String> fileNames = new ArrayList<>();
            for (Req.Upload u : req.files) {
                fileNames.add(u.field() + ":" + u.fileName());
            }
            log.add(new Recorded(req.method, req.path, req.params, fileNames));

            ApiRoute api = apiRoutes.get(req.path);
            if (api != null) {
                answerApi(ex, req, api);
                return;
            }
            SseRoute sse = sseRoutes.get(req.path);
            if (sse != null) {
                answerSse(ex, req, sse);
                return;
            }
            RawHandler raw = findRaw(req.path);
            if (raw != null) {
                raw.handle(req, ex);
                return;
            }
            unhandled.add(req.path);
            System.err.println("stub-server: no route for " + req.method + " /" + req.path);
            sendJson(ex, 404, Reply.envelope(404, "No such path: " + req.path, null));
        } catch (Exception e) {
            System.err.println("stub-server: failure on " + ex.getRequestURI());
            e.printStackTrace();
            try {
                sendJson(ex, 500, Reply.envelope(500, "Stand-in server error: " + e, null));
            } catch (IOException ignored) {
                // headers already sent
            }
        } finally {
            ex.close();
        }
    }

    private RawHandler findRaw(String path) {
        RawHandler exact = rawRoutes.get(path);
        if (exact != null) {
            return exact;
        }
        String best = null;
        for (String p : rawRoutes.keySet()) {
            if (p.endsWith("/") && path.startsWith(p) && (best == null || p.length() > best.length())) {
                best = p;
            }
        }
        return best == null ? null : rawRoutes.get(best);
    }

    private void answerApi(HttpExchange ex, Req req, ApiRoute route) throws Exception {
        Map<String, Object> envelope;
        synchronized (state) {
            req.user = state.userForToken(req.token());
            if (route.login() && req.user == null) {
                envelope = envelopeOf(Reply.tokenInvalid());
            } else if (route.login() && state.realNameRequired(req.user, req.path)) {
                envelope = envelopeOf(Reply.error(Reply.REAL_NAME_REQUIRED, "Please complete the real-name verification first"));
            } else {
                try {
                    envelope = Reply.ok(route.handler().handle(req));
                } catch (Reply.Failure e) {
                    envelope = envelopeOf(e);
                }
            }
        }
        sendJson(ex, 200, Reply.sealed(envelope, GSON));
    }

    private void answerSse(HttpExchange ex, Req req, SseRoute route) throws Exception {
        synchronized (state) {
            req.user = state.userForToken(req.token());
        }
        try (Sse sse = new Sse(ex)) {
            if (route.login() && req.user == null) {
                sse.error(Reply.TOKEN_INVALID, Reply.tokenInvalid().getMessage());
                return;
            }
            try {
                route.handler().stream(req, sse);
            } catch (Reply.Failure e) {
                sse.error(e.code, e.getMessage());
            } catch (Exception e) {
                System.err.println("stub-server: failure in SSE /" + req.path);
                e.printStackTrace();
                sse.error(500, "Stand-in server error: " + e);
            }
        }
    }

    private static Map<String, Object> envelopeOf(Reply.Failure e) {
        return Reply.envelope(e.code, e.getMessage(), null);
    }

    private static Req parse(HttpExchange ex) throws IOException {
        String path = strip(ex.getRequestURI().getPath());
        Map<String, String> params = new LinkedHashMap<>();
        BodyParser.parseQuery(ex.getRequestURI().getRawQuery(), params);
        JsonObject json = null;
        List<Req.Upload> files = new ArrayList<>();
        byte[] body = BodyParser.readAll(ex.getRequestBody());
        if (body.length > 0) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
            if (lower.startsWith("multipart/")) {
                BodyParser.parseMultipart(body, type, params, files);
            } else if (lower.startsWith("application/x-www-form-urlencoded")) {
                BodyParser.parseQuery(new String(body, StandardCharsets.UTF_8), params);
            } else if (lower.contains("json") || looksLikeJson(body)) {
                json = BodyParser.parseJson(body, params);
            } else {
                // unknown type: try a form body
                BodyParser.parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
        }
        return new Req(ex.getRequestMethod(), path, ex.getRequestHeaders(), params, json, files);
    }

    private static boolean looksLikeJson(byte[] body) {
        for (byte b : body) {
            if (!Character.isWhitespace(b)) {
                return b == '{';
            }
        }
        return false;
    }

    // ================================================================ writing

    static void sendJson(HttpExchange ex, int status, Object payload) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
