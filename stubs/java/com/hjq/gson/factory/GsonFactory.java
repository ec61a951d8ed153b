// Stand-in for the GsonFactory library (com.hjq.gson.factory), not served by the registry.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** One shared Gson for the app, and builders configured the same way. */
public final class GsonFactory {

    private static volatile Gson singletonGson;

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        if (singletonGson == null) {
            synchronized (GsonFactory.class) {
                if (singletonGson == null) {
                    singletonGson = newGsonBuilder().create();
                }
            }
        }
        return singletonGson;
    }

    public static GsonBuilder newGsonBuilder() {
        // Void: the data a caller ignores (HttpData<Void>) is skipped, whatever the server sent.
        // Gson would build a Void by reflection, which works on Android but not on the JVM's
        // module system.
        return new GsonBuilder().registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
            @Override
            public void write(JsonWriter out, Void value) throws IOException {
                out.nullValue();
            }

            @Override
            public Void read(JsonReader in) throws IOException {
                in.skipValue();
                return null;
            }
        });
    }
}
