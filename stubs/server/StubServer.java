// Stand-in for the app's servers (emergency backend, auth, SOAP registration, NgSos incidents): one small
// HTTP server on this machine, in-memory state seeded from server/seed.json, answering from what it holds
// and what it was sent. Start alone: java -cp target/classes:<gson jar> server.StubServer [port]
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** The system property that ApiClientFactory reads to choose the host. */
    public static final String HOST_PROPERTY = "zachranka.api.host";

    private static final Pattern LIST = Pattern.compile(".*/(area|outing|notification|info|poi|zalrelio/avalanche|zalrelio/warning)/list$");
    private static final Pattern CREATE = Pattern.compile(".*/(message|guardianangel|outing|feedback|poi/create/aed|incident)(?:/create)?$");
    private static final Pattern UPDATE = Pattern.compile(".*/(guardianangel|outing|incident)/(?:(?:update|delete)/)?([^/]+?)(?:/update)?$");
    /** The dispatcher hub of one incident: its queued events, polled by the app's hub channel. */
    private static final Pattern HUB = Pattern.compile(".*/hub/incident/([^/]+)$");
    private static final Pattern SOAP_TAG = Pattern.compile("<(?:\\w+:)?(\\w+)(?:\\s[^>]*)?>([^<]*)</");
    private static final Pattern SOAP_BODY = Pattern.compile("<(?:\\w+:)?Body[^>]*>\\s*<(?:\\w+:)?(\\w+)");
    /** Dates for java.util.Date fields (the app's DateConverter) and for its local date-times. */
    private static final DateTimeFormatter ZONED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    /** The day the seed's dates were written for; loading moves them by whole days to today (UTC, as the app's clock). */
    private static final LocalDate SEED_DAY = LocalDate.of(2026, 12, 15);
    private static final Pattern SEED_DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}[+-]\\d{4}");

    private final Map<String, JsonArray> store = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private HttpServer http;

    public StubServer() {
        reset();
    }

    /** Forgets what it was sent and holds the seed again (issued tokens stay valid). */
    public synchronized void reset() {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                StubServer.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        long days = ChronoUnit.DAYS.between(SEED_DAY, LocalDate.now(ZoneOffset.UTC));
        store.clear();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) store.put(e.getKey(), shift(e.getValue(), days).getAsJsonArray());
    }

    /** A seed part with each of its date-times moved by whole days, time of day and offset kept. */
    private static JsonElement shift(JsonElement e, long days) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) out.add(shift(item, days));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) out.add(f.getKey(), shift(f.getValue(), days));
            return out;
        }
        return e.isJsonPrimitive() && SEED_DATE.matcher(e.getAsString()).matches()
                ? new JsonPrimitive(OffsetDateTime.parse(e.getAsString(), ZONED).plusDays(days).format(ZONED)) : e;
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) and points the app at it. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        System.setProperty(HOST_PROPERTY, server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        if (url().equals(System.getProperty(HOST_PROPERTY))) System.clearProperty(HOST_PROPERTY);
    }

    /** What the server holds under a collection name (messages, users, incidents, registerUser, ...). */
    public synchronized JsonArray get(String collection) {
        return store.computeIfAbsent(collection, k -> new JsonArray());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            route(ex);
        } catch (RuntimeException e) {
            reply(ex, 400, error(String.valueOf(e.getMessage())));
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String soapAction = ex.getRequestHeaders().getFirst("SOAPAction");
        String bearer = ex.getRequestHeaders().getFirst("Authorization");
        Matcher m;
        if (soapAction != null) {
            String answer = soap(soapAction.replace("\"", ""), body);
            reply(ex, answer.contains("Fault>") ? 500 : 200, "text/xml", answer);
        } else if (path.endsWith("/auth/token")) {
            // This stub answers the token path for any HTTP method and reads the grant from a JSON
            // body, where an OAuth 2.0 token endpoint takes only POST with form-encoded
            // parameters.
            JsonObject token = token(parse(body));
            // A refused refresh gets 401 and a free-text error here, where OAuth 2.0 answers an
            // unknown refresh token with 400 and the error code invalid_grant.
            reply(ex, token.has("access_token") ? 200 : 401, token);
        } else if (bearer != null && !tokens.containsKey(bearer.replaceFirst("^Bearer ", ""))) {
            // This stub sends its 401 with no WWW-Authenticate header, which HTTP sends with that
            // status.
            reply(ex, 401, error("unknown access token"));
        } else if ("GET".equals(method) && (m = LIST.matcher(path)).matches()) {
            reply(ex, 200, list(inRegion(m.group(1), path, get(m.group(1).replace("zalrelio/", "") + "s")), ex.getRequestURI().getQuery()));
        } else if ("GET".equals(method) && (m = HUB.matcher(path)).matches()) {
            reply(ex, 200, hubEvents(m.group(1)));
        } else if (path.endsWith("/user/sync") || path.endsWith("/education/user/activate")) {
            reply(ex, 200, syncUser(parse(body)));
        } else if (path.endsWith("/maps/geocode")) {
            reply(ex, 200, geocode(parse(body)));
        } else if ("DELETE".equals(method) && (m = UPDATE.matcher(path)).matches()) {
            boolean removed = remove(get(m.group(1) + "s"), m.group(2));
            reply(ex, removed ? 200 : 404, removed ? new JsonObject() : error("no " + m.group(1) + " " + m.group(2)));
        } else if (("PUT".equals(method) || "PATCH".equals(method)) && (m = UPDATE.matcher(path)).matches()) {
            JsonObject stored = find(get(m.group(1) + "s"), "id", m.group(2));
            if (stored == null) {
                reply(ex, 404, error("no " + m.group(1) + " " + m.group(2)));
                return;
            }
            for (Map.Entry<String, JsonElement> f : parse(body).entrySet()) {
                if (!f.getKey().equals("id")) stored.add(f.getKey(), f.getValue());
            }
            stored.addProperty("updated", now(ZONED));
            reply(ex, 200, answer(m.group(1), stored));
        } else if ("POST".equals(method) && (m = CREATE.matcher(path)).matches()) {
            String kind = m.group(1).replace("poi/create/", "");
            JsonObject sent = body.trim().startsWith("{") ? parse(body) : multipart(body);
            if ("incident".equals(kind)) {
                String requested = text(sent, "requestedIncidentId");
                sent.addProperty("id", requested != null ? requested : UUID.randomUUID().toString());
            } else {
                sent.addProperty("id", ids.incrementAndGet());
            }
            sent.addProperty("received", now(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            if ("outing".equals(kind)) {
                sent.addProperty("created", now(ZONED));
                sent.addProperty("updated", now(ZONED));
            }
            get(kind + "s").add(sent);
            reply(ex, "message".equals(kind) ? 200 : 201, answer(kind, sent));
        } else {
            reply(ex, 404, error("no route for " + method + " " + path));
        }
    }

    /** Guardian-angel calls answer with the list wrapper, incidents with the dispatch centres involved. */
    private JsonElement answer(String kind, JsonObject stored) {
        if ("outing".equals(kind)) return outing(stored);
        if ("incident".equals(kind)) {
            JsonObject out = new JsonObject();
            out.add("id", stored.get("id"));
            out.add("involvedPsaps", psaps(stored));
            return out;
        }
        if (!"guardianangel".equals(kind)) return stored;
        JsonArray one = new JsonArray();
        one.add(stored);
        JsonObject wrapper = new JsonObject();
        // The app keeps "count" as the trip's id (its update path) and "created" as the trip's start.
        wrapper.add("count", stored.get("id"));
        wrapper.add("created", stored.get("received"));
        wrapper.add("items", one);
        wrapper.addProperty("total", get("guardianangels").size());
        wrapper.addProperty("last_updated", now(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        return wrapper;
    }

    /** Implicit grant issues a token pair for the device; a refresh grant needs a refresh token it issued. */
    private JsonObject token(JsonObject request) {
        String refresh = text(request, "refresh_token");
        if ("refresh_token".equals(text(request, "grant_type")) && (refresh == null || !tokens.containsValue("refresh:" + refresh))) {
            return error("unknown refresh token");
        }
        // Any grant_type but refresh_token, or none at all, gets a fresh pair with no further
        // check and always with a refresh token, while OAuth 2.0 issues no refresh token on an
        // implicit grant.
        String access = UUID.randomUUID().toString();
        String newRefresh = UUID.randomUUID().toString();
        tokens.put(access, "refresh:" + newRefresh);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("refresh_token", newRefresh);
        token.addProperty("token_type", "Bearer");
        // expires_in is always 3600, but no issued token is ever dropped, not even by reset(), so
        // this stub keeps accepting an access token after that hour, unlike an OAuth 2.0 server.
        token.addProperty("expires_in", 3600);
        token.addProperty("device_id", text(request, "device_id"));
        return token;
    }

    /** Stores the user under its device id and answers with what is held for it (IntraUser's keys). */
    private JsonObject syncUser(JsonObject sent) {
        rename(sent, "is_registered", "registered");
        rename(sent, "is_email_public", "email_public");
        if (sent.has("areas") && sent.get("areas").isJsonArray()) {
            JsonArray areaIds = new JsonArray();
            for (JsonElement area : sent.getAsJsonArray("areas")) {
                // Each of the region's areas comes with whether the user wants its alerts; the user holds the wanted ones.
                if (area.isJsonObject() && area.getAsJsonObject().has("notifications") && !area.getAsJsonObject().get("notifications").getAsBoolean()) continue;
                areaIds.add(area.isJsonObject() ? area.getAsJsonObject().get(area.getAsJsonObject().has("area_id") ? "area_id" : "id") : area);
            }
            sent.add("areas", areaIds);
        }
        JsonObject user = find(get("users"), "device_id", text(sent, "device_id"));
        if (user == null) {
            user = new JsonObject();
            user.addProperty("created", now(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            get("users").add(user);
        }
        for (Map.Entry<String, JsonElement> f : sent.entrySet()) user.add(f.getKey(), f.getValue());
        user.addProperty("updated", now(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        return user;
    }

    /**
     * Each region's server (the path's first segment, e.g. /CZ/...) lists the notifications of its own area tree
     * only, and the points of interest whose region lies in its tree (a region it does not hold names its own shortcut).
     */
    private JsonArray inRegion(String kind, String path, JsonArray all) {
        if ("outing".equals(kind)) {
            JsonArray outings = new JsonArray();
            for (JsonElement e : all) outings.add(outing(e.getAsJsonObject()));
            return outings;
        }
        if (!"notification".equals(kind) && !"poi".equals(kind)) return all;
        String region = path.replaceFirst("^/([^/]+)/.*", "$1");
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject n = e.getAsJsonObject();
            if ("poi".equals(kind)) {
                if (!n.has("region") || !n.get("region").isJsonObject() || region.equals(text(root(n.getAsJsonObject("region")), "shortcut"))) out.add(n);
                continue;
            }
            JsonArray areas = n.has("areas") && n.get("areas").isJsonArray() ? n.getAsJsonArray("areas") : new JsonArray();
            boolean ours = areas.size() == 0;
            for (JsonElement area : areas) ours |= region.equals(text(root(area.getAsJsonObject()), "shortcut"));
            if (ours) out.add(n);
        }
        return out;
    }

    /** The top of an area's tree, following the parents the server holds. */
    private JsonObject root(JsonObject area) {
        JsonObject stored = find(get("areas"), "id", text(area, "id"));
        JsonObject at = stored != null ? stored : area;
        return at.has("parent") && at.get("parent").isJsonObject() ? root(at.getAsJsonObject("parent")) : at;
    }

    private static void rename(JsonObject o, String from, String to) {
        if (o.has(from)) o.add(to, o.remove(from));
    }

    private static JsonObject list(JsonArray all, String query) {
        int page = 1, size = Math.max(all.size(), 1);
        if (query != null) for (String kv : query.split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length == 2 && p[0].equals("page")) page = Math.max(1, Integer.parseInt(p[1]));
            if (p.length == 2 && p[0].equals("page_size")) size = Math.max(1, Integer.parseInt(p[1]));
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("page_size", size);
        pagination.addProperty("page_count", Math.max(1, (all.size() + size - 1) / size));
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("items_count", all.size());
        out.add("pagination", pagination);
        return out;
    }

    /** An outing as the app reads it: the stored request's area and activity ids as objects, route point times under "datetime". */
    private JsonObject outing(JsonObject stored) {
        JsonObject out = stored.deepCopy();
        if (stored.has("area_id")) out.add("area", find(get("areas"), "id", stored.get("area_id").getAsString()));
        if (stored.has("activity_id")) {
            JsonObject activity = new JsonObject();
            activity.add("id", stored.get("activity_id"));
            out.add("activity", activity);
        }
        for (JsonElement point : out.has("route_points") ? out.getAsJsonArray("route_points") : new JsonArray()) {
            if (point.getAsJsonObject().has("dateTime")) point.getAsJsonObject().add("datetime", point.getAsJsonObject().remove("dateTime"));
        }
        return out;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    /** Hands out, once, the events the dispatcher queued in "hub" for this incident ({incident, target, arguments}). */
    private synchronized JsonArray hubEvents(String incident) {
        JsonArray out = new JsonArray();
        JsonArray queued = get("hub");
        for (int i = 0; i < queued.size(); ) {
            JsonObject event = queued.get(i).getAsJsonObject();
            if (incident.equals(text(event, "incident"))) {
                JsonObject sent = new JsonObject();
                sent.add("target", event.get("target"));
                sent.add("arguments", event.has("arguments") ? event.get("arguments") : new JsonArray());
                out.add(sent);
                queued.remove(i);
            } else {
                i++;
            }
        }
        return out;
    }

    private static boolean remove(JsonArray list, String id) {
        JsonObject found = find(list, "id", id);
        return found != null && list.remove(found);
    }

    /** Places of the seed whose name or label holds words of the address asked for, best match first. */
    private JsonArray geocode(JsonObject request) {
        String address = text(request, "address");
        if (address == null) {
            for (Map.Entry<String, JsonElement> e : request.entrySet()) {
                String value = text(request, e.getKey());
                if (value != null && (address == null || value.length() > address.length())) address = value;
            }
        }
        int limit = request.has("limit") ? request.get("limit").getAsInt() : 5;
        List<JsonObject> hits = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (JsonElement place : get("places")) {
            String name = plain(text(place.getAsJsonObject(), "name") + " " + text(place.getAsJsonObject(), "label"));
            int score = 0;
            for (String word : plain(address == null ? "" : address).split("[^\\p{L}\\p{N}]+")) {
                if (word.length() > 1 && name.contains(word)) score++;
            }
            if (score == 0) continue;
            int at = 0;
            while (at < scores.size() && scores.get(at) >= score) at++;
            hits.add(at, place.getAsJsonObject());
            scores.add(at, score);
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(limit, hits.size()); i++) out.add(hits.get(i));
        return out;
    }

    /** The centres asked for by id, and for each service asked for (medical by default) the nearest one. */
    private JsonArray psaps(JsonObject incident) {
        JsonArray out = new JsonArray();
        if (incident.has("requiredPsaps") && incident.get("requiredPsaps").isJsonArray()) {
            for (JsonElement id : incident.getAsJsonArray("requiredPsaps")) {
                JsonObject psap = find(get("psaps"), "id", id.getAsString());
                if (psap != null && !out.contains(psap)) out.add(psap);
            }
        }
        JsonArray services = incident.has("preferredEmergencyServices") && incident.get("preferredEmergencyServices").isJsonArray()
                && incident.getAsJsonArray("preferredEmergencyServices").size() > 0
                ? incident.getAsJsonArray("preferredEmergencyServices") : new JsonArray();
        if (services.size() == 0) services.add("EMERGENCY_MEDICAL");
        JsonObject position = incident.has("position") && incident.get("position").isJsonObject() ? incident.getAsJsonObject("position") : new JsonObject();
        double lat = position.has("latitude") ? position.get("latitude").getAsDouble() : 0, lon = position.has("longitude") ? position.get("longitude").getAsDouble() : 0;
        for (JsonElement service : services) {
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement e : get("psaps")) {
                JsonObject psap = e.getAsJsonObject();
                double d = Math.hypot(psap.get("latitude").getAsDouble() - lat, (psap.get("longitude").getAsDouble() - lon) * Math.cos(Math.toRadians(lat)));
                if (service.getAsString().equals(text(psap, "type")) && d < best) {
                    best = d;
                    nearest = psap;
                }
            }
            if (nearest != null && !out.contains(nearest)) out.add(nearest);
        }
        return out;
    }

    /** Stores the envelope's values (registerUser, updateLocation) and answers with their record id. */
    private String soap(String action, String envelope) {
        Matcher call = SOAP_BODY.matcher(envelope);
        if (!action.equals("registerUser") && !action.equals("updateLocation") || !call.find() || !call.group(1).equals(action)) {
            return envelope("<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>unknown or empty call "
                    + action + "</faultstring></soapenv:Fault>");
        }
        JsonObject record = new JsonObject();
        Matcher cdata = Pattern.compile("<!\\[CDATA\\[([\\s\\S]*?)]]>").matcher(envelope);
        StringBuilder text = new StringBuilder();
        while (cdata.find()) cdata.appendReplacement(text, Matcher.quoteReplacement(cdata.group(1).replace("&", "&amp;").replace("<", "&lt;")));
        Matcher m = SOAP_TAG.matcher(cdata.appendTail(text));
        while (m.find()) record.addProperty(m.group(1), m.group(2).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
        int id = ids.incrementAndGet();
        record.addProperty("id", id);
        record.addProperty("received", now(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        get(action).add(record);
        if (action.equals("registerUser") && text(record, "sentTime") != null) {
            // The code SMS: CRC32 of the request's sent time, last four digits (what the app's code page checks).
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(text(record, "sentTime").getBytes(StandardCharsets.UTF_8));
            JsonObject sms = new JsonObject();
            sms.addProperty("to", text(record, "phone"));
            sms.addProperty("text", String.format("ZACHRANKA %04d", crc.getValue() % 10000));
            get("sms").add(sms);
        }
        if (action.equals("registerUser") && text(record, "deviceId") != null) {
            JsonObject user = new JsonObject();
            user.addProperty("device_id", text(record, "deviceId"));
            user.addProperty("is_registered", true);
            for (String key : new String[] {"name", "phone", "email"}) if (record.has(key)) user.add(key, record.get(key));
            syncUser(user);
        }
        return envelope("<urn:okResponse><id>" + id + "</id></urn:okResponse>");
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:urn=\"urn:cz:p4:zzs:dto:zachrankaapp\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>";
    }

    /** The text parts of a multipart form (poi/create/aed), by part name. */
    private static JsonObject multipart(String body) {
        JsonObject out = new JsonObject();
        Matcher m = Pattern.compile("name=\"([^\"]+)\"(?:; filename=\"[^\"]*\")?\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([\\s\\S]*?)\\r?\\n--").matcher(body);
        while (m.find()) {
            String value = m.group(2).trim();
            out.add(m.group(1), value.startsWith("{") ? JsonParser.parseString(value) : new JsonPrimitive(value.length() > 200 ? value.length() + " bytes" : value));
        }
        return out;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    private static String now(DateTimeFormatter format) {
        return format == ZONED ? OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(format)
                : LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(format);
    }

    private static JsonObject error(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", message);
        return out;
    }

    private static JsonObject parse(String body) {
        return body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private static void reply(HttpExchange ex, int code, JsonElement json) throws IOException {
        reply(ex, code, "application/json", new Gson().toJson(json));
    }

    private static void reply(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on " + server.url());
    }
}
