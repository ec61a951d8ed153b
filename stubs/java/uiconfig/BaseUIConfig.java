// Stand-in for Umeng one-key sign-in's auth-page UI configs (package uiconfig), not served by the registry.
package uiconfig;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

/**
 * Styles the carrier's sign-in page of {@link UMVerifyHelper}. The stand-in helper shows no page,
 * so there is nothing to style: the calls keep the order of the real one and do nothing.
 */
public class BaseUIConfig {

    protected final Activity activity;
    protected final UMVerifyHelper authHelper;

    public BaseUIConfig(Activity activity, UMVerifyHelper authHelper) {
        this.activity = activity;
        this.authHelper = authHelper;
    }

    /** Sets up the sign-in page before UMVerifyHelper.getLoginToken opens it. */
    public void configAuthPage() {
    }

    /** Called from the host activity's onResume. */
    public void onResume() {
    }

    /** Drops what configAuthPage set up. */
    public void release() {
    }
}
