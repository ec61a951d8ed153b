// Stand-in for the app's server, which can't be had: the paths of the chat's side panel (chat
// model, persona, memory book, memory purchases with diamonds, auto voice).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * common_api/getChatModelList, user/setChatModel, ai/userIdentity, memory/lists|create|update|
 * delete|updatePermMemoryStatus, user_recharge/category and the diamond purchases the panel sends
 * (buyPermanentMemory, buyMemorySlot, buyMemoryNum, openAutoVoice). Per-character settings live
 * in {@link State#viewerAi}, purchase items in {@link State#rechargeCategories}, diamonds in
 * {@link User#diamonds}.
 */
final class PanelRoutes implements Routes {

    /** Chat models as GetChatModelListApi.BeanItem, in list order; "is_exclusive" "1" = members only. */
    private final List<Row> models = new ArrayList<>();
    /** user id → chosen chat model id (none chosen = the first model). */
    private final Map<String, String> chosenModel = new LinkedHashMap<>();
    /** Memory book entries, oldest first, as MemoryListsApi.Data plus "user_id". */
    private final List<Row> memories = new ArrayList<>();

    @Override
    public void register(StubServer server) {
        State st = server.state();
        addModel(st, "Standard", "STD", "0", "0");
        addModel(st, "Advanced", "ADV", "1", "20");
        addModel(st, "Creative", "CRE", "0", "0");
        synchronized (st) {
            addCategory(st, 7, "Auto voice", "30", 30);
            addCategory(st, 9, "Permanent memory", "200", 1);
            addCategory(st, 10, "Memory slots", "50", 5);
            addCategory(st, 15, "Memory count", "10", 10);
        }

        // The user's choice is marked with user_select 1; guests see the first model marked.
        server.route("common_api/getChatModelList", false, req -> {
            List<Row> out = new ArrayList<>();
            String chosen = chosen(req.user());
            for (Row m : models) {
                out.add(m.copy().with("user_select", m.str("id").equals(chosen) ? 1 : 0));
            }
            return out;
        });

        // Members-only models are refused to others; the names go to the user's profile.
        server.route("user/setChatModel", true, req -> {
            Row m = model(req.str("chat_model_id"));
            User u = req.user();
            if ("1".equals(m.str("is_exclusive")) && u.memberStatus != 1) {
                throw Reply.toast("Open a membership or a free-chat card first");
            }
            chosenModel.put(u.id, m.str("id"));
            u.chatModelName = m.str("name");
            u.chatModelShortName = m.str("short_name");
            return null;
        });

        server.route("ai/userIdentity", true, req -> {
            Row ai = AiRoutes.requireAi(st, req.str("id"));
            Row identity = new Row().with("sex", req.str("sex")).with("nickname", req.str("nickname"))
                    .with("identity", req.str("identity"));
            st.viewerAi(req.user().id, ai.str("id")).put("user_identity", identity);
            return null;
        });

        // Newest first, a page at a time; total counts all of this user's entries for the AI.
        server.route("memory/lists", true, req -> {
            String aiId = req.str("ai_id");
            int page = Math.max(1, req.intParam("page", 1));
            int size = Math.max(1, req.intParam("page_size", 20));
            List<Row> mine = new ArrayList<>();
            synchronized (memories) {
                for (Row r : memories) {
                    if (r.str("user_id").equals(req.user().id) && r.str("ai_id").equals(aiId)) {
                        mine.add(0, r);
                    }
                }
            }
            List<Row> pageRows = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                Row r = mine.get(i).copy();
                r.remove("user_id");
                r.put("create_time", MessageRoutes.time(r.str("create_time"))); // shown as given
                pageRows.add(r);
            }
            return new Row().with("data_list", pageRows).with("total", mine.size());
        });

        // A full memory book is refused as a business error (the app then offers more slots).
        server.route("memory/create", true, req -> {
            Row ai = AiRoutes.requireAi(st, req.str("ai_id"));
            String content = req.str("content");
            if (content.isEmpty()) {
                throw Reply.toast("Write the memory first");
            }
            User u = req.user();
            Row v = st.viewerAi(u.id, ai.str("id"));
            synchronized (st) {
                if (v.num("memory_used_slot") >= v.num("memory_total_slot")) {
                    throw Reply.error(Reply.BUSINESS_ERROR, "No free memory slot");
                }
                v.add("memory_used_slot", 1);
            }
            synchronized (memories) {
                memories.add(new Row().with("id", String.valueOf(st.nextId("memory")))
                        .with("ai_id", ai.str("id")).with("content", content).with("show_content", content)
                        .with("create_user", u.id).with("user_id", u.id)
                        .with("create_time", String.valueOf(System.currentTimeMillis() / 1000)));
            }
            return null;
        });

        server.route("memory/update", true, req -> {
            String content = req.str("content");
            if (content.isEmpty()) {
                throw Reply.toast("Write the memory first");
            }
            Row r = ownMemory(req);
            r.put("content", content);
            r.put("show_content", content);
            return null;
        });

        server.route("memory/delete", true, req -> {
            Row r = ownMemory(req);
            synchronized (memories) {
                memories.remove(r);
            }
            st.viewerAi(req.user().id, r.str("ai_id")).add("memory_used_slot", -1);
            return null;
        });

        // Only bought permanent memory can be switched on or off.
        server.route("memory/updatePermMemoryStatus", true, req -> {
            Row ai = AiRoutes.requireAi(st, req.str("ai_id"));
            Row v = st.viewerAi(req.user().id, ai.str("id"));
            if (!"1".equals(v.str("memory_perm_bought"))) {
                throw Reply.toast("Buy permanent memory first");
            }
            v.put("memory_perm_status", "1".equals(req.str("status")) ? "1" : "0");
            return null;
        });

        // The items of one type; credit2 is the asking user's diamond balance.
        server.route("user_recharge/category", true, req -> {
            int type = req.intParam("type", 0);
            List<Row> out = new ArrayList<>();
            synchronized (st) {
                for (Row c : st.rechargeCategories) {
                    if (c.num("type") == type) {
                        out.add(c.copy().with("credit2", String.valueOf(req.user().diamonds)));
                    }
                }
            }
            return out;
        });

        server.route("user_recharge/buyPermanentMemory", true, req -> {
            Row ai = AiRoutes.requireAi(st, req.str("ai_id"));
            Row v = st.viewerAi(req.user().id, ai.str("id"));
            if ("1".equals(v.str("memory_perm_bought"))) {
                throw Reply.toast("Permanent memory is already bought");
            }
            pay(st, req, 9, 1);
            v.put("memory_perm_bought", "1");
            v.put("memory_perm_status", "1");
            return null;
        });

        // Answers the new number of slots (BuyMemorySlotApi.Bean.slot_num).
        server.route("user_recharge/buyMemorySlot", true, req -> {
            Row ai = AiRoutes.requireAi(st, req.str("ai_id"));
            Row v = st.viewerAi(req.user().id, ai.str("id"));
            Row c = pay(st, req, 10, 1);
            v.add("memory_total_slot", c.num("actual_num"));
            return new Row().with("slot_num", v.str("memory_total_slot"));
        });

        // num is counted in whole items of actual_num; rel_id is the character (type 1, the viewer's
        // count) or group (type 2, the group's own count).
        server.route("user_recharge/buyMemoryNum", true, req -> {
            long num = State.parseLong(req.str("num"), 0);
            Row c = category(st, req.str("category_id"), 15);
            long unit = Math.max(1, c.num("actual_num"));
            if (num <= 0 || num % unit != 0) {
                throw Reply.toast("Choose how much memory to buy");
            }
            String relId = req.str("rel_id");
            Row v;
            if ("2".equals(req.str("type"))) {
                v = st.plots.get(relId);
                if (v == null) {
                    throw Reply.toast("This group does not exist");
                }
            } else {
                AiRoutes.requireAi(st, relId);
                v = st.viewerAi(req.user().id, relId);
            }
            pay(st, req, 15, num / unit);
            v.add("memory_num", num);
            return null;
        });

        server.route("user_recharge/openAutoVoice", true, req -> {
            pay(st, req, 7, 1);
            req.user().autoVoiceStatus = "1";
            return null;
        });
    }

    private void addModel(State st, String name, String shortName, String exclusive, String money) {
        models.add(new Row().with("id", String.valueOf(st.nextId("chat_model"))).with("name", name)
                .with("short_name", shortName).with("describe", name + " chat model")
                .with("free_num", "0").with("is_exclusive", exclusive).with("money", money)
                .with("vip_money", money).with("sort", String.valueOf(models.size() + 1))
                .with("status", "1").with("type", "1").with("exclusive_tips", "")
                .with("is_share", 0).with("is_show_tips", "1"));
    }

    private static void addCategory(State st, int type, String title, String price, int actualNum) {
        st.rechargeCategories.add(new Row().with("id", (int) st.nextId("recharge_category"))
                .with("type", type).with("title", title).with("show_title", title)
                .with("pay_price", price).with("show_pay_price", price).with("actual_num", actualNum));
    }

    private String chosen(User u) {
        String id = u == null ? null : chosenModel.get(u.id);
        return id != null ? id : models.get(0).str("id");
    }

    private Row model(String id) {
        for (Row m : models) {
            if (m.str("id").equals(id)) {
                return m;
            }
        }
        throw Reply.toast("This model does not exist");
    }

    /** The caller's own memory entry named by "id". */
    private Row ownMemory(Req req) {
        synchronized (memories) {
            for (Row r : memories) {
                if (r.str("id").equals(req.str("id")) && r.str("user_id").equals(req.user().id)) {
                    return r;
                }
            }
        }
        throw Reply.toast("This memory does not exist");
    }

    /** The purchase item with this id, which must be of the given type. */
    private static Row category(State st, String id, int type) {
        synchronized (st) {
            for (Row c : st.rechargeCategories) {
                if (c.str("id").equals(id) && c.num("type") == type) {
                    return c;
                }
            }
        }
        throw Reply.toast("This item is not on sale");
    }

    /** Takes count × the item's price from the user's diamonds, or refuses a short balance. */
    private static Row pay(State st, Req req, int type, long count) {
        Row c = category(st, req.str("category_id"), type);
        long price = c.num("pay_price") * count;
        User u = req.user();
        synchronized (st) {
            if (u.diamonds < price) {
                throw Reply.toast("Not enough diamonds");
            }
            st.credit(u, -price, c.str("title"), "");
        }
        return c;
    }
}
