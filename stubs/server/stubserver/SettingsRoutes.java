// Stand-in for the app's server, which can't be had: teen mode, feedback and reports.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * user/updateTeenagersPassword (UpdateTeenagersPasswordApi: new_teenagers_password),
 * user/setModel (UserSetModelApi: teenagers_password, user_model "1" normal / "2" teen),
 * user/question (FeedbackApi: content, link_account, image_ids, image_urls),
 * ai/userReport (ReportApi, form: ai_id, report_type, chat_type, content, image_ids, image_urls,
 * reported_im_user_id) and plot/userReport (PlotUserReportApi, form: id …). Feedback and reports
 * go to {@link State#feedback} / {@link State#reports}; the report reasons and chat problems the
 * report screen asks for are the dictionaries "举报原因" and "对话问题" in {@link State#dicts}.
 */
final class SettingsRoutes implements Routes {

    /** The teen-mode screen's boxes (PassWordLayout) hold six digits. */
    private static final int TEEN_PASSWORD_LENGTH = 6;

    /** Teen-mode passwords by user id. */
    private final Map<String, String> teenPasswords = new HashMap<>();

    @Override
    public void register(StubServer server) {
        State st = server.state();
        seedReportDicts(st);

        // Sets (or replaces) the teen-mode password. The app reads HttpData<Any?>.
        server.route("user/updateTeenagersPassword", true, req -> {
            String pwd = req.str("new_teenagers_password");
            if (!pwd.matches("\\d{" + TEEN_PASSWORD_LENGTH + "}")) {
                throw Reply.toast("The password must have " + TEEN_PASSWORD_LENGTH + " digits");
            }
            teenPasswords.put(req.user().id, pwd);
            req.user().teenagersPasswordStatus = 1;
            return null;
        });

        // Switches between normal (1) and teen (2) mode; either way needs the teen-mode password.
        server.route("user/setModel", true, req -> {
            User u = req.user();
            String model = req.str("user_model");
            if (!model.equals("1") && !model.equals("2")) {
                throw Reply.toast("Unknown mode");
            }
            String pwd = teenPasswords.get(u.id);
            if (pwd == null) {
                throw Reply.toast("Please set a teen mode password first");
            }
            if (!pwd.equals(req.str("teenagers_password"))) {
                throw Reply.toast("The teen mode password is wrong");
            }
            u.userModel = Integer.parseInt(model);
            return null;
        });

        // Feedback text (required) with pictures uploaded before through common_api/fileUpload.
        server.route("user/question", true, req -> {
            String content = req.str("content");
            if (content.isEmpty()) {
                throw Reply.toast("Please describe your problem");
            }
            Row r = new Row().with("user_id", req.user().id).with("content", content)
                    .with("link_account", req.str("link_account"))
                    .with("image_ids", uploadIds(st, req.str("image_ids")))
                    .with("image_urls", req.str("image_urls"))
                    .with("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            st.feedback.add(r);
            return null;
        });

        server.route("ai/userReport", true, req -> {
            Row ai = AiRoutes.requireAi(st, req.str("ai_id"));
            st.reports.add(report(st, req, "ai", ai.str("id"))
                    .with("reported_im_user_id", req.str("reported_im_user_id")));
            return null;
        });

        server.route("plot/userReport", true, req -> {
            Row plot = st.plots.get(req.str("id"));
            if (plot == null || !"1".equals(plot.str("status"))) {
                throw Reply.toast("This group does not exist");
            }
            st.reports.add(report(st, req, "plot", plot.str("id")));
            return null;
        });
    }

    private static Row report(State st, Req req, String targetType, String targetId) {
        String reasons = req.str("report_type");
        if (reasons.isEmpty()) {
            throw Reply.toast("Please choose a reason");
        }
        List<String> known = new ArrayList<>();
        for (Row d : st.dicts.getOrDefault("举报原因", List.of())) {
            known.add(d.str("name"));
        }
        for (String reason : reasons.split(",")) {
            if (!known.contains(reason)) {
                throw Reply.toast("Unknown reason: " + reason);
            }
        }
        return new Row().with("user_id", req.user().id).with("target_type", targetType)
                .with("target_id", targetId).with("report_type", reasons)
                .with("chat_type", req.str("chat_type")).with("content", req.str("content"))
                .with("image_ids", uploadIds(st, req.str("image_ids")))
                .with("image_urls", req.str("image_urls"))
                .with("create_time", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** Comma-separated resource ids of common_api/fileUpload; each must name a stored upload. */
    private static List<String> uploadIds(State st, String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.isBlank()) {
                continue;
            }
            if (st.upload(id.trim()) == null) {
                throw Reply.toast("The picture was not uploaded");
            }
            out.add(id.trim());
        }
        return out;
    }

    /** The reasons a user may give (ReportActivity asks for "举报原因,对话问题"). */
    private static void seedReportDicts(State st) {
        if (!st.dicts.containsKey("举报原因")) {
            st.addDict("举报原因", "porn", "Pornography");
            st.addDict("举报原因", "violence", "Violence");
            st.addDict("举报原因", "fraud", "Fraud");
            st.addDict("举报原因", "other", "Other");
        }
        if (!st.dicts.containsKey("对话问题")) {
            st.addDict("对话问题", "off_topic", "Replies off topic");
            st.addDict("对话问题", "repeats", "Repeats itself");
        }
    }
}
