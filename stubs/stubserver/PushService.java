// Stand-in for the push service's REST API: the push SDK's subscriber registration and the app's
// subscriber labels (push tags, PushApi), each request signed with its project's API key (X-Token).
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST /projects/{project}/subscribers registers a subscriber and answers its id (_id); DELETE
 * /projects/{project}/subscribers/{id} drops it. PUT /projects/{project}/subscribers/{id}/labels
 * writes the body's labels ({"labels":[{"key","value"}]}) to the subscriber, DELETE with the same
 * body removes those keys. A request for a subscriber needs its project and the API key it
 * registered with; errors answer {"message": ...}.
 */
public final class PushService {

    public static final String PROJECTS = "/projects/";
    private static final String API_KEY_HEADER = "X-Token";

    private static final class Subscriber {
        final String project;
        final String apiKey;
        final Map<String, String> labels = new ConcurrentHashMap<>();

        Subscriber(String project, String apiKey) {
            this.project = project;
            this.apiKey = apiKey;
        }
    }

    private final Map<String, Subscriber> subscribers = new ConcurrentHashMap<>();

    /** The ids of the registered subscribers. */
    public Set<String> subscribers() {
        return subscribers.keySet();
    }

    /** A registered subscriber's labels (key -> value); null for no such subscriber. */
    public Map<String, String> labels(String subscriberId) {
        Subscriber subscriber = subscribers.get(subscriberId);
        return subscriber == null ? null : Map.copyOf(subscriber.labels);
    }

    void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            // projects/{project}/subscribers[/{id}[/labels]]
            String[] parts = exchange.getRequestURI().getPath().substring(1).split("/");
            String method = exchange.getRequestMethod();
            String apiKey = exchange.getRequestHeaders().getFirst(API_KEY_HEADER);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (parts.length < 3 || !"subscribers".equals(parts[2]) || parts.length > 5
                    || (parts.length == 5 && !"labels".equals(parts[4]))) {
                send(exchange, 404, message("no such path"));
                return;
            }
            if (apiKey == null || apiKey.isEmpty()) {
                send(exchange, 401, message("no API key"));
                return;
            }
            if (parts.length == 3) {
                if (!"POST".equals(method)) {
                    send(exchange, 405, message("only POST registers"));
                    return;
                }
                String id = UUID.randomUUID().toString();
                subscribers.put(id, new Subscriber(parts[1], apiKey));
                JsonObject answer = new JsonObject();
                answer.addProperty("_id", id);
                send(exchange, 200, answer);
                return;
            }
            Subscriber subscriber = subscribers.get(parts[3]);
            if (subscriber == null || !subscriber.project.equals(parts[1])) {
                send(exchange, 404, message("no such subscriber"));
                return;
            }
            if (!subscriber.apiKey.equals(apiKey)) {
                send(exchange, 403, message("wrong API key"));
                return;
            }
            if (parts.length == 4 && "DELETE".equals(method)) {
                subscribers.remove(parts[3]);
                send(exchange, 200, new JsonObject());
            } else if (parts.length == 5 && ("PUT".equals(method) || "DELETE".equals(method))) {
                for (var label : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("labels")) {
                    String key = label.getAsJsonObject().get("key").getAsString();
                    if ("PUT".equals(method)) {
                        subscriber.labels.put(key, label.getAsJsonObject().get("value").getAsString());
                    } else {
                        subscriber.labels.remove(key);
                    }
                }
                send(exchange, 200, new JsonObject());
            } else {
                send(exchange, 405, message("method not served"));
            }
        }
    }

    private static JsonObject message(String text) {
        JsonObject error = new JsonObject();
        error.addProperty("message", text);
        return error;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        SignIn.send(exchange, status, "application/json", body.toString());
    }
}
