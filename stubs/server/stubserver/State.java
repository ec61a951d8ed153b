// Stand-in for the app's server, which can't be had: everything it knows, in memory.
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in's data. Nothing is canned: answers are computed from these tables and the request.
 * The frame runs every ordinary route while holding this object's monitor, so routes may read and
 * write freely; an SSE route that streams should lock only around its reads and writes
 * ({@code synchronized (server.state()) { … }}).
 */
public final class State {
    /** An e-mail code as sent (no mail leaves the stand-in; tests read it with lastEmailCode). */
    public record EmailCode(String code, String type, long createdMillis) {}

    /** One config entry of common_api/getConfigs (GetConfigsApi.Data). */
    public static final class ConfigEntry {
        public final int configId;
        public final String code;
        public String title;
        public String type;
        public String value;

        ConfigEntry(int configId, String code, String title, String type, String value) {
            this.configId = configId;
            this.code = code;
            this.title = title;
            this.type = type;
            this.value = value;
        }
    }

    /** The latest app version (GetVersionApi.Bean); the app offers an update when version > 138. */
    public static final class Version {
        public int id = 1;
        public int version = 138;
        public String newName = "1.3.8";
        public String oldName = "1.3.7";
        /** "1" = forced update. */
        public String isForce = "0";
        public String tips = "";
        /** Where the update is downloaded from; set to a stand-in URL by the frame. */
        public String url = "";
        public String source = "overseas";
        public String createTime = "2024-01-01 00:00:00";
    }

    /** Codes are valid this long. */
    public static final long EMAIL_CODE_TTL_MILLIS = 10 * 60 * 1000L;

    final Random random = new SecureRandom();

    // ---------------------------------------------------------------- users and sessions
    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<String, User> usersByCode = new HashMap<>();
    /** token → user id; a user may hold several tokens (one per login). */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, EmailCode> emailCodes = new HashMap<>();
    private long nextUserId = 10001;

    // ---------------------------------------------------------------- common data
    /** Config groups by name ("系统协议", "海报", "系统配置") in insertion order. */
    final Map<String, List<ConfigEntry>> configGroups = new LinkedHashMap<>();
    private final Map<String, Integer> configGroupIds = new HashMap<>();
    private int nextConfigId = 1;
    public final Version version = new Version();
    /** Uploaded files by resource id. */
    final Map<String, Req.Upload> uploads = new LinkedHashMap<>();
    /** Static HTML pages served at the root (agreements, share page) by file name. */
    final Map<String, String> pages = new LinkedHashMap<>();

    // ---------------------------------------------------------------- extension point
    // Later jobs add their tables here, next to a Routes module of their own registered in
    // StubServer.MODULES: characters ("ai": ai/info, ai/create, square/list …), groups ("plot"),
    // follows, chat records and SSE replies, comments, messages, memory book, diamonds ledger …
    // Keep ids from nextId(kind) and link rows to User.id. User's counters (aiNumber,
    // groupNumber, createdCount, talkedNum, followNum) are meant to be updated by those routes.
    private final Map<String, Long> sequences = new HashMap<>();

    /** Characters ("ai") by id, in creation order; fields as AiInfoApi.Bean names them. */
    public final Map<String, Row> ais = new LinkedHashMap<>();
    /** Groups ("plot") by id, in creation order; "ai_ids" holds the member characters' ids. */
    public final Map<String, Row> plots = new LinkedHashMap<>();

    /** Stores a character made by owner (test hook and ai/create); returns it. */
    public synchronized Row addAi(User owner, String nickname, String introduction) {
        String id = String.valueOf(nextId("ai"));
        Row ai = new Row().with("id", id).with("code", "A" + id).with("type", "1")
                .with("nickname", nickname).with("introduction", introduction)
                .with("open_remark", "").with("head_image", "").with("bg_image", "")
                .with("sex", "").with("tags", new ArrayList<String>()).with("timbre_id", "")
                .with("settings", "").with("status", "1").with("auth_status", "1")
                .with("create_user", owner.id).with("author_name", owner.nickname)
                .with("author_avatar", owner.headImage).with("chat_use_num", "0")
                .with("follow_num", "0").with("comment_num", "0").with("message_num", "0")
                .with("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        ais.put(id, ai);
        owner.aiNumber++;
        owner.createdCount++;
        return ai;
    }

    /** Stores a group of characters made by owner (test hook and plot/create); returns it. */
    public synchronized Row addPlot(User owner, String name, List<String> aiIds) {
        String id = String.valueOf(nextId("plot"));
        Row plot = new Row().with("id", id).with("type", "2").with("name", name)
                .with("introduction", "").with("cover_image", "").with("open_remark", "")
                .with("ai_ids", new ArrayList<>(aiIds)).with("status", "1").with("auth_status", "1")
                .with("create_user", owner.id).with("follow_num", "0").with("chat_use_num", "0")
                .with("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        plots.put(id, plot);
        owner.groupNumber++;
        return plot;
    }

    /** A fresh numeric id for a kind of row ("ai", "plot", "comment" …), starting at 1. */
    public synchronized long nextId(String kind) {
        long id = sequences.getOrDefault(kind, 0L) + 1;
        sequences.put(kind, id);
        return id;
    }

    State() {
        seedConfig();
    }

    // ================================================================ users

    static String normEmail(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    public synchronized User userByEmail(String email) {
        return usersByEmail.get(normEmail(email));
    }

    public synchronized User userByCode(String code) {
        return code == null ? null : usersByCode.get(code.trim().toUpperCase(Locale.ROOT));
    }

    public synchronized User userById(String id) {
        return usersById.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(usersById.values());
    }

    /** Creates an account for this e-mail (no password yet). */
    public synchronized User createUser(String email) {
        String norm = normEmail(email);
        if (usersByEmail.containsKey(norm)) {
            throw new IllegalStateException("user exists: " + norm);
        }
        String id = String.valueOf(nextUserId++);
        String code;
        do {
            code = randomCode(8);
        } while (usersByCode.containsKey(code));
        User u = new User(id, code, norm, System.currentTimeMillis() / 1000);
        int at = norm.indexOf('@');
        u.nickname = at > 0 ? norm.substring(0, at) : "";
        u.diamonds = parseLong(configValue("register_reward_love_num"), 0);
        usersById.put(id, u);
        usersByEmail.put(norm, u);
        usersByCode.put(code, u);
        return u;
    }

    /** Test hook: an account with a password, ready for user/pwdLogin. */
    public synchronized User addUser(String email, String password) {
        User u = userByEmail(email);
        if (u == null) {
            u = createUser(email);
        }
        u.password = password;
        return u;
    }

    /** Deletes the account and every token it holds (user/remove). */
    public synchronized void removeUser(User u) {
        usersById.remove(u.id);
        usersByEmail.remove(u.email);
        usersByCode.remove(u.code);
        tokens.values().removeIf(u.id::equals);
    }

    /** Issues a new session token (test hook too: log a user in without the app). */
    public synchronized String issueToken(User u) {
        String t;
        do {
            t = randomHex(32);
        } while (tokens.containsKey(t));
        tokens.put(t, u.id);
        return t;
    }

    /** The user holding this token, or null when the token is unknown, revoked or empty. */
    public synchronized User userForToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : usersById.get(id);
    }

    /** Test hook: make a token stale, so the next request with it answers the expired-token code. */
    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    // ================================================================ e-mail codes

    /** Makes and keeps a random 6-digit code for the e-mail, replacing an older one. */
    public synchronized String newEmailCode(String email, String type) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        emailCodes.put(normEmail(email), new EmailCode(code, type, System.currentTimeMillis()));
        return code;
    }

    /** The last code made for this e-mail (used or not), or null. */
    public synchronized String lastEmailCode(String email) {
        EmailCode c = emailCodes.get(normEmail(email));
        return c == null ? null : c.code();
    }

    /** Checks a code; throws a toast error naming what is wrong. Does not use it up. */
    public synchronized void checkEmailCode(String email, String code) {
        EmailCode c = emailCodes.get(normEmail(email));
        if (c == null) {
            throw Reply.toast("Please get a verification code first");
        }
        if (System.currentTimeMillis() - c.createdMillis() > EMAIL_CODE_TTL_MILLIS) {
            throw Reply.toast("The verification code has expired, please get a new one");
        }
        if (code == null || !c.code().equals(code.trim())) {
            throw Reply.toast("The verification code is wrong");
        }
    }

    /** A code works once. */
    public synchronized void useEmailCode(String email) {
        emailCodes.remove(normEmail(email));
    }

    // ================================================================ config

    /** Sets (or adds) a config entry in a group; test hook and seed. */
    public synchronized void setConfig(String group, String code, String value) {
        List<ConfigEntry> list = configGroups.computeIfAbsent(group, g -> {
            configGroupIds.put(g, configGroupIds.size() + 1);
            return new ArrayList<>();
        });
        for (List<ConfigEntry> entries : configGroups.values()) {
            for (ConfigEntry e : entries) {
                if (e.code.equals(code)) {
                    e.value = value;
                    if (entries != list) {
                        entries.remove(e);
                        list.add(e);
                    }
                    return;
                }
            }
        }
        list.add(new ConfigEntry(nextConfigId++, code, code, "text", value));
    }

    /** A config value by code, or null. */
    public synchronized String configValue(String code) {
        for (List<ConfigEntry> entries : configGroups.values()) {
            for (ConfigEntry e : entries) {
                if (e.code.equals(code)) {
                    return e.value;
                }
            }
        }
        return null;
    }

    synchronized int configGroupId(String group) {
        return configGroupIds.getOrDefault(group, 0);
    }

    /**
     * Starting values for the keys AppConfig reads. The group names are the ones HomeActivity asks
     * for ("系统协议,海报,系统配置"); which key sits in which group is this stand-in's choice (the app
     * caches all entries by code, whatever their group).
     */
    private void seedConfig() {
        String agreements = "系统协议";
        String posters = "海报";
        String system = "系统配置";
        setConfig(agreements, "recharge_protocol", "");
        setConfig(agreements, "popup_tips", "");
        setConfig(posters, "share_bg_image", "");
        setConfig(posters, "invite_bg_image", "");
        setConfig(posters, "share_rule", "[]");
        setConfig(posters, "share_tips", "");
        setConfig(system, "start_page", "");
        setConfig(system, "is_open_plot", "1");
        setConfig(system, "share_limit", "5");
        setConfig(system, "register_reward_love_num", "0");
        setConfig(system, "reward_love_num", "0");
        setConfig(system, "invite_rule", "[]");
        setConfig(system, "user_questions", "[]");
        setConfig(system, "teenage_mode_rules", "[]");
        setConfig(system, "sign_rule", "");
        setConfig(system, "lottery_rule", "");
        setConfig(system, "about", "");
        setConfig(system, "ai_create_tips", "");
        setConfig(system, "about_memory_slot", "");
        setConfig(system, "about_perm_memory", "");
        setConfig(system, "transfer_vip_rules", "");
        setConfig(system, "temp_credit_rule", "");
        setConfig(system, "credit_tips", "");
    }

    // ================================================================ pages and files

    /** Sets a static page served at baseUrl + name (e.g. "user_protocol.html"). */
    public synchronized void setPage(String name, String html) {
        pages.put(name, html);
    }

    public synchronized String page(String name) {
        return pages.get(name);
    }

    /** Keeps an uploaded file; returns its resource id. */
    public synchronized String addUpload(Req.Upload upload) {
        String id = String.valueOf(nextId("upload"));
        uploads.put(id, upload);
        return id;
    }

    /** An uploaded file by resource id, or null. */
    public synchronized Req.Upload upload(String resourceId) {
        return uploads.get(resourceId);
    }

    // ================================================================ helpers

    synchronized String randomCode(int len) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    synchronized String randomHex(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    static long parseLong(String s, long fallback) {
        try {
            return s == null ? fallback : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
