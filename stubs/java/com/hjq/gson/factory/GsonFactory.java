// Stand-in for the GsonFactory library (com.hjq.gson.factory), not served by the registry.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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
        return new GsonBuilder();
    }
}
