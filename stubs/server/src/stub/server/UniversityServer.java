/*
 * Stand-in for the university's server, which can't be had here. It answers the app's one
 * endpoint, a form-encoded POST to rest/ whose field "method" chooses the operation, with JSON
 * {status, message, result} (status 0 is success), and HEAD / for the app's server check.
 * Every answer is computed from its data file (data/university.json, or a file given on the
 * command line) and the request; the writes change that data while the server runs.
 * Start: UniversityServer PORT [DATA_FILE].
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class UniversityServer {
    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    private UniversityServer(JsonObject data, int port) throws IOException {
        this.data = data;
        // Binds to the loopback address only, so unlike the university's real server it accepts
        // connections only from this machine.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /**
     * Starts a server over the bundled data on the given port (0 takes a free one).
     */
    public static UniversityServer start(int port) throws IOException {
        try (Reader reader = new InputStreamReader(UniversityServer.class.getResourceAsStream("/university.json"), StandardCharsets.UTF_8)) {
            return start(new JsonParser().parse(reader).getAsJsonObject(), port);
        }
    }

    private static UniversityServer start(JsonObject data, int port) throws IOException {
        UniversityServer server = new UniversityServer(data, port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        UniversityServer server = args.length > 1
                ? start(new JsonParser().parse(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8)).getAsJsonObject(), port)
                : start(port);
        System.out.println("University server stand-in on " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The last sign-in code sent to this user, as the SMS would carry it.
     */
    public synchronized String sentCode(String userName) {
        return codes.get(userName);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders("/".equals(path) ? 200 : 404, -1);
            exchange.close();
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || !"/rest/".equals(path)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, String> form;
        try (InputStream in = exchange.getRequestBody()) {
            form = parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JsonObject answer;
        synchronized (this) {
            answer = answer(form);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(key, value);
        }
        return form;
    }

    /**
     * A failed request: the status says which rule it broke, the message says it in Persian.
     */
    private static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static JsonObject reply(int status, String message, JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        answer.add("result", result);
        return answer;
    }

    private JsonObject answer(Map<String, String> form) {
        try {
            String method = required(form, "method");
            JsonObject student = student(required(form, "user_name"));
            switch (method) {
                case "RequestOtp":
                    return requestOtp(student);
                case "VerifyOtp":
                    return verifyOtp(student, required(form, "otp"), required(form, "imei"));
                case "GetStudentInfo":
                    return reply(0, "", studentInfo(student));
                case "GetClassProgram":
                    return reply(0, "", student.getAsJsonArray("classes"));
                case "GetProgram":
                    return reply(0, "", find(student.getAsJsonArray("classes"), "id", required(form, "id"), "برنامه کلاس یافت نشد."));
                case "GetExamList":
                    return reply(0, "", student.getAsJsonArray("exams"));
                case "GetTerms":
                    return form.containsKey("id")
                            ? reply(0, "", find(student.getAsJsonArray("terms"), "id", form.get("id"), "نیمسال یافت نشد."))
                            : reply(0, "", student.getAsJsonArray("terms"));
                case "GetMessageList":
                    return messageList(student, form);
                case "GetMessage":
                    return reply(0, "", find(student.getAsJsonArray("messages"), "id", required(form, "id"), "پیام یافت نشد."));
                case "SetMessageToRead":
                    find(student.getAsJsonArray("messages"), "id", required(form, "message_id"), "پیام یافت نشد.")
                            .addProperty("status", "read");
                    return reply(0, "پیام خوانده شد.", null);
                case "SendMessage":
                    return sendMessage(student, form);
                case "GetUnreadCount":
                    return unreadCount(student);
                case "GetSelectList":
                    return reply(0, "", student.getAsJsonObject("selection"));
                case "GetGroupList":
                    return groupList(required(form, "lesson_code"));
                case "GetCourseId":
                    return courseId(required(form, "lesson_code"), required(form, "group_code"));
                case "SelectLessonGroup":
                    return selectGroup(student, required(form, "lesson_code"), required(form, "group_code"), required(form, "id"));
                default:
                    throw new Refusal(9, "عملیات ناشناخته است.");
            }
        } catch (Refusal refusal) {
            return reply(refusal.status, refusal.getMessage(), null);
        }
    }

    private static String required(Map<String, String> form, String field) throws Refusal {
        String value = form.get(field);
        if (value == null || value.isEmpty()) {
            throw new Refusal(2, "اطلاعات ناقص است: " + field);
        }
        return value;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private JsonObject student(String userName) throws Refusal {
        for (JsonElement element : data.getAsJsonArray("students")) {
            if (element.getAsJsonObject().get("user_name").getAsString().equals(userName)) {
                return element.getAsJsonObject();
            }
        }
        throw new Refusal(1, "کاربری با این نام یافت نشد.");
    }

    private static JsonObject find(JsonArray items, String key, String value, String missing) throws Refusal {
        for (JsonElement element : items) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        throw new Refusal(4, missing);
    }

    private static JsonObject studentInfo(JsonObject student) {
        JsonObject info = new JsonObject();
        info.add("Name", student.get("Name"));
        info.add("LastName", student.get("LastName"));
        info.add("StudyInfo", student.get("StudyInfo"));
        return info;
    }

    private JsonObject requestOtp(JsonObject student) {
        String userName = student.get("user_name").getAsString();
        String code = String.format("%05d", random.nextInt(100000));
        codes.put(userName, code);
        System.out.println("SMS to " + userName + ": sign-in code " + code);
        return reply(0, "کد ورود برای شما پیامک شد.", null);
    }

    private JsonObject verifyOtp(JsonObject student, String otp, String imei) throws Refusal {
        String userName = student.get("user_name").getAsString();
        if (!otp.equals(codes.get(userName))) {
            throw new Refusal(3, "کد وارد شده نادرست است.");
        }
        codes.remove(userName);
        student.addProperty("imei", imei);
        JsonObject result = new JsonObject();
        result.addProperty("access_token", UUID.randomUUID().toString());
        result.addProperty("refresh_token", UUID.randomUUID().toString());
        result.addProperty("expires_in", 3600);
        result.addProperty("created_at", System.currentTimeMillis() / 1000);
        result.add("StInfo", studentInfo(student));
        return reply(0, "خوش آمدید.", result);
    }

    private JsonObject messageList(JsonObject student, Map<String, String> form) throws Refusal {
        int offset = number(form, "offset");
        int limit = number(form, "limit");
        boolean sent = "1".equals(form.get("send"));
        String read = form.get("read");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : student.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            boolean isRead = message.get("status").getAsString().equals("read");
            if (message.get("sent").getAsBoolean() == sent
                    && (!"0".equals(read) || !isRead) && (!"1".equals(read) || isRead)) {
                matching.add(message);
            }
        }
        matching.sort((a, b) -> b.get("send_date").getAsString().compareTo(a.get("send_date").getAsString()));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) {
            page.add(matching.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("Messages", page);
        return reply(0, "", result);
    }

    private static int number(Map<String, String> form, String field) throws Refusal {
        try {
            return Integer.parseInt(required(form, field));
        } catch (NumberFormatException e) {
            throw new Refusal(2, "مقدار نادرست: " + field);
        }
    }

    private JsonObject sendMessage(JsonObject student, Map<String, String> form) throws Refusal {
        JsonArray messages = student.getAsJsonArray("messages");
        String to = form.get("to");
        if (form.containsKey("message_id")) {
            JsonObject original = find(messages, "id", form.get("message_id"), "پیام یافت نشد.");
            to = original.get(original.get("sent").getAsBoolean() ? "to" : "from_name").getAsString();
        }
        if (to == null || to.isEmpty()) {
            throw new Refusal(2, "گیرنده پیام مشخص نیست.");
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", UUID.randomUUID().toString());
        message.addProperty("from_name", student.get("Name").getAsString() + " " + student.get("LastName").getAsString());
        message.addProperty("to", to);
        message.addProperty("subject", form.getOrDefault("subject", ""));
        message.addProperty("message", required(form, "message"));
        message.addProperty("send_date", now());
        message.addProperty("status", "read");
        message.addProperty("sent", true);
        messages.add(message);
        return reply(0, "پیام شما ارسال شد.", null);
    }

    private JsonObject unreadCount(JsonObject student) {
        int unread = 0;
        for (JsonElement element : student.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (!message.get("sent").getAsBoolean() && !message.get("status").getAsString().equals("read")) {
                unread++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("NumUnreadMessage", unread);
        return reply(0, "", result);
    }

    private JsonArray groups(String lessonCode) throws Refusal {
        JsonArray groups = data.getAsJsonObject("groups").getAsJsonArray(lessonCode);
        if (groups == null) {
            throw new Refusal(4, "برای این درس گروهی تعریف نشده است.");
        }
        return groups;
    }

    private JsonObject groupList(String lessonCode) throws Refusal {
        JsonArray visible = new JsonArray();
        for (JsonElement element : groups(lessonCode)) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            group.remove("course_id");
            visible.add(group);
        }
        JsonObject result = new JsonObject();
        result.add("LessonGroups", visible);
        return reply(0, "", result);
    }

    private JsonObject courseId(String lessonCode, String groupCode) throws Refusal {
        JsonObject group = find(groups(lessonCode), "GrpCode", groupCode, "گروه یافت نشد.");
        JsonObject result = new JsonObject();
        result.add("CourseID", group.get("course_id"));
        return reply(0, "", result);
    }

    private JsonObject selectGroup(JsonObject student, String lessonCode, String groupCode, String courseId) throws Refusal {
        JsonObject group = find(groups(lessonCode), "GrpCode", groupCode, "گروه یافت نشد.");
        if (!group.get("course_id").getAsString().equals(courseId)) {
            throw new Refusal(6, "شناسه درس با گروه نمی‌خواند.");
        }
        JsonArray selected = student.getAsJsonArray("selected");
        if (selected == null) {
            selected = new JsonArray();
            student.add("selected", selected);
        }
        if (selected.contains(group.get("course_id"))) {
            throw new Refusal(7, "این گروه پیش از این انتخاب شده است.");
        }
        int capacity = group.get("RemainCapacity").getAsInt();
        if (capacity <= 0) {
            throw new Refusal(8, "ظرفیت این گروه تکمیل است.");
        }
        group.addProperty("RemainCapacity", String.valueOf(capacity - 1));
        selected.add(group.get("course_id"));
        // The lesson leaves the selectable ones for the selected ones.
        JsonObject selection = student.getAsJsonObject("selection");
        JsonArray selectable = selection.getAsJsonArray("LessonNoError");
        for (int i = 0; i < selectable.size(); i++) {
            if (selectable.get(i).getAsJsonObject().get("LesCode").getAsString().equals(lessonCode)) {
                selection.getAsJsonArray("LessonCanDelete").add(selectable.remove(i));
                break;
            }
        }
        return reply(0, "گروه " + groupCode + " درس " + lessonCode + " انتخاب شد.", null);
    }
}
