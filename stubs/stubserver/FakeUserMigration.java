// Stand-in for the publisher's fake-user migration host (PIANO_FAKE_USER_MIGRATION_HOST): a store purchase converted
// at Piano for a logged-out reader's fake user moves to the account the reader signs in to.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * POST {@link #PATH} (form: clientId, appId) with the account's access token in x-access-token and the fake user's
 * Piano user ref in x-user-ref: the token made with the publisher's private key (base64url of the AES/ECB-encrypted
 * {"uid", "email", "timestamp"}, "~~~", the HMAC-SHA256 of that). 401 without a live token of the sign-in service;
 * 400 without clientId or appId, or with a user ref not made with the key. A fake user with conversions at Piano is
 * REPLACED by the account, one without is DELETED; the answer names the old and the new user id.
 */
public final class FakeUserMigration {

    public static final String PATH = "/piano/users/replace/";
    /** The publisher's private key (the app's PIANO_PRIVATE_KEY) the user refs are made with. */
    public static final String PRIVATE_KEY = "stub-publisher-private-key";

    private final SignIn signIn;
    private final PianoPublisher piano;
    private final List<Map<String, String>> migrations = new ArrayList<>();

    FakeUserMigration(SignIn signIn, PianoPublisher piano) {
        this.signIn = signIn;
        this.piano = piano;
    }

    void handle(HttpExchange exchange) throws IOException {
        String account = signIn.owner(exchange.getRequestHeaders().getFirst("x-access-token"));
        if (account == null) {
            send(exchange, 401, "{\"error\":\"invalid access token\"}");
            return;
        }
        Map<String, String> form = StubServer.parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String userRef = exchange.getRequestHeaders().getFirst("x-user-ref");
        JsonObject fake = user(userRef);
        if (fake == null || form.getOrDefault("clientId", "").isEmpty() || form.getOrDefault("appId", "").isEmpty()) {
            send(exchange, 400, "{\"error\":\"a user ref of the publisher, clientId and appId are needed\"}");
            return;
        }
        String fakeUid = fake.get("uid").getAsString();
        boolean converted = piano.conversions().stream().map(c -> user(c.get("user_ref")))
                .anyMatch(u -> u != null && fakeUid.equals(u.get("uid").getAsString()));
        Map<String, String> migration = new LinkedHashMap<>(form);
        migration.put("user_ref", userRef);
        migration.put("fake_uid", fakeUid);
        migration.put("fake_email", fake.get("email").getAsString());
        migration.put("account", account);
        migration.put("status", converted ? "REPLACED" : "DELETED");
        synchronized (migrations) {
            migrations.add(migration);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", migration.get("status"));
        answer.addProperty("message", "Fake user " + fakeUid + (converted ? " replaced by " : " deleted for ") + account);
        answer.addProperty("oldUserId", fakeUid);
        answer.addProperty("newUserId", String.valueOf(SignIn.userId(account)));
        send(exchange, 200, answer.toString());
    }

    /** The user a ref names, or null when the ref was not made with the private key. */
    static JsonObject user(String userRef) {
        int cut = userRef == null ? -1 : userRef.lastIndexOf("~~~");
        if (cut < 0) {
            return null;
        }
        String data = userRef.substring(0, cut);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(PRIVATE_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String signature = Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
            if (!signature.equals(userRef.substring(cut + 3))) {
                return null;
            }
            // the key as the app makes it: cut or filled with 'X' to 32 characters
            String key = (PRIVATE_KEY + "X".repeat(32)).substring(0, 32);
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            String json = new String(cipher.doFinal(Base64.getUrlDecoder().decode(data)), StandardCharsets.UTF_8);
            // the padding: as many characters as its count, each of that value
            return JsonParser.parseString(json.substring(0, json.length() - json.charAt(json.length() - 1))).getAsJsonObject();
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    /** The migrations asked so far: the form (clientId, appId), the fake user (user_ref, fake_uid, fake_email), the account and the status answered. */
    public List<Map<String, String>> migrations() {
        synchronized (migrations) {
            return new ArrayList<>(migrations);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        SignIn.send(exchange, status, "application/json", body);
    }
}
