// Stand-in for the app's server, which can't be had: ai/* paths of a character's page and chat.
package stubserver;

/**
 * ai/info (AiInfoApi: id → AiInfoApi.Bean), ai/followAi (AiFollowAiApi: ai_id) and ai/unFollowAi
 * (AiUnFollowAiApi: ai_id). Characters live in {@link State#ais}, follows in {@link State#follows}.
 */
final class AiRoutes implements Routes {

    @Override
    public void register(StubServer server) {
        State st = server.state();

        // The stored character as AiInfoApi.Bean, with the viewer's own fields: is_follow (Int,
        // 1 = the viewer follows it). Guests may look (home feed, details before login).
        // followed_num = its followers, friends_num = the users who talked with it.
        server.route("ai/info", false, req -> {
            Row ai = requireAi(st, req.str("id"));
            Row out = ai.copy();
            User u = req.user();
            out.put("is_follow", u != null && st.follow(u.id, "1", ai.str("id")) != null ? 1 : 0);
            out.put("is_show_settings", u != null && u.id.equals(ai.str("create_user")) ? 1 : 0);
            // The page's fan and talked counts.
            out.put("followed_num", ai.str("follow_num"));
            out.put("friends_num", ai.str("chat_use_num"));
            // The opening remark as it is read aloud (ai/miniMaxSpeechSynthesis) and how long that takes, in seconds.
            String remark = ai.str("open_remark").trim();
            out.put("open_remark_read_content", remark);
            out.put("open_remark_duration", remark.isEmpty() ? "" : String.valueOf(
                    (Math.max(ActionRoutes.MIN_MILLIS, Math.min(ActionRoutes.MAX_MILLIS, remark.length() * ActionRoutes.MILLIS_PER_CHAR)) + 999) / 1000));
            if (u != null) {
                out.putAll(st.viewerAi(u.id, ai.str("id"))); // the viewer's memory and persona (PanelRoutes)
            }
            return out;
        });

        // Follows once; a second follow changes nothing. Answer: no data (HttpData<Void>).
        server.route("ai/followAi", true, req -> {
            Row ai = requireAi(st, req.str("ai_id"));
            User u = req.user();
            if (st.follow(u.id, "1", ai.str("id")) == null) {
                st.follows.add(new Row().with("user_id", u.id).with("type", "1")
                        .with("target_id", ai.str("id"))
                        .with("create_time", String.valueOf(System.currentTimeMillis() / 1000)));
                ai.add("follow_num", 1);
                u.followNum++;
            }
            return null;
        });

        server.route("ai/unFollowAi", true, req -> {
            Row ai = requireAi(st, req.str("ai_id"));
            User u = req.user();
            Row f = st.follow(u.id, "1", ai.str("id"));
            if (f != null) {
                st.follows.remove(f);
                ai.add("follow_num", -1);
                u.followNum--;
            }
            return null;
        });
    }

    /** The stored character, or a toast error for an unknown or removed one. */
    static Row requireAi(State st, String id) {
        Row ai = st.ais.get(id);
        if (ai == null || !"1".equals(ai.str("status"))) {
            throw Reply.toast("This character does not exist");
        }
        return ai;
    }
}
