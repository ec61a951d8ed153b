/*
 * Gives the WeChat callback activity, inheriting all behaviour from WXCallbackActivity.
 */
package com.peldavex.ai.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
