// Stand-in for the app's server, which can't be had: comments on a character or a group.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * comment/first (CommentFirstApi), comment/child (CommentChildApi), comment/add (CommentAddApi),
 * comment/like, comment/unLike (CommentLikeApi, CommentUnLikeApi), comment/top, comment/unTop
 * (CommentTopApi, CommentUnTopApi) and comment/delete (CommentDeleteApi). Comments live in
 * {@link State#comments}.
 */
final class CommentRoutes implements Routes {

    @Override
    public void register(StubServer server) {
        State st = server.state();

        // CommentFirstApi: type ("1" character, "2" group), relation_id, page, page_size. Level-1
        // comments, pinned first, then newest first, each with its oldest reply as "child".
        // Answer: CommentFirstApi.Bean {data_list, total (level-1 comments), total_comment (all)}.
        server.route("comment/first", false, req -> {
            String type = type(req);
            String relationId = req.str("relation_id");
            List<Row> level1 = new ArrayList<>();
            int all = 0;
            for (Row c : st.comments) {
                if (c.str("type").equals(type) && c.str("relation_id").equals(relationId)) {
                    all++;
                    if (isLevel1(c)) {
                        level1.add(0, c);
                    }
                }
            }
            level1.sort((x, y) -> Boolean.compare("1".equals(y.str("is_top")), "1".equals(x.str("is_top"))));
            List<Row> page = page(req, level1, 10);
            List<Row> out = new ArrayList<>();
            for (Row c : page) {
                List<Row> children = children(st, c.str("id"));
                Row d = view(st, c, req.user());
                d.put("child_count", String.valueOf(children.size()));
                d.put("child", children.isEmpty() ? List.of() : List.of(view(st, children.get(0), req.user())));
                out.add(d);
            }
            return Map.of("data_list", out, "total", level1.size(), "total_comment", all);
        });

        // CommentChildApi: pid, page, page_size, exclude_id. The replies of a level-1 comment,
        // oldest first. Answer: CommentChildApi.Bean {data_list, total}.
        server.route("comment/child", false, req -> {
            List<Row> children = children(st, req.str("pid"));
            children.removeIf(c -> c.str("id").equals(req.str("exclude_id")));
            List<Row> out = new ArrayList<>();
            for (Row c : page(req, children, 3)) {
                out.add(view(st, c, req.user()));
            }
            return Map.of("data_list", out, "total", children.size());
        });

        // CommentAddApi: type, relation_id, content, pid (the level-1 comment a reply goes under;
        // empty or "0" for a level-1 comment), reply_id (the comment answered). Answer: the new
        // comment as CommentFirstApi.Data (level 1) or CommentFirstApi.Child (reply).
        server.route("comment/add", true, req -> {
            User u = req.user();
            String content = req.str("content");
            if (content.isEmpty()) {
                throw Reply.toast("Please enter a comment");
            }
            String type = type(req);
            Row target = target(st, type, req.str("relation_id"));
            String pid = req.str("pid");
            Row c = new Row().with("id", String.valueOf(st.nextId("comment"))).with("type", type)
                    .with("relation_id", target.str("id")).with("content", content)
                    .with("create_user", u.id).with("status", "1").with("is_top", "0").with("like", "0")
                    .with("liked_by", new ArrayList<String>())
                    .with("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            if (pid.isEmpty() || "0".equals(pid)) {
                c.with("pid", "0").with("reply_id", "0");
            } else {
                Row parent = require(st, pid);
                Row replied = req.str("reply_id").isEmpty() ? parent : require(st, req.str("reply_id"));
                if (!isLevel1(parent) || !replied.str("relation_id").equals(parent.str("relation_id"))) {
                    throw Reply.toast("This comment does not exist");
                }
                c.with("pid", parent.str("id")).with("reply_id", replied.str("id"));
            }
            st.comments.add(c);
            target.add("comment_num", 1);
            return view(st, c, u);
        });

        // CommentLikeApi / CommentUnLikeApi: id, type. A user likes a comment once.
        // Answer: CommentLikeApi.Bean {like}.
        server.route("comment/like", true, req -> like(st, req, true));
        server.route("comment/unLike", true, req -> like(st, req, false));

        // CommentTopApi / CommentUnTopApi: id, type. Only the author of the character (group)
        // pins its level-1 comments. Answer: no data.
        server.route("comment/top", true, req -> top(st, req, "1"));
        server.route("comment/unTop", true, req -> top(st, req, "0"));

        // CommentDeleteApi: id. The writer or the author of the character (group) deletes a
        // comment; a level-1 comment goes with its replies. Answer: no data.
        server.route("comment/delete", true, req -> {
            Row c = require(st, req.str("id"));
            Row target = target(st, c.str("type"), c.str("relation_id"));
            User u = req.user();
            if (!u.id.equals(c.str("create_user")) && !u.id.equals(target.str("create_user"))) {
                throw Reply.toast("You can't delete this comment");
            }
            List<Row> gone = new ArrayList<>(List.of(c));
            if (isLevel1(c)) {
                gone.addAll(children(st, c.str("id")));
            }
            st.comments.removeAll(gone);
            target.add("comment_num", -gone.size());
            return null;
        });
    }

    private static String type(Req req) {
        return "2".equals(req.str("type")) ? "2" : "1";
    }

    private static boolean isLevel1(Row c) {
        return "0".equals(c.str("pid"));
    }

    /** The character ("1") or group ("2") commented on, or a toast error. */
    private static Row target(State st, String type, String id) {
        Row t = "2".equals(type) ? st.plots.get(id) : st.ais.get(id);
        if (t == null || !"1".equals(t.str("status"))) {
            throw Reply.toast("2".equals(type) ? "This group does not exist" : "This character does not exist");
        }
        return t;
    }

    private static Row require(State st, String id) {
        for (Row c : st.comments) {
            if (c.str("id").equals(id)) {
                return c;
            }
        }
        throw Reply.toast("This comment does not exist");
    }

    /** The replies under a level-1 comment, oldest first. */
    private static List<Row> children(State st, String pid) {
        List<Row> out = new ArrayList<>();
        for (Row c : st.comments) {
            if (c.str("pid").equals(pid) && !isLevel1(c)) {
                out.add(c);
            }
        }
        return out;
    }

    private static List<Row> page(Req req, List<Row> rows, int defaultSize) {
        int page = Math.max(1, req.intParam("page", 1));
        int size = Math.max(1, req.intParam("page_size", defaultSize));
        return new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
    }

    private static Map<String, Object> userInfo(User u) {
        return Map.of("id", (int) State.parseLong(u == null ? "" : u.id, 0),
                "nickname", u == null ? "" : u.nickname, "head_image", u == null ? "" : u.headImage);
    }

    /** A stored comment as the viewer sees it (CommentFirstApi.Data / Child fields). */
    private static Row view(State st, Row c, User viewer) {
        Row out = c.copy();
        @SuppressWarnings("unchecked")
        List<String> likedBy = (List<String>) out.remove("liked_by");
        Row target = "2".equals(c.str("type")) ? st.plots.get(c.str("relation_id")) : st.ais.get(c.str("relation_id"));
        out.put("create_time", MessageRoutes.time(c.str("create_time"))); // shown as given
        out.put("user_info", userInfo(st.userById(c.str("create_user"))));
        out.put("is_like", viewer != null && likedBy.contains(viewer.id) ? "1" : "0");
        out.put("is_own", viewer != null && viewer.id.equals(c.str("create_user")) ? 1 : 0);
        out.put("is_author", target != null && target.str("create_user").equals(c.str("create_user")) ? 1 : 0);
        if (!isLevel1(c)) {
            Row replied = null;
            for (Row r : st.comments) {
                if (r.str("id").equals(c.str("reply_id"))) {
                    replied = r;
                }
            }
            // A reply to the level-1 comment itself names nobody; a reply to a reply names its writer.
            boolean toReply = replied != null && !isLevel1(replied);
            out.put("reply_user", toReply ? userInfo(st.userById(replied.str("create_user"))) : null);
            out.put("reply_user_id", toReply ? replied.str("create_user") : "0");
        }
        return out;
    }

    private static Object like(State st, Req req, boolean like) {
        Row c = require(st, req.str("id"));
        @SuppressWarnings("unchecked")
        List<String> likedBy = (List<String>) c.get("liked_by");
        String uid = req.user().id;
        if (like && !likedBy.contains(uid)) {
            likedBy.add(uid);
        } else if (!like) {
            likedBy.remove(uid);
        }
        c.put("like", String.valueOf(likedBy.size()));
        return Map.of("like", c.str("like"));
    }

    private static Object top(State st, Req req, String top) {
        Row c = require(st, req.str("id"));
        Row target = target(st, c.str("type"), c.str("relation_id"));
        if (!req.user().id.equals(target.str("create_user"))) {
            throw Reply.toast("Only the author can pin comments");
        }
        if (!isLevel1(c)) {
            throw Reply.toast("Only comments can be pinned");
        }
        c.put("is_top", top);
        return null;
    }
}
