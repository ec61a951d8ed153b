// Stand-in for the app's server, which can't be had: the actions on a chat's messages and its speech.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths of the message actions in a single chat (chat/ChatRepository, chat/AiRewriteFlow) and of
 * the chat's speech (sse/api/MiniMaxSpeechSynthesisStreamApi). They work on the user's records in
 * {@link State#chats} (kept by {@link ChatRoutes}):
 * ai/rewrite (ai_id, msg_id, msg_type, content → AiRewriteApi.Bean: the reply with the new text),
 * ai/resay (ai_id, msg_id, msg_type → AiReSayApi.Bean: the last reply said again, a new text made
 * from the old one), ai/chatBacktrack (ai_id, msg_id, type "1" keeps the record and drops the later
 * ones, "2" drops it too), ai/restartAi (ai_id: the conversation starts over, its records go),
 * ai/replyForecast (ai_id → AiReplyForecastApi.Bean: replies the user might give to the last
 * reply), and SSE ai/miniMaxSpeechSynthesisStream (text, format "pcm", sample_rate): a generated
 * tone as long as the text takes to read, in "message" events of MiniMaxSpeechSynthesisStreamApi.Bean
 * (data.audio = hex of 16-bit mono PCM, data.status 1 while synthesising, 2 at the end).
 */
final class ActionRoutes implements Routes {

    /** Length of the speech per character of text, and its bounds. */
    static final int MILLIS_PER_CHAR = 8;
    static final int MIN_MILLIS = 200;
    static final int MAX_MILLIS = 1500;
    /** PCM bytes per "message" chunk. */
    static final int CHUNK_BYTES = 8820;

    @Override
    public void register(StubServer server) {
        State st = server.state();

        server.route("ai/rewrite", true, req -> {
            synchronized (st) {
                Row r = reply(st, req);
                String content = req.str("content").trim();
                if (content.isEmpty()) {
                    throw Reply.toast("Write the reply first");
                }
                r.put("content", content);
                r.put("msg_content", content);
                r.put("read_content", content);
                r.put("expected_read_time", String.valueOf(Math.max(1, content.length() / 15)));
                Row out = r.copy();
                out.remove("user_id");
                return out;
            }
        });

        // Only the latest reply can be said again; each time it is said in other words.
        server.route("ai/resay", true, req -> {
            synchronized (st) {
                Row r = reply(st, req);
                List<Row> all = conversation(st, req.user(), r.str("ai_id"));
                if (all.get(all.size() - 1) != r) {
                    throw Reply.toast("Only the last reply can be said again");
                }
                if (r.str("first_content").isEmpty()) {
                    r.put("first_content", r.str("msg_content"));
                }
                r.add("resay_num", 1);
                String text = "In other words (" + (r.num("resay_num") + 1) + "): " + r.str("first_content");
                r.put("content", text);
                r.put("msg_content", text);
                r.put("read_content", text);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("list", List.of(text));
                bean.put("status", 1);
                return bean;
            }
        });

        server.route("ai/chatBacktrack", true, req -> {
            synchronized (st) {
                Row r = own(st, req);
                boolean keep = !"2".equals(req.str("type"));
                long from = r.num("id");
                for (Row c : conversation(st, req.user(), r.str("ai_id"))) {
                    if (c.num("id") > from || (!keep && c == r)) {
                        st.chats.remove(c);
                    }
                }
                return null;
            }
        });

        server.route("ai/restartAi", true, req -> {
            synchronized (st) {
                Row ai = AiRoutes.requireAi(st, req.str("ai_id"));
                st.chats.removeAll(conversation(st, req.user(), ai.str("id")));
                return null;
            }
        });

        // Answers to the character's last reply: a question about it, one about the character
        // and an answer to go on.
        server.route("ai/replyForecast", true, req -> {
            synchronized (st) {
                Row ai = AiRoutes.requireAi(st, req.str("ai_id"));
                List<Row> all = conversation(st, req.user(), ai.str("id"));
                Row last = null;
                for (Row c : all) {
                    if ("assistant".equals(c.str("role"))) {
                        last = c;
                    }
                }
                List<String> list = new ArrayList<>();
                if (last != null) {
                    String words = last.str("msg_content");
                    int cut = words.indexOf('.');
                    list.add("What do you mean by \"" + (cut > 0 ? words.substring(0, cut) : words) + "\"?");
                }
                list.add("Tell me more about yourself, " + ai.str("nickname") + ".");
                list.add("Go on, I am listening.");
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("list", list);
                bean.put("status", 1);
                return bean;
            }
        });

        server.sse("ai/miniMaxSpeechSynthesisStream", true, (req, sse) -> {
            String text = req.str("text").trim();
            if (text.isEmpty()) {
                sse.error(Reply.TOAST_ERROR, "No text to read");
                return;
            }
            int rate = req.intParam("sample_rate", 44100);
            int millis = Math.max(MIN_MILLIS, Math.min(MAX_MILLIS, text.length() * MILLIS_PER_CHAR));
            byte[] pcm = tone(rate, millis);
            for (int off = 0; off < pcm.length; off += CHUNK_BYTES) {
                int end = Math.min(pcm.length, off + CHUNK_BYTES);
                sse.eventJson("message", chunk(hex(pcm, off, end), 1));
            }
            sse.eventJson("message", chunk("", 2));
        });
    }

    /** The user's record msg_id of the single chat with ai_id, or a toast error. */
    private static Row own(State st, Req req) {
        String id = req.str("msg_id");
        for (Row c : conversation(st, req.user(), req.str("ai_id"))) {
            if (c.str("id").equals(id)) {
                return c;
            }
        }
        throw Reply.toast("This message does not exist");
    }

    /** As {@link #own}, but only a character's reply. */
    private static Row reply(State st, Req req) {
        Row r = own(st, req);
        if (!"assistant".equals(r.str("role"))) {
            throw Reply.toast("Only a reply of the character can be changed");
        }
        return r;
    }

    /** The user's records of the single chat with the character, oldest first. */
    private static List<Row> conversation(State st, User u, String aiId) {
        List<Row> list = new ArrayList<>();
        for (Row c : st.chats) {
            if (c.str("user_id").equals(u.id) && c.str("ai_id").equals(aiId) && "0".equals(c.str("plot_id"))) {
                list.add(c);
            }
        }
        return list;
    }

    private static Map<String, Object> chunk(String audio, int status) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("audio", audio);
        data.put("status", status);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("data", data);
        bean.put("base_resp", Map.of("status_code", 0, "status_msg", "success"));
        bean.put("trace_id", "");
        return bean;
    }

    /** A 440 Hz sine, 16-bit little-endian mono, fading in and out over 10 ms. */
    static byte[] tone(int rate, int millis) {
        int samples = rate * millis / 1000;
        int fade = Math.max(1, rate / 100);
        byte[] out = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            double gain = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
            short s = (short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000 * gain);
            out[2 * i] = (byte) s;
            out[2 * i + 1] = (byte) (s >> 8);
        }
        return out;
    }

    private static String hex(byte[] b, int from, int to) {
        StringBuilder sb = new StringBuilder((to - from) * 2);
        for (int i = from; i < to; i++) {
            sb.append(Character.forDigit((b[i] >> 4) & 0xF, 16)).append(Character.forDigit(b[i] & 0xF, 16));
        }
        return sb.toString();
    }
}
