// Stand-in for the account sign-in service: OAuth 2.0 authorization (the sign-in form of the test
// account and of accounts registered here, the registration form of action_type=register, codes
// bound to PKCE), the token endpoint (code and refresh grants) and the profile
// JSON-RPC call (get_profile with the access token) and the temporary code of a session for the
// account panel, as the app's OAuth, ProfileApi and TemporaryCodeApi call them.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * /oauth/authorize: GET shows the form, POST (email, password) redirects to the request's
 * redirect_uri with a code, or with error=access_denied on wrong credentials; with action_type=register
 * the form creates a new account (in memory) and redirects with its code, or with error=access_denied
 * for an e-mail already registered. /oauth/token: the code (with its code_verifier) or a refresh token
 * for tokens. POST / : get_profile for a live
 * access token. POST /authorisation/temporaryCodeForNewSession: a temporary code for a live
 * access token and refresh token.
 */
public final class SignIn implements HttpHandler {

    public static final String AUTHORIZE = "oauth/authorize";
    public static final String TOKEN = "oauth/token";
    public static final String TEMPORARY_CODE = "authorisation/temporaryCodeForNewSession";
    public static final String CLIENT_ID = "news-app";
    public static final String CLIENT_SECRET = "news-app-secret";
    public static final int PORTAL_ID = 7;
    /** The test account. */
    public static final String EMAIL = "reader@example.org";
    public static final String PASSWORD = "reader-password";
    public static final String WRONG_CREDENTIALS = "Wrong e-mail or password";
    public static final String EMAIL_TAKEN = "E-mail already registered";
    static final long EXPIRES_IN_SECONDS = 3600;

    private final SecureRandom random = new SecureRandom();
    /** The accounts: e-mail -> password; the test account and those registered. */
    private final Map<String, String> accounts = new ConcurrentHashMap<>(Map.of(EMAIL, PASSWORD));
    /** Issued codes: code -> the authorization request's query (client_id, redirect_uri, code_challenge) and the account's e-mail. */
    private final Map<String, Map<String, String>> codes = new ConcurrentHashMap<>();
    /** Live access tokens -> their expiry (ms). */
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    /** Access and refresh tokens -> their account's e-mail. */
    private final Map<String, String> owners = new ConcurrentHashMap<>();
    private final Map<String, Boolean> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Boolean> temporaryCodes = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            boolean post = "POST".equals(exchange.getRequestMethod());
            String body = post ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : "";
            if (path.equals("/" + AUTHORIZE)) {
                authorize(exchange, StubServer.parseQuery(exchange.getRequestURI().getRawQuery()), StubServer.parseQuery(body), post);
            } else if (path.equals("/" + TOKEN) && post) {
                token(exchange, StubServer.parseQuery(body));
            } else if (path.equals("/") && post) {
                profile(exchange, body);
            } else if (path.equals("/" + TEMPORARY_CODE) && post) {
                temporaryCode(exchange, body);
            } else {
                send(exchange, 404, "text/plain", "no such path: " + path);
            }
        }
    }

    private void authorize(HttpExchange exchange, Map<String, String> query, Map<String, String> form, boolean post)
            throws IOException {
        String redirect = query.get("redirect_uri");
        if (!CLIENT_ID.equals(query.get("client_id")) || redirect == null || !"code".equals(query.get("response_type"))) {
            send(exchange, 400, "text/plain", "unknown client or bad request");
            return;
        }
        boolean register = "register".equals(query.get("action_type"));
        if (!post) {
            send(exchange, 200, "text/html", "<form method=\"post\"><input name=\"email\">"
                    + "<input name=\"password\" type=\"password\"><button>" + (register ? "Create account" : "Log in")
                    + "</button></form>");
            return;
        }
        String email = String.valueOf(form.get("email"));
        String answer;
        if (register ? form.get("password") != null && accounts.putIfAbsent(email, form.get("password")) == null
                : String.valueOf(form.get("password")).equals(accounts.get(email))) {
            String code = newToken();
            Map<String, String> request = new HashMap<>(query);
            request.put("email", email);
            codes.put(code, request);
            answer = "code=" + code;
        } else {
            answer = "error=access_denied&error_description="
                    + URLEncoder.encode(register ? EMAIL_TAKEN : WRONG_CREDENTIALS, StandardCharsets.UTF_8);
        }
        String state = query.get("state");
        exchange.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + answer
                + (state == null ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8)));
        exchange.sendResponseHeaders(302, -1);
    }

    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        if (!CLIENT_ID.equals(client(exchange, form))) {
            tokenError(exchange, 401, "invalid_client");
            return;
        }
        String email;
        if ("authorization_code".equals(form.get("grant_type"))) {
            Map<String, String> request = codes.remove(String.valueOf(form.get("code")));
            if (request == null || !request.get("redirect_uri").equals(form.get("redirect_uri"))
                    || !challengeMet(request, form.get("code_verifier"))) {
                tokenError(exchange, 400, "invalid_grant");
                return;
            }
            email = request.get("email");
        } else if (!"refresh_token".equals(form.get("grant_type"))
                || refreshTokens.remove(String.valueOf(form.get("refresh_token"))) == null) {
            tokenError(exchange, 400, "invalid_grant");
            return;
        } else {
            email = owners.get(form.get("refresh_token"));
        }
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, System.currentTimeMillis() + EXPIRES_IN_SECONDS * 1000);
        refreshTokens.put(refresh, true);
        owners.put(access, email);
        owners.put(refresh, email);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", access);
        tokens.addProperty("token_type", "Bearer");
        tokens.addProperty("expires_in", EXPIRES_IN_SECONDS);
        tokens.addProperty("refresh_token", refresh);
        send(exchange, 200, "application/json", tokens.toString());
    }

    /** The client: from HTTP Basic (its secret checked) or, without it, the client_id parameter. */
    private static String client(HttpExchange exchange, Map<String, String> form) {
        String basic = exchange.getRequestHeaders().getFirst("Authorization");
        if (basic == null || !basic.startsWith("Basic ")) {
            return form.get("client_id");
        }
        String[] idAndSecret = new String(Base64.getDecoder().decode(basic.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        return idAndSecret.length == 2 && CLIENT_SECRET.equals(StubServer.parseQuery("s=" + idAndSecret[1]).get("s"))
                ? StubServer.parseQuery("c=" + idAndSecret[0]).get("c") : null;
    }

    /** PKCE: the verifier must hash (S256) or equal (plain) to the request's challenge; none asked, none needed. */
    private static boolean challengeMet(Map<String, String> request, String verifier) {
        String challenge = request.get("code_challenge");
        if (challenge == null) {
            return true;
        }
        if (verifier == null) {
            return false;
        }
        if (!"S256".equals(request.get("code_challenge_method"))) {
            return challenge.equals(verifier);
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return challenge.equals(Base64.getUrlEncoder().withoutPadding().encodeToString(hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void profile(HttpExchange exchange, String body) throws IOException {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        if (!"get_profile".equals(request.get("method").getAsString())) {
            send(exchange, 400, "application/json", "{\"error\":\"unknown method\"}");
            return;
        }
        if (!liveBearer(exchange)) {
            send(exchange, 401, "application/json", "{\"error\":\"invalid_token\"}");
            return;
        }
        String email = owners.get(exchange.getRequestHeaders().getFirst("Authorization").substring(7));
        long userId = userId(email);
        JsonObject profile = new JsonObject();
        profile.addProperty("identity", email);
        profile.addProperty("userUUID", UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString());
        profile.addProperty("applicationId", PORTAL_ID);
        profile.addProperty("userId", userId);
        profile.addProperty("otherInformation", 0);
        profile.addProperty("status", 1);
        profile.addProperty("loginDate", System.currentTimeMillis() / 1000);
        profile.addProperty("onetuser_id", userId);
        profile.addProperty("email", email);
        profile.addProperty("login", email);
        JsonObject result = new JsonObject();
        result.add("profile", profile);
        JsonObject answer = new JsonObject();
        answer.addProperty("jsonrpc", "2.0");
        answer.add("id", request.get("id"));
        answer.add("result", result);
        send(exchange, 200, "application/json", answer.toString());
    }

    /** generate_temporary_code_for_new_session: a new code, remembered, for the client's live session. */
    private void temporaryCode(HttpExchange exchange, String body) throws IOException {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject params = request.getAsJsonObject("params");
        if (!"generate_temporary_code_for_new_session".equals(request.get("method").getAsString())
                || !CLIENT_ID.equals(params.get("client_id").getAsString())) {
            send(exchange, 400, "application/json", "{\"error\":\"bad request\"}");
            return;
        }
        if (!liveBearer(exchange) || !refreshTokens.containsKey(params.get("refresh_token").getAsString())) {
            send(exchange, 401, "application/json", "{\"error\":\"invalid_token\"}");
            return;
        }
        String code = newToken();
        temporaryCodes.put(code, true);
        JsonObject result = new JsonObject();
        result.addProperty("temp_code", code);
        JsonObject answer = new JsonObject();
        answer.addProperty("jsonrpc", "2.0");
        answer.add("id", request.get("id"));
        answer.add("result", result);
        send(exchange, 200, "application/json", answer.toString());
    }

    /** Whether the service issued this temporary code. */
    public boolean issuedTemporaryCode(String code) {
        return code != null && temporaryCodes.containsKey(code);
    }

    /** The request's bearer token is a live access token. */
    private boolean liveBearer(HttpExchange exchange) {
        String bearer = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        return bearer.startsWith("Bearer ") && liveAccessToken(bearer.substring(7));
    }

    /** The service issued this access token and it has not expired. */
    boolean liveAccessToken(String token) {
        Long expiry = token == null ? null : accessTokens.get(token);
        return expiry != null && expiry >= System.currentTimeMillis();
    }

    /** The account of a live access token, or null. */
    String owner(String token) {
        return liveAccessToken(token) ? owners.get(token) : null;
    }

    /** An account's user id: made from its e-mail. */
    static long userId(String email) {
        return 1000 + (email.hashCode() & 0xffff);
    }

    private static void tokenError(HttpExchange exchange, int status, String error) throws IOException {
        send(exchange, status, "application/json", "{\"error\":\"" + error + "\"}");
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Answers with that status and a body of that type (UTF-8); the stub's other hosts answer through it too. */
    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
