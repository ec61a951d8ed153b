// Stand-in for the Umeng share SDK's WeChat callback (com.umeng.socialize), not served by the registry.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen WeChat opens to hand back a share or sign-in result. Without the WeChat SDK there is
 * no result to hand on, so it closes at once.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
