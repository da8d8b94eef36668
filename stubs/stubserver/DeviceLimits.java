// Stand-in for the paywall's device-limit host (DEVICE_LIMIT_HOST): the devices each account reads on, within its limit.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * GET userProfile/limits/{device}?clientId=&appId= with the account's access token in x-account-sid: 204 when the
 * device is one of the account's devices or the account has room for it (it is added); 200 with the management
 * page's address ({"managementViewUrl": ...}) when the account already reads on its limit of other devices; 401
 * without a live token of the sign-in service, 400 without clientId or appId.
 */
final class DeviceLimits {

    static final String PATH = "/userProfile/limits/";
    /** The devices an account may read on. */
    static final int LIMIT = 1;
    /** The test account's device of before (its other phone). */
    static final String OTHER_DEVICE = "MobileApp_Android_other-phone";

    private final SignIn signIn;
    private final String managementUrl;
    private final List<String> accountDevices = new ArrayList<>(List.of(OTHER_DEVICE));

    DeviceLimits(SignIn signIn, String baseUrl) {
        this.signIn = signIn;
        this.managementUrl = baseUrl + "userProfile/devices";
    }

    void handle(HttpExchange exchange) throws IOException {
        String device = exchange.getRequestURI().getPath().substring(PATH.length());
        Map<String, String> query = StubServer.parseQuery(exchange.getRequestURI().getRawQuery());
        if (!signIn.liveAccessToken(exchange.getRequestHeaders().getFirst("x-account-sid"))) {
            send(exchange, 401, "{\"error\":\"invalid access token\"}");
            return;
        }
        if (query.getOrDefault("clientId", "").isEmpty() || query.getOrDefault("appId", "").isEmpty()) {
            send(exchange, 400, "{\"error\":\"clientId and appId are needed\"}");
            return;
        }
        synchronized (accountDevices) {
            if (accountDevices.contains(device) || accountDevices.size() < LIMIT) {
                if (!accountDevices.contains(device)) {
                    accountDevices.add(device);
                }
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
                return;
            }
        }
        send(exchange, 200, "{\"managementViewUrl\":\"" + managementUrl + "\"}");
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        SignIn.send(exchange, status, "application/json", body);
    }
}
