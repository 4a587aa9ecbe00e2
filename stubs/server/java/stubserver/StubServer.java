// Part of the stand-in backend (stubs/server): the HTTP side. It routes the app's API calls onto
// Backend, hosts the files (OSS_BASE_URL, IMAGE_URL) and serves the web pages (WEBAPP_URL).
package stubserver;

import static stubserver.Backend.obj;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Start with start(0) from tests (a free port on loopback) or run main. Envelopes: new style
 * {type, code, codeMessage, data}; old style {code, message, result}, whose errors go out as HTTP
 * 400. A call needing a session reads the token from the "token" header, else "authorization".
 */
public final class StubServer {
    static final String EXPIRED = "登录已过期，请重新登录";
    private static final int OLD = 1, PUB = 2;
    private static final Map<String, String> TYPES = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif",
            "mp3", "audio/mpeg", "wav", "audio/wav", "mp4", "video/mp4", "srt", "text/plain;charset=UTF-8", "html", "text/html;charset=UTF-8",
            "json", "application/json;charset=UTF-8");
    static { if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true"); }

    private interface Handler { Object run(Req r) throws Exception; }
    private record Route(String method, Pattern path, int flags, Handler h) { }
    /** A reply sent as it is. */
    private record Raw(int status, String type, byte[] body) { }
    /** A new-style success with a code other than 0 (order/buy answers 1). */
    private record Coded(int code, Object data) { }

    private static final class Req {
        final Matcher m; final Map<String, String> q = new HashMap<>(); final byte[] body; final HttpExchange ex; String uid;
        Req(HttpExchange ex, Matcher m) throws IOException {
            this.ex = ex; this.m = m; body = ex.getRequestBody().readAllBytes();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        String g(int i) { return m.group(i); }
        String q(String k) { return q.getOrDefault(k, ""); }
        int qi(String k, int def) { try { return Integer.parseInt(q(k)); } catch (NumberFormatException e) { return def; } }
        long ql(String k) { try { return Long.parseLong(q(k)); } catch (NumberFormatException e) { return 0; } }
        JsonObject json() {
            String s = new String(body, UTF_8).trim();
            if (s.isEmpty()) return new JsonObject();
            try { return JsonParser.parseString(s).getAsJsonObject(); } catch (RuntimeException e) { throw new Backend.Fail(400, "请求体不是 JSON 对象"); }
        }
        private static String dec(String s) { return URLDecoder.decode(s, UTF_8); }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, InetAddress host, String extra) throws IOException {
        byte[] seed = data("seed.json");
        if (seed == null) throw new FileNotFoundException("stand-in backend data missing: seed.json");
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        JsonObject state = JsonParser.parseString(new String(seed, UTF_8)).getAsJsonObject();
        // Items given on top of the seed (a test's own): lists are appended to, other values replaced.
        JsonParser.parseString(extra).getAsJsonObject().entrySet().forEach(e -> {
            if (e.getValue().isJsonArray() && state.has(e.getKey())) state.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
            else state.add(e.getKey(), e.getValue());
        });
        backend = new Backend(state, baseUrl(), k -> data("files/" + k));
        routes();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) throws IOException { return start(port, "{}"); }
    /** With extra items (seed.json's shape) on top of the seed. */
    public static StubServer start(int port, String extra) throws IOException { return new StubServer(port, InetAddress.getLoopbackAddress(), extra); }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://localhost:" + port() + "/"; }
    public Backend backend() { return backend; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Port from args[0] (default 8080), on every interface so a device on the network can reach it. */
    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, null, "{}");
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    private void on(String method, String path, int flags, Handler h) { routes.add(new Route(method, Pattern.compile(path), flags, h)); }

    private void routes() {
        Backend b = backend;
        // accounts (old style except user/me)
        on("POST", "account/v1.0/login", OLD | PUB, r -> b.login(r.json()));
        on("GET", "account/v1.0/sms", OLD | PUB, r -> { b.sendSms(r.q("mobile"), r.q("code")); return null; });
        on("POST", "account/v1.0/password", OLD | PUB, r -> { b.changePassword(r.json()); return null; });
        on("GET", "account/v1.0/exists", OLD | PUB, r -> b.exists(r.q("username")));
        on("POST", "account/v1.0/register", OLD | PUB, r -> b.register(r.json()));
        on("PATCH", "student/v1.0/info", OLD, r -> { b.saveProfile(r.uid, r.json()); return null; });
        on("GET", "kaptcha", PUB, r -> new Raw(200, "image/png", captchaPng(b.issueCaptcha(r.q("mobile")))));
        on("GET", "user/me", 0, r -> b.me(r.uid));
        // classes, home, lessons, homework
        on("GET", "classes", 0, r -> b.classList(r.uid));
        on("POST", "class/join", 0, r -> b.join(r.uid, r.q("clazzId")));
        on("GET", "banners", OLD | PUB, r -> b.banners());
        on("GET", "dashboard/listNextWeek/([^/]+)", 0, r -> b.weekTasks(r.uid, r.g(1)));
        on("GET", "dashboard/listLesson/([^/]+)", 0, r -> b.lessonList(r.uid, r.g(1)));
        on("GET", "dashboard/lesson/([^/]+)", 0, r -> b.courseDetail(r.uid, r.g(1)));
        on("GET", "dashboard/homework/([^/]+)", 0, r -> b.locks(r.uid, r.g(1)));
        on("GET", "dashboard/report/homework/([^/]+)", 0, r -> b.report(r.uid, r.g(1)));
        on("GET", "dashboard/listLessonsOfCompletedHomework/([^/]+)", 0, r -> b.completed(r.uid, r.g(1)));
        on("GET", "tasks", 0, r -> b.taskPage(r.uid, r.qi("type", 1), r.qi("page", 0), r.qi("size", 20), r.q("clazzId")));
        on("GET", "homework/v1.0/lessons/([^/]+)", OLD, r -> b.homework(r.g(1), r.qi("type", 1)));
        on("POST", "homework/v1.0/records", OLD, r -> { b.submit(r.uid, r.json()); return null; });
        on("GET", "homework/game", 0, r -> b.gameRecords(r.uid, r.q("lessonId")));
        on("POST", "homeworkExt/update", 0, r -> b.updateExt(r.uid, r.json()));
        on("GET", "aift/courses", 0, r -> b.aiCourses(r.uid, r.q("classId"), false));
        on("GET", "aift/courses/([^/]+)", 0, r -> b.aiCourse(r.uid, r.g(1)));
        on("GET", "aift/reports", 0, r -> b.aiCourses(r.uid, r.q("classId"), true));
        // messages and the points shop
        on("GET", "message/unreadnum", 0, r -> b.unread(r.uid));
        on("GET", "message/list/(reminder|notice)", 0, r -> b.messageList(r.uid, r.g(1), r.qi("pageNum", 1), r.qi("pageSize", 20)));
        on("POST", "message/read/stauts/([^/]+)", 0, r -> b.markRead(r.uid, r.g(1)));
        on("GET", "product/list/([^/]+)", 0, r -> b.products(r.g(1), r.qi("pageNum", 0), r.qi("pageSize", 20)));
        on("GET", "order/list/([^/]+)", 0, r -> b.orderList(r.uid, r.g(1), r.q("status")));
        on("GET", "account/listTop10/([^/]+)", 0, r -> b.top10(r.g(1)));
        on("POST", "order/buy", 0, r -> new Coded(1, b.buy(r.uid, r.json())));
        on("POST", "account/credit", 0, r -> b.credit(r.uid, r.q("id"), r.qi("amt", 0)));
        // self-study: textbooks, reading, songs, dubbing, works
        on("GET", "textbook/list/(active|all)", 0, r -> b.textbookList(r.g(1).equals("active")));
        on("GET", "chapter/list/active/([^/]+)", 0, r -> b.chapterList(r.g(1)));
        on("GET", "courseware/list/all/([^/]+)", 0, r -> b.coursewareList(r.g(1)));
        on("GET", "readingResource/list/([^/]+)", 0, r -> b.readingList(r.uid, r.g(1), r.q("classId"), r.ql("taskId")));
        on("POST", "taskRecord/upload", 0, r -> b.taskUpload(r.uid, r.json()));
        on("GET", "childrenSong/list/active/([^/]+)", 0, r -> b.songList(r.uid, r.g(1), r.q("classId")));
        on("GET", "videoDubbing/list/active/([^/]+)", 0, r -> b.dubList(r.uid, r.g(1)));
        on("GET", "videoDubbing/get/([^/]+)", 0, r -> b.dubGet(r.uid, r.g(1), r.q("classId")));
        on("GET", "task/report/readingResource/list/([^/]+)", 0, r -> b.works(r.uid, r.g(1), "READINGRESOURCE", r.qi("pageNum", 0), r.qi("pageSize", 20)));
        on("GET", "task/report/videoDubbing/list/([^/]+)", 0, r -> b.works(r.uid, r.g(1), "VIDEODUBBING", r.qi("pageNum", 0), r.qi("pageSize", 20)));
        // class moments (old style)
        String mo = "moment/v1.0/moments/([^/]+)";
        on("GET", "moment/v1.0/classes/([^/]+)/moments", OLD, r -> b.momentList(r.uid, r.g(1), r.qi("skip", 1), r.qi("limit", 20), r.ql("start_ts"), r.ql("end_ts")));
        on("GET", mo, OLD, r -> b.momentDetail(r.uid, r.g(1)));
        on("GET", mo + "/likes", OLD, r -> b.likeList(r.g(1), null, r.qi("skip", 1), r.qi("limit", 20)));
        on("POST", mo + "/likes", OLD, r -> { b.like(r.uid, r.g(1), null, true); return null; });
        on("DELETE", mo + "/likes", OLD, r -> { b.like(r.uid, r.g(1), null, false); return null; });
        on("GET", mo + "/replies", OLD, r -> b.replyList(r.uid, r.g(1), r.qi("page", 1), r.qi("size", 20)));
        on("POST", mo + "/replies", OLD, r -> { b.addReply(r.uid, r.g(1), r.json()); return null; });
        on("DELETE", mo + "/replies/([^/]+)", OLD, r -> { b.delete(r.uid, r.g(1), r.g(2), null); return null; });
        on("GET", mo + "/replies/([^/]+)/likes", OLD, r -> b.likeList(r.g(1), r.g(2), r.qi("skip", 1), r.qi("limit", 20)));
        on("POST", mo + "/replies/([^/]+)/likes", OLD, r -> { b.like(r.uid, r.g(1), r.g(2), true); return null; });
        on("DELETE", mo + "/replies/([^/]+)/likes", OLD, r -> { b.like(r.uid, r.g(1), r.g(2), false); return null; });
        on("GET", mo + "/replies/([^/]+)/comments", OLD, r -> b.commentList(r.g(1), r.g(2), r.qi("page", 1), r.qi("size", 20)));
        on("POST", mo + "/replies/([^/]+)/comments", OLD, r -> { b.addComment(r.uid, r.g(1), r.g(2), r.json()); return null; });
        on("DELETE", mo + "/replies/([^/]+)/comments/([^/]+)", OLD, r -> { b.delete(r.uid, r.g(1), r.g(2), r.g(3)); return null; });
        // uploads, the file host and the web pages
        on("GET", "oss/token/file", 0, r -> b.uploadToken(r.uid, r.q("path"), true));
        on("GET", "oss/token/avatar", 0, r -> b.uploadToken(r.uid, "ps/images/avatar/" + r.uid + ".png", true));
        on("GET", "oss/token/taskRecord/(readingResource|videoDubbing)/([^/]+)/([^/]+)", 0,
                r -> b.uploadToken(r.uid, "taskRecord/" + r.g(1) + "/" + r.uid + "/" + r.g(2) + "/" + r.g(3) + "/", false));
        on("PUT", "oss/(.+)", PUB, r -> b.store(r.ex.getRequestHeaders().getFirst("x-oss-security-token"), r.g(1), r.body));
        on("GET", "oss/(.+)", PUB, r -> file(backend.file(r.g(1)), r.g(1)));
        on("GET", "webapp/?(.*)", PUB, r -> { String p = r.g(1).isEmpty() ? "index.html" : r.g(1); return file(data("webapp/" + p), p); });
    }

    private void serve(HttpExchange ex) throws IOException {
        // From the raw target, so a path starting with "//" is not read as a host.
        String method = ex.getRequestMethod(), path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replace("+", "%2B");
        path = URLDecoder.decode(path, UTF_8).replaceAll("/+", "/").replaceFirst("^/", "");
        Route route = null;
        Matcher m = null;
        for (Route r : routes) if (r.method.equals(method) && (m = r.path.matcher(path)).matches()) { route = r; break; }
        boolean old = route != null && (route.flags & OLD) != 0;
        try {
            if (route == null) { json(ex, 404, nv(404, "接口不存在: " + method + " /" + path, null)); return; }
            Req r = new Req(ex, m);
            if ((route.flags & PUB) == 0) {
                String t = ex.getRequestHeaders().getFirst("token");
                if (t == null) t = ex.getRequestHeaders().getFirst("authorization");
                r.uid = backend.session(t == null ? null : t.replaceFirst("^Bearer ", ""));
                // code 403 is what makes the app end its session and go back to login.
                if (r.uid == null) { json(ex, 401, put(nv(403, EXPIRED, null), "message", EXPIRED)); return; }
            }
            Object out;
            synchronized (backend) { out = route.h.run(r); }
            if (out instanceof Raw raw) send(ex, raw.status, raw.type, raw.body);
            else if (out instanceof Coded c) json(ex, 200, nv(c.code, null, c.data));
            else json(ex, 200, old ? obj("code", 0, "message", "操作成功", "result", out) : nv(0, null, out));
        } catch (Backend.Fail f) {
            if (old) json(ex, 400, obj("code", f.code, "message", f.getMessage()));
            else json(ex, f.code == 401 ? 403 : 200, nv(f.code, f.getMessage(), null));
        } catch (Exception e) {
            json(ex, 500, put(nv(500, "服务器错误: " + e, null), "message", "服务器错误"));
        }
    }

    private static JsonObject nv(int code, String msg, Object data) {
        return obj("type", code == 0 || code == 1 ? "SUCCESS" : "FAILURE", "code", code, "codeMessage", msg, "data", data);
    }
    private static JsonObject put(JsonObject o, String k, String v) { o.addProperty(k, v); return o; }

    private static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", Backend.GSON.toJson(body).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    private static Object file(byte[] bytes, String name) {
        if (bytes == null) return new Raw(404, "application/json;charset=UTF-8",
                Backend.GSON.toJson(nv(404, "文件不存在: " + name, null)).getBytes(UTF_8));
        return new Raw(200, TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT), "application/octet-stream"), bytes);
    }

    /** The captcha image: the code drawn over a few noise lines. */
    private static byte[] captchaPng(String code) throws IOException {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Random r = new Random();
        g.setColor(new Color(236, 242, 250));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(r.nextInt(200), r.nextInt(200), r.nextInt(200)));
            g.drawLine(r.nextInt(120), r.nextInt(44), r.nextInt(120), r.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(r.nextInt(120), r.nextInt(120), r.nextInt(120)));
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 26, 30 + r.nextInt(8));
        }
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    /**
     * A data file by its path under stubs/server/data: from the directory (or seed file) named by the
     * system property stubserver.data, else the class path (stubserver/<path>, then <path>), else
     * ./stubs/server/data. Null when missing.
     */
    static byte[] data(String rel) {
        if (rel.contains("..") || !rel.substring(rel.lastIndexOf('/') + 1).contains(".")) return null;
        String prop = System.getProperty("stubserver.data");
        try {
            File f = prop == null ? null : new File(prop).getAbsoluteFile();
            if (f != null && f.isFile() && rel.equals("seed.json")) return Files.readAllBytes(f.toPath());
            if (f != null && (f = new File(f.isDirectory() ? f : f.getParentFile(), rel)).isFile()) return Files.readAllBytes(f.toPath());
            for (String p : new String[]{"stubserver/" + rel, rel})
                try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(p)) { if (in != null) return in.readAllBytes(); }
            f = new File("stubs/server/data", rel);
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
