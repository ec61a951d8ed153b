// Stand-in for the app's server, which can't be had: a creator's profile and the rankings.
package stubserver;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * author/info (AuthorInfoApi), author/getAiList (AuthorGetAiListApi), author/getPlotList
 * (AuthorGetPlotListApi), rankings/queryMonth (RankingMonthListAPI) and rankings/queryTotal
 * (RankingAllListAPI), and a group's page: plot/info (PlotInfoApi), plot/follow and
 * plot/unfollow (PlotFollowApi, PlotUnFollowApi; follows in {@link State#follows}). Creators are
 * {@link State} users, their works {@link State#ais} / {@link State#plots}; rankings count the
 * users who chatted with each character in {@link State#chats}.
 */
final class DiscoverRoutes implements Routes {

    /** Rows a ranking holds at most. */
    static final int RANKING_SIZE = 50;

    @Override
    public void register(StubServer server) {
        State st = server.state();

        // AuthorInfoApi: author_id. Answer: AuthorInfoApi.Bean.
        server.route("author/info", false, req -> {
            User a = requireAuthor(st, req.str("author_id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("code", a.code);
            m.put("nickname", a.nickname);
            m.put("head_image", a.headImage);
            m.put("author_avatar", a.headImage);
            m.put("personality_signature", a.personalitySignature);
            m.put("show_status", "1");
            m.put("status", "1");
            return m;
        });

        // AuthorGetAiListApi / AuthorGetPlotListApi: author_id, page, page_size. The creator's
        // public, live characters (groups), newest first. Answer: SquareListApi.Bean.
        server.route("author/getAiList", false, req -> {
            User a = requireAuthor(st, req.str("author_id"));
            List<Row> rows = new ArrayList<>();
            for (Row ai : st.ais.values()) {
                if (isShown(ai, a)) {
                    rows.add(0, ai.copy());
                }
            }
            return page(req, rows);
        });

        server.route("author/getPlotList", false, req -> {
            User a = requireAuthor(st, req.str("author_id"));
            List<Row> rows = new ArrayList<>();
            for (Row plot : st.plots.values()) {
                if (isShown(plot, a)) {
                    rows.add(0, SquareRoutes.asSquareItem(plot));
                }
            }
            return page(req, rows);
        });

        // RankingMonthListAPI / RankingAllListAPI: no parameters. Answer: [RankingListBean].
        server.route("rankings/queryMonth", false, req -> {
            YearMonth now = YearMonth.now(ZoneId.systemDefault());
            return ranking(st, chat -> YearMonth.from(Instant.ofEpochSecond(chat.num("create_time"))
                    .atZone(ZoneId.systemDefault())).equals(now));
        });

        server.route("rankings/queryTotal", false, req -> ranking(st, chat -> true));

        // PlotInfoApi: id. The stored group as PlotInfoApi.Bean: its name as "title", its member
        // characters as "ai_list" (with the group's remark for each), the viewer's "is_follow".
        server.route("plot/info", false, req -> {
            Row plot = requirePlot(st, req.str("id"));
            Row out = plot.copy();
            User owner = st.userById(plot.str("create_user"));
            out.put("title", plot.str("name"));
            out.put("bg_image", plot.str("bg_image").isEmpty() ? plot.str("cover_image") : plot.str("bg_image"));
            out.put("author_name", owner == null ? "" : owner.nickname);
            out.put("author_avatar", owner == null ? "" : owner.headImage);
            out.put("followed_num", plot.str("follow_num"));
            // Each member's open_remark and setting are the group's own for it (ai_open_remarks).
            Map<String, Row> remarks = new LinkedHashMap<>();
            for (Object r : (List<?>) plot.getOrDefault("ai_open_remarks", List.of())) {
                remarks.put(((Row) r).str("ai_id"), (Row) r);
            }
            List<Row> members = new ArrayList<>();
            for (Object aiId : (List<?>) plot.getOrDefault("ai_ids", List.of())) {
                Row ai = st.ais.get(String.valueOf(aiId));
                if (ai != null) {
                    Row remark = remarks.getOrDefault(ai.str("id"), new Row());
                    members.add(new Row().with("id", ai.str("id")).with("nickname", ai.str("nickname"))
                            .with("head_image", ai.str("head_image")).with("bg_image", ai.str("bg_image"))
                            .with("open_remark", remark.str("open_remark")).with("setting", remark.str("setting"))
                            .with("auth_status", ai.str("auth_status")));
                }
            }
            out.put("ai_list", members);
            User u = req.user();
            out.put("is_follow", u != null && st.follow(u.id, "2", plot.str("id")) != null ? 1 : 0);
            return out;
        });

        // PlotFollowApi / PlotUnFollowApi: id. As ai/followAi for a group ("type" "2" follows).
        server.route("plot/follow", true, req -> {
            Row plot = requirePlot(st, req.str("id"));
            User u = req.user();
            if (st.follow(u.id, "2", plot.str("id")) == null) {
                st.follows.add(new Row().with("user_id", u.id).with("type", "2").with("target_id", plot.str("id"))
                        .with("create_time", String.valueOf(System.currentTimeMillis() / 1000)));
                plot.add("follow_num", 1);
                u.followNum++;
            }
            return null;
        });

        server.route("plot/unfollow", true, req -> {
            Row plot = requirePlot(st, req.str("id"));
            User u = req.user();
            Row f = st.follow(u.id, "2", plot.str("id"));
            if (f != null) {
                st.follows.remove(f);
                plot.add("follow_num", -1);
                u.followNum--;
            }
            return null;
        });
    }

    private static Row requirePlot(State st, String id) {
        Row plot = st.plots.get(id);
        if (plot == null || !"1".equals(plot.str("status"))) {
            throw Reply.toast("This group does not exist");
        }
        return plot;
    }

    private static User requireAuthor(State st, String id) {
        User a = st.userById(id);
        if (a == null) {
            throw Reply.toast("This user does not exist");
        }
        return a;
    }

    private static boolean isShown(Row work, User author) {
        return author.id.equals(work.str("create_user")) && "1".equals(work.str("status"))
                && "1".equals(work.str("auth_status"));
    }

    private static Map<String, Object> page(Req req, List<Row> rows) {
        int page = Math.max(1, req.intParam("page", 1));
        int size = Math.max(1, req.intParam("page_size", 10));
        List<Row> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            out.add(rows.get(i));
        }
        return Map.of("count", rows.size(), "data_list", out);
    }

    /**
     * Live characters by the number of users who chatted with them in the counted records (most
     * first, older characters first on a tie); characters nobody chatted with are left out.
     */
    private static List<Object> ranking(State st, java.util.function.Predicate<Row> counted) {
        Map<String, Set<String>> talkers = new LinkedHashMap<>();
        for (Row chat : st.chats) {
            if ("user".equals(chat.str("role")) && counted.test(chat)) {
                talkers.computeIfAbsent(chat.str("ai_id"), k -> new HashSet<>()).add(chat.str("user_id"));
            }
        }
        List<Row> ranked = new ArrayList<>();
        for (Row ai : st.ais.values()) {
            Set<String> users = talkers.get(ai.str("id"));
            if (users != null && "1".equals(ai.str("status"))) {
                ranked.add(new Row().with("id", (int) ai.num("id")).with("nickname", ai.str("nickname"))
                        .with("head_image", ai.str("head_image")).with("connect_count", users.size())
                        .with("author", ai.str("author_name")));
            }
        }
        ranked.sort((x, y) -> Long.compare(y.num("connect_count"), x.num("connect_count")));
        return new ArrayList<>(ranked.subList(0, Math.min(RANKING_SIZE, ranked.size())));
    }
}
