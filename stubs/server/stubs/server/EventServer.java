/*
 * Stand-in for the event's own server (BuildConfig.base_url), which can't be had here. A small
 * working server on the JDK's com.sun.net.httpserver, listening on 127.0.0.1: it reads one JSON
 * data file describing one event (users, sessions, categories, group types, advertisements, the
 * match-making directory, people's free slots) and answers the app's form POSTs with JSON computed
 * from that file and earlier requests. State lives in memory for a run; mails and generated files
 * go to its work folder.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class EventServer {
    private final HttpServer http;
    private final Path workDir;
    private JsonObject data;
    private final Map<String, Set<String>> saved = new HashMap<>();
    public final List<JsonObject> meetings = new ArrayList<>();
    private int fileCount;

    public EventServer(Path dataFile, int port, Path workDir) throws IOException {
        this.workDir = workDir;
        Files.createDirectories(workDir.resolve("outbox"));
        load(dataFile);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Reads the data file afresh and forgets what earlier requests changed.
     */
    public synchronized void load(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        saved.clear();
        meetings.clear();
        JsonObject initial = data.has("saved") ? data.getAsJsonObject("saved") : new JsonObject();
        for (String user : initial.keySet()) {
            for (JsonElement id : initial.getAsJsonArray(user)) {
                savedOf(user).add(id.getAsString());
            }
        }
    }

    public Path outbox() {
        return workDir.resolve("outbox");
    }

    private Set<String> savedOf(String user) {
        return saved.computeIfAbsent(user, u -> new LinkedHashSet<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            Path file = workDir.resolve("files").resolve(path.substring(7)).normalize();
            Path shipped = Path.of("stubs", path.substring(7)).normalize();
            Path found = Files.isRegularFile(file) ? file : Files.isRegularFile(shipped) ? shipped : null;
            reply(exchange, found == null ? 404 : 200, found == null ? new byte[0] : Files.readAllBytes(found));
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject answer;
        synchronized (this) {
            answer = answer(path.substring(path.lastIndexOf('/') + 1), form);
        }
        reply(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject result(boolean success, String key, Object value) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.add(key, value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The user that the request names, when its token is theirs.
     */
    private JsonObject user(Map<String, String> form) {
        JsonObject user = find("users", "id", form.getOrDefault("user_id", ""));
        return user != null && str(user, "token").equals(form.get("token")) ? user : null;
    }

    private int savedCount(String session) {
        int count = 0;
        for (Set<String> ids : saved.values()) {
            count += ids.contains(session) ? 1 : 0;
        }
        return count;
    }

    /**
     * Places left in a session, or -1 when it has no limit.
     */
    private int placesLeft(JsonObject session) {
        String places = str(session, "places");
        return places.isEmpty() ? -1 : Integer.parseInt(places) - savedCount(str(session, "id"));
    }

    private JsonObject answer(String action, Map<String, String> form) throws IOException {
        JsonObject user = user(form);
        String userId = user == null ? "" : str(user, "id");
        JsonObject session = find("sessions", "id", form.getOrDefault("agenda_id", ""));
        switch (action) {
            case "getAgenda": {
                JsonObject out = new JsonObject();
                JsonArray agenda = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("sessions")) {
                    agenda.add(sessionJson(e.getAsJsonObject(), userId));
                }
                out.add("agenda", agenda);
                out.add("categories", data.get("categories"));
                out.add("group_types", data.get("group_types"));
                return result(true, "data", out);
            }
            case "getMyAgenda":
                return user == null ? result(false, "msg", "Invalid token") : result(true, "data", myAgenda(userId));
            case "agendaCheckRemainingPlaces":
                if (user == null || session == null) {
                    return result(false, "msg", "Invalid token");
                }
                int left = placesLeft(session);
                if (left == 0 && !savedOf(userId).contains(str(session, "id"))) {
                    return result(false, "msg", "This session is full");
                }
                if (left > 0 && !savedOf(userId).contains(str(session, "id"))) {
                    JsonObject message = new JsonObject();
                    message.addProperty("remaining_place_message", "Only " + left + " place(s) left in " + str(session, "heading") + ". Continue?");
                    return result(false, "data", message);
                }
                savedOf(userId).add(str(session, "id"));
                return result(true, "msg", "Session saved to your agenda");
            case "saveUser_agenda":
                if (user == null || session == null) {
                    return result(false, "msg", "Invalid token");
                }
                if (placesLeft(session) == 0 && !savedOf(userId).contains(str(session, "id"))) {
                    return result(false, "msg", "This session is full");
                }
                savedOf(userId).add(str(session, "id"));
                return result(true, "msg", "Session saved to your agenda");
            case "Delete_agenda":
                if (user == null || session == null) {
                    return result(false, "msg", "Invalid token");
                }
                savedOf(userId).remove(str(session, "id"));
                return result(true, "msg", "Session removed from your agenda");
            case "Email_Schedule_Agenda":
                return email(find("users", "id", form.getOrDefault("user_id", "")));
            case "download_agenda_pdf":
            case "download_agenda_zip":
                return result(true, "data", url() + "files/" + writeAgendaFile(form.getOrDefault("category_id", ""), action.endsWith("pdf")));
            case "getAdvertising": {
                JsonObject out = new JsonObject();
                out.add("header", new JsonArray());
                out.add("footer", new JsonArray());
                for (JsonElement e : data.getAsJsonArray("advertisements")) {
                    JsonObject ad = e.getAsJsonObject();
                    if (str(ad, "menu_id").equals(form.get("menu_id")) && str(data.getAsJsonObject("event"), "id").equals(form.get("event_id"))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", str(ad, "id"));
                        item.addProperty("image", url() + "files/" + str(ad, "image"));
                        item.addProperty("url", str(ad, "url"));
                        out.getAsJsonArray(str(ad, "place")).add(item);
                    }
                }
                return result(true, "data", out);
            }
            case "getMatchMakingList":
                return user == null ? result(false, "msg", "Invalid token") : result(true, "data", matchList(userId));
            case "requestMeeting":
                return requestMeeting(user, form);
            default:
                return result(false, "msg", "Unknown request " + action);
        }
    }

    private JsonObject sessionJson(JsonObject s, String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(s, "id"));
        o.addProperty("heading", str(s, "heading"));
        o.addProperty("start_date", str(s, "date"));
        o.addProperty("start_time", str(s, "start_time"));
        o.addProperty("end_time", str(s, "end_time"));
        o.addProperty("location", str(s, "location"));
        o.addProperty("speaker", str(s, "speaker"));
        o.addProperty("types", s.getAsJsonArray("types").toString());
        o.addProperty("category_id", str(s, "category"));
        o.addProperty("is_saved", savedOf(userId).contains(str(s, "id")) ? "1" : "0");
        return o;
    }

    private JsonArray myAgenda(String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            if (savedOf(userId).contains(str(s, "id"))) {
                JsonObject o = sessionJson(s, userId);
                o.addProperty("is_meeting", "0");
                o.add("type_ids", s.getAsJsonArray("types"));
                out.add(o);
            }
        }
        for (JsonObject meeting : meetings) {
            boolean mine = str(meeting, "user_id").equals(userId);
            if (mine || str(meeting, "attendee_id").equals(userId)) {
                JsonObject other = find("users", "id", str(meeting, mine ? "attendee_id" : "user_id"));
                JsonObject o = new JsonObject();
                o.addProperty("id", str(meeting, "id"));
                o.addProperty("is_meeting", "1");
                o.addProperty("heading", "Meeting with " + str(other, "name"));
                o.addProperty("start_date", str(meeting, "date"));
                o.addProperty("start_time", str(meeting, "time"));
                o.addProperty("end_time", str(meeting, "end_time"));
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject email(JsonObject user) throws IOException {
        if (user == null) {
            return result(false, "message", "Unknown user");
        }
        StringBuilder mail = new StringBuilder("To: " + str(user, "email") + "\nSubject: Your schedule for "
                + str(data.getAsJsonObject("event"), "name") + "\n\n");
        int count = 0;
        for (JsonElement e : data.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            if (savedOf(str(user, "id")).contains(str(s, "id"))) {
                mail.append(line(s)).append('\n');
                count++;
            }
        }
        if (count == 0) {
            return result(false, "message", "There are no saved sessions to email");
        }
        Files.writeString(outbox().resolve("mail-" + (++fileCount) + ".txt"), mail);
        return result(true, "message", "Your schedule has been emailed to " + str(user, "email"));
    }

    private static String line(JsonObject s) {
        return str(s, "date") + " " + str(s, "start_time") + "-" + str(s, "end_time") + " " + str(s, "heading") + " (" + str(s, "location") + ")";
    }

    /**
     * Writes the category's sessions as a PDF or as a ZIP holding agenda.txt; returns its name.
     */
    private String writeAgendaFile(String category, boolean pdf) throws IOException {
        List<String> lines = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("sessions")) {
            if (str(e.getAsJsonObject(), "category").equals(category)) {
                lines.add(line(e.getAsJsonObject()));
            }
        }
        Path dir = Files.createDirectories(workDir.resolve("files"));
        String name = "agenda-" + category + "-" + (++fileCount) + (pdf ? ".pdf" : ".zip");
        if (pdf) {
            try (PDDocument document = new PDDocument()) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                    text.beginText();
                    text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 11);
                    text.newLineAtOffset(50, 740);
                    for (String line : lines) {
                        text.showText(line);
                        text.newLineAtOffset(0, -16);
                    }
                    text.endText();
                }
                document.save(dir.resolve(name).toFile());
            }
        } else {
            try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(dir.resolve(name)))) {
                zip.putNextEntry(new ZipEntry("agenda.txt"));
                zip.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return name;
    }

    private JsonArray matchList(String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("matchmaking")) {
            JsonObject entry = e.getAsJsonObject();
            String module = str(entry, "module_id");
            if (module.equals("1")) {
                out.add(matchSession(find("sessions", "id", str(entry, "id")), "1", userId));
            } else if (!str(entry, "id").equals(userId)) {
                JsonObject person = module.equals("2") ? find("users", "id", str(entry, "id")) : entry;
                JsonObject o = new JsonObject();
                o.addProperty("module_id", module);
                o.addProperty("id", str(entry, "id"));
                o.addProperty("title", str(person, module.equals("2") ? "name" : "title"));
                o.addProperty("sub_title", str(person, module.equals("2") ? "company" : "sub_title"));
                o.addProperty("logo", str(person, "logo"));
                o.addProperty("exhi_page_id", str(entry, "exhi_page_id"));
                out.add(o);
            }
        }
        for (String id : savedOf(userId)) {
            out.add(matchSession(find("sessions", "id", id), "0", userId));
        }
        return out;
    }

    private JsonObject matchSession(JsonObject s, String module, String userId) {
        JsonObject o = sessionJson(s, userId);
        o.addProperty("module_id", module);
        o.addProperty("agenda_id", str(s, "id"));
        JsonArray types = new JsonArray();
        for (JsonElement t : s.getAsJsonArray("types")) {
            JsonObject type = new JsonObject();
            type.addProperty("type_name", str(t.getAsJsonObject(), "name"));
            type.addProperty("type_color", str(t.getAsJsonObject(), "color"));
            type.addProperty("font_icon", str(t.getAsJsonObject(), "font_icon"));
            types.add(type);
        }
        o.addProperty("types", types.toString());
        return o;
    }

    /**
     * Records a request for one of the person's free slots, which it then takes.
     */
    private JsonObject requestMeeting(JsonObject user, Map<String, String> form) {
        if (user == null) {
            return result(false, "msg", "Invalid token");
        }
        JsonObject other = find("users", "id", form.getOrDefault("attendee_id", ""));
        JsonArray slots = data.getAsJsonObject("slots").getAsJsonArray(form.getOrDefault("attendee_id", ""));
        JsonObject slot = null;
        for (int i = 0; slots != null && i < slots.size(); i++) {
            JsonObject s = slots.get(i).getAsJsonObject();
            if (str(s, "date").equals(form.get("date")) && str(s, "start_time").equals(form.get("time"))) {
                slot = s;
                slots.remove(i);
                break;
            }
        }
        if (other == null || slot == null) {
            return result(false, "msg", "That time is no longer free");
        }
        JsonObject meeting = new JsonObject();
        meeting.addProperty("id", "m" + (meetings.size() + 1));
        meeting.addProperty("user_id", str(user, "id"));
        meeting.addProperty("attendee_id", str(other, "id"));
        meeting.addProperty("date", str(slot, "date"));
        meeting.addProperty("time", str(slot, "start_time"));
        meeting.addProperty("end_time", str(slot, "end_time"));
        meeting.addProperty("message", form.getOrDefault("message", ""));
        meetings.add(meeting);
        return result(true, "msg", "Meeting request sent to " + str(other, "name"));
    }
}
