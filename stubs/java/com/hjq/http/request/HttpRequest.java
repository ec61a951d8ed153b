// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyLog;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.RequestBodyType;
import com.hjq.http.model.ResponseClass;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A request bound to a LifecycleOwner. Set the api, then {@link #request} (async, callbacks on the
 * main thread) or {@link #execute} (sync). The object can be sent again; {@link #cancel()} drops
 * whatever it has in flight (no success/fail callback; onHttpEnd still comes).
 */
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;
    private final Set<RequestTask> mTasks = Collections.newSetFromMap(new ConcurrentHashMap<>());

    protected HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public abstract HttpMethod getRequestMethod();

    /** Cancels what this request has in flight. */
    @SuppressWarnings("unchecked")
    public T cancel() {
        for (RequestTask task : mTasks) {
            task.cancel();
        }
        return (T) this;
    }

    /**
     * Sends asynchronously. The response is parsed by the handler into the listener's type
     * argument (OnHttpListener&lt;X&gt; / HttpCallbackProxy&lt;X&gt;).
     */
    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        final IRequestApi api = mRequestApi;
        final OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        final Type type = RequestSupport.typeArgument(listener == null ? null : listener.getClass(),
                OnHttpListener.class);
        final RequestTask task = startTask();
        if (task == null) {
            return;
        }
        RequestSupport.runOnMain(() -> {
            task.observe();
            if (task.isAlive() && callback != null) {
                callback.onHttpStart(api);
            }
        });
        RequestSupport.EXECUTOR.execute(() -> {
            Object result = null;
            Throwable error = null;
            try {
                result = obtain(task, api, type);
            } catch (Throwable e) {
                error = e;
            }
            final Object finalResult = result;
            final Throwable finalError = error;
            RequestSupport.runOnMain(() -> {
                try {
                    if (task.isAlive() && callback != null) {
                        if (finalError == null) {
                            callback.onHttpSuccess(finalResult);
                        } else {
                            callback.onHttpFail(finalError);
                        }
                    }
                } finally {
                    finishTask(task);
                    if (task.isOwnerAlive() && callback != null) {
                        callback.onHttpEnd(api);
                    }
                }
            });
        });
    }

    /**
     * Sends synchronously on the calling thread and returns the result parsed into the
     * ResponseClass's type argument; a failure is thrown as mapped by the handler's requestFail.
     */
    @SuppressWarnings("unchecked")
    public <Bean> Bean execute(ResponseClass<Bean> responseClass) throws Exception {
        Type type = RequestSupport.typeArgument(responseClass.getClass(), ResponseClass.class);
        RequestTask task = new RequestTask(mLifecycleOwner);
        if (!task.isOwnerAlive()) {
            throw new CancelException("The lifecycle owner is destroyed");
        }
        mTasks.add(task);
        try {
            return (Bean) obtain(task, mRequestApi, type);
        } catch (Exception e) {
            throw e;
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw new HttpException(e.getMessage(), e);
        } finally {
            mTasks.remove(task);
        }
    }

    // ---- internals shared with DownloadRequest -----------------------------------------------

    /** A new task, or null when the owner is already destroyed. */
    RequestTask startTask() {
        RequestTask task = new RequestTask(mLifecycleOwner);
        if (!task.isOwnerAlive()) {
            return null;
        }
        mTasks.add(task);
        return task;
    }

    /** Main thread. */
    void finishTask(RequestTask task) {
        mTasks.remove(task);
        task.unobserve();
    }

    IRequestHandler handler() {
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        return handler != null ? handler : RequestSupport.PLAIN_HANDLER;
    }

    /** The result per the api's cache mode (cache or network); failures come mapped by the
     *  handler's requestFail, or as a CancelException after cancel. */
    private Object obtain(RequestTask task, IRequestApi api, Type type) throws Throwable {
        IRequestHandler handler = handler();
        CacheMode mode = CacheMode.DEFAULT;
        long cacheTime = Long.MAX_VALUE;
        if (api instanceof IRequestCache) {
            IRequestCache cache = (IRequestCache) api;
            if (cache.getCacheMode() != null) {
                mode = cache.getCacheMode();
            }
            cacheTime = cache.getCacheTime();
        }
        if (mode == CacheMode.USE_CACHE_FIRST) {
            Object cached = readCache(handler, type, cacheTime);
            if (cached != null) {
                // refresh the cache in the background, silently
                RequestSupport.EXECUTOR.execute(() -> {
                    try {
                        network(new RequestTask(null), api, type, handler, true);
                    } catch (Throwable e) {
                        EasyLog.printLog(this, "cache refresh failed: " + e);
                    }
                });
                return cached;
            }
        }
        try {
            Object result = network(task, api, type, handler, mode != CacheMode.DEFAULT);
            if (result == null) {
                throw new NullBodyException("The response was parsed to null");
            }
            return result;
        } catch (Throwable e) {
            if (task.isCancelled()) {
                throw new CancelException("The request was cancelled", e);
            }
            if (mode == CacheMode.USE_CACHE_AFTER_FAILURE) {
                Object cached = readCache(handler, type, cacheTime);
                if (cached != null) {
                    return cached;
                }
            }
            Throwable mapped = handler.requestFail(this, e);
            throw mapped != null ? mapped : e;
        }
    }

    private Object readCache(IRequestHandler handler, Type type, long cacheTime) {
        try {
            return handler.readCache(this, type, cacheTime);
        } catch (Throwable e) {
            EasyLog.printLog(this, "read cache failed: " + e);
            return null;
        }
    }

    private Object network(RequestTask task, IRequestApi api, Type type, IRequestHandler handler,
                           boolean writeCache) throws Throwable {
        Request request = buildRequest(api);
        OkHttpClient client = api instanceof IRequestClient
                ? ((IRequestClient) api).getOkHttpClient() : EasyConfig.getInstance().getClient();
        Call call = client.newCall(request);
        task.setCall(call);
        Response response = call.execute();
        EasyLog.printLog(this, "Response " + response.code() + " " + request.url());
        boolean keepOpen = false;
        try {
            Object result = handler.requestSuccess(this, response, type);
            keepOpen = result == response || result instanceof ResponseBody || result instanceof InputStream;
            if (writeCache && result != null) {
                try {
                    handler.writeCache(this, response, result);
                } catch (Throwable e) {
                    EasyLog.printLog(this, "write cache failed: " + e);
                }
            }
            return result;
        } finally {
            if (!keepOpen) {
                response.close();
            }
        }
    }

    /** URL = host (the api's own if it is an IRequestServer, else EasyConfig's) + api path;
     *  params = global params + api fields; headers = global headers; then the interceptor. */
    private Request buildRequest(IRequestApi api) {
        if (api == null) {
            throw new IllegalStateException("No api: call api(IRequestApi) first");
        }
        EasyConfig config = EasyConfig.getInstance();
        IRequestServer server = api instanceof IRequestServer ? (IRequestServer) api : config.getServer();
        String path = api.getApi();
        String url;
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            url = path;
        } else if (server == null) {
            throw new IllegalStateException("No server: call EasyConfig setServer(...) first");
        } else {
            url = joinUrl(server.getHost(), path);
        }
        IRequestBodyStrategy bodyType = api instanceof IRequestType ? ((IRequestType) api).getBodyType()
                : server != null ? server.getBodyType() : RequestBodyType.JSON;

        HttpParams params = new HttpParams();
        for (Map.Entry<String, Object> entry : config.getParams().entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        RequestSupport.collectFields(api, params);
        IRequestInterceptor interceptor = api instanceof IRequestInterceptor
                ? (IRequestInterceptor) api : config.getInterceptor();
        if (interceptor != null) {
            interceptor.interceptArguments(this, params, headers);
        }

        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        if (getRequestMethod() == HttpMethod.GET) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Collection) {
                    for (Object item : (Collection<?>) value) {
                        if (item != null) {
                            urlBuilder.addQueryParameter(entry.getKey(), RequestSupport.text(item));
                        }
                    }
                } else {
                    urlBuilder.addQueryParameter(entry.getKey(), RequestSupport.text(value));
                }
            }
            builder.url(urlBuilder.build()).get();
        } else {
            builder.url(url).post(RequestSupport.body(params, bodyType));
        }
        Request request = builder.build();
        if (EasyConfig.getInstance().isLogEnabled()) {
            EasyLog.printLog(this, "Request " + request.method() + " " + request.url());
            EasyLog.printJson(this, RequestSupport.GSON.toJson(RequestSupport.textMap(params)));
        }
        return request;
    }

    static String joinUrl(String host, String path) {
        if (host == null) {
            host = "";
        }
        if (path == null || path.isEmpty()) {
            return host;
        }
        if (host.endsWith("/") && path.startsWith("/")) {
            return host + path.substring(1);
        }
        if (!host.isEmpty() && !host.endsWith("/") && !path.startsWith("/")) {
            return host + "/" + path;
        }
        return host + path;
    }
}
