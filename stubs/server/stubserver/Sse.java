// Stand-in for the app's server, which can't be had: server-sent events (text/event-stream).
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes one event stream. The app's clients (sse/EnhancedLifecycleAwareSSEClient over OkHttp
 * EventSource; chat/ChatRepository*, sse/api/MiniMaxSpeechSynthesisStreamApi) switch on the event
 * name: "start" (data = task id), "message" / "data" (chunks), "done" (end; with a task id the app
 * then polls chat/completions_async_task) and "error" (data = JSON {"code","message"}, read as
 * sse/SSEData). What goes into a chunk (plain text, or JSON such as SSEData's
 * content/finish_reason) is up to the route that uses this class.
 */
public final class Sse implements AutoCloseable {
    private static final Gson GSON = new Gson();

    private final HttpExchange exchange;
    private final OutputStream out;
    private boolean closed;
    private int nextId = 1;

    Sse(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0); // chunked
        this.out = exchange.getResponseBody();
    }

    /** Sends one event; a multi-line payload becomes several "data:" lines. */
    public synchronized Sse event(String name, String data) throws IOException {
        if (closed) {
            throw new IOException("event stream already closed");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("id: ").append(nextId++).append('\n');
        if (name != null && !name.isEmpty()) {
            sb.append("event: ").append(name).append('\n');
        }
        String payload = data == null ? "" : data;
        for (String line : payload.split("\n", -1)) {
            sb.append("data: ").append(line).append('\n');
        }
        sb.append('\n');
        out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        out.flush();
        return this;
    }

    /** Sends an object as the JSON payload of an event. */
    public Sse eventJson(String name, Object payload) throws IOException {
        return event(name, GSON.toJson(payload));
    }

    /** "start": the data is the task id the app keeps for polling. */
    public Sse start(String taskId) throws IOException {
        return event("start", taskId);
    }

    /** "message": one chunk. */
    public Sse message(String chunk) throws IOException {
        return event("message", chunk);
    }

    /** "data": one chunk (or the final payload, depending on the client). */
    public Sse data(String chunk) throws IOException {
        return event("data", chunk);
    }

    /** "done": end of the reply. */
    public Sse done(String payload) throws IOException {
        return event("done", payload == null ? "" : payload);
    }

    /** "error": JSON {"code":…, "message":…} as sse/SSEData reads it. */
    public Sse error(int code, String message) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return eventJson("error", m);
    }

    /** A comment line; clients ignore it, it only keeps the connection busy. */
    public synchronized Sse keepAlive() throws IOException {
        out.write(": keep-alive\n\n".getBytes(StandardCharsets.UTF_8));
        out.flush();
        return this;
    }

    /** Ends the stream; the app's EventSource then reports onClosed. */
    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            out.close();
        } catch (IOException ignored) {
            // the client went away
        }
        exchange.close();
    }
}
