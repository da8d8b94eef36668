// Stand-in for the video player library's services host (its NetworkApi, which the setting PLAYER_SERVICES_URL
// points here): the access-token check (in) and the server time (web/public/countdown/time.json).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/**
 * The player's access token (the app manifest's meta-data com.ixrilio.accessToken) is
 * base64(JSON {"token"}) and a signature part; the check posts {"token_id"} to in: 403 for a
 * token this host did not issue. The one it issued is {@link #ACCESS_TOKEN}.
 */
final class PlayerServices {

    static final String CHECK = "/in";
    static final String TIME = "/web/public/countdown/time.json";

    private static final String TOKEN_ID = "local-player";

    /** The access token this host issued, for the manifest meta-data of a test's app. */
    static final String ACCESS_TOKEN = Base64.getEncoder().encodeToString(
            ("{\"token\":\"" + TOKEN_ID + "\"}").getBytes(StandardCharsets.UTF_8)) + ".local";

    private PlayerServices() {
    }

    /** Whether the check's body names the issued token. */
    static boolean valid(String body) {
        try {
            JsonElement request = JsonParser.parseString(body);
            return request.isJsonObject() && TOKEN_ID.equals(DataSet.string(request.getAsJsonObject(), "token_id"));
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            return false;
        }
    }

    /** The server time: {"millisUtc"}. */
    static JsonElement time(Map<String, String> query) {
        JsonObject time = new JsonObject();
        time.addProperty("millisUtc", System.currentTimeMillis());
        return time;
    }
}
