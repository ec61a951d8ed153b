// Stand-in for the app's server, which can't be had: the response envelope and its codes.
package stubserver;

import com.google.gson.Gson;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The envelope the app's RequestHandler and HttpData read: {"code":…, "message":…, "data":…}.
 * The numbers mirror HttpData's companion object (com.peldavex.ai.http.model.HttpData); change
 * both together.
 */
public final class Reply {
    private Reply() {}

    /** HttpData.CODE_SUCCESS */
    public static final int SUCCESS = 0;
    /** HttpData.CODE_TOKEN_INVALID: missing, unknown or revoked token. */
    public static final int TOKEN_INVALID = 1001;
    /** HttpData.CODE_TOAST_ERROR: the app shows the message as a toast. */
    public static final int TOAST_ERROR = 1002;
    /** HttpData.CODE_REAL_NAME_REQUIRED */
    public static final int REAL_NAME_REQUIRED = 1003;
    /** HttpData.CODE_BUSINESS_ERROR */
    public static final int BUSINESS_ERROR = 1004;
    /** HttpData.CODE_SILENT_ERROR */
    public static final int SILENT_ERROR = 1005;
    /** HttpData.CODE_NOTICE_ERROR */
    public static final int NOTICE_ERROR = 1006;

    /** Builds the envelope map that the frame serialises with Gson (nulls kept). */
    public static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    /**
     * The app reads "data" encrypted from any server but its built-in default one
     * (RequestHandler.decryptBody): Base64 of AES/ECB/NoPadding under the app's key (a placeholder
     * in its code). The JSON text is padded with spaces to the AES block size.
     */
    static Map<String, Object> sealed(Map<String, Object> envelope, Gson gson) throws Exception {
        Object data = envelope.get("data");
        if (data == null) {
            return envelope;
        }
        byte[] plain = gson.toJson(data).getBytes(StandardCharsets.UTF_8);
        byte[] padded = Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
        Arrays.fill(padded, plain.length, padded.length, (byte) ' ');
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(APP_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        Map<String, Object> out = new LinkedHashMap<>(envelope);
        out.put("data", Base64.getEncoder().encodeToString(cipher.doFinal(padded)));
        return out;
    }

    private static final String APP_KEY = "YOUR_AES_KEY_16B";

    public static Map<String, Object> ok(Object data) {
        return envelope(SUCCESS, "success", data);
    }

    /** Thrown by a route to answer a non-success envelope. */
    public static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A user-facing rejection (wrong code, wrong password …), shown by the app as a toast. */
    public static Failure toast(String message) {
        return new Failure(TOAST_ERROR, message);
    }

    public static Failure tokenInvalid() {
        return new Failure(TOKEN_INVALID, "Login expired, please log in again");
    }

    public static Failure error(int code, String message) {
        return new Failure(code, message);
    }
}
