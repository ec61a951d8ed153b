// Stand-in for the app's server, which can't be had: user/* paths (login, password, profile, invite).
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The paths of the login and start jobs:
 * user/emailCaptcha (UserEmailCaptchaApi), user/emailLogin (UserEmailLoginApi),
 * user/pwdLogin (UserPwdLoginApi), user/emailSetup (UserEmailSetupApi),
 * user/info (UserInfoApi – missing in the app; path chosen here), user/shareUrl (ShareUrlApi),
 * user/enterInviteCode (UserEnterInviteCodeApi), user/authRealName (UserAuthRealNameApi),
 * user/update (UserUpdateApi), user/remove (UserRemoveApi), user/logout (LogoutApi).
 */
final class UserRoutes implements Routes {

    /** The path this stand-in serves the profile on; the app's UserInfoApi must use the same. */
    static final String USER_INFO_PATH = "user/info";

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final int PASSWORD_MIN = 6;
    private static final int PASSWORD_MAX = 20;

    @Override
    public void register(StubServer server) {
        State st = server.state();

        // UserEmailCaptchaApi: email, type ("0" from both screens), send_channel ("1" or "2" =
        // resend), image_captcha. No mail is sent; the code is kept for lastEmailCode and printed.
        // The app reads HttpData<Void>, so no data.
        server.route("user/emailCaptcha", false, req -> {
            String email = requireEmail(req);
            String code = st.newEmailCode(email, req.str("type"));
            System.out.println("stub-server: e-mail code for " + State.normEmail(email) + ": " + code);
            return null;
        });

        // UserEmailLoginApi: email + captcha. Logs in, or signs up an unknown e-mail
        // (is_register = 1, which sends the app to EnterInvitationCodeActivity).
        // Answer: LoginApi.Bean {token, is_register, is_back_reward, back_reward_num}.
        server.route("user/emailLogin", false, req -> {
            String email = requireEmail(req);
            st.checkEmailCode(email, req.str("captcha"));
            st.useEmailCode(email);
            User u = st.userByEmail(email);
            boolean isNew = u == null;
            if (isNew) {
                u = st.createUser(email);
            }
            return loginBean(st, u, isNew);
        });

        // UserPwdLoginApi: email + password. Answer: LoginApi.Bean.
        server.route("user/pwdLogin", false, req -> {
            String email = requireEmail(req);
            String password = req.str("password");
            if (password.isEmpty()) {
                throw Reply.toast("Please enter your password");
            }
            User u = st.userByEmail(email);
            if (u == null) {
                throw Reply.toast("This e-mail is not registered");
            }
            if (u.password == null) {
                throw Reply.toast("No password set yet, log in with a verification code");
            }
            if (!u.password.equals(password)) {
                throw Reply.toast("Wrong e-mail or password");
            }
            return loginBean(st, u, false);
        });

        // UserEmailSetupApi: email, captcha, password, password_confirm (set or reset the
        // password; an unknown e-mail is signed up). Answer: UserEmailSetupApi.Bean
        // {back_reward_num, is_back_reward, is_register, token}; the app reads HttpData<Void>.
        server.route("user/emailSetup", false, req -> {
            String email = requireEmail(req);
            String password = req.str("password");
            st.checkEmailCode(email, req.str("captcha"));
            if (password.length() < PASSWORD_MIN || password.length() > PASSWORD_MAX) {
                throw Reply.toast("The password must have " + PASSWORD_MIN + " to " + PASSWORD_MAX + " characters");
            }
            if (!password.equals(req.str("password_confirm"))) {
                throw Reply.toast("The two passwords differ");
            }
            st.useEmailCode(email);
            User u = st.userByEmail(email);
            boolean isNew = u == null;
            if (isNew) {
                u = st.createUser(email);
            }
            u.password = password;
            return loginBean(st, u, isNew);
        });

        // UserInfoApi (missing in the app): the profile, see User.profile() for the keys.
        server.route(USER_INFO_PATH, true, req -> req.user().profile());

        // ShareUrlApi: answer ShareUrlApi.Bean {invite_code, reward_love_num, share_url}.
        server.route("user/shareUrl", true, req -> {
            User u = req.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("invite_code", u.code);
            m.put("reward_love_num", orDefault(st.configValue("reward_love_num"), "0"));
            m.put("share_url", server.baseUrl() + "share.html?code=" + u.code);
            return m;
        });

        // UserEnterInviteCodeApi: invite_code = another user's code. Binds this user to the
        // inviter once; both get config reward_love_num diamonds (a ledger row each), the inviter
        // for its first share_limit friends only. The app reads HttpData<Any?>.
        server.route("user/enterInviteCode", true, req -> {
            User u = req.user();
            String code = req.str("invite_code");
            if (code.isEmpty()) {
                throw Reply.toast("Please enter an invitation code");
            }
            if (!u.enteredInviteCode.isEmpty()) {
                throw Reply.toast("You have already entered an invitation code");
            }
            User inviter = st.userByCode(code);
            if (inviter == null) {
                throw Reply.toast("This invitation code does not exist");
            }
            if (inviter == u) {
                throw Reply.toast("You cannot enter your own invitation code");
            }
            u.enteredInviteCode = inviter.code;
            inviter.invitees.add(u.id);
            long reward = State.parseLong(st.configValue("reward_love_num"), 0);
            if (reward > 0) {
                st.credit(u, reward, "Invite", "You entered " + inviter.nickname + "'s invitation code");
                if (inviter.invitees.size() <= State.parseLong(st.configValue("share_limit"), 5)) {
                    st.credit(inviter, reward, "Invite", u.nickname + " entered your invitation code");
                }
            }
            return null;
        });

        // UserAuthRealNameApi: real_name, id_card_number.
        server.route("user/authRealName", true, req -> {
            User u = req.user();
            String name = req.str("real_name");
            String number = req.str("id_card_number");
            if (name.isEmpty()) {
                throw Reply.toast("Please enter your name");
            }
            if (number.length() < 6) {
                throw Reply.toast("Please enter a valid ID number");
            }
            u.realName = name;
            u.idCardNumber = number;
            u.authStatus = 1;
            return null;
        });

        // UserUpdateApi: any of head_image, head_image_id, nickname, personality_signature,
        // preference, registration_id; absent fields stay as they are.
        server.route("user/update", true, req -> {
            User u = req.user();
            if (req.param("nickname") != null) {
                String nick = req.str("nickname");
                if (nick.isEmpty()) {
                    throw Reply.toast("The nickname cannot be empty");
                }
                if (nick.length() > 20) {
                    throw Reply.toast("The nickname is too long");
                }
                u.nickname = nick;
            }
            if (req.param("head_image") != null) {
                u.headImage = resolveUrl(server, req.str("head_image"));
            }
            if (req.param("head_image_id") != null) {
                u.headImageId = req.str("head_image_id");
            }
            if (req.param("personality_signature") != null) {
                u.personalitySignature = req.str("personality_signature");
            }
            if (req.param("preference") != null) {
                u.preference = req.str("preference");
            }
            if (req.param("registration_id") != null) {
                u.registrationId = req.str("registration_id");
            }
            return null;
        });

        // UserRemoveApi: deletes the account; its tokens stop working.
        server.route("user/remove", true, req -> {
            st.removeUser(req.user());
            return null;
        });

        // LogoutApi (no caller in the app today): ends this session only.
        server.route("user/logout", true, req -> {
            st.revokeToken(req.token());
            return null;
        });
    }

    static Map<String, Object> loginBean(State st, User u, boolean isNew) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", st.issueToken(u));
        m.put("is_register", isNew ? 1 : 0);
        // "Return reward" for users coming back after a long absence: not modelled, always 0.
        m.put("is_back_reward", 0);
        m.put("back_reward_num", 0);
        return m;
    }

    private static String requireEmail(Req req) {
        String email = req.str("email");
        if (email.isEmpty()) {
            throw Reply.toast("Please enter your e-mail");
        }
        if (!EMAIL.matcher(email).matches()) {
            throw Reply.toast("Please enter a valid e-mail");
        }
        return email;
    }

    /** A base_url of common_api/fileUpload (a path on this host) becomes a full URL. */
    private static String resolveUrl(StubServer server, String url) {
        if (url.isEmpty() || url.contains("://")) {
            return url;
        }
        return server.baseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }

    private static String orDefault(String v, String fallback) {
        return v == null || v.isEmpty() ? fallback : v;
    }
}
