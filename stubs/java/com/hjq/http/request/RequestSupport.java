// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.model.FileContentResolver;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.RequestBodyType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/** Threads, type resolution and body building shared by the requests. */
final class RequestSupport {

    private RequestSupport() {
    }

    static final Gson GSON = new Gson();

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();

    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "EasyHttp-" + THREAD_COUNT.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });

    private static volatile Handler sMainHandler;

    /** Runs on the main thread: at once when already there, else posted. Without a main looper
     *  (plain JVM) it runs on the calling thread. */
    static void runOnMain(Runnable runnable) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null || Looper.myLooper() == mainLooper) {
            runnable.run();
            return;
        }
        Handler handler = sMainHandler;
        if (handler == null || handler.getLooper() != mainLooper) {
            handler = new Handler(mainLooper);
            sMainHandler = handler;
        }
        handler.post(runnable);
    }

    // ---- type arguments -------------------------------------------------------------------

    /** The actual first type argument that {@code cls} gives to the generic type {@code target};
     *  Object when it cannot be told. */
    static Type typeArgument(Class<?> cls, Class<?> target) {
        Type type = cls == null ? null : find(cls, target, new HashMap<>());
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }

    private static Type find(Type type, Class<?> target, Map<TypeVariable<?>, Type> env) {
        Class<?> raw;
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            raw = (Class<?>) parameterized.getRawType();
            TypeVariable<?>[] variables = raw.getTypeParameters();
            Type[] arguments = parameterized.getActualTypeArguments();
            for (int i = 0; i < variables.length && i < arguments.length; i++) {
                bindings.put(variables[i], substitute(arguments[i], env));
            }
        } else if (type instanceof Class) {
            raw = (Class<?>) type;
        } else {
            return null;
        }
        if (raw == target) {
            return bindings.get(target.getTypeParameters()[0]);
        }
        for (Type parent : raw.getGenericInterfaces()) {
            Type found = find(parent, target, bindings);
            if (found != null) {
                return found;
            }
        }
        Type parent = raw.getGenericSuperclass();
        return parent == null ? null : find(parent, target, bindings);
    }

    private static Type substitute(Type type, Map<TypeVariable<?>, Type> env) {
        if (type instanceof TypeVariable) {
            Type bound = env.get(type);
            return bound != null ? bound : type;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Type[] arguments = parameterized.getActualTypeArguments().clone();
            boolean changed = false;
            for (int i = 0; i < arguments.length; i++) {
                Type argument = substitute(arguments[i], env);
                changed |= argument != arguments[i];
                arguments[i] = argument;
            }
            return changed ? $Gson$Types.newParameterizedTypeWithOwner(parameterized.getOwnerType(),
                    parameterized.getRawType(), arguments) : type;
        }
        if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            Type substituted = substitute(component, env);
            return substituted != component ? $Gson$Types.arrayOf(substituted) : type;
        }
        return type;
    }

    // ---- parameters -----------------------------------------------------------------------

    /** Puts the api object's fields into params: @HttpRename / @SerializedName names; static,
     *  transient, synthetic, @HttpIgnore and null fields skipped; a subclass field wins. */
    static void collectFields(Object api, HttpParams params) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Class<?> cls = api.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            String name = cls.getName();
            if (name.startsWith("java.") || name.startsWith("android.") || name.startsWith("kotlin.")) {
                break;
            }
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().contains("$") || field.isAnnotationPresent(HttpIgnore.class)) {
                    continue;
                }
                String key = field.getName();
                HttpRename rename = field.getAnnotation(HttpRename.class);
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                if (rename != null) {
                    key = rename.value();
                } else if (serializedName != null) {
                    key = serializedName.value();
                }
                if (found.containsKey(key)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    found.put(key, field.get(api));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    throw new IllegalStateException("Cannot read field " + field, e);
                }
            }
        }
        for (Map.Entry<String, Object> entry : found.entrySet()) {
            if (entry.getValue() != null) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** A parameter as text: plain values by toString, anything else as JSON. */
    static String text(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        return GSON.toJson(value);
    }

    /** The params for logging: files shown by path. */
    static Map<String, Object> textMap(HttpParams params) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            Object value = entry.getValue();
            map.put(entry.getKey(), value instanceof File || value instanceof Collection
                    && isMultipart(Collections.singletonMap("", value)) ? String.valueOf(value) : value);
        }
        return map;
    }

    static RequestBody body(HttpParams params, IRequestBodyStrategy bodyType) {
        Map<String, Object> map = params.getParams();
        if (isMultipart(map)) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Collection) {
                    for (Object item : (Collection<?>) value) {
                        addPart(builder, entry.getKey(), item);
                    }
                } else {
                    addPart(builder, entry.getKey(), value);
                }
            }
            return builder.build();
        }
        if (bodyType == RequestBodyType.FORM) {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Collection) {
                    for (Object item : (Collection<?>) value) {
                        if (item != null) {
                            builder.add(entry.getKey(), text(item));
                        }
                    }
                } else {
                    builder.add(entry.getKey(), text(value));
                }
            }
            return builder.build();
        }
        return RequestBody.create(GSON.toJson(map), JSON);
    }

    private static boolean isMultipart(Map<String, Object> map) {
        for (Object value : map.values()) {
            if (value instanceof File) {
                return true;
            }
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    if (item instanceof File) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static void addPart(MultipartBody.Builder builder, String key, Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof File)) {
            builder.addFormDataPart(key, text(value));
            return;
        }
        File file = (File) value;
        String contentType = null;
        if (file instanceof FileContentResolver) {
            contentType = ((FileContentResolver) file).getContentType();
        }
        if (contentType == null) {
            contentType = URLConnection.guessContentTypeFromName(file.getName());
        }
        MediaType mediaType = MediaType.parse(contentType != null ? contentType : "application/octet-stream");
        RequestBody body;
        if (file instanceof FileContentResolver) {
            final FileContentResolver resolver = (FileContentResolver) file;
            body = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return mediaType;
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    try (Source source = Okio.source(resolver.openInputStream())) {
                        sink.writeAll(source);
                    }
                }
            };
        } else {
            body = RequestBody.create(file, mediaType);
        }
        builder.addFormDataPart(key, file.getName(), body);
    }

    // ---- handler used when EasyConfig has none ------------------------------------------------

    static final IRequestHandler PLAIN_HANDLER = new IRequestHandler() {
        @Override
        public Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Throwable {
            if (type == Response.class) {
                return response;
            }
            if (!response.isSuccessful()) {
                throw new ResponseException("HTTP " + response.code() + " " + response.message(), response);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new NullBodyException("The response has no body");
            }
            if (type == ResponseBody.class) {
                return body;
            }
            if (type == InputStream.class) {
                return body.byteStream();
            }
            String text = body.string();
            if (type == String.class) {
                return text;
            }
            try {
                return GSON.fromJson(text, type);
            } catch (JsonParseException e) {
                throw new DataException("The response could not be parsed", e);
            }
        }

        @Override
        public Throwable requestFail(HttpRequest<?> httpRequest, Throwable throwable) {
            return throwable;
        }
    };
}
