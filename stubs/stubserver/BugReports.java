// Stand-in for the bug-report SDK's server (its sessions, issues and the bundle upload host): served by the stub server
// under bugreport/. A session is issued for any non-empty app token; an issue needs a session's access token and is
// answered with the address its bundle is PUT to; each issue records its request and the bundle that arrived.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/** The SDK's server under {@link #PATH}: POST sessions, POST issues, PUT bundles/&lt;issue id&gt;. */
public final class BugReports {
    public static final String PATH = "/bugreport/";

    /** One created issue: the create-issue request as sent, and the bundle's bytes once uploaded. */
    public static final class Issue {
        public final String id = UUID.randomUUID().toString();
        public final JsonObject request;
        public volatile byte[] bundle;

        Issue(JsonObject request) {
            this.request = request;
        }
    }

    private final Set<String> accessTokens = new HashSet<>();
    private final List<Issue> issues = new ArrayList<>();

    void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring(PATH.length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String method = exchange.getRequestMethod();
        if ("POST".equals(method) && "sessions".equals(route)) {
            JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            if (!request.has("app_token") || request.get("app_token").getAsString().isEmpty()) {
                SignIn.send(exchange, 200, "application/json", "{\"ok\":false,\"error\":{\"code\":14019,\"message\":\"invalid app token\"}}");
                return;
            }
            String token = UUID.randomUUID().toString();
            synchronized (this) {
                accessTokens.add(token);
            }
            SignIn.send(exchange, 200, "application/json", "{\"ok\":true,\"result\":{\"access_token\":\"" + token + "\"}}");
        } else if ("POST".equals(method) && "issues".equals(route)) {
            JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            Issue issue = new Issue(request);
            synchronized (this) {
                if (!request.has("access_token") || !accessTokens.contains(request.get("access_token").getAsString())) {
                    SignIn.send(exchange, 200, "application/json", "{\"ok\":false,\"error\":{\"code\":14002,\"message\":\"session not found\"}}");
                    return;
                }
                issues.add(issue);
            }
            String endpoint = "http://" + exchange.getRequestHeaders().getFirst("Host") + PATH + "bundles/" + issue.id;
            SignIn.send(exchange, 200, "application/json", "{\"ok\":true,\"result\":{\"endpoint\":\"" + endpoint + "\"}}");
        } else if ("PUT".equals(method) && route.startsWith("bundles/")) {
            Issue issue = issue(route.substring("bundles/".length()));
            if (issue == null) {
                SignIn.send(exchange, 404, "text/plain", "no such issue");
                return;
            }
            issue.bundle = body;
            SignIn.send(exchange, 200, "text/plain", "");
        } else {
            SignIn.send(exchange, 404, "text/plain", "no such path: " + exchange.getRequestURI().getPath());
        }
    }

    private synchronized Issue issue(String id) {
        for (Issue issue : issues) {
            if (issue.id.equals(id)) {
                return issue;
            }
        }
        return null;
    }

    /** The server address: the setting that points the SDK at this host. */
    public static String url(StubServer host) {
        return host.baseUrl() + PATH.substring(1);
    }

    /** The issues created so far, in order. */
    public synchronized List<Issue> issues() {
        return new ArrayList<>(issues);
    }
}
