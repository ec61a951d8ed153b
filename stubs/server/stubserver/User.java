// Stand-in for the app's server, which can't be had: one account.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An account kept in memory. Routes change the fields; {@link #profile} is what user/info answers. */
public final class User {
    /** Numeric id, sent as text ("10001"). */
    public final String id;
    /** The user's own code: shown as UID and shared as the invite code. */
    public final String code;
    public final String email;
    public final long createTime;

    /** Null until set through user/emailSetup. */
    public String password;
    public String phone = "";
    public String nickname = "";
    public String headImage = "";
    public String headImageId = "";
    public String personalitySignature = "";
    public String preference = "";
    public String registrationId = "";

    /** Real-name check (user/authRealName): 0 not done, 1 done. */
    public int authStatus;
    public String realName = "";
    public String idCardNumber = "";

    /** The inviter's code this user entered (user/enterInviteCode), "" if none. */
    public String enteredInviteCode = "";
    /** Ids of users who entered this user's code. */
    public final List<String> invitees = new ArrayList<>();

    /** 1 = member. */
    public int memberType;
    public int memberStatus;
    public int vipPerpetual;
    /** Seconds since the epoch, 0 = none. */
    public long vipExpireTime;
    /** Diamond ("candy") balance. */
    public long diamonds;

    public int createLimit = 3;
    public int createdCount;
    public int aiNumber;
    public int groupNumber;
    public int talkedNum;
    public int followNum;

    /** The first model (PanelRoutes) until the user chooses another. */
    public String chatModelName = "Standard";
    public String chatModelShortName = "STD";
    /** 1 = normal, 2 = teen mode (AppPrefs kv_user_model). */
    public int userModel = 1;
    public int teenagersPasswordStatus;
    public String autoVoiceStatus = "0";

    User(String id, String code, String email, long createTime) {
        this.id = id;
        this.code = code;
        this.email = email;
        this.createTime = createTime;
    }

    /**
     * The data of user/info. Keys follow the server's snake_case style used by the app's other
     * beans (head_image, personality_signature, invite_code, real_name, id_card_number …); the
     * app's UserInfoApi.Bean (missing in the app) has to map its properties onto these names.
     * invite_code is the user's own code, entered_invite_code the inviter's code the user entered.
     */
    public Map<String, Object> profile() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("code", code);
        m.put("email", email);
        m.put("phone", phone);
        m.put("nickname", nickname);
        m.put("head_image", headImage);
        m.put("personality_signature", personalitySignature);
        m.put("real_name", realName);
        m.put("id_card_number", idCardNumber);
        m.put("auth_status", authStatus);
        m.put("invite_code", code);
        m.put("entered_invite_code", enteredInviteCode);
        m.put("member_type", memberType);
        m.put("member_status", memberStatus);
        m.put("vip_perpetual", vipPerpetual);
        m.put("vip_expire_time", vipExpireTime);
        m.put("diamond_num", String.valueOf(diamonds));
        // The permanent and the temporary diamonds (PayRoutes' perm_credit2 / temp_credit2).
        m.put("candy_name", String.valueOf(diamonds));
        m.put("candy_desc", "0");
        m.put("share_num", String.valueOf(invitees.size()));
        m.put("create_limit", createLimit);
        m.put("create_remaining", Math.max(0, createLimit - createdCount));
        m.put("created_count", createdCount);
        m.put("ai_number", aiNumber);
        m.put("group_number", groupNumber);
        m.put("talked_num", String.valueOf(talkedNum));
        m.put("follow_num", String.valueOf(followNum));
        m.put("im_user_id", "");
        m.put("im_user_sig", "");
        m.put("chat_model_name", chatModelName);
        m.put("chat_model_short_name", chatModelShortName);
        m.put("user_model", userModel);
        m.put("teenagers_password_status", teenagersPasswordStatus);
        m.put("auto_voice_status", autoVoiceStatus);
        return m;
    }
}
