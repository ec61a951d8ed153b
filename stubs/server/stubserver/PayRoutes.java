// Stand-in for the app's server, which can't be had: membership, diamonds and paying.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Packages, orders, VIP state and the diamond ledger: user_recharge/categoryInfo, common_api/payType,
 * user_recharge/rechargeVip|rechargeLove|rechargeFreeChatCard, user_recharge/orderDetail,
 * notify/googlePayNotify, the diamond buys (
 * buyImgSendNumber, buyAiVideo; PanelRoutes sells the others), user/creditRecords,
 * transfer/queryUser, transfer/transferVip, and the web pay page pay/page.
 *
 * <p>No payment provider can be reached from here, so an order made for WeChat Pay, Alipay, Stripe,
 * Google Play or a web pay page stays unpaid: it turns paid only when a test says the provider was
 * paid ({@link #paidAtProvider}), as the provider's notice to the server would. Balance payment
 * (pay type 1) is settled here at once from the user's balance ({@link #setBalance}, 0 at first).
 */
public final class PayRoutes implements Routes {

    /** One package of categoryInfo or category. kind: vip, love (diamonds), card (experience card), extra. */
    static final class Pack {
        final String id;
        final String kind;
        /** Extras: the user_recharge/category type ("7", "8", "9", "10", "14"). */
        final String type;
        final String title;
        /** Price: money for vip/love/card (text as shown), diamonds for extras. */
        final String price;
        /** Days of VIP (vip, card), diamonds bought (love), amount bought (extras). */
        final int amount;

        Pack(String id, String kind, String type, String title, String price, int amount) {
            this.id = id;
            this.kind = kind;
            this.type = type;
            this.title = title;
            this.price = price;
            this.amount = amount;
        }
    }

    /** An order of rechargeVip/rechargeLove/rechargeFreeChatCard. */
    public static final class Order {
        public final String orderSn;
        public final String userId;
        public final Pack pack;
        public final int payType;
        /** "0" unpaid, "1" paid. */
        public String payStatus = "0";

        Order(String orderSn, String userId, Pack pack, int payType) {
            this.orderSn = orderSn;
            this.userId = userId;
            this.pack = pack;
            this.payType = payType;
        }
    }

    private static final Map<StubServer, PayRoutes> BY_SERVER = new WeakHashMap<>();

    private final List<Pack> packs = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** Money balance (in cents) per user id, for pay type 1. */
    private final Map<String, Long> balances = new LinkedHashMap<>();
    /** Users whose VIP came from the experience card. */
    private final Map<String, Boolean> freeCard = new LinkedHashMap<>();
    private StubServer server;
    private State st;

    /** The module of this server (test hooks). */
    public static PayRoutes of(StubServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.st = server.state();
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, this);
        }
        packs.add(new Pack("1", "vip", "", "Half a year", "29.99", 180));
        packs.add(new Pack("2", "vip", "", "One month", "6.99", 30));
        packs.add(new Pack("11", "love", "", "60 diamonds", "0.99", 60));
        packs.add(new Pack("12", "love", "", "300 diamonds", "4.99", 300));
        packs.add(new Pack("21", "card", "", "Experience card", "0.49", 3));

        // UserRechargeCategoryInfoApi.Bean
        server.route("user_recharge/categoryInfo", true, req -> {
            User u = req.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("credit2", String.valueOf(u.diamonds));
            m.put("perm_credit2", String.valueOf(u.diamonds));
            m.put("temp_credit2", "0");
            boolean everMember = u.vipExpireTime > 0;
            m.put("is_member", everMember ? 1 : 0);
            m.put("is_member_expired", everMember && !vipActive(u) ? 1 : 0);
            m.put("is_free_card", freeCard.getOrDefault(u.id, false) ? 1 : 0);
            m.put("member_end_time", everMember ? format(u.vipExpireTime * 1000, "yyyy-MM-dd HH:mm") : "");
            m.put("discount_end_time", System.currentTimeMillis());
            List<Row> member = new ArrayList<>();
            List<Row> recharge = new ArrayList<>();
            List<Row> card = new ArrayList<>();
            for (Pack p : packs) {
                Row r = new Row().with("id", p.id).with("title", p.title).with("show_title", p.title)
                        .with("pay_price", p.price).with("show_pay_price", p.price).with("show_currency", "$")
                        .with("product_currency", "USD").with("type", p.kind);
                switch (p.kind) {
                    case "vip" -> member.add(r.with("actual_num", String.valueOf(p.amount))
                            .with("show_num", String.valueOf(p.amount)).with("extra", String.valueOf(p.amount))
                            .with("is_discount", 0));
                    case "love" -> recharge.add(r.with("actual_num", String.valueOf(p.amount))
                            .with("show_num", String.valueOf(p.amount)).with("extra", "").with("is_first_charge", 0));
                    case "card" -> card.add(r.with("actual_num", p.amount).with("show_num", String.valueOf(p.amount))
                            .with("extra", String.valueOf(p.amount)).with("product_id", "card_" + p.id)
                            .with("first_recharge_level", ""));
                    default -> { }
                }
            }
            m.put("member_package", member);
            m.put("recharge_package", recharge);
            m.put("card_package", card);
            return m;
        });

        // PayTypeApi.Bean: the ways to pay this stand-in takes orders for.
        server.route("common_api/payType", false, req -> {
            List<Row> list = new ArrayList<>();
            list.add(payType(11, "WeChat Pay"));
            list.add(payType(21, "Alipay"));
            list.add(payType(23, "Alipay (Stripe)"));
            list.add(payType(32, "Google Play"));
            list.add(payType(12, "Card (web)"));
            list.add(payType(1, "Balance"));
            return list;
        });

        server.route("user_recharge/rechargeVip", true, req -> recharge(req, "vip"));
        server.route("user_recharge/rechargeLove", true, req -> recharge(req, "love"));
        server.route("user_recharge/rechargeFreeChatCard", true, req -> recharge(req, "card"));

        // UserRechargeOrderDetailApi.Bean
        server.route("user_recharge/orderDetail", true, req -> {
            Order o = orders.get(req.str("order_sn"));
            if (o == null || !o.userId.equals(req.user().id)) {
                throw Reply.toast("The order does not exist");
            }
            return new Row().with("order_sn", o.orderSn).with("pay_price", o.pack.price).with("pay_status", o.payStatus);
        });

        // GooglePayNotifyApi: the app reports a Google Play purchase; Google is not reachable, so
        // only an order whose provider a test has set paid is accepted.
        server.route("notify/googlePayNotify", true, req -> {
            Order o = orders.get(req.str("order_sn"));
            if (o == null || !o.userId.equals(req.user().id) || !"1".equals(o.payStatus)) {
                throw Reply.toast("The purchase could not be verified");
            }
            return null;
        });

        // The web pay page of pay types 12, 13, 41, 42, 43, 51 and 22.
        server.raw("pay/page", (req, ex) -> {
            String status;
            synchronized (st) {
                Order o = orders.get(req.str("order_sn"));
                status = o == null ? "unknown order" : "1".equals(o.payStatus) ? "paid" : "not paid";
            }
            StubServer.send(ex, 200, "text/html; charset=utf-8",
                    ("<html><body>Order " + req.str("order_sn") + ": " + status + "</body></html>")
                            .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        // Diamond extras PanelRoutes does not sell (user_recharge/category lists them from
        // State.rechargeCategories): image sends (type 8) and a character's video (type 14).
        synchronized (st) {
            addCategory(8, "Image sends", "20", 10);
            addCategory(14, "AI video", "80", 1);
        }
        server.route("user_recharge/buyImgSendNumber", true, req -> {
            buyExtra(req, 8);
            return null;
        });
        server.route("user_recharge/buyAiVideo", true, req -> {
            buyExtra(req, 14);
            return null;
        });

        // UserCreditRecordsApi.Bean; income_type 0 all, 1 income, 2 spending, 3 expired.
        server.route("user/creditRecords", true, req -> {
            String income = req.str("income_type");
            List<Row> all = new ArrayList<>(st.creditRecords.getOrDefault(req.user().id, List.of()));
            java.util.Collections.reverse(all);
            List<Row> picked = new ArrayList<>();
            for (Row r : all) {
                long num = r.num("num");
                boolean expired = r.num("tips_status") == 3;
                if (income.isEmpty() || income.equals("0") || (income.equals("1") && num > 0 && !expired)
                        || (income.equals("2") && num < 0 && !expired) || (income.equals("3") && expired)) {
                    picked.add(r);
                }
            }
            int page = Math.max(1, req.intParam("page", 1));
            int size = Math.max(1, req.intParam("page_size", 20));
            int from = Math.min(picked.size(), (page - 1) * size);
            return new Row().with("count", picked.size())
                    .with("data_list", new ArrayList<>(picked.subList(from, Math.min(picked.size(), from + size))));
        });

        // TransferQueryUserAPI.Bean: the account is a user's id or code.
        server.route("transfer/queryUser", true, req -> {
            User to = findUser(req.str("account"));
            if (to == null) {
                throw Reply.toast("No user with this ID");
            }
            return new Row().with("id", to.id).with("code", to.code).with("email", to.email)
                    .with("nickname", to.nickname).with("head_image", to.headImage);
        });

        // TransferVIPToUserAPI.Bean: moves the sender's remaining VIP time to the receiver.
        server.route("transfer/transferVip", true, req -> {
            User from = req.user();
            User to = findUser(req.str("to_user_id"));
            if (to == null) {
                throw Reply.toast("No user with this ID");
            }
            if (to == from) {
                throw Reply.toast("You cannot transfer VIP to yourself");
            }
            if (!vipActive(from) || freeCard.getOrDefault(from.id, false)) {
                throw Reply.toast("You have no VIP that can be transferred");
            }
            long now = System.currentTimeMillis() / 1000;
            long left = from.vipExpireTime - now;
            addVip(to, left);
            from.vipExpireTime = now;
            from.memberStatus = 0;
            return new Row().with("msg", "VIP transferred to " + to.nickname);
        });
    }

    // ================================================================ test hooks

    /**
     * TEST ONLY: the provider of this order (WeChat Pay, Alipay, Stripe, Google Play, a web pay page)
     * reports it paid, as its notice to the server would; the order is fulfilled.
     */
    public void paidAtProvider(String orderSn) {
        synchronized (st) {
            Order o = orders.get(orderSn);
            if (o == null) {
                throw new IllegalArgumentException("no order " + orderSn);
            }
            if (!"1".equals(o.payStatus)) {
                fulfil(o);
            }
        }
    }

    /** TEST ONLY: sets a user's money balance (cents) for pay type 1. */
    public void setBalance(User u, long cents) {
        synchronized (st) {
            balances.put(u.id, cents);
        }
    }

    /** The orders made so far, oldest first. */
    public List<Order> orders() {
        synchronized (st) {
            return new ArrayList<>(orders.values());
        }
    }

    // ================================================================ shared with SignRoutes

    /** Adds seconds of VIP after the current end (or from now). */
    void addVip(User u, long seconds) {
        long now = System.currentTimeMillis() / 1000;
        u.vipExpireTime = Math.max(now, u.vipExpireTime) + seconds;
        u.memberStatus = 1;
        u.memberType = 1;
    }

    // ================================================================ helpers

    private Object recharge(Req req, String kind) {
        User u = req.user();
        Pack p = pack(req.str("category_id"), kind);
        int payType = req.intParam("pay_type", -1);
        if (payType < 0) {
            throw Reply.toast("Please choose a way to pay");
        }
        long cents = Math.round(Double.parseDouble(p.price) * 100);
        long balance = balances.getOrDefault(u.id, 0L);
        if (payType == 1 && balance < cents) {
            throw Reply.toast("Your balance is not enough");
        }
        String orderSn = "SN" + System.currentTimeMillis() + st.nextId("order");
        Order o = new Order(orderSn, u.id, p, payType);
        orders.put(orderSn, o);
        if (payType == 1) {
            balances.put(u.id, balance - cents);
            fulfil(o);
        }
        String payUrl = server.baseUrl() + "pay/page?order_sn=" + orderSn;
        Row r = new Row().with("order_sn", orderSn).with("pay_type", String.valueOf(payType))
                .with("pay_time", String.valueOf(System.currentTimeMillis() / 1000))
                .with("success_tips", switch (kind) {
                    case "vip" -> "You are a VIP now";
                    case "card" -> "Your experience card is active";
                    default -> p.amount + " diamonds added";
                })
                .with("appId", "").with("partnerId", "").with("prepayId", "").with("nonceStr", "")
                .with("package", "").with("sign", "").with("alipay_order_str", "").with("pay_url", "")
                .with("google_play_product_id", "");
        switch (payType) {
            case 11, 61 -> r.with("appId", "wx_stand_in").with("partnerId", "stand_in").with("prepayId", "wx" + orderSn)
                    .with("nonceStr", st.randomHex(16)).with("package", "Sign=WXPay").with("sign", st.randomHex(32));
            case 21 -> r.with("alipay_order_str", "out_trade_no=" + orderSn + "&total_amount=" + p.price
                    + "&sign=" + st.randomHex(32));
            case 22 -> r.with("alipay_order_str", payUrl);
            case 23, 24 -> r.with("alipay_order_str", "pi_" + orderSn + "_secret_" + st.randomHex(12));
            case 32 -> r.with("google_play_product_id", kind + "_" + p.id);
            case 1 -> { }
            default -> r.with("pay_url", payUrl);
        }
        return r;
    }

    private Pack pack(String id, String kind) {
        for (Pack p : packs) {
            if (p.id.equals(id) && p.kind.equals(kind)) {
                return p;
            }
        }
        throw Reply.toast("This package is not on sale");
    }

    private void addCategory(int type, String title, String price, int actualNum) {
        st.rechargeCategories.add(new Row().with("id", (int) st.nextId("recharge_category"))
                .with("type", type).with("title", title).with("show_title", title)
                .with("pay_price", price).with("show_pay_price", price).with("actual_num", actualNum));
    }

    private void buyExtra(Req req, int type) {
        Row c = null;
        for (Row r : st.rechargeCategories) {
            if (r.num("type") == type && r.str("id").equals(req.str("category_id"))) {
                c = r;
            }
        }
        if (c == null) {
            throw Reply.toast("This package is not on sale");
        }
        if (req.user().diamonds < c.num("pay_price")) {
            throw Reply.toast("Not enough diamonds");
        }
        st.credit(req.user(), -c.num("pay_price"), c.str("title"), "");
    }

    private void fulfil(Order o) {
        o.payStatus = "1";
        User u = st.userById(o.userId);
        if (u == null) {
            return;
        }
        switch (o.pack.kind) {
            case "love" -> st.credit(u, o.pack.amount, "Recharge", o.pack.title);
            case "vip" -> {
                addVip(u, o.pack.amount * 86400L);
                freeCard.put(u.id, false);
            }
            case "card" -> {
                if (!vipActive(u)) {
                    freeCard.put(u.id, true);
                }
                addVip(u, o.pack.amount * 86400L);
            }
            default -> { }
        }
    }

    private User findUser(String account) {
        User u = st.userByCode(account);
        return u != null ? u : st.userById(account);
    }

    public static boolean vipActive(User u) {
        return u.vipExpireTime > System.currentTimeMillis() / 1000;
    }

    private static Row payType(int type, String name) {
        return new Row().with("pay_type", type).with("name", name).with("icon", "");
    }

    static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(millis));
    }
}
