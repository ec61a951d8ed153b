// Stand-in for the app's server, which can't be had: the lists and extras of the home screen's tabs.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * square/list (SquareListApi: the home feed and the Square grids), common_api/systemDict
 * (SystemDictApi), common_api/banners (BannersApi) and user_recharge/getDiscountMemberStatus
 * (LimitTimeApi). Characters and groups live in {@link State#ais} / {@link State#plots},
 * dictionaries in {@link State#dicts}, banners in {@link State#banners}.
 */
final class SquareRoutes implements Routes {

    @Override
    public void register(StubServer server) {
        State st = server.state();

        // SquareListApi: page, page_size (Int), keyword, tag_id, sex, from_page ("home" = the feed
        // of characters; "video" = characters with a video). Public ("auth_status" "1"), live
        // ("status" "1") rows, newest first. Answer: SquareListApi.Bean {count, data_list:
        // [AiInfoApi.Bean]}; a group is sent in the same shape with "type" "2". A character carries
        // the viewer's own fields (is_follow, memory) as ai/info does: a feed page's chat reads them.
        server.route("square/list", false, req -> {
            String from = req.str("from_page");
            String keyword = req.str("keyword").toLowerCase(Locale.ROOT);
            String tag = req.str("tag_id");
            String sex = req.str("sex");
            List<Row> all = new ArrayList<>();
            for (Row ai : st.ais.values()) {
                if (!"video".equals(from) || !ai.str("video_url").isEmpty()) {
                    all.add(ai);
                }
            }
            if (!"home".equals(from) && !"video".equals(from) && sex.isEmpty()) {
                for (Row plot : st.plots.values()) {
                    all.add(asSquareItem(plot));
                }
            }
            List<Row> found = new ArrayList<>();
            for (Row r : all) {
                if (!"1".equals(r.str("status")) || !"1".equals(r.str("auth_status"))) {
                    continue;
                }
                if (!keyword.isEmpty() && !(r.str("nickname") + "\n" + r.str("introduction"))
                        .toLowerCase(Locale.ROOT).contains(keyword)) {
                    continue;
                }
                if (!tag.isEmpty() && !List.of(r.str("tag_ids").split(",")).contains(tag)) {
                    continue;
                }
                if (!sex.isEmpty() && !sex.equals(r.str("sex"))) {
                    continue;
                }
                found.add(0, r);
            }
            int page = Math.max(1, req.intParam("page", 1));
            int size = Math.max(1, req.intParam("page_size", 10));
            List<Row> pageRows = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                Row out = found.get(i).copy();
                User u = req.user();
                String kind = "2".equals(out.str("type")) ? "2" : "1";
                out.put("is_follow", u != null && st.follow(u.id, kind, out.str("id")) != null ? 1 : 0);
                if (u != null && kind.equals("1")) {
                    out.putAll(st.viewerAi(u.id, out.str("id"))); // the viewer's memory, as ai/info has it
                }
                pageRows.add(out);
            }
            return Map.of("count", found.size(), "data_list", pageRows);
        });

        // SystemDictApi: keys = group names joined by commas. Answer: SystemDictApi.Beans =
        // [ {data: [{code, id, name, use_url}], id, name} ] for each asked group that exists.
        server.route("common_api/systemDict", false, req -> {
            List<Object> groups = new ArrayList<>();
            int id = 0;
            for (Map.Entry<String, List<Row>> g : st.dicts.entrySet()) {
                id++;
                if (List.of(req.str("keys").split("[,，]", -1)).contains(g.getKey())) {
                    groups.add(Map.of("data", g.getValue(), "id", id, "name", g.getKey()));
                }
            }
            return groups;
        });

        // BannersApi: no parameters. Answer: BannersApi.Beans, the shown banners.
        server.route("common_api/banners", false, req -> {
            List<Row> shown = new ArrayList<>();
            for (Row b : st.banners) {
                if (b.num("status") == 1) {
                    shown.add(b);
                }
            }
            return shown;
        });

        // A banner's picture (banner/ID.png, seedBanners): its title on the colour of its place.
        server.raw("banner/", (req, ex) -> {
            String name = req.path.substring("banner/".length());
            Row found = null;
            synchronized (st) {
                for (Row b : st.banners) {
                    if (name.equals(b.str("id") + ".png")) {
                        found = b.copy();
                    }
                }
            }
            if (found == null) {
                StubServer.send(ex, 404, "text/plain; charset=utf-8", "no such banner".getBytes(StandardCharsets.UTF_8));
            } else {
                StubServer.send(ex, 200, "image/png", bannerPng(found));
            }
        });

        // LimitTimeApi: the limited-time member discount of a new account: offered ("0") until
        // the user is a member or discountOfferSeconds after sign-up have passed ("1"). Home asks
        // on a cold start before login too: a visitor gets no offer.
        // Answer: LimitTimeApi.Bean {month_status, year_status, discount_end_time (seconds)}.
        server.route("user_recharge/getDiscountMemberStatus", false, req -> {
            User u = req.user();
            if (u == null) {
                return Map.of("month_status", 1, "year_status", 1, "discount_end_time", 0L);
            }
            long end = u.createTime + st.discountOfferSeconds;
            int status = u.memberStatus == 1 || System.currentTimeMillis() / 1000 >= end ? 1 : 0;
            return Map.of("month_status", status, "year_status", status, "discount_end_time", end);
        });
    }

    /**
     * Seeds one banner for each place the app shows one (StubServer.start, once the address is
     * known), each leading where its type goes: Square's carousel (1) to a page, the lottery's rules
     * picture; Square's tiles (3, 7) to the sign-in and the invitations; Mine's (2) to the sign-in.
     */
    static void seedBanners(StubServer server) {
        State st = server.state();
        String base = server.baseUrl();
        List<Row> seeded = List.of(
                st.addBanner(1, 1, "How the lucky draw works", "", base + "lottery/rules.png"),
                st.addBanner(3, 3, "Daily sign-in", "", ""),
                st.addBanner(7, 2, "Invite friends", "", ""),
                st.addBanner(2, 3, "Sign in daily: " + SignRoutes.SIGN_REWARD + " diamonds", "", ""));
        for (Row b : seeded) {
            b.put("image", base + "banner/" + b.str("id") + ".png");
        }
    }

    /** A banner's title in white on a colour of its place, shaped as the place's box. */
    private static byte[] bannerPng(Row banner) throws IOException {
        int position = (int) banner.num("position");
        int width = position == 1 || position == 2 ? 960 : 480;
        int height = position == 1 ? 320 : position == 2 ? 220 : 240;
        int rgb = position == 1 ? 0x4F46E5 : position == 2 ? 0xBE185D : position == 3 ? 0xB45309 : 0x0F766E;
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, width, height);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, width == 960 ? 48 : 40));
        FontMetrics fm = g.getFontMetrics();
        g.setColor(Color.WHITE);
        String title = banner.str("title");
        g.drawString(title, (width - fm.stringWidth(title)) / 2, (height - fm.getHeight()) / 2 + fm.getAscent());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A group as a square item (AiInfoApi.Bean's names): its title and cover as name and picture. */
    static Row asSquareItem(Row plot) {
        Row r = plot.copy();
        r.put("nickname", plot.str("name"));
        r.put("bg_image", plot.str("bg_image").isEmpty() ? plot.str("cover_image") : plot.str("bg_image"));
        return r;
    }
}
