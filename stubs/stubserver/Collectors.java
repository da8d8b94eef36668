// Stand-in for the analytics collectors' hosts (the Gemius hit collector, the tracking library's event collector, the
// EventAPI): served by the stub server under collect/<name>/, each records what arrives and answers 200. The EventAPI's
// identity step (POST .../v3/me) is answered with a newly issued remote id, its posts (POST .../v3) with the wait
// before the next post; a test may have the next post fail (500), as a collector down for a moment.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Records every request under {@link #PATH}: method, path with its query, and body. */
public final class Collectors {
    public static final String PATH = "/collect/";

    /** One request as it arrived. */
    public static final class Hit {
        public final String method;
        public final String uri;
        public final String body;

        Hit(String method, String uri, String body) {
            this.method = method;
            this.uri = uri;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + uri + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final List<Hit> hits = new ArrayList<>();
    private volatile boolean failNextPost;

    /** The next EventAPI post (POST .../v3) is recorded and answered 500. */
    public void failNextPost() {
        failNextPost = true;
    }

    void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (hits) {
            hits.add(new Hit(exchange.getRequestMethod(), exchange.getRequestURI().toString(), body));
        }
        String path = exchange.getRequestURI().getPath();
        if (failNextPost && path.endsWith("/v3")) {
            failNextPost = false;
            SignIn.send(exchange, 500, "application/json", "{}");
            return;
        }
        SignIn.send(exchange, 200, "application/json", path.endsWith("/v3/me")
                ? "{\"postInterval\":0,\"ids\":{\"rid\":{\"value\":\"" + UUID.randomUUID() + "\",\"lifetime\":86400000}}}"
                : path.endsWith("/v3") ? "{\"postInterval\":0}" : "{}");
    }

    /** The address of one collector: the setting that points the app at it. */
    public static String url(StubServer host, String name) {
        return host.baseUrl() + PATH.substring(1) + name + "/";
    }

    /** The requests that reached that collector so far, in order. */
    public List<Hit> hits(String name) {
        List<Hit> found = new ArrayList<>();
        synchronized (hits) {
            for (Hit hit : hits) {
                if (hit.uri.startsWith(PATH + name + "/")) {
                    found.add(hit);
                }
            }
        }
        return found;
    }
}
