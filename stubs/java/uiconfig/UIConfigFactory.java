// Stand-in for Umeng one-key sign-in's auth-page UI configs (package uiconfig), not served by the registry.
package uiconfig;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

/** Picks the sign-in page style; the stand-in has one. */
public final class UIConfigFactory {

    private UIConfigFactory() {}

    public static BaseUIConfig create(Activity activity, UMVerifyHelper authHelper) {
        return new BaseUIConfig(activity, authHelper);
    }
}
