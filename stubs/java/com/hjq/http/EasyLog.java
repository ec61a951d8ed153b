// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hjq.http.request.HttpRequest;

/** Request logging, active when {@link EasyConfig#isLogEnabled()}. */
public final class EasyLog {

    private EasyLog() {
    }

    public static void printLog(HttpRequest<?> httpRequest, String log) {
        if (!EasyConfig.getInstance().isLogEnabled() || log == null) {
            return;
        }
        String tag = EasyConfig.getInstance().getLogTag();
        try {
            Log.d(tag, log);
        } catch (Throwable e) {
            // android.util.Log is not usable on a plain JVM
            System.out.println(tag + ": " + log);
        }
    }

    /** Logs a JSON text pretty-printed (any other text as it is). */
    public static void printJson(HttpRequest<?> httpRequest, String json) {
        if (!EasyConfig.getInstance().isLogEnabled() || json == null) {
            return;
        }
        String text = json;
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonObject() || element.isJsonArray()) {
                text = new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(element);
            }
        } catch (RuntimeException ignored) {
            // not JSON
        }
        printLog(httpRequest, text);
    }
}
