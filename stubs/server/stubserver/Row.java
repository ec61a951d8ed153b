// Stand-in for the app's server, which can't be had: one stored row (a character, a group, a
// comment …) kept as the JSON fields the app's beans read.
package stubserver;

import java.util.LinkedHashMap;

/** Field names are the app's (snake_case, as its beans name them); values are sent as stored. */
public class Row extends LinkedHashMap<String, Object> {

    public Row with(String key, Object value) {
        put(key, value);
        return this;
    }

    /** The field as text, "" when absent. */
    public String str(String key) {
        Object v = get(key);
        return v == null ? "" : String.valueOf(v);
    }

    /** The field as a number, 0 when absent or not a number. */
    public long num(String key) {
        return State.parseLong(str(key), 0);
    }

    /** Adds delta to a numeric field kept as text (the app's counters are strings). */
    public void add(String key, long delta) {
        put(key, String.valueOf(num(key) + delta));
    }

    /** A copy to answer with, so per-viewer fields don't stick to the stored row. */
    public Row copy() {
        Row r = new Row();
        r.putAll(this);
        return r;
    }
}
