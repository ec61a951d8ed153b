// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyLog;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file:
 * {@code EasyHttp.download(owner).method(HttpMethod.GET).file(f).url(u).resumableTransfer(true)
 * .listener(l).start()}. Global headers are sent; listener callbacks come on the main thread and
 * stop once the owner is destroyed; failures pass through the handler's downloadFail.
 */
public final class DownloadRequest extends HttpRequest<DownloadRequest> {

    private HttpMethod mMethod = HttpMethod.GET;
    private File mFile;
    private String mUrl;
    private boolean mResumable;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public HttpMethod getRequestMethod() {
        return mMethod;
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method != null ? method : HttpMethod.GET;
        return this;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    /** Continue a partial file (HTTP Range) instead of starting over. */
    public DownloadRequest resumableTransfer(boolean resumable) {
        mResumable = resumable;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * EasyHttp's DownloadRequest can take an expected MD5 through md5(...) and then fails with
     * FileMd5Exception on a mismatch; this stub has no md5 option and never checks the downloaded
     * file.
     */
    public DownloadRequest start() {
        final File file = mFile;
        final String url = mUrl;
        final boolean resumable = mResumable;
        final OnDownloadListener listener = mListener;
        final RequestTask task = startTask();
        if (task == null) {
            return this;
        }
        RequestSupport.runOnMain(() -> {
            task.observe();
            if (task.isAlive() && listener != null) {
                listener.onDownloadStart(file);
            }
        });
        RequestSupport.EXECUTOR.execute(() -> {
            Throwable error = null;
            try {
                download(task, file, url, resumable, listener);
            } catch (Throwable e) {
                if (task.isCancelled()) {
                    error = new CancelException("The download was cancelled", e);
                } else {
                    try {
                        error = handler().downloadFail(this, e);
                    } catch (Throwable handlerError) {
                        error = handlerError;
                    }
                    if (error == null) {
                        error = e;
                    }
                }
            }
            final Throwable finalError = error;
            RequestSupport.runOnMain(() -> {
                try {
                    if (task.isAlive() && listener != null) {
                        if (finalError == null) {
                            listener.onDownloadSuccess(file);
                        } else {
                            listener.onDownloadFail(file, finalError);
                        }
                    }
                } finally {
                    finishTask(task);
                    if (task.isOwnerAlive() && listener != null) {
                        listener.onDownloadEnd(file);
                    }
                }
            });
        });
        return this;
    }

    private void download(RequestTask task, File file, String url, boolean resumable,
                          OnDownloadListener listener) throws Throwable {
        if (file == null || url == null) {
            throw new IllegalStateException("A download needs file(...) and url(...)");
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        long existing = resumable && file.isFile() ? file.length() : 0;

        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> entry : EasyConfig.getInstance().getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        if (existing > 0) {
            builder.addHeader("Range", "bytes=" + existing + "-");
        }
        if (mMethod == HttpMethod.POST) {
            builder.post(RequestBody.create(new byte[0], null));
        }
        Call call = EasyConfig.getInstance().getClient().newCall(builder.build());
        task.setCall(call);
        EasyLog.printLog(this, "Download " + url + " -> " + file);
        try (Response response = call.execute()) {
            if (response.code() == 416 && existing > 0) {
                // the range starts at the end: the file is already complete
                return;
            }
            if (!response.isSuccessful()) {
                throw new ResponseException("HTTP " + response.code() + " " + response.message(), response);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new NullBodyException("The response has no body");
            }
            boolean append = existing > 0 && response.code() == 206;
            long done = append ? existing : 0;
            long total = body.contentLength() < 0 ? -1 : body.contentLength() + done;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress && listener != null) {
                        lastProgress = progress;
                        RequestSupport.runOnMain(() -> {
                            if (task.isAlive()) {
                                listener.onDownloadProgressChange(file, progress);
                            }
                        });
                    }
                }
            }
        }
    }
}
