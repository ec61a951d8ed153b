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
 *
 * The group twins do the same to the user's records of a group (plot_id): plot/rewrite (plot_id,
 * msg_id, msg_type, content), plot/resay (id = the group, msg_key = the record), plot/chatBacktrack
 * (plot_id, msg_id, type), plot/restartPlot (id: the group's records go, its introduction card is
 * laid again when the group is next opened) and plot/replyForecast (id).
 * ai/miniMaxSpeechSynthesis (text, timbre_id …, output_format "url" → AiMiniMaxSpeechSynthesisApi.Bean
 * with data.audio = the URL of a WAV of the same generated tone, served at speech/N.wav).
 */
final class ActionRoutes implements Routes {

    /** Length of the speech per character of text, and its bounds. */
    static final int MILLIS_PER_CHAR = 8;
    static final int MIN_MILLIS = 200;
    static final int MAX_MILLIS = 1500;
    /** PCM bytes per "message" chunk. */
    static final int CHUNK_BYTES = 8820;
    /** Sample rate of the speech files of ai/miniMaxSpeechSynthesis. */
    static final int SPEECH_RATE = 16000;

    /** Speech files made by ai/miniMaxSpeechSynthesis, by path (speech/N.wav). */
    private final Map<String, byte[]> speeches = new LinkedHashMap<>();

    @Override
    public void register(StubServer server) {
        State st = server.state();

        server.route("ai/rewrite", true, req -> rewrite(reply(st, req.user(), req.str("ai_id"), "0", req.str("msg_id")), req));
        server.route("plot/rewrite", true, req ->
                rewrite(reply(st, req.user(), "", requirePlot(st, req.str("plot_id")), req.str("msg_id")), req));

        // Only the latest reply can be said again; each time it is said in other words.
        server.route("ai/resay", true, req -> resay(st, req.user(), reply(st, req.user(), req.str("ai_id"), "0", req.str("msg_id"))));
        server.route("plot/resay", true, req -> {
            String plotId = requirePlot(st, req.str("id"));
            return resay(st, req.user(), reply(st, req.user(), "", plotId, req.str("msg_key")));
        });

        server.route("ai/chatBacktrack", true, req ->
                backtrack(st, req, own(st, req.user(), req.str("ai_id"), "0", req.str("msg_id"))));
        server.route("plot/chatBacktrack", true, req ->
                backtrack(st, req, own(st, req.user(), "", requirePlot(st, req.str("plot_id")), req.str("msg_id"))));

        server.route("ai/restartAi", true, req -> {
            Row ai = AiRoutes.requireAi(st, req.str("ai_id"));
            st.chats.removeAll(conversation(st, req.user(), ai.str("id"), "0"));
            return null;
        });
        server.route("plot/restartPlot", true, req -> {
            st.chats.removeAll(conversation(st, req.user(), "", requirePlot(st, req.str("id"))));
            return null;
        });

        server.route("ai/replyForecast", true, req -> {
            Row ai = AiRoutes.requireAi(st, req.str("ai_id"));
            return forecast(conversation(st, req.user(), ai.str("id"), "0"), "yourself, " + ai.str("nickname"));
        });
        server.route("plot/replyForecast", true, req -> {
            Row plot = st.plots.get(requirePlot(st, req.str("id")));
            return forecast(conversation(st, req.user(), "", plot.str("id")), plot.str("name"));
        });

        // The tone of the stream below as a WAV file, answered with its URL.
        server.route("ai/miniMaxSpeechSynthesis", true, req -> {
            String text = req.str("text").trim();
            if (text.isEmpty()) {
                throw Reply.toast("No text to read");
            }
            int millis = Math.max(MIN_MILLIS, Math.min(MAX_MILLIS, text.length() * MILLIS_PER_CHAR));
            String name = "speech/" + st.nextId("speech") + ".wav";
            synchronized (speeches) {
                speeches.put(name, wav(SPEECH_RATE, tone(SPEECH_RATE, millis)));
            }
            Map<String, Object> bean = chunk(server.baseUrl() + name, 2);
            bean.put("extra_info", Map.of("audio_format", "wav", "audio_length", millis,
                    "audio_sample_rate", SPEECH_RATE, "audio_channel", 1, "usage_characters", text.length()));
            return bean;
        });
        server.raw("speech/", (req, ex) -> {
            byte[] bytes;
            synchronized (speeches) {
                bytes = speeches.get(req.path);
            }
            if (bytes == null) {
                StubServer.send(ex, 404, "text/plain", new byte[0]);
            } else {
                StubServer.send(ex, 200, "audio/wav", bytes);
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

    /** Puts the user's new text in place of the reply; answers the record (AiRewriteApi.Bean). */
    private static Object rewrite(Row r, Req req) {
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

    /** Says the conversation's last reply again in other words (AiReSayApi.Bean). */
    private static Object resay(State st, User u, Row r) {
        List<Row> all = conversation(st, u, r.str("ai_id"), r.str("plot_id"));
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

    /** Type "1" keeps the record and drops the later ones, "2" drops it too. */
    private static Object backtrack(State st, Req req, Row r) {
        boolean keep = !"2".equals(req.str("type"));
        long from = r.num("id");
        for (Row c : conversation(st, req.user(), r.str("ai_id"), r.str("plot_id"))) {
            if (c.num("id") > from || (!keep && c == r)) {
                st.chats.remove(c);
            }
        }
        return null;
    }

    /**
     * Answers to the last reply: a question about it, one to whom it is with (the character or
     * the group) and an answer to go on.
     */
    private static Object forecast(List<Row> all, String about) {
        Row last = null;
        for (Row c : all) {
            if ("assistant".equals(c.str("role")) && !"3".equals(c.str("source"))) {
                last = c;
            }
        }
        List<String> list = new ArrayList<>();
        if (last != null) {
            String words = last.str("msg_content");
            int cut = words.indexOf('.');
            list.add("What do you mean by \"" + (cut > 0 ? words.substring(0, cut) : words) + "\"?");
        }
        list.add("Tell me more about " + about + ".");
        list.add("Go on, I am listening.");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("list", list);
        bean.put("status", 1);
        return bean;
    }

    /** The stored group's id, or a toast error. */
    private static String requirePlot(State st, String id) {
        Row plot = st.plots.get(id);
        if (plot == null) {
            throw Reply.toast("This group does not exist");
        }
        return id;
    }

    /** The user's record msgId of the conversation (see {@link #conversation}), or a toast error. */
    private static Row own(State st, User u, String aiId, String plotId, String msgId) {
        for (Row c : conversation(st, u, aiId, plotId)) {
            if (c.str("id").equals(msgId)) {
                return c;
            }
        }
        throw Reply.toast("This message does not exist");
    }

    /** As {@link #own}, but only a character's reply. */
    private static Row reply(State st, User u, String aiId, String plotId, String msgId) {
        Row r = own(st, u, aiId, plotId, msgId);
        if (!"assistant".equals(r.str("role")) || "3".equals(r.str("source"))) {
            throw Reply.toast("Only a reply of the character can be changed");
        }
        return r;
    }

    /**
     * The user's records of the single chat with the character (plotId "0"), or of the group
     * (any character), oldest first.
     */
    private static List<Row> conversation(State st, User u, String aiId, String plotId) {
        boolean group = !"0".equals(plotId);
        List<Row> list = new ArrayList<>();
        for (Row c : st.chats) {
            if (c.str("user_id").equals(u.id) && c.str("plot_id").equals(plotId) && (group || c.str("ai_id").equals(aiId))) {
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

    /** 16-bit mono PCM in a WAV file. */
    static byte[] wav(int rate, byte[] pcm) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + pcm.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(36 + pcm.length)
                .put("WAVEfmt ".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(pcm.length).put(pcm);
        return b.array();
    }

    private static String hex(byte[] b, int from, int to) {
        StringBuilder sb = new StringBuilder((to - from) * 2);
        for (int i = from; i < to; i++) {
            sb.append(Character.forDigit((b[i] >> 4) & 0xF, 16)).append(Character.forDigit(b[i] & 0xF, 16));
        }
        return sb.toString();
    }
}
