// Stand-in for the app's server, which can't be had: common_api/* paths, pages and files.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * common_api/getConfigs (GetConfigsApi), common_api/getVersion (GetVersionApi),
 * common_api/fileUpload (UpdateImageApi), the uploaded files, and the pages the app opens at its
 * host (AppConfig: user_protocol.html, privacy_protocol.html; the share page of user/shareUrl).
 */
final class CommonRoutes implements Routes {

    @Override
    public void register(StubServer server) {
        State st = server.state();

        // GetConfigsApi: keys = group names joined by commas ("系统协议,海报,系统配置").
        // Answer: GetConfigsApi.Bean = [ {data:[{code,config_id,title,type,value}], id, name} ].
        server.route("common_api/getConfigs", false, req -> {
            List<String> wanted = new ArrayList<>();
            for (String k : req.str("keys").split("[,，]")) {
                if (!k.isBlank()) {
                    wanted.add(k.trim());
                }
            }
            List<Object> groups = new ArrayList<>();
            for (Map.Entry<String, List<State.ConfigEntry>> g : st.configGroups.entrySet()) {
                if (!wanted.isEmpty() && !wanted.contains(g.getKey())) {
                    continue;
                }
                List<Object> data = new ArrayList<>();
                for (State.ConfigEntry e : g.getValue()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("code", e.code);
                    m.put("config_id", e.configId);
                    m.put("title", e.title);
                    m.put("type", e.type);
                    m.put("value", e.value);
                    data.add(m);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("data", data);
                item.put("id", st.configGroupId(g.getKey()));
                item.put("name", g.getKey());
                groups.add(item);
            }
            return groups;
        });

        // GetVersionApi: from_page "1" (HomeActivity) or "2" (AboutActivity). Answer: GetVersionApi.Bean.
        server.route("common_api/getVersion", false, req -> {
            State.Version v = st.version;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("create_time", v.createTime);
            m.put("id", v.id);
            m.put("new_name", v.newName);
            m.put("old_name", v.oldName);
            m.put("source", v.source);
            m.put("tips", v.tips);
            m.put("url", v.url);
            m.put("is_force", v.isForce);
            m.put("version", v.version);
            return m;
        });

        // download/app.apk: the package of the latest version (the url getVersion answers).
        server.raw("download/app.apk", (req, ex) ->
                StubServer.send(ex, 200, "application/vnd.android.package-archive", st.version.apk));

        // UpdateImageApi: multipart with part "file", plus type / use_type.
        // Answer: UpdateImageApi.Bean {resource_id, base_url (path on this host), show_url (full URL)}.
        server.route("common_api/fileUpload", true, req -> {
            Req.Upload file = req.file("file");
            if (file == null && !req.files.isEmpty()) {
                file = req.files.get(0);
            }
            if (file == null || file.bytes().length == 0) {
                throw Reply.toast("Please choose a file to upload");
            }
            String id = st.addUpload(file);
            String path = "files/" + id + "/" + URLEncoder.encode(safeName(file.fileName()), StandardCharsets.UTF_8);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("resource_id", id);
            m.put("base_url", path);
            m.put("show_url", server.baseUrl() + path);
            return m;
        });

        // files/<resource id>/<name>: the uploaded bytes.
        server.raw("files/", (req, ex) -> {
            String rest = req.path.substring("files/".length());
            int slash = rest.indexOf('/');
            String id = slash < 0 ? rest : rest.substring(0, slash);
            Req.Upload u = st.upload(id);
            if (u == null) {
                StubServer.send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
                return;
            }
            StubServer.send(ex, 200, u.contentType(), u.bytes());
        });

        st.setPage("user_protocol.html", page("User agreement",
                "This is the stand-in server's user agreement page."));
        st.setPage("privacy_protocol.html", page("Privacy policy",
                "This is the stand-in server's privacy policy page."));
        st.setPage("recharge_protocol.html", page("Recharge agreement",
                "This is the stand-in server's recharge agreement page."));
        for (String name : List.of("user_protocol.html", "privacy_protocol.html", "recharge_protocol.html")) {
            server.raw(name, (req, ex) -> servePage(st, name, ex));
        }
        // The share_url of user/shareUrl points here.
        server.raw("share.html", (req, ex) -> {
            String code = escape(req.str("code"));
            byte[] html = page("Invitation", "Invite code: " + code).getBytes(StandardCharsets.UTF_8);
            StubServer.send(ex, 200, "text/html; charset=utf-8", html);
        });
    }

    private static void servePage(State st, String name, HttpExchange ex) throws IOException {
        String html = st.page(name);
        if (html == null) {
            StubServer.send(ex, 404, "text/plain; charset=utf-8", "no such page".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StubServer.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1><p>" + body + "</p></body></html>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String safeName(String name) {
        String n = name == null ? "" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        return n.isEmpty() ? "file" : n;
    }
}
