// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.listener;

import java.io.File;

/** Callbacks of a download, all on the main thread. */
public interface OnDownloadListener {

    default void onDownloadStart(File file) {
    }

    /** progress: 0..100 (percent of the expected length; stays 0 when the length is unknown). */
    default void onDownloadProgressChange(File file, int progress) {
    }

    void onDownloadSuccess(File file);

    void onDownloadFail(File file, Throwable throwable);

    default void onDownloadEnd(File file) {
    }
}
