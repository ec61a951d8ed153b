// Stand-in for the app's server, which can't be had: making characters and groups, my lists,
// promotion.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Creating a character: ai/imageDesc, ai/textToPhoto,
 * ai/photoToPhoto (TextToPhotoApi.Bean), common_api/urlUpload (UpdateImageApi.Bean),
 * ai/getTimbres (TimbresApi.Bean), timbre/mixTimbre, user/getRoleTags, user/createRoleTags,
 * ai/create, ai/update. Groups: plot/canAddAiList, plot/create, plot/update. My lists:
 * ai/myAiList, ai/removeAi, plot/myPlotList, plot/removePlot. Promotion:
 * user_recharge/category type 11, user_recharge/buyExposure.
 *
 * Pictures the stand-in "generates" are PNGs it draws itself (a colour taken from the prompt),
 * served at generated/N.png; voices and mixes are short WAV tones at audio/NAME.wav. The
 * dictionaries the create screens read (styles, role categories, text lengths) are seeded into
 * {@link State#dicts}.
 */
final class CreateRoutes implements Routes {

    /** Preset tag categories of user/getRoleTags: name → tags (UserGetRoleTagsApi.Data). */
    private final Map<String, List<Row>> tagCategories = new LinkedHashMap<>();
    /** Tags users made themselves (user/createRoleTags), by user id. */
    private final Map<String, List<Row>> customTags = new HashMap<>();
    /** The voices of ai/getTimbres (TimbresApi.SystemTimbre). */
    private final List<Row> timbres = new ArrayList<>();
    /** Generated files by name (generated/N.png, audio/NAME.wav). */
    private final Map<String, byte[]> generated = new HashMap<>();

    /**
     * The name the app gives its style dictionary and the code of the style that works from an
     * uploaded photo (its strings ai_bean_style and ai_bean_custom); the custom tag category of
     * user/getRoleTags has the same name.
     */
    static final String STYLE_DICT = "Painting style";
    static final String CUSTOM = "Custom";

    CreateRoutes() {
        tagCategories.put("Personality", List.of(tag("1", "Gentle"), tag("2", "Cheerful"), tag("3", "Calm")));
        tagCategories.put("Interests", List.of(tag("4", "Music"), tag("5", "Travel"), tag("6", "Books")));
        String[][] voices = {{"Aria", "女声"}, {"Ben", "男声"}, {"Clara", "女声"}, {"Dan", "男声"}};
        for (int i = 0; i < voices.length; i++) {
            int id = i + 1;
            timbres.add(new Row().with("id", id).with("name", voices[i][0]).with("sex", voices[i][1])
                    .with("tags", List.of("gentle")).with("level", "").with("trial", "Hello, I am " + voices[i][0])
                    .with("voice_id", "voice_" + id).with("weightSeekBar", 100));
        }
    }

    @Override
    public void register(StubServer server) {
        State st = server.state();
        this.server = server;
        // The dictionaries the create screens ask common_api/systemDict for (SquareRoutes answers).
        if (!st.dicts.containsKey(STYLE_DICT)) {
            st.addDict(STYLE_DICT, "anime", "Anime");
            st.addDict(STYLE_DICT, "realistic", "Realistic");
            st.addDict(STYLE_DICT, "watercolor", "Watercolor");
            st.addDict(STYLE_DICT, CUSTOM, "Custom");
        }
        if (!st.dicts.containsKey("角色分类")) {
            for (String c : List.of("Friend", "Mentor", "Partner", "Adventure")) {
                st.addDict("角色分类", c.toLowerCase(java.util.Locale.ROOT), c);
            }
            // Discover (SquareFragment.getRoleClassify) asks for its category tabs under a group
            // name that is blank in the app's source (a hidden string, left blank): the same
            // categories are kept under "" too, so its tabs are the server's categories.
            st.dicts.put("", st.dicts.get("角色分类"));
        }
        // Exposure packages (user_recharge/category type 11, answered by PanelRoutes): show_num
        // exposures for pay_price diamonds.
        for (int[] p : new int[][] {{1000, 10}, {5000, 40}, {20000, 120}}) {
            String title = p[0] + " exposures";
            st.rechargeCategories.add(new Row().with("id", (int) st.nextId("recharge_category")).with("type", 11)
                    .with("title", title).with("show_title", title).with("pay_price", String.valueOf(p[1]))
                    .with("show_pay_price", String.valueOf(p[1])).with("show_num", p[0]).with("actual_num", p[0])
                    .with("extra", ""));
        }
        if (!st.dicts.containsKey("文本长度")) {
            st.addDict("文本长度", "500", "智能体开场白");
            st.addDict("文本长度", "5000", "智能体简介");
            st.addDict("文本长度", "5000", "智能体设定");
        }
        for (Row t : timbres) {
            generated.put("audio/timbre_" + t.str("id") + ".wav", tone(220 + 60 * (int) t.num("id")));
        }
        server.raw("generated/", (req, ex) -> serveGenerated(req, ex));
        server.raw("audio/", (req, ex) -> serveGenerated(req, ex));

        // AiImageDescApi: a looks description written from the style and sex (the app sends 男, 女
        // or 其他).
        server.route("ai/imageDesc", true, req -> {
            String style = styleName(st, req.str("style"));
            String who = switch (req.str("sex")) {
                case "男" -> "a man";
                case "女" -> "a woman";
                default -> "a person";
            };
            return new Row().with("image_desc", (style.isEmpty() ? "" : style + " style, ")
                    + who + ", bright eyes, soft light, looking at the viewer");
        });

        // TextToPhotoApi / PhotoToPhotoApi: one picture drawn from the prompt (and the photo).
        server.route("ai/textToPhoto", true, req -> {
            if (req.str("text").isEmpty()) {
                throw Reply.toast("Please describe the picture");
            }
            return photo(server, req.str("text") + "|" + req.str("painting_style") + "|" + req.str("sex"));
        });
        server.route("ai/photoToPhoto", true, req -> {
            if (req.str("image").isEmpty()) {
                throw Reply.toast("Please choose a photo");
            }
            return photo(server, req.str("image").length() + "|" + req.str("text") + "|" + req.str("painting_style"));
        });

        // UrlUploadApi: keeps a picture this stand-in serves as an upload. Answer: UpdateImageApi.Bean.
        server.route("common_api/urlUpload", true, req -> {
            String url = req.str("image_url");
            byte[] bytes = null;
            if (url.startsWith(server.baseUrl())) {
                String path = url.substring(server.baseUrl().length());
                bytes = generated.get(path);
                if (bytes == null && path.startsWith("files/")) {
                    String rest = path.substring("files/".length());
                    Req.Upload u = st.upload(rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest);
                    bytes = u == null ? null : u.bytes();
                }
            }
            if (bytes == null) {
                throw Reply.toast("The picture could not be fetched");
            }
            String name = url.substring(url.lastIndexOf('/') + 1);
            String id = st.addUpload(new Req.Upload("file", name, "image/png", bytes));
            String path = "files/" + id + "/" + name;
            return new Row().with("resource_id", id).with("base_url", path).with("show_url", server.baseUrl() + path);
        });

        // TimbresApi: model ("1" or "3"), timbre_id (only that voice). Answer: TimbresApi.Bean.
        server.route("ai/getTimbres", true, req -> {
            List<Row> list = new ArrayList<>();
            for (Row t : timbres) {
                if (req.str("timbre_id").isEmpty() || req.str("timbre_id").equals(t.str("id"))) {
                    list.add(withUrl(t));
                }
            }
            return new Row().with("custom_timbres", new ArrayList<>()).with("system_timbres", list);
        });

        // TimbreMixTimbreApi: text, pitch, speed, timber_weights [{timbre_id, voice_id, weight}].
        // Answer: {audio} – a tone whose pitch follows the weighted voices.
        server.route("timbre/mixTimbre", true, req -> {
            JsonArray weights = jsonArray(req, "timber_weights");
            if (weights == null || weights.isEmpty()) {
                throw Reply.toast("Please choose a voice");
            }
            double freq = 0;
            for (JsonElement e : weights) {
                Row t = timbre(str(e, "timbre_id"));
                if (t == null) {
                    throw Reply.toast("No such voice");
                }
                freq += (220 + 60 * t.num("id")) * State.parseLong(str(e, "weight"), 100) / 100.0;
            }
            String name = "audio/mix_" + st.nextId("mix") + ".wav";
            generated.put(name, tone((int) Math.max(110, freq)));
            return new Row().with("audio", server.baseUrl() + name);
        });

        // UserGetRoleTagsApi: type. Answer: [{data: [{code, id, name}], id, name}]; the user's own
        // tags come as the category named like the app's custom label.
        server.route("user/getRoleTags", true, req -> {
            List<Object> out = new ArrayList<>();
            int id = 0;
            for (Map.Entry<String, List<Row>> c : tagCategories.entrySet()) {
                id++;
                out.add(new Row().with("data", c.getValue()).with("id", String.valueOf(id)).with("name", c.getKey()));
            }
            out.add(new Row().with("data", customTags.getOrDefault(req.user().id, List.of()))
                    .with("id", String.valueOf(id + 1)).with("name", CUSTOM));
            return out;
        });

        // UserCreateRoleTagsApi: name. Answer: {id}.
        server.route("user/createRoleTags", true, req -> {
            String name = req.str("name");
            if (name.isEmpty()) {
                throw Reply.toast("Please enter a tag");
            }
            String id = "u" + st.nextId("roleTag");
            customTags.computeIfAbsent(req.user().id, k -> new ArrayList<>()).add(tag(id, name));
            return new Row().with("id", id);
        });

        // AiCreateApi (JSON). Answer: {ai_id}.
        server.route("ai/create", true, req -> {
            User u = req.user();
            if (req.str("nickname").isEmpty()) {
                throw Reply.toast("Please enter a name");
            }
            if (u.createdCount >= u.createLimit) {
                throw Reply.toast("You have reached the number of characters you can create");
            }
            Row ai = st.addAi(u, req.str("nickname"), req.str("introduction"));
            fill(ai, req);
            return new Row().with("ai_id", ai.str("id"));
        });

        // AiUpdateApi (JSON): id and the fields sent. Answer: {ai_id}.
        server.route("ai/update", true, req -> {
            Row ai = ownAi(st, req, req.str("id"));
            if (req.param("nickname") != null && req.str("nickname").isEmpty()) {
                throw Reply.toast("Please enter a name");
            }
            fill(ai, req);
            ai.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
            return new Row().with("ai_id", ai.str("id"));
        });

        // AiMyList: page, page_size. Answer: AiMyList.Bean {ai_number, count, data_list} – the
        // user's own characters, newest first.
        server.route("ai/myAiList", true, req -> {
            List<Row> mine = new ArrayList<>();
            for (Row ai : st.ais.values()) {
                if (ai.str("create_user").equals(req.user().id)) {
                    mine.add(0, withCounts(st, ai));
                }
            }
            return page(req, mine).with("ai_number", req.user().aiNumber);
        });

        // AiRemoveApi: ai_id. The character leaves the groups it was in too.
        server.route("ai/removeAi", true, req -> {
            Row ai = ownAi(st, req, req.str("ai_id"));
            st.ais.remove(ai.str("id"));
            req.user().aiNumber--;
            for (Row plot : st.plots.values()) {
                ((List<?>) plot.get("ai_ids")).remove(ai.str("id"));
            }
            return null;
        });

        // PlotCanAddAiListApi: page, page_size. The characters a user may put in a group: their own
        // and those they follow. Answer: AiMyList.Bean.
        server.route("plot/canAddAiList", true, req -> {
            List<Row> can = new ArrayList<>();
            for (Row ai : st.ais.values()) {
                if (ai.str("create_user").equals(req.user().id) || st.follow(req.user().id, "1", ai.str("id")) != null) {
                    can.add(withCounts(st, ai));
                }
            }
            return page(req, can).with("ai_number", can.size());
        });

        // PlotCreateApi / PlotUpdateApi (JSON): title, introduction, global_background, ai_ids
        // ("1,2"), ai_open_remarks [{ai_id, open_remark, setting}], bg_image (a path on this host),
        // bg_image_id, role_tags, role_tags_ids, auth_status, user_nickname, user_gender,
        // user_setting. Answer: {plot_id}.
        server.route("plot/create", true, req -> {
            List<String> ids = memberIds(st, req);
            Row plot = st.addPlot(req.user(), req.str("title"), ids);
            fillPlot(plot, req);
            return new Row().with("plot_id", plot.str("id"));
        });
        server.route("plot/update", true, req -> {
            Row plot = st.plots.get(req.str("id"));
            if (plot == null || !plot.str("create_user").equals(req.user().id)) {
                throw Reply.toast("The group does not exist");
            }
            plot.put("ai_ids", memberIds(st, req));
            fillPlot(plot, req);
            plot.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
            return new Row().with("plot_id", plot.str("id"));
        });

        // MyPlotListApi: page, page_size. Answer: MyPlotListApi.Bean – the user's groups, newest first.
        server.route("plot/myPlotList", true, req -> {
            List<Row> mine = new ArrayList<>();
            for (Row plot : st.plots.values()) {
                if (plot.str("create_user").equals(req.user().id)) {
                    mine.add(0, plot);
                }
            }
            return page(req, mine).with("ai_number", req.user().groupNumber);
        });

        // PlotRemovePlotApi: id.
        server.route("plot/removePlot", true, req -> {
            Row plot = st.plots.get(req.str("id"));
            if (plot == null || !plot.str("create_user").equals(req.user().id)) {
                throw Reply.toast("The group does not exist");
            }
            st.plots.remove(plot.str("id"));
            req.user().groupNumber--;
            return null;
        });

        // BuyExposureApi: ai_id, category_id (a type-11 package), type. Takes the package's
        // diamonds and marks the character promoted. Answer: no data.
        server.route("user_recharge/buyExposure", true, req -> {
            Row ai = ownAi(st, req, req.str("ai_id"));
            Row pack = null;
            for (Row c : st.rechargeCategories) {
                if (c.num("type") == 11 && c.str("id").equals(req.str("category_id"))) {
                    pack = c;
                }
            }
            if (pack == null) {
                throw Reply.toast("Please choose a package");
            }
            User u = req.user();
            if (u.diamonds < pack.num("pay_price")) {
                throw Reply.toast("Not enough diamonds");
            }
            st.credit(u, -pack.num("pay_price"), "Exposure", pack.str("title") + " for " + ai.str("nickname"));
            ai.put("promotion_status", "1");
            ai.add("exposure_num_bought", pack.num("show_num"));
            return null;
        });
    }

    // ================================================================ groups

    /** The member characters of plot/create or plot/update: at least one, each stored. */
    private static List<String> memberIds(State st, Req req) {
        if (req.str("title").isEmpty()) {
            throw Reply.toast("Please enter a group name");
        }
        List<String> ids = split(req.str("ai_ids"));
        if (ids.isEmpty()) {
            throw Reply.toast("Please add characters to the group");
        }
        for (String id : ids) {
            if (!st.ais.containsKey(id)) {
                throw Reply.toast("The character does not exist");
            }
        }
        return ids;
    }

    private static final String[] PLOT_TEXT_FIELDS = {"title", "introduction", "global_background", "bg_image_id",
            "auth_status", "user_nickname", "user_gender", "user_setting"};

    private void fillPlot(Row plot, Req req) {
        for (String f : PLOT_TEXT_FIELDS) {
            if (req.param(f) != null) {
                plot.put(f, req.str(f));
            }
        }
        plot.put("name", plot.str("title"));
        if (req.param("bg_image") != null) {
            String base = req.str("bg_image");
            plot.put("bg_image_base", base);
            plot.put("bg_image", base.isEmpty() || base.startsWith("http") ? base : server.baseUrl() + base);
            plot.put("cover_image", plot.str("bg_image"));
        }
        if (req.param("role_tags") != null) {
            List<String> names = split(req.str("role_tags"));
            List<String> ids = split(req.str("role_tags_ids"));
            List<Row> tags = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) {
                tags.add(tag(i < ids.size() ? ids.get(i) : "", names.get(i)));
            }
            plot.put("role_tags", tags);
            plot.put("role_tags_collection", names);
        }
        JsonArray remarks = jsonArray(req, "ai_open_remarks");
        if (remarks != null) {
            List<Row> list = new ArrayList<>();
            for (JsonElement e : remarks) {
                list.add(new Row().with("ai_id", str(e, "ai_id")).with("open_remark", str(e, "open_remark"))
                        .with("setting", str(e, "setting")));
            }
            plot.put("ai_open_remarks", list);
            plot.put("open_remark", list.isEmpty() ? "" : list.get(0).str("open_remark"));
            plot.put("open_remark_ai_id", list.isEmpty() ? "0" : list.get(0).str("ai_id"));
        }
    }

    // ================================================================ lists

    /** A character as the my-list beans read it (AiMyList.Data), with its counters. */
    private static Row withCounts(State st, Row ai) {
        Row out = ai.copy();
        for (String f : new String[] {"friends_num", "followed_num", "message_num", "exposure_num_bought"}) {
            if (out.str(f).isEmpty()) {
                out.put(f, "0");
            }
        }
        out.put("followed_num", out.str("follow_num"));
        if (out.str("promotion_status").isEmpty()) {
            out.put("promotion_status", "0");
        }
        return out;
    }

    /** One page of rows: {count, data_list}. */
    private static Row page(Req req, List<Row> all) {
        int page = Math.max(1, req.intParam("page", 1));
        int size = Math.max(1, req.intParam("page_size", 20));
        List<Row> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return new Row().with("count", all.size()).with("data_list", out);
    }

    // ================================================================ characters

    private static final String[] AI_TEXT_FIELDS = {"nickname", "introduction", "sex", "open_remark",
            "settings", "image_desc", "painting_style", "head_image", "bg_image", "head_image_id", "bg_image_id",
            "auth_status", "pitch", "speed", "timber_model", "is_show_settings"};

    /** Copies the sent fields of ai/create or ai/update onto the stored character. */
    private void fill(Row ai, Req req) {
        for (String f : AI_TEXT_FIELDS) {
            if (req.param(f) != null) {
                ai.put(f, req.str(f));
            }
        }
        // head_image / bg_image come as paths on this host (UpdateImageApi.Bean.base_url).
        for (String f : new String[] {"head_image", "bg_image"}) {
            if (req.param(f) != null) {
                String base = req.str(f);
                ai.put(f + "_base", base);
                ai.put(f, base.isEmpty() || base.startsWith("http") ? base : server.baseUrl() + base);
            }
        }
        if (req.param("tags") != null) {
            ai.put("tags", split(req.str("tags")));
            ai.put("tag_ids", req.str("tag_ids"));
        }
        if (req.param("role_tags") != null) {
            List<String> names = split(req.str("role_tags"));
            List<String> ids = split(req.str("role_tags_ids"));
            List<Row> tags = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) {
                String id = i < ids.size() ? ids.get(i) : "";
                tags.add(tag(id, names.get(i)));
            }
            ai.put("role_tags", tags);
            ai.put("role_tags_collection", names);
        }
        JsonArray weights = jsonArray(req, "timber_weights");
        if (weights != null && !weights.isEmpty()) {
            List<Row> list = new ArrayList<>();
            for (JsonElement e : weights) {
                Row t = timbre(str(e, "timbre_id"));
                if (t == null) {
                    throw Reply.toast("No such voice");
                }
                t = withUrl(t);
                list.add(new Row().with("name", t.str("name")).with("url", t.str("url")).with("trial", t.str("trial"))
                        .with("timbre_id", t.str("id")).with("timbre_weight", str(e, "weight"))
                        .with("voice_id", t.str("voice_id")));
            }
            ai.put("timber_weights", list);
            ai.put("timbre_id", list.size() == 1 ? list.get(0).str("timbre_id") : "");
        } else if (req.param("timbre_id") != null && !req.str("timbre_id").isEmpty()) {
            ai.put("timbre_id", req.str("timbre_id"));
            ai.put("timber_weights", new ArrayList<>());
        }
    }

    private StubServer server;

    /** A voice with its sample's URL on this host. */
    private Row withUrl(Row t) {
        String url = server.baseUrl() + "audio/timbre_" + t.str("id") + ".wav";
        return t.copy().with("url", url).with("use_url", url);
    }

    static Row ownAi(State st, Req req, String id) {
        Row ai = st.ais.get(id);
        if (ai == null || !ai.str("create_user").equals(req.user().id)) {
            throw Reply.toast("The character does not exist");
        }
        return ai;
    }

    private Row timbre(String id) {
        for (Row t : timbres) {
            if (t.str("id").equals(id)) {
                return t;
            }
        }
        return null;
    }

    private static String styleName(State st, String code) {
        for (Row d : st.dicts.getOrDefault(STYLE_DICT, List.of())) {
            if (d.str("code").equals(code)) {
                return d.str("name");
            }
        }
        return "";
    }

    // ================================================================ generated files

    private Row photo(StubServer server, String seed) throws IOException {
        String name = "generated/" + server.state().nextId("photo") + ".png";
        generated.put(name, png(seed.hashCode()));
        List<String> urls = List.of(server.baseUrl() + name);
        return new Row().with("algorithm_base_resp", new Row().with("status_code", 0).with("status_message", "Success"))
                .with("binary_data_base64", new ArrayList<>()).with("image_urls", urls).with("pe_result", "")
                .with("predict_tags_result", "").with("rephraser_result", "")
                .with("request_id", "r" + server.state().nextId("photoRequest"));
    }

    private void serveGenerated(Req req, com.sun.net.httpserver.HttpExchange ex) throws IOException {
        byte[] bytes = generated.get(req.path);
        if (bytes == null) {
            StubServer.send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StubServer.send(ex, 200, req.path.endsWith(".png") ? "image/png" : "audio/wav", bytes);
    }

    /** A 64×64 PNG: a colour from the seed with a lighter circle (a face's place). */
    private static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color bg = new Color(seed & 0xFFFFFF);
        Color fg = bg.brighter().brighter();
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                int dx = x - 32;
                int dy = y - 28;
                img.setRGB(x, y, dx * dx + dy * dy < 15 * 15 ? fg.getRGB() : bg.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Half a second of a sine tone, 8 kHz mono 16-bit WAV. */
    private static byte[] tone(int hz) {
        int rate = 8000;
        int samples = rate / 2;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        }
        return b.array();
    }

    // ================================================================ helpers

    static Row tag(String id, String name) {
        return new Row().with("code", name).with("id", id).with("name", name);
    }

    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    /** A JSON array parameter (sent in a JSON body, or as JSON text), or null. */
    static JsonArray jsonArray(Req req, String name) {
        JsonElement e = req.json != null ? req.json.get(name) : null;
        if (e == null && req.param(name) != null && req.str(name).startsWith("[")) {
            e = JsonParser.parseString(req.str(name));
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    static String str(JsonElement e, String field) {
        if (!e.isJsonObject()) {
            return "";
        }
        JsonElement v = ((JsonObject) e).get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
