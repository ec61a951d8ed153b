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
    /**
     * An e-mail or SMS code as sent, kept by e-mail or phone number (no mail or SMS leaves the
     * stand-in; tests read it with lastEmailCode / lastSmsCode).
     */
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
        /** The package served at url (download/app.apk; set by tests). */
        public byte[] apk = new byte[0];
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
    /**
     * Groups ("plot") by id, in creation order; "ai_ids" holds the member characters' ids,
     * "memory_num" / "memory_num_limit" the group's memory count (PanelRoutes' buyMemoryNum).
     */
    public final Map<String, Row> plots = new LinkedHashMap<>();

    /**
     * Follows (ai/followAi, plot/follow …), oldest first: "user_id", "type" ("1" = character,
     * "2" = group), "target_id", "create_time" (seconds). Written by AiRoutes; read by the lists of
     * followed characters (message/followList …).
     */
    public final List<Row> follows = new ArrayList<>();
    /**
     * Chat records, oldest first: "id", "user_id", "ai_id" (the character that speaks or is spoken
     * to), "plot_id" ("0" outside a group), "role" ("user" or "assistant"), "content",
     * "create_time" (seconds). Written by ChatRoutes; read by the inbox and talked-with lists.
     */
    public final List<Row> chats = new ArrayList<>();
    /**
     * System notices (message/system), oldest first, as MessageSystemApi.Data: "rec_id", "title",
     * "content", "image", "head_image", "nickname" (the sender), "create_time"; "user_id" is the
     * addressee ("0" = everyone). Read by MessageRoutes; added by tests (addNotice).
     */
    public final List<Row> notices = new ArrayList<>();
    /** The codes the pictures of common_api/imageCaptcha show, by picture id, until used (PhoneRoutes). */
    public final Map<String, String> pictureCodes = new LinkedHashMap<>();
    /** Feedback (user/question): "user_id", "content", "link_account", "image_ids", "image_urls". */
    public final List<Row> feedback = new ArrayList<>();
    /**
     * Reports (ai/userReport, plot/userReport): "user_id", "target_type" ("ai" or "plot"),
     * "target_id", "report_type", "chat_type", "content", "image_ids", "image_urls".
     */
    public final List<Row> reports = new ArrayList<>();
    /**
     * Comments on characters and groups, oldest first, as CommentFirstApi.Data / Child name them:
     * "id", "type" ("1" character, "2" group), "relation_id", "pid" ("0" = level 1, else the
     * level-1 comment a reply sits under), "reply_id", "content", "create_user", "create_time",
     * "status", "is_top", "like", and "liked_by" (user ids). Written by CommentRoutes.
     */
    public final List<Row> comments = new ArrayList<>();

    /**
     * What one user has set and bought for one character (chat side panel, PanelRoutes), keyed
     * "userId/aiId", with the per-viewer fields of AiInfoApi.Bean: "memory_used_slot" (memory book
     * entries), "memory_total_slot", "memory_perm_bought", "memory_perm_status", "memory_num",
     * "memory_num_limit" (all text) and "user_identity" (a Row: "sex", "nickname", "identity").
     * Written by PanelRoutes; merged into ai/info by AiRoutes.
     */
    public final Map<String, Row> viewerAi = new LinkedHashMap<>();
    /**
     * Diamond purchase items of user_recharge/category as UserRechargeCategoryApi.BeanItem: "id"
     * (Int), "type" (Int: 7 auto voice, 9 permanent memory, 10 memory slots, 15 memory count …),
     * "title", "pay_price" (text, diamonds), "actual_num" (Int, what one buys). Seeded by
     * PanelRoutes; other areas add their types.
     */
    public final List<Row> rechargeCategories = new ArrayList<>();

    /**
     * The diamond ledger of user/creditRecords per user id, oldest first, as
     * UserCreditRecordsApi.Data names the fields. Written through {@link #credit} (PayRoutes,
     * SignRoutes; other areas that add or take diamonds may use it too).
     */
    public final Map<String, List<Row>> creditRecords = new LinkedHashMap<>();

    /**
     * The lottery draws of lottery/records per user id, oldest first, as LotteryRecordsApi.Data
     * names the fields; "prize" is the prize's id on the board, "day" the draw's day (SignRoutes).
     */
    public final Map<String, List<Row>> lotteryDraws = new LinkedHashMap<>();

    /** Adds (a negative num takes) diamonds to the user's balance and writes a ledger row. */
    public synchronized void credit(User u, long num, String project, String tips) {
        u.diamonds += num;
        creditRecords.computeIfAbsent(u.id, k -> new ArrayList<>()).add(new Row()
                .with("id", String.valueOf(nextId("credit"))).with("project", project).with("tips", tips)
                .with("num", String.valueOf(num)).with("diamond_num", String.valueOf(num))
                .with("balance", String.valueOf(u.diamonds))
                .with("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))
                .with("type", "2").with("rel_id", "0").with("remark", "").with("tips_status", num > 0 ? 1 : 2)
                .with("update_time", null));
    }

    /** This user's settings for a character, made with the defaults on first use. */
    public synchronized Row viewerAi(String userId, String aiId) {
        return viewerAi.computeIfAbsent(userId + "/" + aiId, k -> new Row()
                .with("memory_used_slot", "0").with("memory_total_slot", "3")
                .with("memory_perm_bought", "0").with("memory_perm_status", "0")
                .with("memory_num", "20").with("memory_num_limit", "100")
                .with("user_identity", new Row().with("sex", "").with("nickname", "").with("identity", "")));
    }

    /** Sends a system notice to one user (or to everyone with userId "0"); returns it. */
    public synchronized Row addNotice(String userId, String title, String content) {
        Row n = new Row().with("rec_id", String.valueOf(nextId("notice"))).with("user_id", userId)
                .with("title", title).with("content", content).with("image", "").with("head_image", "")
                .with("nickname", "System").with("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        notices.add(n);
        return n;
    }

    /**
     * Dictionaries of common_api/systemDict by group name (the names the app sends as "keys"),
     * entries as SystemDictApi.Data: "id", "code", "name", "use_url". Written by SquareRoutes
     * (seed) and tests; read by the screens that ask for categories, styles, report reasons …
     */
    public final Map<String, List<Row>> dicts = new LinkedHashMap<>();
    /**
     * Banners of common_api/banners as BannersApi.BeansItem: "id", "image", "position" (1 Square
     * carousel, 3 and 7 Square tiles, 2 Mine), "status" (1 shown), "type" (1 link, 2 invite,
     * 3 sign-in), "title", "url", "content", "create_time", "update_time". Read by SquareRoutes.
     */
    public final List<Row> banners = new ArrayList<>();
    /** How long the limited-time member discount (getDiscountMemberStatus) lasts after sign-up. */
    public long discountOfferSeconds = 24 * 60 * 60;

    /** Adds an entry to a dictionary group (test hook and seed); returns it. */
    public synchronized Row addDict(String group, String code, String name) {
        Row d = new Row().with("id", (int) nextId("dict")).with("code", code).with("name", name)
                .with("use_url", "");
        dicts.computeIfAbsent(group, g -> new ArrayList<>()).add(d);
        return d;
    }

    /** Adds a shown banner (test hook); returns it. */
    public synchronized Row addBanner(int position, int type, String title, String image, String url) {
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        Row b = new Row().with("id", (int) nextId("banner")).with("position", position).with("type", type)
                .with("title", title).with("image", image).with("url", url).with("status", 1)
                .with("content", "").with("create_time", now).with("update_time", now);
        banners.add(b);
        return b;
    }

    /** The follow row of this user for a character ("1") or group ("2"), or null. */
    public synchronized Row follow(String userId, String type, String targetId) {
        for (Row f : follows) {
            if (f.str("user_id").equals(userId) && f.str("type").equals(type)
                    && f.str("target_id").equals(targetId)) {
                return f;
            }
        }
        return null;
    }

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
        Row plot = new Row().with("id", id).with("type", "2").with("name", name).with("title", name)
                .with("introduction", "").with("cover_image", "").with("open_remark", "")
                .with("ai_ids", new ArrayList<>(aiIds)).with("status", "1").with("auth_status", "1")
                .with("create_user", owner.id).with("follow_num", "0").with("chat_use_num", "0")
                .with("memory_num", "20").with("memory_num_limit", "100")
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
        return newUser(norm);
    }

    /** The account of this phone number (user/mobileLogin), or null. */
    public synchronized User userByPhone(String phone) {
        for (User u : usersById.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** Creates an account for this phone number, without an e-mail. */
    public synchronized User createPhoneUser(String phone) {
        User u = newUser("");
        u.phone = phone;
        u.nickname = "User " + phone.substring(Math.max(0, phone.length() - 4));
        return u;
    }

    private User newUser(String norm) {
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
        if (!norm.isEmpty()) {
            usersByEmail.put(norm, u);
        }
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

    /**
     * Config real_name_required = "1": a signed-in user without the real-name check
     * (authStatus 1) is asked for it on every path but the check itself and the account's own ones.
     */
    synchronized boolean realNameRequired(User u, String path) {
        return "1".equals(configValue("real_name_required")) && u.authStatus != 1
                && !List.of("user/authRealName", "user/info", "user/logout", "user/remove").contains(path);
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
        // The words at the top of the invite page (a JSON list of {text, color}), as
        // user/enterInviteCode works.
        setConfig(posters, "share_rule", "[{\"text\":\"Friends who enter your invitation code are counted"
                + " below.\",\"color\":\"\"}]");
        setConfig(posters, "share_tips", "");
        setConfig(system, "start_page", "");
        setConfig(system, "is_open_plot", "1");
        String shareLimit = "5";
        String inviteReward = "50";
        setConfig(system, "share_limit", shareLimit);
        setConfig(system, "register_reward_love_num", "0");
        setConfig(system, "reward_love_num", inviteReward);
        // The lines of the invite dialog (a JSON list of strings), as user/enterInviteCode works.
        setConfig(system, "invite_rule", "[\"Share your invitation code with friends.\","
                + "\"A friend enters your code when signing up, or later in Settings.\","
                + "\"A friend who enters your code gets " + inviteReward + " diamonds, and so do you, for up to "
                + shareLimit + " friends.\","
                + "\"An account can enter only one invitation code, and not its own.\"]");
        // The FAQ of the chat model screen (a JSON list of {question, answer}), as PanelRoutes and
        // ChatRoutes work.
        setConfig(system, "user_questions", "[{\"question\":\"Which chat models can I choose?\","
                + "\"answer\":\"Standard and Creative are open to everyone; Advanced is for members only.\"},"
                + "{\"question\":\"Does the model change the replies?\","
                + "\"answer\":\"No. On this server every model makes the same reply from the character's name,"
                + " its introduction and your words.\"}]");
        // The lines of the teen mode screen (a JSON list of strings), as SettingsRoutes works.
        setConfig(system, "teenage_mode_rules", "[\"To turn teen mode on, set a six-digit password.\","
                + "\"Turning it off asks for the same password; a wrong one is refused.\","
                + "\"Your account stays in teen mode until you turn it off.\"]");
        setConfig(system, "sign_rule", "Sign in once a day to get " + SignRoutes.SIGN_REWARD
                + " diamonds, added to your balance. A second sign-in on the same day is refused.");
        // The rules picture's URL; StubServer.start sets it once the server knows its base URL.
        setConfig(system, "lottery_rule", "");
        setConfig(system, "about", "This build talks to a stand-in server. It keeps accounts, characters and"
                + " chats in memory only, sends no e-mail or SMS, and reaches no payment provider.");
        setConfig(system, "ai_create_tips", "");
        setConfig(system, "about_memory_slot", "Each character's memory book has 3 slots at first. Every"
                + " memory you write takes one, and deleting it frees the slot. 5 more slots cost 50 diamonds."
                + " This server's replies do not read the memory book.");
        setConfig(system, "about_perm_memory", "Permanent memory costs 200 diamonds, once per character. Once"
                + " bought, you can switch it off and on. This server's replies do not use it.");
        setConfig(system, "transfer_vip_rules", "Your remaining VIP time moves to the user you find by ID or"
                + " invitation code, and your own VIP ends.<br>VIP from an experience card cannot be"
                + " transferred, and you cannot transfer VIP to yourself.");
        setConfig(system, "temp_credit_rule", "This server gives no temporary diamonds, so this count stays 0."
                + " All the diamonds you buy, win or are given are permanent.");
        setConfig(system, "credit_tips", "");
        // The group chat's tips (ConfigBean.PlotChatTipsBean: text, words to mark), as plot/chat works.
        setConfig(system, "plot_chat_tips", "{\"text\":\"Every character in the group answers your message in"
                + " turn. Type @ to choose who answers, or tap a character's picture to let it go on.\","
                + "\"mark\":[\"@\"]}");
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
