// Stand-in for the app's server, which can't be had: the messages tab and the talked-with lists.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * message/notice (MessageNoticeApi), message/chatList (MessageChatListApi), message/followList
 * (MessageFollowListApi, answered in MessageChatListApi's shape, which its screens read),
 * message/top, message/unTop, message/delete (id of a conversation), message/system
 * (MessageSystemApi), message/read (MessageReadApi: type "1" system notices, "2" interactions) and
 * comment/commentList (CommentCommentListApi: type "0" all, "1" received, "2" sent, "3" likes).
 *
 * Everything is derived from stored state: conversations from {@link State#chats} (one per
 * character, or per group for records with a "plot_id"), followed characters and groups from
 * {@link State#follows}, system notices from {@link State#notices}, interactions from
 * {@link State#comments}. This module keeps only each user's pins, deletions and read marks.
 */
final class MessageRoutes implements Routes {

    /** A user's flags for one conversation: "id", "is_top", "top_order", "deleted_upto" (chat id). */
    private final Map<String, Row> flagsByKey = new LinkedHashMap<>();
    /** Read marks by user id: the last system notice ("rec_id") and comment ("id") seen. */
    private final Map<String, Long> systemRead = new HashMap<>();
    private final Map<String, Long> interactionsRead = new HashMap<>();

    @Override
    public void register(StubServer server) {
        State st = server.state();

        // Answer: MessageNoticeApi.Bean {data_list, total}: the system notices entry (type "1"),
        // the interactions entry ("2"), then the recent chats ("3" character, "4" group).
        server.route("message/notice", true, req -> {
            User u = req.user();
            List<Row> all = new ArrayList<>();
            List<Row> notices = notices(st, u);
            Row lastNotice = notices.isEmpty() ? null : notices.get(0);
            all.add(new Row().with("id", "0").with("type", "1").with("ai_id", "0")
                    .with("title", "System notices").with("head_image", "")
                    .with("content", lastNotice == null ? "" : lastNotice.str("title"))
                    .with("create_time", lastNotice == null ? "" : time(lastNotice.str("create_time")))
                    .with("is_top", "0").with("plot_ai_head_image_list", List.of())
                    .with("unread", String.valueOf(notices.stream().filter(n ->
                            n.num("rec_id") > systemRead.getOrDefault(u.id, 0L)).count())));
            List<Row> received = received(st, u);
            Row lastReceived = received.isEmpty() ? null : received.get(0);
            all.add(new Row().with("id", "0").with("type", "2").with("ai_id", "0")
                    .with("title", "Interactions").with("head_image", "")
                    .with("content", lastReceived == null ? "" : lastReceived.str("content"))
                    .with("create_time", lastReceived == null ? "" : lastReceived.str("create_time"))
                    .with("is_top", "0").with("plot_ai_head_image_list", List.of())
                    .with("unread", String.valueOf(received.stream().filter(c ->
                            c.num("comment_id") > interactionsRead.getOrDefault(u.id, 0L)).count())));
            for (Row c : conversations(st, u)) {
                all.add(new Row().with("id", c.str("id")).with("type", c.str("kind").equals("plot") ? "4" : "3")
                        .with("ai_id", c.str("target_id")).with("title", c.str("nickname"))
                        .with("head_image", c.str("head_image")).with("content", c.str("content"))
                        .with("create_time", c.str("create_time")).with("is_top", c.str("is_top"))
                        .with("unread", "0").with("plot_ai_head_image_list", c.get("plot_ai_head_image_list")));
            }
            return pageOf(req, all);
        });

        // The characters and groups I talked with. type 3 character, 4 group (the talked-with
        // screen opens the character page with type - 2).
        server.route("message/chatList", true, req -> {
            List<Row> all = new ArrayList<>();
            for (Row c : conversations(st, req.user())) {
                all.add(new Row().with("id", c.str("id")).with("ai_id", c.str("target_id"))
                        .with("type", c.str("kind").equals("plot") ? 4 : 3)
                        .with("nickname", c.str("nickname")).with("head_image", c.str("head_image"))
                        .with("introduction", c.str("introduction")).with("content", c.str("content"))
                        .with("create_time", c.str("create_time")).with("is_top", (int) c.num("is_top"))
                        .with("plot_ai_head_image_list", c.get("plot_ai_head_image_list")));
            }
            return pageOf(req, all);
        });

        // The characters (type 0) and groups (type 1) I follow, newest follow first.
        server.route("message/followList", true, req -> {
            List<Row> all = new ArrayList<>();
            for (Row f : st.follows) {
                if (!f.str("user_id").equals(req.user().id)) {
                    continue;
                }
                boolean plot = f.str("type").equals("2");
                Row target = plot ? st.plots.get(f.str("target_id")) : st.ais.get(f.str("target_id"));
                if (target == null || !"1".equals(target.str("status"))) {
                    continue;
                }
                all.add(0, new Row().with("id", target.str("id")).with("ai_id", target.str("id"))
                        .with("type", plot ? 1 : 0).with("is_top", 0).with("isTop", false)
                        .with("nickname", plot ? target.str("name") : target.str("nickname"))
                        .with("head_image", plot ? target.str("cover_image") : target.str("head_image"))
                        .with("introduction", target.str("introduction")).with("content", "")
                        .with("create_time", time(f.str("create_time")))
                        .with("followed_num", target.str("follow_num")).with("comment_num", target.str("comment_num"))
                        .with("im_user_id", "")
                        .with("plot_ai_head_image_list", plot ? memberImages(st, target) : List.of()));
            }
            return pageOf(req, all);
        });

        server.route("message/top", true, req -> {
            Row c = conversation(req);
            c.put("is_top", "1");
            c.put("top_order", st.nextId("conversation-top"));
            return null;
        });

        server.route("message/unTop", true, req -> {
            conversation(req).put("is_top", "0");
            return null;
        });

        // Hides the conversation until the next message in it.
        server.route("message/delete", true, req -> {
            Row c = conversation(req);
            c.put("is_top", "0");
            c.put("deleted_upto", lastChatId(st, req.user(), c));
            return null;
        });

        // Answer: MessageSystemApi.Bean {data_list, total}, newest first.
        server.route("message/system", true, req -> {
            List<Row> all = new ArrayList<>();
            for (Row n : notices(st, req.user())) {
                all.add(n.copy().with("id", req.user().id).with("create_time", time(n.str("create_time"))));
            }
            return pageOf(req, all);
        });

        server.route("message/read", true, req -> {
            User u = req.user();
            switch (req.str("type")) {
                case "1" -> {
                    long last = 0;
                    for (Row n : notices(st, u)) {
                        last = Math.max(last, n.num("rec_id"));
                    }
                    systemRead.put(u.id, last);
                }
                case "2" -> {
                    long last = 0;
                    for (Row c : received(st, u)) {
                        last = Math.max(last, c.num("comment_id"));
                    }
                    interactionsRead.put(u.id, last);
                }
                default -> throw Reply.toast("Unknown message type");
            }
            return null;
        });

        // Answer: CommentCommentListApi.Bean {data_list, total}, newest first. Item type 1 = a
        // reply to my comment, 2 = a comment (on my character or group, or one I wrote), 3 = a
        // like on my comment.
        server.route("comment/commentList", true, req -> {
            User u = req.user();
            String type = req.str("type");
            List<Row> all = new ArrayList<>();
            if (type.equals("0") || type.equals("1") || type.isEmpty()) {
                all.addAll(received(st, u));
            }
            if (type.equals("0") || type.equals("2") || type.isEmpty()) {
                for (Row c : st.comments) {
                    if (c.str("create_user").equals(u.id)) {
                        all.add(item(st, c, u, u, 2));
                    }
                }
            }
            if (type.equals("0") || type.equals("3") || type.isEmpty()) {
                for (Row c : st.comments) {
                    if (!c.str("create_user").equals(u.id)) {
                        continue;
                    }
                    @SuppressWarnings("unchecked")
                    List<String> likedBy = (List<String>) c.get("liked_by");
                    for (String liker : likedBy) {
                        if (!liker.equals(u.id)) {
                            all.add(item(st, c, st.userById(liker), u, 3));
                        }
                    }
                }
            }
            all.sort((x, y) -> Long.compare(y.num("comment_id"), x.num("comment_id")));
            return pageOf(req, all);
        });
    }

    // ================================================================ conversations

    /**
     * The user's conversations, pinned first (latest pin first), then by latest message. Each:
     * the flags row's "id", "is_top", plus "kind", "target_id", "nickname", "head_image",
     * "introduction", "content" and "create_time" of the last message, member images of a group.
     */
    private List<Row> conversations(State st, User u) {
        Map<String, Row> last = new LinkedHashMap<>();
        for (Row chat : st.chats) {
            if (chat.str("user_id").equals(u.id)) {
                last.put(key(u, chat), chat);
            }
        }
        List<Row> out = new ArrayList<>();
        for (Map.Entry<String, Row> e : last.entrySet()) {
            Row chat = e.getValue();
            Row flags = flags(st, e.getKey());
            if (chat.num("id") <= flags.num("deleted_upto")) {
                continue;
            }
            boolean plot = isPlot(chat);
            Row target = plot ? st.plots.get(chat.str("plot_id")) : st.ais.get(chat.str("ai_id"));
            if (target == null || !"1".equals(target.str("status"))) {
                continue;
            }
            out.add(new Row().with("id", flags.str("id")).with("is_top", flags.str("is_top"))
                    .with("top_order", flags.num("top_order")).with("last_id", chat.num("id"))
                    .with("kind", plot ? "plot" : "ai").with("target_id", target.str("id"))
                    .with("nickname", plot ? target.str("name") : target.str("nickname"))
                    .with("head_image", plot ? target.str("cover_image") : target.str("head_image"))
                    .with("introduction", target.str("introduction"))
                    .with("content", chat.str("content")).with("create_time", time(chat.str("create_time")))
                    .with("plot_ai_head_image_list", plot ? memberImages(st, target) : List.of()));
        }
        out.sort((x, y) -> {
            int top = Long.compare(y.num("is_top"), x.num("is_top"));
            if (top != 0) {
                return top;
            }
            if (x.num("is_top") == 1) {
                return Long.compare(y.num("top_order"), x.num("top_order"));
            }
            return Long.compare(y.num("last_id"), x.num("last_id"));
        });
        return out;
    }

    private static boolean isPlot(Row chat) {
        return !chat.str("plot_id").isEmpty() && !"0".equals(chat.str("plot_id"));
    }

    private static String key(User u, Row chat) {
        return u.id + (isPlot(chat) ? "|plot|" + chat.str("plot_id") : "|ai|" + chat.str("ai_id"));
    }

    /** The flags of a conversation, made (with a new id) the first time it is listed. */
    private Row flags(State st, String key) {
        return flagsByKey.computeIfAbsent(key, k -> new Row().with("key", k)
                .with("id", String.valueOf(st.nextId("conversation"))).with("is_top", "0")
                .with("top_order", 0L).with("deleted_upto", 0L));
    }

    /** The conversation of the request's "id", one of the user's own. */
    private Row conversation(Req req) {
        String prefix = req.user().id + "|";
        for (Row c : flagsByKey.values()) {
            if (c.str("id").equals(req.str("id")) && c.str("key").startsWith(prefix)) {
                return c;
            }
        }
        throw Reply.toast("This conversation does not exist");
    }

    private static long lastChatId(State st, User u, Row flags) {
        long last = 0;
        for (Row chat : st.chats) {
            if (chat.str("user_id").equals(u.id) && key(u, chat).equals(flags.str("key"))) {
                last = Math.max(last, chat.num("id"));
            }
        }
        return last;
    }

    @SuppressWarnings("unchecked")
    private static List<String> memberImages(State st, Row plot) {
        List<String> out = new ArrayList<>();
        Object ids = plot.get("ai_ids");
        if (ids instanceof List) {
            for (Object id : (List<Object>) ids) {
                Row ai = st.ais.get(String.valueOf(id));
                if (ai != null) {
                    out.add(ai.str("head_image"));
                }
            }
        }
        return out;
    }

    // ================================================================ notices and interactions

    /** The system notices addressed to the user or to everyone, newest first. */
    private static List<Row> notices(State st, User u) {
        List<Row> out = new ArrayList<>();
        for (Row n : st.notices) {
            if (n.str("user_id").equals(u.id) || n.str("user_id").equals("0")) {
                out.add(0, n);
            }
        }
        return out;
    }

    /**
     * What others did to me, newest first, as interaction items: replies to my comments (type 1)
     * and comments on my characters and groups (type 2).
     */
    private static List<Row> received(State st, User u) {
        List<Row> out = new ArrayList<>();
        for (Row c : st.comments) {
            if (c.str("create_user").equals(u.id)) {
                continue;
            }
            Row replied = null;
            for (Row r : st.comments) {
                if (r.str("id").equals(c.str("reply_id"))) {
                    replied = r;
                }
            }
            if (replied != null && replied.str("create_user").equals(u.id)) {
                out.add(0, item(st, c, st.userById(c.str("create_user")), u, 1));
            } else if ("0".equals(c.str("pid"))) {
                Row target = target(st, c);
                if (target != null && target.str("create_user").equals(u.id)) {
                    out.add(0, item(st, c, st.userById(c.str("create_user")), u, 2));
                }
            }
        }
        return out;
    }

    private static Row target(State st, Row comment) {
        return "2".equals(comment.str("type")) ? st.plots.get(comment.str("relation_id"))
                : st.ais.get(comment.str("relation_id"));
    }

    /** A comment as CommentCommentListApi.Data, shown as done by actor. */
    private static Row item(State st, Row c, User actor, User viewer, int type) {
        Row target = target(st, c);
        String replyTo = "";
        for (Row r : st.comments) {
            if (r.str("id").equals(c.str("reply_id"))) {
                User w = st.userById(r.str("create_user"));
                replyTo = w == null ? "" : w.nickname;
            }
        }
        @SuppressWarnings("unchecked")
        List<String> likedBy = (List<String>) c.get("liked_by");
        return new Row().with("comment_id", c.str("id")).with("pid", c.str("pid"))
                .with("content", c.str("content")).with("create_time", time(c.str("create_time")))
                .with("create_user", actor == null ? "0" : actor.id)
                .with("nickname", actor == null ? "" : actor.nickname)
                .with("head_image", actor == null ? "" : actor.headImage)
                .with("bg_image", target == null ? "" : "2".equals(c.str("type"))
                        ? target.str("cover_image") : target.str("head_image"))
                .with("is_delete", 0).with("is_like", likedBy != null && likedBy.contains(viewer.id) ? 1 : 0)
                .with("record_id", c.str("id")).with("record_type", String.valueOf(type))
                .with("relation_id", c.str("relation_id")).with("relation_type", c.str("type"))
                .with("reply_user_nickname", replyTo).with("type", type).with("delete_tips", "");
    }

    // ================================================================ helpers

    /** {data_list, total} of one page (page, page_size). */
    private static Map<String, Object> pageOf(Req req, List<Row> rows) {
        int page = Math.max(1, req.intParam("page", 1));
        int size = Math.max(1, req.intParam("page_size", 10));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data_list", new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size),
                Math.min(rows.size(), page * size))));
        m.put("total", rows.size());
        return m;
    }

    /** Seconds since the epoch as the lists show them (the text a user reads). */
    static String time(String seconds) {
        long s = State.parseLong(seconds, -1);
        if (s < 0) {
            return seconds;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(s * 1000));
    }
}
