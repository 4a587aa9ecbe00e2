// Part of the stand-in backend (stubs/server): the in-memory state seeded from seed.json and the
// rules the app's calls run on. StubServer maps the HTTP calls onto the package-private methods.
package stubserver;

import com.google.gson.*;
import java.text.SimpleDateFormat;
import java.time.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * State of the stand-in backend. Read methods for tests (copies, safe from any thread):
 * user(phone) the stored user {uid, phone, password, name, enName, sex, birthday, avatar, accountId,
 * balance, frozen} or null; uid(phone); balance(uid); setBalance(uid, points); stock(productId);
 * classesOf(uid); members(classId); likesMoment(uid, momentId); likesReply(uid, replyId);
 * replies(momentId); comments(replyId); orders(accountId); file(key) (uploaded, else seeded bytes,
 * else null); smsCode(phone) the last SMS code sent; captcha(phone) the captcha text issued;
 * homeworkSubmissions(uid) the bodies posted to homework/v1.0/records; taskRecords(uid);
 * profile(uid) {name, enName, sex, birthday, avatar}; messages(uid); login(phone, password) a token.
 */
public final class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final long DAY = 86400;

    /** A refused call: the code and the Chinese message the app shows. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    final String base;
    private final Function<String, byte[]> seedFiles;
    private final JsonObject org;
    private final Map<String, JsonObject> users = new LinkedHashMap<>(), teachers = new HashMap<>(), classes = new LinkedHashMap<>();
    private final Map<String, Set<String>> members = new LinkedHashMap<>();
    private final List<JsonObject> banners, textbooks, chapters, coursewares, readings, songs, dubbings, lessons, questions, tasks,
            aiCourses, products, messages, moments, hwRecords, orders = new ArrayList<>(), taskRecords = new ArrayList<>(), submissions = new ArrayList<>();
    private final Map<String, List<JsonObject>> replies = new HashMap<>(), comments = new HashMap<>();
    private final Map<String, Map<String, Long>> likes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>(), captchas = new HashMap<>(), smsCodes = new HashMap<>(), ext = new HashMap<>();
    private final Map<String, JsonObject> uploadTokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> aiVisited = new HashSet<>();
    private final Random rnd = new Random();
    private long nextId = 100000;

    Backend(JsonObject seed, String base, Function<String, byte[]> seedFiles) {
        this.base = base;
        this.seedFiles = seedFiles;
        long now = now(), today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long monday = today - (LocalDate.now().getDayOfWeek().getValue() - 1) * DAY;
        Function<String, List<JsonObject>> list = k -> objs(seed.get(k));
        // Fields every item of a kind shares come from "defaults" in the seed.
        for (Map.Entry<String, JsonElement> d : seed.getAsJsonObject("defaults").entrySet())
            for (JsonObject x : list.apply(d.getKey()))
                d.getValue().getAsJsonObject().entrySet().forEach(e -> { if (!x.has(e.getKey())) x.add(e.getKey(), e.getValue()); });
        org = seed.getAsJsonObject("org");
        for (JsonObject t : list.apply("teachers")) teachers.put(s(t, "teacherId"), t);
        for (JsonObject c : list.apply("classes")) { classes.put(s(c, "xid"), c); members.put(s(c, "xid"), new LinkedHashSet<>()); }
        for (JsonObject u : list.apply("users")) {
            users.put(s(u, "uid"), u);
            for (JsonElement c : u.remove("classes").getAsJsonArray()) members.get(c.getAsString()).add(s(u, "uid"));
        }
        banners = list.apply("banners"); textbooks = list.apply("textbooks"); chapters = list.apply("chapters");
        coursewares = list.apply("coursewares"); readings = list.apply("readings"); songs = list.apply("songs");
        dubbings = list.apply("dubbings"); lessons = list.apply("lessons"); questions = list.apply("questions"); tasks = list.apply("tasks");
        aiCourses = list.apply("aiCourses"); products = list.apply("products"); hwRecords = list.apply("homeworkRecords");
        messages = list.apply("messages"); moments = list.apply("moments");
        for (JsonObject x : lessons) {
            // The fixed part of the lesson card goes on the lesson itself.
            JsonObject cw = find(coursewares, "xid", s(x, "coursewareId")), ch = find(chapters, "xid", s(cw, "chapterId")), tb = find(textbooks, "xid", s(ch, "textbookId"));
            long st = today + l(x, "day") * DAY + l(x, "hour") * 3600;
            put(x, "startTs", st, "lessonId", s(x, "xid"), "classId", s(x, "cid"), "textbookId", s(tb, "xid"), "textbookName", s(tb, "name"),
                    "textbookImg", s(tb, "img"), "chapterId", s(ch, "xid"), "chapterName", s(ch, "name"), "chapterMark", s(ch, "mark"),
                    "lesson", l(cw, "lesson"), "name", s(cw, "name"), "startTime", st, "classTime", fmt(st), "homeworkDeadline", fmt(st + 7 * DAY));
        }
        for (JsonObject x : tasks) put(x, "createTs", today + l(x, "createDay") * DAY + 9 * 3600, "dueTs", today + l(x, "dueDay") * DAY + DAY - 1);
        for (JsonObject x : aiCourses) put(x, "time", fmt(today + l(x, "day") * DAY + 10 * 3600));
        for (JsonObject x : hwRecords) put(x, "ts", now - l(x, "ageDay") * DAY);
        for (JsonObject x : list.apply("orders"))
            orders.add(order(s(x, "id"), s(x, "accountId"), find(products, "id", s(x, "productId")), (int) l(x, "quantity"), s(x, "status"), s(x, "code"), now - l(x, "ageDay") * DAY));
        for (JsonObject x : list.apply("taskRecords"))
            taskRecords.add(record(s(x, "uid"), l(x, "taskId"), s(x, "questionId"), s(x, "taskType"), s(x, "url"), (int) l(x, "sequence"), "", (now - l(x, "ageDay") * DAY) * 1000));
        for (JsonObject m : messages) {
            long ts = (now - l(m, "ageMin") * 60) * 1000;
            var p = m.getAsJsonObject("params");
            put(m, "recipientId", s(m, "uid"), "type", s(p, "contentType"), "createdTime", fmt(ts / 1000), "lastUpdatedTime", ts,
                    "createdTimeTs", String.valueOf(ts), "params", p.toString(), "readStatus", b(m, "read") ? "READ" : "UNREAD");
        }
        // Moments belong to the current week (the feed asks by week), so ages are kept past Monday 00:00.
        Function<JsonObject, Long> ts = o -> Math.max(now - l(o, "ageSec"), monday + 60 - l(o, "ageSec") / 100);
        for (JsonObject m : moments) {
            put(m, "create_ts", ts.apply(m));
            seedLikes(s(m, "xid"), m.remove("likes"));
            List<JsonObject> rs = new ArrayList<>();
            for (JsonObject r : objs(m.remove("replies"))) {
                rs.add(put(r, "create_ts", ts.apply(r)));
                seedLikes(s(r, "xid"), r.remove("likes"));
                var cs = objs(r.remove("comments"));
                cs.forEach(c -> put(c, "create_ts", ts.apply(c)));
                comments.put(s(r, "xid"), cs);
            }
            replies.put(s(m, "xid"), rs);
        }
    }

    // ---- small JSON helpers ----
    static long now() { return System.currentTimeMillis() / 1000; }
    static String fmt(long sec) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(sec * 1000)); }
    static JsonElement tree(Object v) { return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v); }
    static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }
    static JsonObject put(JsonObject o, Object... kv) { for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1])); return o; }
    /** A new object with these keys copied from src. */
    static JsonObject pick(JsonObject src, String... keys) {
        var o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static long l(JsonObject o, String k) { try { return (long) Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; } }
    static boolean b(JsonObject o, String k) { String v = s(o, k); return v.equals("true") || v.equals("1"); }
    static List<JsonObject> objs(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }
    static JsonObject find(Collection<JsonObject> l, String k, String v) { for (JsonObject o : l) if (s(o, k).equals(v)) return o; return null; }
    static List<JsonObject> where(Collection<JsonObject> l, String k, String v) { return l.stream().filter(o -> s(o, k).equals(v)).collect(Collectors.toList()); }
    static JsonArray arr(Collection<?> c) { JsonArray a = new JsonArray(); for (Object o : c) a.add(tree(o)); return a; }
    static List<JsonObject> copies(List<JsonObject> l) { return l.stream().map(JsonObject::deepCopy).collect(Collectors.toList()); }
    static <T> List<T> page(List<T> l, int index, int size) {
        int from = Math.max(index, 0) * Math.max(size, 1);
        return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + Math.max(size, 1)));
    }
    static Comparator<JsonObject> by(String k, int sign) { return Comparator.comparingLong(o -> sign * l(o, k)); }
    static <T> T need(T v, int code, String msg) { if (v == null) throw new Fail(code, msg); return v; }

    // ---- test-facing reads ----
    public synchronized JsonObject user(String phone) { JsonObject u = byPhone(phone); return u == null ? null : u.deepCopy(); }
    public synchronized String uid(String phone) { return s(byPhone(phone), "uid"); }
    public synchronized long balance(String uid) { return l(users.get(uid), "balance"); }
    public synchronized void setBalance(String uid, long points) { users.get(uid).addProperty("balance", points); }
    public synchronized long stock(String productId) { return l(find(products, "id", productId), "stock"); }
    public synchronized List<String> classesOf(String uid) { return members.keySet().stream().filter(c -> members.get(c).contains(uid)).toList(); }
    public synchronized List<String> members(String classId) { return new ArrayList<>(members.getOrDefault(classId, Set.of())); }
    public synchronized boolean likesMoment(String uid, String momentId) { return likesOf(momentId).containsKey(uid); }
    public synchronized boolean likesReply(String uid, String replyId) { return likesOf(replyId).containsKey(uid); }
    public synchronized List<JsonObject> replies(String momentId) { return copies(replies.getOrDefault(momentId, List.of())); }
    public synchronized List<JsonObject> comments(String replyId) { return copies(comments.getOrDefault(replyId, List.of())); }
    public synchronized List<JsonObject> orders(String accountId) { return copies(where(orders, "accountId", accountId)); }
    public synchronized byte[] file(String key) { byte[] b = uploads.get(key); return b != null ? b : seedFiles.apply(key); }
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }
    public synchronized String captcha(String phone) { return captchas.get(phone); }
    public synchronized List<JsonObject> homeworkSubmissions(String uid) { return copies(where(submissions, "uid", uid)); }
    public synchronized List<JsonObject> taskRecords(String uid) { return copies(where(taskRecords, "uid", uid)); }
    public synchronized List<JsonObject> messages(String uid) { return copies(where(messages, "uid", uid)); }
    public synchronized JsonObject profile(String uid) { return users.containsKey(uid) ? pick(users.get(uid), "name", "enName", "sex", "birthday", "avatar") : null; }
    public synchronized String login(String phone, String password) { return s(login(obj("identifier", phone, "password", password)), "token"); }

    // ---- accounts ----
    private JsonObject byPhone(String phone) { return find(users.values(), "phone", phone); }
    synchronized String session(String token) { return token == null ? null : sessions.get(token); }
    private String newSession(String uid) { String t = UUID.randomUUID().toString().replace("-", ""); sessions.put(t, uid); return t; }
    private static void checkPhone(String p) { if (!p.matches("1\\d{10}")) throw new Fail(10003, "手机号格式不正确"); }
    private static void checkPassword(String p) { if (p.length() < 6 || p.length() > 18) throw new Fail(10007, "密码长度应为6-18位"); }
    private void useSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(10005, "短信验证码错误");
    }

    JsonObject login(JsonObject b) {
        var u = byPhone(s(b, "identifier"));
        if (u == null || !s(u, "password").equals(s(b, "password"))) throw new Fail(10002, "用户名或密码错误");
        return obj("uid", s(u, "uid"), "token", newSession(s(u, "uid")));
    }

    String issueCaptcha(String phone) {
        checkPhone(phone);
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", c = "";
        for (int i = 0; i < 4; i++) c += abc.charAt(rnd.nextInt(abc.length()));
        captchas.put(phone, c);
        return c;
    }

    /** "Sends" an SMS code once the captcha text matches; the code is kept per phone. */
    void sendSms(String phone, String captcha) {
        checkPhone(phone);
        if (!captcha.trim().equalsIgnoreCase(captchas.getOrDefault(phone, "-"))) throw new Fail(10004, "图形验证码错误");
        captchas.remove(phone);
        smsCodes.put(phone, String.format("%06d", rnd.nextInt(1000000)));
    }

    JsonObject register(JsonObject b) {
        String phone = s(b, "mobile"), pw = s(b, "password");
        useSms(phone, s(b, "verification"));
        if (byPhone(phone) != null) throw new Fail(10006, "该手机号已注册");
        checkPassword(pw);
        smsCodes.remove(phone);
        String uid = "s" + nextId++;
        users.put(uid, obj("uid", uid, "phone", phone, "password", pw, "name", "", "enName", "", "sex", 1, "birthday", "",
                "accountId", String.valueOf(nextId++), "balance", 0, "frozen", 0, "avatar", ""));
        return obj("uid", uid, "token", newSession(uid));
    }

    void changePassword(JsonObject b) {
        String phone = s(b, "mobile");
        useSms(phone, s(b, "verification"));
        var u = need(byPhone(phone), 10008, "该手机号未注册");
        checkPassword(s(b, "password"));
        smsCodes.remove(phone);
        u.addProperty("password", s(b, "password"));
    }

    JsonObject exists(String phone) { return obj("is_existed", byPhone(phone) != null); }

    JsonObject me(String uid) {
        var u = users.get(uid);
        return obj("student", put(pick(u, "name", "enName", "phone", "sex", "birthday", "accountId"), "studentId", uid),
                "org", pick(org, "id", "oid", "name"), "account", put(pick(u, "balance", "frozen"), "id", s(u, "accountId")));
    }

    void saveProfile(String uid, JsonObject b) {
        if (s(b, "en_name").isBlank()) throw new Fail(10010, "英文名不能为空");
        if (!s(b, "birthday").matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(10011, "生日格式不正确");
        put(users.get(uid), "enName", s(b, "en_name").trim(), "name", s(b, "name").trim(), "birthday", s(b, "birthday"),
                "sex", l(b, "sex") == 1 ? 1 : 0, "avatar", s(b, "avatar"));
    }

    // ---- classes ----
    private String classOr(String classId, String uid) { List<String> c = classesOf(uid); return !classId.isEmpty() || c.isEmpty() ? classId : c.get(0); }

    List<JsonObject> classList(String uid) {
        return classesOf(uid).stream().map(classes::get).map(c -> put(pick(c, "xid", "name", "avatar", "is_end", "aift"),
                "administration", s(org, "name"), "teacher", s(teachers.get(s(c, "teacherId")), "name"))).toList();
    }

    String join(String uid, String cid) {
        var c = need(classes.get(cid), 40401, "班级不存在");
        if (b(c, "is_end")) throw new Fail(40002, "该班级已结业");
        if (!members.get(cid).add(uid)) throw new Fail(40003, "你已经在这个班级里了");
        return cid;
    }

    // ---- lessons and homework ----
    private JsonObject lesson(String id) {
        var x = find(lessons, "xid", id);
        return need(x != null ? x : find(lessons, "id", id), 40404, "课程不存在");
    }
    /** hw 1: the after-class games, 2: the preview, 0: both; in sequence order. */
    private List<JsonObject> questionsOf(JsonObject ls, int hw) {
        return where(questions, "coursewareId", s(ls, "coursewareId")).stream().filter(q -> hw == 0 || l(q, "hw") == hw)
                .sorted(by("sequence", 1)).toList();
    }
    private JsonObject latest(String uid, String qid) {
        for (int i = hwRecords.size() - 1; i >= 0; i--) {
            var r = hwRecords.get(i);
            if (s(r, "uid").equals(uid) && s(r, "question_id").equals(qid)) return r;
        }
        return null;
    }
    private boolean allDone(String uid, List<JsonObject> qs) { return qs.stream().allMatch(q -> latest(uid, s(q, "xid")) != null); }
    /** 1 hides the button, 2 shows it, 3 shows it with the done mark. Homework opens once the class has started. */
    private int pre(String uid, JsonObject ls) { List<JsonObject> q = questionsOf(ls, 2); return q.isEmpty() ? 1 : allDone(uid, q) ? 3 : 2; }
    private int post(String uid, JsonObject ls) {
        var q = questionsOf(ls, 1);
        return q.isEmpty() || l(ls, "startTs") > now() ? 1 : allDone(uid, q) ? 3 : 2;
    }
    private JsonObject lessonItem(String uid, JsonObject ls) {
        return put(pick(ls, "lessonId", "classId", "textbookName", "chapterName", "chapterMark", "lesson", "name", "startTime", "classTime",
                "homeworkDeadline", "textbookImg"), "preLesson", pre(uid, ls), "postLesson", post(uid, ls));
    }
    private List<JsonObject> classLessons(String cid) {
        return where(lessons, "cid", cid).stream().sorted(by("startTs", 1)).toList();
    }

    JsonObject lessonList(String uid, String cid) {
        return obj("lessonList", arr(classLessons(cid).stream().map(x -> lessonItem(uid, x)).toList()));
    }

    /** The home dashboard: lessons a week either side of now, and the class's tasks with this pupil's status. */
    JsonObject weekTasks(String uid, String cid) {
        long now = now();
        var ls = arr(classLessons(cid).stream().filter(x -> Math.abs(l(x, "startTs") - now) <= 7 * DAY).map(x -> lessonItem(uid, x)).toList());
        var ts = new JsonArray();
        for (JsonObject t : where(where(tasks, "cid", cid), "owner", "")) {
            var rs = recordsOf(uid, l(t, "id"));
            long sub = rs.isEmpty() ? 0 : l(rs.get(rs.size() - 1), "createdTime") / 1000;
            ts.add(put(pick(t, "id", "questionGroupId", "type", "lessonId", "textbookId", "chapterId", "name"), "taskId", l(t, "id"), "studentId", uid,
                    "classId", cid, "status", rs.isEmpty() ? "UNSUBMITTED" : "SUBMITTED", "submitTimeTs", sub, "submitTime", sub == 0 ? "" : fmt(sub), "dueTime", l(t, "dueTs")));
        }
        return obj("lessonList", ls, "taskList", ts);
    }

    JsonObject courseDetail(String uid, String lessonId) {
        var ls = lesson(lessonId);
        long st = l(ls, "startTs"), due = st + 7 * DAY, arrange = st - 3 * DAY;
        var lesson = put(pick(ls, "id", "xid", "cid", "textbookId", "textbookName", "chapterId", "chapterName", "chapterMark", "lesson", "startTs", "homeworkDeadline"),
                "startTime", fmt(st), "endTime", fmt(st + 2700), "endTs", st + 2700, "enableHomework", questionsOf(ls, 1).isEmpty() ? 0 : 1,
                "homeworkDeadlineTs", due, "arrangeTimeTs", arrange, "arrangeTime", fmt(arrange), "genReport", 1, "createTime", fmt(arrange),
                "preLesson", pre(uid, ls), "postLesson", post(uid, ls));
        return obj("lesson", lesson, "courseware", find(coursewares, "xid", s(ls, "coursewareId")).deepCopy(), "teacher", teachers.get(s(ls, "teacherId")).deepCopy());
    }

    /** The lesson's questions of one kind (1 games, 2 preview); the body goes out as a JSON string. */
    JsonObject homework(String lessonId, int type) {
        return obj("data", arr(questionsOf(lesson(lessonId), type).stream().map(q -> put(pick(q, "xid", "type", "sequence", "title", "audio"),
                "coursework_id", s(q, "coursewareId"), "body", s(q, "body"))).toList()));
    }

    void submit(String uid, JsonObject b) {
        var ls = lesson(s(b, "ps_lesson_id"));
        Set<String> known = questionsOf(ls, 0).stream().map(q -> s(q, "xid")).collect(Collectors.toSet());
        var recs = objs(b.get("records"));
        if (recs.isEmpty()) throw new Fail(40010, "没有作答记录");
        for (JsonObject r : recs) if (!known.contains(s(r, "question_id"))) throw new Fail(40011, "题目不属于该课程");
        for (JsonObject r : recs)
            hwRecords.add(put(pick(r, "question_id", "star"), "uid", uid, "lessonId", s(ls, "xid"), "is_correct", b(r, "is_correct"), "ts", now()));
        submissions.add(put(b.deepCopy(), "uid", uid, "ts", now()));
    }

    /** One level per game type in question order; a level opens when the ones before it are done; 1024 is the exam. */
    JsonObject locks(String uid, String lessonId) {
        var qs = questionsOf(lesson(lessonId), 1);
        Map<Long, Boolean> done = new LinkedHashMap<>();
        for (JsonObject q : qs) done.merge(l(q, "type"), latest(uid, s(q, "xid")) != null, Boolean::logicalAnd);
        var a = new JsonArray();
        boolean open = true;
        for (Map.Entry<Long, Boolean> e : done.entrySet()) { a.add(obj("type", e.getKey(), "locked", !open)); open &= e.getValue(); }
        a.add(obj("type", 1024, "locked", !open || qs.isEmpty()));
        return obj("list", a);
    }

    JsonObject gameRecords(String uid, String lessonId) {
        var ls = lesson(lessonId);
        var a = new JsonArray();
        for (JsonObject q : questionsOf(ls, 1)) {
            var r = latest(uid, s(q, "xid"));
            if (r != null) a.add(obj("id", a.size() + 1, "homeworkId", s(ls, "xid"), "questionId", s(q, "xid"), "questionType", l(q, "type"),
                    "questionBody", 0, "isCorrect", b(r, "is_correct") ? "1" : "0", "star", s(r, "star")));
        }
        return obj("homeworkRecords", a);
    }

    JsonObject updateExt(String uid, JsonObject b) {
        lesson(s(b, "lessonId"));
        for (JsonObject x : objs(b.get("list"))) ext.put(uid + "|" + s(x, "questionId"), s(x, "result"));
        return new JsonObject();
    }

    private long lastSubmit(String uid, JsonObject ls) {
        return questionsOf(ls, 1).stream().map(q -> latest(uid, s(q, "xid"))).filter(Objects::nonNull).mapToLong(r -> l(r, "ts")).max().orElse(0);
    }

    JsonObject report(String uid, String lessonId) {
        var ls = lesson(lessonId);
        long last = lastSubmit(uid, ls);
        var a = new JsonArray();
        for (JsonObject q : questionsOf(ls, 1))
            a.add(obj("question_id", s(q, "xid"), "question_type", l(q, "type"), "is_correct", b(latest(uid, s(q, "xid")), "is_correct") ? 1 : 0,
                    "sequence", l(q, "sequence"), "result", ext.getOrDefault(uid + "|" + s(q, "xid"), "")));
        return obj("list", a, "homeworkDeadline", s(ls, "homeworkDeadline"), "submitTime", last == 0 ? "" : fmt(last),
                "enName", s(users.get(uid), "enName"), "studentId", uid, "homeworkName", s(ls, "name"));
    }

    JsonObject completed(String uid, String cid) {
        return obj("lessonList", arr(classLessons(cid).stream().filter(ls -> lastSubmit(uid, ls) > 0).map(ls -> put(lessonItem(uid, ls), "classTime", l(ls, "startTs"),
                "submintTime", fmt(lastSubmit(uid, ls)), "reportUrl", base + "webapp/#/report/" + s(ls, "xid"))).toList()));
    }

    // ---- tasks, reading, dubbing, songs, works ----
    private List<JsonObject> recordsOf(String uid, long taskId) {
        return taskRecords.stream().filter(r -> s(r, "uid").equals(uid) && l(r, "taskId") == taskId).toList();
    }

    /** The class task on this resource, else the pupil's own self-study task (made on first use), so works group by task. */
    private long taskFor(String uid, String cid, String type, String group, String name) {
        for (JsonObject t : tasks)
            if (s(t, "type").equals(type) && s(t, "questionGroupId").equals(group) && s(t, "cid").equals(cid)
                    && (s(t, "owner").isEmpty() ? !cid.isEmpty() : s(t, "owner").equals(uid))) return l(t, "id");
        long id = nextId++;
        tasks.add(obj("id", id, "cid", cid, "type", type, "name", name, "questionGroupId", group, "owner", uid, "createTs", now(), "dueTs", 0));
        return id;
    }

    private JsonObject record(String uid, long taskId, String q, String type, String url, int seq, String details, long ms) {
        return obj("id", String.valueOf(nextId++), "taskId", String.valueOf(taskId), "uid", uid, "questionId", q, "taskType", type, "url", url,
                "correct", true, "createdUser", uid, "createdTime", ms, "lastUpdatedUser", uid, "lastUpdatedTime", ms, "sequence", seq, "details", details);
    }

    JsonObject taskPage(String uid, int type, int page, int size, String cid) {
        String tt = type == 2 ? "VIDEODUBBING" : type == 3 ? "CHILDRENSONG" : "READINGRESOURCE";
        var all = where(where(where(tasks, "cid", cid), "type", tt), "owner", "");
        all.sort(by("dueTs", -1));
        var a = new JsonArray();
        for (JsonObject t : page(all, page, size)) {
            var ch = find(chapters, "xid", s(t, "chapterId"));
            a.add(put(pick(t, "id", "name", "textbookId", "chapterId", "lessonId"), "textbookName", s(find(textbooks, "xid", s(t, "textbookId")), "name"),
                    "chapterName", s(ch, "name"), "chapterMark", s(ch, "mark"), "lesson", l(find(coursewares, "xid", s(t, "lessonId")), "lesson"),
                    "createTime", fmt(l(t, "createTs")), "dueTime", fmt(l(t, "dueTs")), "finished", !recordsOf(uid, l(t, "id")).isEmpty()));
        }
        return obj("nextPage", (page + 1) * size < all.size() ? page + 1 : -1, "result", a, "total", all.size());
    }

    JsonObject textbookList(boolean activeOnly) { return obj("list", arr(copies(activeOnly ? where(textbooks, "active", "1") : textbooks))); }
    JsonObject chapterList(String tb) { return obj("list", arr(copies(where(where(chapters, "textbookId", tb), "active", "1")))); }
    JsonObject coursewareList(String ch) { return obj("list", arr(copies(where(coursewares, "chapterId", ch)))); }

    /** Reading items of a courseware, each marked done when recorded under the task; statusBasic = all BASIC done. */
    JsonObject readingList(String uid, String cwId, String classId, long taskId) {
        var cw = need(find(coursewares, "xid", cwId), 40404, "课件不存在");
        if (taskId == 0) taskId = taskFor(uid, classOr(classId, uid), "READINGRESOURCE", cwId, s(cw, "name"));
        var done = recordsOf(uid, taskId);
        var a = new JsonArray();
        boolean basic = true, material = true;
        for (JsonObject x : where(readings, "coursewareId", cwId)) {
            boolean d = find(done, "questionId", s(x, "id")) != null;
            if (!d && s(x, "type").equals("BASIC")) basic = false;
            if (!d && s(x, "type").equals("MATERIAL")) material = false;
            a.add(put(x.deepCopy(), "done", d));
        }
        return obj("list", a, "statusMaterial", material, "statusBasic", basic, "taskId", taskId);
    }

    JsonObject taskUpload(String uid, JsonObject b) {
        var t = need(find(tasks, "id", String.valueOf(l(b, "taskId"))), 40404, "任务不存在");
        String type = s(b, "taskType"), q = s(b, "questionId"), group = s(t, "questionGroupId");
        if (!type.equals(s(t, "type"))) throw new Fail(40012, "任务类型不符");
        if (type.equals("VIDEODUBBING") ? !q.equals(group) : find(where(readings, "coursewareId", group), "id", q) == null) throw new Fail(40013, "题目不属于该任务");
        if (s(b, "url").isEmpty()) throw new Fail(40014, "缺少作品文件");
        var r = record(uid, l(t, "id"), q, type, s(b, "url"), (int) l(b, "sequence"), s(b, "details"), System.currentTimeMillis());
        taskRecords.add(r);
        return obj("record", r.deepCopy());
    }

    JsonObject songList(String uid, String tb, String classId) {
        var book = need(find(textbooks, "xid", tb), 40404, "教材不存在");
        return obj("list", arr(copies(where(songs, "textbookId", tb))), "taskId", taskFor(uid, classOr(classId, uid), "CHILDRENSONG", tb, s(book, "name")));
    }

    private JsonArray dubItems(String uid, String ch) {
        return arr(where(dubbings, "chapterId", ch).stream().map(d -> put(d.deepCopy(), "chapterMark", s(find(chapters, "xid", ch), "mark"),
                "done", taskRecords.stream().anyMatch(r -> s(r, "uid").equals(uid) && s(r, "taskType").equals("VIDEODUBBING") && s(r, "questionId").equals(s(d, "id")))))
                .toList());
    }

    /** The chapter's clips; taskId is the class's dubbing task in this chapter, 0 if none. */
    JsonObject dubList(String uid, String ch) {
        String cid = classOr("", uid);
        var t = tasks.stream().filter(x -> s(x, "cid").equals(cid) && s(x, "owner").isEmpty() && s(x, "type").equals("VIDEODUBBING")
                && s(find(dubbings, "id", s(x, "questionGroupId")), "chapterId").equals(ch)).findFirst().orElse(null);
        return obj("list", dubItems(uid, ch), "taskId", l(t, "id"));
    }

    /** One payload for both readers of videoDubbing/get/{id}: the detail, its chapter's list and the task id. */
    JsonObject dubGet(String uid, String id, String classId) {
        var d = need(find(dubbings, "id", id), 40404, "配音不存在");
        return obj("videoDubbing", d.deepCopy(), "list", dubItems(uid, s(d, "chapterId")), "taskId", taskFor(uid, classOr(classId, uid), "VIDEODUBBING", id, s(d, "name")));
    }

    /** The pupil's works in a class: one per task with records, newest first. */
    JsonObject works(String uid, String cid, String type, int page, int size) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : where(where(tasks, "type", type), "cid", cid)) {
            var rs = recordsOf(uid, l(t, "id"));
            if (rs.isEmpty()) continue;
            var last = rs.get(rs.size() - 1);
            String g = s(t, "questionGroupId");
            String img = type.equals("VIDEODUBBING") ? s(find(dubbings, "id", g), "imageUrl") : s(find(coursewares, "xid", g), "img");
            out.add(put(pick(t, "id", "name", "questionGroupId"), "taskId", l(t, "id"), "taskType", type, "workUrl", s(last, "url"), "sequence", String.valueOf(rs.size()),
                    "texrbookImg", img, "submintTime", fmt(l(last, "createdTime") / 1000), "ts", l(last, "createdTime")));
        }
        out.sort(by("ts", -1));
        return obj("list", arr(page(out, page, size)));
    }

    // ---- AI courses, banners, messages ----
    private JsonObject aiView(String uid, JsonObject c) {
        return put(pick(c, "id", "name", "enName", "time"), "image", base + "oss/" + s(c, "image"), "finished", b(c, "report"),
                "visited", aiVisited.contains(uid + "|" + s(c, "id")), "reportUrl", base + "webapp/#/report/ai-" + s(c, "id"));
    }
    /** AI courses of a class the pupil is in; reports only for finished ones. */
    JsonArray aiCourses(String uid, String cid, boolean reports) {
        return arr((members.getOrDefault(cid, Set.of()).contains(uid) ? where(aiCourses, "cid", cid) : List.<JsonObject>of()).stream()
                .filter(c -> !reports || b(c, "report")).map(c -> aiView(uid, c)).toList());
    }

    JsonObject aiCourse(String uid, String id) {
        JsonObject c = need(find(aiCourses, "id", id), 40404, "课程不存在"), v = aiView(uid, c);
        aiVisited.add(uid + "|" + id);
        var a = new JsonArray();
        boolean fin = b(c, "report");
        for (JsonObject t : objs(c.get("tasks")))
            a.add(put(pick(t, "id", "name"), "iconUrl", base + "oss/ps/images/ai/task.png", "iconFinishedUrl", base + "oss/ps/images/ai/task_done.png",
                    "finished", fin, "locked", !fin && a.size() > 0));
        return obj("course", v, "tasks", a);
    }

    JsonObject banners() { return obj("data", arr(copies(banners)), "total", banners.size()); }

    private List<JsonObject> inbox(String uid, String box) {
        var l = where(where(messages, "uid", uid), "box", box);
        l.sort(by("lastUpdatedTime", -1));
        return l;
    }
    JsonObject unread(String uid) {
        return obj("noticeSize", where(inbox(uid, "notice"), "readStatus", "UNREAD").size(), "reminderSize", where(inbox(uid, "reminder"), "readStatus", "UNREAD").size());
    }
    JsonObject messageList(String uid, String box, int pageNum, int size) { return obj("list", arr(copies(page(inbox(uid, box), pageNum - 1, size)))); }
    String markRead(String uid, String id) {
        need(find(where(messages, "uid", uid), "id", id), 40404, "消息不存在").addProperty("readStatus", "READ");
        return id;
    }

    // ---- points shop ----
    private JsonObject ownAccount(String uid, String aid) {
        var u = users.get(uid);
        if (!s(u, "accountId").equals(aid)) throw new Fail(411003, "只能使用自己的积分账户");
        return u;
    }
    private JsonObject order(String id, String aid, JsonObject p, int q, String status, String code, long ts) {
        return obj("id", id, "accountId", aid, "productId", s(p, "id"), "price", s(p, "price"), "quantity", q, "number", "PW" + ts + id.replaceAll("\\D", ""),
                "code", code, "amount", String.valueOf(l(p, "price") * q), "status", status, "productImgUrl", s(p, "imageUrl"), "orderName", s(p, "name"), "buyTime", fmt(ts));
    }

    JsonObject products(String oid, int page, int size) { return obj("list", arr(copies(page(where(products, "orgId", oid), page, size)))); }

    /** Takes price x quantity from the balance and the quantity from the stock, or refuses (411002 stock, 411001 points). */
    JsonObject buy(String uid, JsonObject b) {
        JsonObject u = ownAccount(uid, s(b, "accountId")), p = need(find(products, "id", s(b, "productId")), 411004, "商品不存在");
        int q = (int) l(b, "quantity");
        if (q < 1) throw new Fail(411005, "兑换数量不正确");
        if (l(p, "stock") < q) throw new Fail(411002, "库存不足");
        long cost = l(p, "price") * q;
        if (l(u, "balance") < cost) throw new Fail(411001, "积分不足");
        u.addProperty("balance", l(u, "balance") - cost);
        p.addProperty("stock", l(p, "stock") - q);
        var o = order("o-" + nextId++, s(u, "accountId"), p, q, "REQUESTED", String.format("%06d", rnd.nextInt(1000000)), now());
        orders.add(o);
        return obj("order", o.deepCopy());
    }

    JsonObject orderList(String uid, String aid, String status) {
        ownAccount(uid, aid);
        var l = copies(where(where(orders, "accountId", aid), "status", status));
        Collections.reverse(l);
        return obj("list", arr(l));
    }

    JsonObject credit(String uid, String aid, int amt) {
        var u = ownAccount(uid, aid);
        u.addProperty("balance", Math.max(0, l(u, "balance") + amt));
        return obj("account", put(pick(u, "uid", "balance", "frozen"), "id", l(u, "accountId"), "oid", s(org, "oid")));
    }

    JsonObject top10(String cid) {
        var a = new JsonArray();
        members.getOrDefault(cid, Set.of()).stream().map(users::get).sorted(by("balance", -1)).limit(10).forEach(u -> {
            int age = 0;
            try { age = Period.between(LocalDate.parse(s(u, "birthday")), LocalDate.now()).getYears(); } catch (RuntimeException ignored) { }
            a.add(put(pick(u, "uid", "balance", "enName"), "id", s(u, "accountId"), "oid", s(org, "oid"), "username", s(u, "name"),
                    "sex", l(u, "sex") == 1 ? "男" : "女", "age", age));
        });
        return obj("list", a);
    }

    // ---- class moments ----
    private Map<String, Long> likesOf(String id) { return likes.computeIfAbsent(id, k -> new LinkedHashMap<>()); }
    private void seedLikes(String id, JsonElement uids) { if (uids != null) for (JsonElement u : uids.getAsJsonArray()) likesOf(id).put(u.getAsString(), now() - 300); }
    /** Adds <p>u_domain (7 teacher, 0 pupil), <p>u_name and <p>u_en_name of the person. */
    private JsonObject who(JsonObject v, String p, String id) {
        JsonObject t = teachers.get(id), u = t != null ? t : users.get(id);
        return put(v, p + "u_domain", t != null ? 7 : 0, p + "u_name", s(u, "name"), p + "u_en_name", s(u, "enName"));
    }
    private JsonObject moment(String id) { return need(find(moments, "xid", id), 40404, "动态不存在"); }
    private JsonObject reply(String mid, String rid) { moment(mid); return need(find(replies.get(mid), "xid", rid), 40404, "评论不存在"); }
    /** The liked thing: the reply when rid is given, else the moment. */
    private String target(String mid, String rid) { return rid == null ? s(moment(mid), "xid") : s(reply(mid, rid), "xid"); }

    private JsonObject momentView(String uid, JsonObject m) {
        String id = s(m, "xid");
        JsonObject t = teachers.get(s(m, "teacherId")), v = m.deepCopy();
        return put(v, "oid", s(org, "oid"), "class_name", s(classes.get(s(m, "cid")), "name"), "teacher_id", s(t, "teacherId"), "teacher_name", s(t, "name"),
                "teacher_en_name", s(t, "enName"), "like_num", likesOf(id).size(), "reply_num", replies.get(id).size(), "del_num", 0, "is_like", likesOf(id).containsKey(uid));
    }

    /** A class's moments created in [start, end] seconds, newest first; skip is the 1-based page. */
    JsonObject momentList(String uid, String cid, int skip, int limit, long start, long end) {
        var l = where(moments, "cid", cid).stream().filter(m -> l(m, "create_ts") >= start && (end <= 0 || l(m, "create_ts") <= end))
                .sorted(by("create_ts", -1)).toList();
        return obj("total", l.size(), "data", arr(page(l, skip - 1, limit).stream().map(m -> momentView(uid, m)).toList()));
    }

    JsonObject momentDetail(String uid, String id) { return momentView(uid, moment(id)); }

    JsonObject likeList(String mid, String rid, int skip, int limit) {
        List<JsonObject> l = new ArrayList<>();
        likesOf(target(mid, rid)).forEach((u, ts) -> l.add(who(obj("uid", u, "create_ts", ts), "", u)));
        return obj("total", l.size(), "data", arr(page(l, skip - 1, limit)));
    }

    void like(String uid, String mid, String rid, boolean on) {
        Map<String, Long> l = likesOf(target(mid, rid));
        if (on) l.putIfAbsent(uid, now()); else l.remove(uid);
    }

    /** First-level comments, newest first; page 0 and 1 both give the first page (the screens count from either). */
    JsonObject replyList(String uid, String mid, int page, int size) {
        moment(mid);
        var l = new ArrayList<>(replies.get(mid));
        l.sort(by("create_ts", -1));
        return obj("total", l.size(), "data", arr(page(l, page - 1, size).stream().map(r -> who(put(r.deepCopy(), "like_num", likesOf(s(r, "xid")).size(),
                "is_like", likesOf(s(r, "xid")).containsKey(uid)), "", s(r, "uid"))).toList()));
    }

    void addReply(String uid, String mid, JsonObject b) {
        var m = moment(mid);
        if (!members.get(s(m, "cid")).contains(uid)) throw new Fail(40301, "你不在这个班级里");
        boolean task = l(m, "type") == 1;
        if (task ? objs(b.get("answer")).isEmpty() : s(b, "voice").isEmpty()) throw new Fail(40015, task ? "请先完成作答" : "请先录音");
        String xid = "r-" + nextId++;
        replies.get(mid).add(obj("xid", xid, "uid", uid, "type", b.has("type") ? l(b, "type") : l(m, "type"), "create_ts", now(), "video", "", "video_len", 0,
                "voice", s(b, "voice"), "voice_len", l(b, "voice_len"), "answer", b.get("answer")));
        comments.put(xid, new ArrayList<>());
    }

    JsonObject commentList(String mid, String rid, int page, int size) {
        reply(mid, rid);
        var l = comments.get(rid);
        return obj("total", l.size(), "data", arr(page(l, page - 1, size).stream()
                .map(c -> who(who(c.deepCopy(), "", s(c, "uid")), "at_", s(c, "at_uid"))).toList()));
    }

    void addComment(String uid, String mid, String rid, JsonObject b) {
        var r = reply(mid, rid);
        if (s(b, "voice").isEmpty() && s(b, "text").isEmpty()) throw new Fail(40015, "请先录音");
        comments.get(rid).add(obj("xid", "c-" + nextId++, "uid", uid, "at_uid", s(b, "at_uid").isEmpty() ? s(r, "uid") : s(b, "at_uid"),
                "voice", s(b, "voice"), "voice_len", l(b, "voice_len"), "text", s(b, "text"), "create_ts", now()));
    }

    /** Deletes the pupil's own reply (cid null) or nested comment. */
    void delete(String uid, String mid, String rid, String cid) {
        JsonObject r = reply(mid, rid), c = cid == null ? r : need(find(comments.get(rid), "xid", cid), 40404, "评论不存在");
        if (!s(c, "uid").equals(uid)) throw new Fail(40302, "只能删除自己的评论");
        if (cid != null) comments.get(rid).remove(c);
        else { replies.get(mid).remove(r); comments.remove(rid); likes.remove(rid); }
    }

    // ---- uploads ----
    /** An STS-shaped upload grant: exact=true allows only the key itself, else any key under it. */
    JsonObject uploadToken(String uid, String path, boolean exact) {
        if (path.isEmpty() || path.contains("..")) throw new Fail(40016, "上传路径不正确");
        String sec = "STS." + UUID.randomUUID().toString().replace("-", "");
        long exp = now() + 3600;
        uploadTokens.put(sec, obj("path", path, "exact", exact, "exp", exp));
        // Unlike a real STS grant, the access key id and secret here are fixed text built from the
        // uid, and nothing verifies requests with them. store accepts an upload on the security
        // token, its expiry and the path rule alone. It keeps the bytes in this object's memory
        // rather than in a bucket, so they last only as long as this Backend.
        return obj("token", obj("requestId", UUID.randomUUID().toString(),
                        "credentials", obj("securityToken", sec, "accessKeySecret", "stub-secret-" + uid, "accessKeyId", "STS.stub." + uid,
                                "expiration", Instant.ofEpochSecond(exp).toString()),
                        "assumedRoleUser", obj("arn", "acs:ram::stub:role/upload/" + uid, "assumedRoleId", "stub:" + uid)),
                "path", path, "bucket", "panoworld-stub");
    }

    String store(String securityToken, String key, byte[] data) {
        var t = securityToken == null ? null : uploadTokens.get(securityToken);
        if (t == null || l(t, "exp") < now()) throw new Fail(401, "上传凭证无效");
        if (b(t, "exact") ? !key.equals(s(t, "path")) : !key.startsWith(s(t, "path"))) throw new Fail(401, "上传路径超出凭证范围");
        uploads.put(key, data);
        return key;
    }
}
