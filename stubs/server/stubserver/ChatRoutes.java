// Stand-in for the app's server, which can't be had: the chat stream and the chat records.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat paths (app/chat/message/ChatRequestBuilder and chat/ChatRepository):
 * SSE ai/chat (ai_id, chat_msg_format "1" text / "2" image / "4" image + text, content, continue)
 * and SSE plot/chat (plot_id, target_ai_ids, continue …), chat/getRecord (ai_id, page_size,
 * last_message_id → ChatGetRecordApi.Bean), chat/getPlotRecord (plot_id …), plot/deleteRecord
 * (plot_id, msg_id) and chat/completions_async_task (task_id → ChatCompletionsAsyncTaskApi.Bean).
 *
 * A reply is made from the character's name and introduction and the user's words. Events: "start"
 * (JSON task_id), "message" chunks (JSON content), "done" (JSON task_id, finish_reason "stop",
 * msg_data = the user's record, reply_data = the reply's record); "error" (JSON code, message). Records go to {@link State#chats}. A character whose row has a
 * "chat_price" above 0 costs that many diamonds a message (not for its author); a user who has
 * fewer gets the error 120002 ("no diamonds" in the app).
 */
final class ChatRoutes implements Routes {

    static final int NOT_ENOUGH_DIAMONDS = 120002;
    private static final Pattern IMAGE_TAG = Pattern.compile("<img-start>(.*?)<img_end>(.*)", Pattern.DOTALL);

    /** Finished replies by task id: the user record (or null) and the reply record. */
    private final Map<String, Row[]> tasks = new HashMap<>();

    @Override
    public void register(StubServer server) {
        State st = server.state();

        server.sse("ai/chat", true, (req, sse) -> {
            Row user;
            Row reply;
            String taskId;
            synchronized (st) {
                Row ai = AiRoutes.requireAi(st, req.str("ai_id"));
                user = record(st, req, ai, "0");
                reply = answer(st, req.user(), ai, "0", user);
                taskId = "T" + st.nextId("task");
                tasks.put(taskId, new Row[]{user, reply});
            }
            stream(sse, taskId, user, reply);
        });

        // Each target character (all members when none is named) answers in turn.
        server.sse("plot/chat", true, (req, sse) -> {
            List<Row> replies = new ArrayList<>();
            String taskId;
            Row user = null;
            synchronized (st) {
                Row plot = st.plots.get(req.str("plot_id"));
                if (plot == null) {
                    throw Reply.toast("This group does not exist");
                }
                List<String> targets = new ArrayList<>();
                for (String id : req.str("target_ai_ids").split(",")) {
                    if (!id.isBlank()) {
                        targets.add(id.trim());
                    }
                }
                if (targets.isEmpty()) {
                    for (Object id : (List<?>) plot.get("ai_ids")) {
                        targets.add(String.valueOf(id));
                    }
                }
                Row first = null;
                for (String id : targets) {
                    Row ai = AiRoutes.requireAi(st, id);
                    if (first == null) {
                        first = ai;
                        user = record(st, req, ai, plot.str("id"));
                    }
                    replies.add(answer(st, req.user(), ai, plot.str("id"), user));
                }
                taskId = "T" + st.nextId("task");
                tasks.put(taskId, new Row[]{user, replies.isEmpty() ? null : replies.get(replies.size() - 1)});
            }
            // The user's record comes with the first reply's "done".
            for (Row r : replies) {
                stream(sse, taskId, r == replies.get(0) ? user : null, r);
            }
        });

        server.route("chat/getRecord", true, req -> page(st, req, "ai_id", req.str("ai_id"), "0"));

        // A group's history opens with its introduction card (source "3", type "8": the group's
        // introduction and name), stored when the user first opens the group.
        server.route("chat/getPlotRecord", true, req -> {
            synchronized (st) {
                Row plot = st.plots.get(req.str("plot_id"));
                User u = req.user();
                if (plot != null && st.chats.stream().noneMatch(c -> c.str("user_id").equals(u.id)
                        && c.str("plot_id").equals(plot.str("id")))) {
                    st.chats.add(new Row().with("id", String.valueOf(st.nextId("chat"))).with("user_id", u.id)
                            .with("ai_id", "0").with("plot_id", plot.str("id")).with("role", "assistant")
                            .with("type", "8").with("source", "3").with("content", plot.str("introduction"))
                            .with("msg_content", plot.str("introduction")).with("nickname", plot.str("name"))
                            .with("create_user_id", u.id).with("create_time", System.currentTimeMillis() / 1000));
                }
                return page(st, req, "plot_id", "", req.str("plot_id"));
            }
        });

        // Removes one of the user's own records (the single chat sends the character's id as plot_id).
        server.route("plot/deleteRecord", true, req -> {
            String id = req.str("plot_id");
            st.chats.removeIf(c -> c.str("user_id").equals(req.user().id) && c.str("id").equals(req.str("msg_id"))
                    && (c.str("plot_id").equals(id) || c.str("ai_id").equals(id)));
            return true;
        });

        server.route("chat/completions_async_task", true, req -> {
            Row[] t = tasks.get(req.str("task_id"));
            if (t == null || t[1] == null || !t[1].str("user_id").equals(req.user().id)) {
                throw Reply.toast("No such task");
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            Row ai = st.ais.get(t[1].str("ai_id"));
            bean.put("ai_info", ai == null ? null : ai.copy());
            bean.put("msg_data", t[0] == null ? null : item(t[0]));
            bean.put("reply_data", item(t[1]));
            return bean;
        });
    }

    /** Stores the user's message (none for "continue"); checks the price first. */
    private static Row record(State st, Req req, Row ai, String plotId) {
        User u = req.user();
        long price = ai.num("chat_price");
        if (price > 0 && !u.id.equals(ai.str("create_user"))) {
            if (u.diamonds < price) {
                throw Reply.error(NOT_ENOUGH_DIAMONDS, "Not enough diamonds");
            }
            u.diamonds -= price;
        }
        if ("1".equals(req.str("continue"))) {
            return null;
        }
        String content = req.str("content");
        if (content.isEmpty()) {
            throw Reply.toast("Please enter a message");
        }
        String format = req.str("chat_msg_format").isEmpty() ? "1" : req.str("chat_msg_format");
        Row r = newRecord(st, u, ai, plotId, "user", format, content);
        r.put("source", "1");
        r.put("width", req.str("image_width"));
        r.put("height", req.str("image_height"));
        if (st.chats.stream().noneMatch(c -> c != r && c.str("user_id").equals(u.id) && c.str("ai_id").equals(ai.str("id")))) {
            u.talkedNum++;
            ai.add("chat_use_num", 1);
        }
        ai.add("message_num", 1);
        return r;
    }

    /** The character's reply to the user's record (or to the last exchange, for "continue"). */
    private static Row answer(State st, User u, Row ai, String plotId, Row user) {
        String said = user == null ? "" : user.str("msg_content");
        String format = user == null ? "1" : user.str("type");
        Matcher m = IMAGE_TAG.matcher(said);
        String words;
        if ("2".equals(format)) {
            words = "a picture";
        } else if (m.matches()) {
            words = "a picture and \"" + m.group(2).trim() + "\"";
        } else if (said.isEmpty()) {
            words = "nothing new, so I go on";
        } else {
            words = "\"" + said + "\"";
        }
        String intro = ai.str("introduction").trim();
        String text = "I am " + ai.str("nickname") + (intro.isEmpty() ? "" : ", " + intro) + ". You sent me "
                + words + ".";
        Row r = newRecord(st, u, ai, plotId, "assistant", "1", text);
        r.put("source", "2");
        r.put("read_content", text);
        r.put("expected_read_time", String.valueOf(Math.max(1, text.length() / 15)));
        r.put("target_ai_id", ai.str("id"));
        r.put("nickname", ai.str("nickname"));
        return r;
    }

    private static Row newRecord(State st, User u, Row ai, String plotId, String role, String type, String content) {
        Row r = new Row().with("id", String.valueOf(st.nextId("chat"))).with("user_id", u.id)
                .with("ai_id", ai.str("id")).with("plot_id", plotId).with("role", role)
                .with("type", type).with("content", content).with("msg_content", content)
                .with("create_user_id", u.id).with("create_time", System.currentTimeMillis() / 1000);
        st.chats.add(r);
        return r;
    }

    /** Streams the reply a few words a chunk, then "done" with both records. */
    private static void stream(Sse sse, String taskId, Row user, Row reply) throws Exception {
        sse.eventJson("start", Map.of("task_id", taskId));
        String text = reply.str("msg_content");
        String[] words = text.split("(?<= )");
        StringBuilder chunk = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            chunk.append(words[i]);
            if (chunk.length() >= 12 || i == words.length - 1) {
                sse.eventJson("message", Map.of("content", chunk.toString()));
                chunk.setLength(0);
            }
        }
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("task_id", taskId);
        done.put("finish_reason", "stop");
        done.put("msg_data", user == null ? null : item(user));
        done.put("reply_data", item(reply));
        sse.eventJson("done", done);
    }

    /** A page of the user's records (ChatGetRecordApi.Bean), oldest first, before last_message_id. */
    private static Map<String, Object> page(State st, Req req, String key, String aiId, String plotId) {
        long before = State.parseLong(req.str("last_message_id"), Long.MAX_VALUE);
        if (before <= 0) {
            before = Long.MAX_VALUE;
        }
        int size = Math.max(1, req.intParam("page_size", 20));
        List<Row> mine = new ArrayList<>();
        for (Row c : st.chats) {
            boolean match = "ai_id".equals(key)
                    ? c.str("ai_id").equals(aiId) && "0".equals(c.str("plot_id"))
                    : c.str("plot_id").equals(plotId);
            if (match && c.str("user_id").equals(req.user().id) && c.num("id") < before) {
                mine.add(c);
            }
        }
        int from = Math.max(0, mine.size() - size);
        List<Row> list = new ArrayList<>();
        for (Row c : mine.subList(from, mine.size())) {
            list.add(item(c));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("complete", from == 0 ? 1 : 0);
        bean.put("list", list);
        return bean;
    }

    /** A record as ChatGetRecordApi.Item / MsgData / ReplyData read it (create_time a number). */
    private static Row item(Row c) {
        Row r = c.copy();
        r.remove("user_id");
        r.put("create_time", c.num("create_time"));
        return r;
    }
}
