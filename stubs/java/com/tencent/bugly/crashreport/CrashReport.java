// Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly:crashreport), a reporting service
// that is not rebuilt: nothing is sent anywhere; reported exceptions go to the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static final String TAG = "CrashReport";

    private CrashReport() {}

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        Log.i(TAG, "crash reporting not available; device " + (strategy == null ? null : strategy.getDeviceID()));
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w(TAG, "caught exception", throwable);
    }

    /** The device details a report would carry. */
    public static class UserStrategy {
        private String deviceId;
        private String deviceModel;

        public UserStrategy(Context context) {}

        public void setDeviceID(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceID() {
            return deviceId;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getDeviceModel() {
            return deviceModel;
        }
    }
}
