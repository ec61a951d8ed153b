// Stand-in for the app's server, which can't be had: daily sign-in, the lottery and invitations.
package stubserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import javax.imageio.ImageIO;

/**
 * sign/date, sign/signIn (once a day, diamonds to the ledger), lottery/info, lottery/lottery (one
 * draw a day), lottery/receive (a prize is claimed once), lottery/records, user/inviteList (the
 * users who entered my code through user/enterInviteCode); the prizes' pictures at lottery/prize/ID.png,
 * the lottery's rules as a picture at lottery/rules.png (config lottery_rule).
 */
final class SignRoutes implements Routes {

    /** Diamonds for one sign-in (SignDateApi.Bean.get_num). */
    static final int SIGN_REWARD = 10;
    /** Draws per user and day. */
    static final int DRAWS_PER_DAY = 1;
    /** A prize can be claimed this long after the draw. */
    static final long PRIZE_TTL_SECONDS = 7 * 86400L;

    /** A prize on the board; type 1 diamonds, type 2 VIP days; its picture is a plain square of rgb. */
    private record Prize(int id, String name, int type, int amount, int rgb) {}

    /** One prize for each of the board's eight cells (LotteryActivity fills empty ones with blanks). */
    private final List<Prize> prizes = List.of(
            new Prize(1, "10 diamonds", 1, 10, 0x7FB3FF),
            new Prize(2, "50 diamonds", 1, 50, 0x5C8DFF),
            new Prize(3, "1 day VIP", 2, 1, 0xFFC857),
            new Prize(4, "100 diamonds", 1, 100, 0x3D6BE0),
            new Prize(5, "20 diamonds", 1, 20, 0x9FD4FF),
            new Prize(6, "3 days VIP", 2, 3, 0xF0A830),
            new Prize(7, "200 diamonds", 1, 200, 0x2A4FB8),
            new Prize(8, "30 diamonds", 1, 30, 0x86C5F0));
    /** Signed days ("yyyy-MM-dd") per user id. */
    private final Map<String, Set<String>> signed = new LinkedHashMap<>();
    /** Drawn prizes per user id (State.lotteryDraws). */
    private Map<String, List<Row>> draws;
    private final Random random = new Random();

    @Override
    public void register(StubServer server) {
        State st = server.state();
        draws = st.lotteryDraws;

        // SignDateApi.Bean: this month's signed days.
        server.route("sign/date", true, req -> {
            Set<String> days = signed.getOrDefault(req.user().id, Set.of());
            String month = today().substring(0, 8);
            List<String> data = new ArrayList<>();
            List<Row> records = new ArrayList<>();
            for (String d : days) {
                if (d.startsWith(month)) {
                    data.add(d);
                    records.add(new Row().with("date", d).with("get_num", SIGN_REWARD));
                }
            }
            return new Row().with("able_sign", days.contains(today()) ? 0 : 1)
                    .with("get_num", String.valueOf(SIGN_REWARD)).with("data", data).with("sign_records", records);
        });

        server.route("sign/signIn", true, req -> {
            User u = req.user();
            Set<String> days = signed.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
            if (!days.add(today())) {
                throw Reply.toast("You have already signed in today");
            }
            st.credit(u, SIGN_REWARD, "Daily sign-in", today());
            return null;
        });

        // The prizes' pictures, at lottery/prize/ID.png.
        server.raw("lottery/prize/", (req, ex) -> {
            String name = req.path.substring("lottery/prize/".length());
            for (Prize p : prizes) {
                if (name.equals(p.id() + ".png")) {
                    StubServer.send(ex, 200, "image/png", solidPng(p.rgb()));
                    return;
                }
            }
            StubServer.send(ex, 404, "text/plain; charset=utf-8", "no such prize".getBytes(StandardCharsets.UTF_8));
        });

        // The rules page (BannerInfoActivity) shows config lottery_rule as a picture: this one.
        server.raw("lottery/rules.png", (req, ex) -> StubServer.send(ex, 200, "image/png", rulesPng()));

        // LotteryInfoApi.Bean
        server.route("lottery/info", true, req -> {
            long now = System.currentTimeMillis() / 1000;
            List<Row> list = new ArrayList<>();
            for (Prize p : prizes) {
                list.add(new Row().with("id", p.id()).with("name", p.name()).with("type", p.type())
                        .with("fm_image_url", picture(server, p)));
            }
            int left = drawsLeft(req.user());
            return new Row().with("id", "1").with("title", "Daily draw").with("desc", "").with("status", "1")
                    .with("type", "1").with("create_time", "").with("start_time", "")
                    .with("end_time", endOfDay(now)).with("prize_expire_time", now + PRIZE_TTL_SECONDS)
                    .with("prize_list", list).with("user_lottery_num", String.valueOf(left))
                    .with("user_lottery_tips", left + " left");
        });

        // LotteryApi.Bean: id is the prize's id on the board.
        server.route("lottery/lottery", true, req -> {
            User u = req.user();
            if (drawsLeft(u) <= 0) {
                throw Reply.toast("No draws left today");
            }
            Prize p = prizes.get(random.nextInt(prizes.size()));
            long now = System.currentTimeMillis() / 1000;
            draws.computeIfAbsent(u.id, k -> new ArrayList<>()).add(new Row()
                    .with("id", (int) st.nextId("draw")).with("name", p.name()).with("type", p.type())
                    .with("status", 1).with("able_Receive", 1).with("prize", p.id())
                    .with("create_time", PayRoutes.format(now * 1000, "yyyy-MM-dd HH:mm:ss"))
                    .with("day", today()).with("expire_time", now + PRIZE_TTL_SECONDS));
            return new Row().with("id", String.valueOf(p.id())).with("name", p.name()).with("fm_image_url", picture(server, p));
        });

        // LotteryReceiveApi: id is the draw's (record's) id.
        server.route("lottery/receive", true, req -> {
            User u = req.user();
            Row draw = null;
            for (Row r : draws.getOrDefault(u.id, List.of())) {
                if (r.str("id").equals(req.str("id"))) {
                    draw = r;
                }
            }
            if (draw == null) {
                throw Reply.toast("This prize does not exist");
            }
            if (draw.num("status") == 2) {
                throw Reply.toast("This prize has already been claimed");
            }
            if (draw.num("expire_time") < System.currentTimeMillis() / 1000) {
                throw Reply.toast("This prize has expired");
            }
            draw.with("status", 2).with("able_Receive", 0);
            Prize p = prizes.get((int) draw.num("prize") - 1);
            PayRoutes pay = PayRoutes.of(server);
            if (p.type() == 1) {
                st.credit(u, p.amount(), "Lottery prize", p.name());
            } else {
                pay.addVip(u, p.amount() * 86400L);
            }
            return null;
        });

        // LotteryRecordsApi.Bean, newest first.
        server.route("lottery/records", true, req -> {
            List<Row> all = new ArrayList<>();
            for (Row r : draws.getOrDefault(req.user().id, List.of())) {
                all.add(0, r.copy());
            }
            return new Row().with("total", all.size()).with("data_list", page(all, req));
        });

        // UserInviteListApi.Bean: who entered my code.
        server.route("user/inviteList", true, req -> {
            List<Row> all = new ArrayList<>();
            for (String id : req.user().invitees) {
                User f = st.userById(id);
                if (f != null) {
                    all.add(new Row().with("id", Integer.parseInt(f.id)).with("nickname", f.nickname)
                            .with("head_image", f.headImage)
                            .with("create_time", PayRoutes.format(f.createTime * 1000, "yyyy-MM-dd HH:mm"))
                            .with("is_member", PayRoutes.vipActive(f) ? "1" : "0")
                            .with("is_recharge", PayRoutes.of(server).orders().stream()
                                    .anyMatch(o -> o.userId.equals(f.id) && "1".equals(o.payStatus)) ? "1" : "0")
                            .with("status", "1"));
                }
            }
            return new Row().with("count", all.size()).with("data_list", page(all, req));
        });
    }

    private static String picture(StubServer server, Prize p) {
        return server.baseUrl() + "lottery/prize/" + p.id() + ".png";
    }

    /** A 64×64 PNG of one colour. */
    private static byte[] solidPng(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The lottery's rules, as these routes work: a bullet each, in dark words on light. */
    private byte[] rulesPng() throws IOException {
        List<String> rules = List.of(
                "Each day you have " + DRAWS_PER_DAY + " free draw.",
                "A draw stops on one of the " + prizes.size() + " prizes on the board, each as likely:"
                        + " diamonds or days of VIP.",
                "Claim a prize in your records within " + PRIZE_TTL_SECONDS / 86400 + " days.",
                "Diamonds go to your balance; VIP days add to your membership.");
        int width = 640;
        int pad = 32;
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 28);
        FontMetrics fm = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(font);
        List<String> lines = new ArrayList<>();
        for (String rule : rules) {
            String line = "\u2022";
            for (String word : rule.split(" ")) {
                if (fm.stringWidth(line + " " + word) > width - 2 * pad) {
                    lines.add(line);
                    line = "  " + word;
                } else {
                    line += " " + word;
                }
            }
            lines.add(line);
        }
        BufferedImage img = new BufferedImage(width, 2 * pad + lines.size() * fm.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xFFF6E5));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(font);
        g.setColor(new Color(0x333333));
        for (int i = 0; i < lines.size(); i++) {
            g.drawString(lines.get(i), pad, pad + fm.getAscent() + i * fm.getHeight());
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private int drawsLeft(User u) {
        int today = 0;
        for (Row r : draws.getOrDefault(u.id, List.of())) {
            if (r.str("day").equals(today())) {
                today++;
            }
        }
        return Math.max(0, DRAWS_PER_DAY - today);
    }

    private static List<Row> page(List<Row> all, Req req) {
        int page = Math.max(1, req.intParam("page", 1));
        int size = Math.max(1, req.intParam("page_size", 20));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Today as the app's calendar writes it (the device's time zone, which is this JVM's). */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static long endOfDay(long nowSeconds) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(nowSeconds * 1000);
        c.set(java.util.Calendar.HOUR_OF_DAY, 23);
        c.set(java.util.Calendar.MINUTE, 59);
        c.set(java.util.Calendar.SECOND, 59);
        return c.getTimeInMillis() / 1000;
    }
}
