// Stand-in for the SignalR Java client (not served by any registry here): its HubConnection, under the
// name the project calls, polling the stand-in server (stubs/server) instead of a SignalR transport.
// The channel to the dispatcher hub of one incident: polls the hub URL for events
// ([{"target": name, "arguments": [..]}]) and hands each event's first argument, converted to the
// registered type, to the handler of its name.
package hub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HubChannel {
    private static final long POLL_INTERVAL_MS = 2000L;

    private final String url;
    private final Gson gson = new Gson();
    private final Map<String, HubAction<Object>> actions = new ConcurrentHashMap<>();
    private final Map<String, Type> types = new ConcurrentHashMap<>();
    private volatile Thread poller;

    HubChannel(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public <T> void onTyped(String target, HubAction<T> action, Type type) {
        // A second registration for the same target replaces the first; SignalR's HubConnection
        // keeps every handler and returns a Subscription for removing one.
        actions.put(target, (HubAction<Object>) action);
        types.put(target, type);
    }

    public <T> void on(String target, HubAction<T> action, Class<T> type) {
        onTyped(target, action, type);
    }

    /**
     * Returns nothing and cannot fail, unlike SignalR's start, whose Completable errors when
     * connecting fails; an unreachable hub is just polled again every two seconds.
     */
    public synchronized void start() {
        if (poller != null) return;
        Thread thread = new Thread(this::run, "hub-channel");
        thread.setDaemon(true);
        poller = thread;
        thread.start();
    }

    public synchronized void stop() {
        Thread thread = poller;
        poller = null;
        if (thread != null) thread.interrupt();
    }

    private void run() {
        while (poller == Thread.currentThread()) {
            try {
                dispatch(poll());
            } catch (Exception e) {
                // The hub is unreachable or answered badly: tried again at the next interval.
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private JsonArray poll() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            return body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        } finally {
            connection.disconnect();
        }
    }

    void dispatch(JsonArray events) {
        for (JsonElement element : events) {
            if (poller == null || !element.isJsonObject()) return;
            JsonObject event = element.getAsJsonObject();
            String target = event.has("target") ? event.get("target").getAsString() : null;
            HubAction<Object> action = target == null ? null : actions.get(target);
            if (action == null) continue;
            JsonArray arguments = event.has("arguments") && event.get("arguments").isJsonArray() ? event.getAsJsonArray("arguments") : new JsonArray();
            Object argument = arguments.size() == 0 ? null : gson.fromJson(arguments.get(0), types.get(target));
            action.invoke(argument);
        }
    }
}
