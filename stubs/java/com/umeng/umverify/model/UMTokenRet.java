// Stand-in for Umeng one-key sign-in (com.umeng.umverify), not served by the registry.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A sign-in answer: result code, message and (on success) the token. */
public class UMTokenRet {

    private String code;
    private String token;

    /** Parses {"code": "...", "msg": "...", "token": "..."}; throws on text that is not JSON. */
    public static UMTokenRet fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            UMTokenRet ret = new UMTokenRet();
            ret.code = object.optString("code", null);
            ret.token = object.optString("token", null);
            return ret;
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a token result: " + json, e);
        }
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
