// Stand-in for the app's server, which can't be had: one parsed request.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as routes see it. Parameters from the query string and the body (JSON, form or
 * multipart text parts) are merged into one map of strings; JSON numbers and booleans become their
 * text, nested JSON stays as JSON text. Files of a multipart body are in {@link #files}.
 */
public final class Req {
    /** An uploaded file part. */
    public record Upload(String field, String fileName, String contentType, byte[] bytes) {}

    public final String method;
    /** Path without the leading slash, e.g. "user/emailLogin". */
    public final String path;
    public final Headers headers;
    public final Map<String, String> params;
    /** The JSON body as sent, or null when the body was not JSON. */
    public final JsonObject json;
    public final List<Upload> files;

    /** Set by the frame when the route needs login (or when a valid token came anyway). */
    User user;

    Req(String method, String path, Headers headers, Map<String, String> params, JsonObject json,
        List<Upload> files) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
        this.json = json;
        this.files = Collections.unmodifiableList(files);
    }

    /** A parameter, or null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    /** A parameter trimmed, or "" when absent. */
    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The token: parameter "token" (query, form, JSON, multipart) first, then header "token". */
    public String token() {
        String t = params.get("token");
        if (t == null || t.isBlank()) {
            t = headers.getFirst("token");
        }
        return t == null ? "" : t.trim();
    }

    /** The logged-in user; non-null inside routes registered with login required. */
    public User user() {
        return user;
    }

    /** The file part sent under this field name, or null. */
    public Upload file(String field) {
        for (Upload u : files) {
            if (u.field().equals(field)) {
                return u;
            }
        }
        return null;
    }
}
