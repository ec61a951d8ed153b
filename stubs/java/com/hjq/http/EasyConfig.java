// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Global settings of all requests. Configure once, e.g.
 * {@code EasyConfig.with(client).setServer(server).setHandler(handler).setInterceptor(i)
 * .setLogEnabled(true).addParam("k", v).addHeader("h", v).into();}
 * Later changes go through {@code EasyConfig.getInstance()}.
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    public static EasyConfig getInstance() {
        // With no configuration installed, this makes a default one on a bare OkHttpClient with no
        // server or handler; the library's getInstance() throws IllegalStateException instead.
        if (sConfig == null) {
            synchronized (EasyConfig.class) {
                if (sConfig == null) {
                    sConfig = new EasyConfig(new OkHttpClient());
                }
            }
        }
        return sConfig;
    }

    /** Starts a configuration; {@link #into()} makes it the global one. */
    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    private OkHttpClient mClient;
    private IRequestServer mServer;
    private IRequestHandler mHandler;
    private IRequestInterceptor mInterceptor;
    private boolean mLogEnabled;
    private String mLogTag = "EasyHttp";
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    private EasyConfig(OkHttpClient client) {
        mClient = client != null ? client : new OkHttpClient();
    }

    /** Installs this configuration as {@link #getInstance()}. */
    public void into() {
        // Installs the configuration without checking it; the library's into() throws
        // IllegalArgumentException when the client, server or handler is null.
        sConfig = this;
    }

    public EasyConfig setServer(String host) {
        return setServer(new FixedServer(host));
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    /** The configured handler, or null (requests then use a plain Gson handler). */
    public IRequestHandler getHandler() {
        return mHandler;
    }

    public EasyConfig setInterceptor(IRequestInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public IRequestInterceptor getInterceptor() {
        return mInterceptor;
    }

    public EasyConfig setClient(OkHttpClient client) {
        mClient = client;
        return this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public EasyConfig setLogTag(String tag) {
        mLogTag = tag;
        return this;
    }

    public String getLogTag() {
        return mLogTag;
    }

    /** A parameter sent with every request; a null value removes it. */
    public EasyConfig addParam(String key, Object value) {
        synchronized (mParams) {
            if (value == null) {
                mParams.remove(key);
            } else {
                mParams.put(key, value);
            }
        }
        return this;
    }

    public EasyConfig removeParam(String key) {
        synchronized (mParams) {
            mParams.remove(key);
        }
        return this;
    }

    /** A copy of the global parameters. */
    public Map<String, Object> getParams() {
        synchronized (mParams) {
            return new LinkedHashMap<>(mParams);
        }
    }

    /** A header sent with every request; a null value removes it. */
    public EasyConfig addHeader(String key, String value) {
        synchronized (mHeaders) {
            if (value == null) {
                mHeaders.remove(key);
            } else {
                mHeaders.put(key, value);
            }
        }
        return this;
    }

    public EasyConfig removeHeader(String key) {
        synchronized (mHeaders) {
            mHeaders.remove(key);
        }
        return this;
    }

    /** A copy of the global headers. */
    public Map<String, String> getHeaders() {
        synchronized (mHeaders) {
            return new LinkedHashMap<>(mHeaders);
        }
    }

    /** The server made by {@link #setServer(String)}: that host, JSON bodies. */
    private static final class FixedServer implements IRequestServer {
        private final String mHost;

        FixedServer(String host) {
            mHost = host;
        }

        @Override
        public String getHost() {
            return mHost;
        }
    }
}
