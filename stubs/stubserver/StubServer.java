// Stand-in for the content API host (the app's API_HOST): a small local HTTP server answering the
// app's calls from the data set in data.json, and serving the data set's images (img/); also the
// account sign-in service's stand-in (SignIn).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Serves the paths the app's Retrofit interface (OnetApi) calls relative to API_HOST: each path
 * has a handler that gets the decoded query parameters and returns the JSON to send back.
 * Start it with {@link #start()} (a free port) or {@link #start(int)}, point the app at
 * {@link #baseUrl()}, and {@link #stop()} it afterwards.
 */
public final class StubServer {

    /** Answers one path: gets the query parameters, returns the response body. */
    public interface Handler {
        JsonElement handle(Map<String, String> query);
    }

    // nulls kept: a JSON-RPC error answer carries "id": null
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The password of the sign-in service's generated key store. */
    private static final String KEY_PASSWORD = "stub-sign-in";

    /** The path of the images: img/<file>, a file of stubserver/img/ on the class path. */
    private static final String IMAGES = "/img/";
    /** The path of the articles' recordings: audio/<file>, a file of stubserver/audio/ on the class path. */
    private static final String AUDIO = "/audio/";

    private final HttpServer server;
    /** The port the app connects to: forwards to the server (see {@link #forward}). */
    private final ServerSocket front;
    private final Map<String, Handler> routes = new HashMap<>();
    private final PdfShelf pdfShelf;
    /** The account sign-in service: its profile call is served here, its OAuth paths over HTTPS (signInUrl). */
    private final SignIn signIn = new SignIn();
    /** The push service: the push SDK's subscribers and the app's push tags. */
    private final PushService push = new PushService();
    /** The video metadata host's JSON-RPC endpoint (VideoAssets), posted to the root as the profile calls are. */
    private final JsonRpcEndpoint videoHost;
    /** The paywall's device-limit host, for the sign-in service's account. */
    private final DeviceLimits deviceLimits;
    private final PianoPublisher piano;
    /** The analytics collectors' hosts (Collectors): what reaches them. */
    private final Collectors collectors = new Collectors();
    /** The bug-report SDK's server (BugReports): its sessions, issues and uploaded bundles. */
    private final BugReports bugReports = new BugReports();
    /** The publisher's fake-user migration host, for the sign-in service's accounts and the Piano conversions. */
    private final FakeUserMigration migration;
    private HttpsServer signInServer;
    private KeyStore signInKeys;

    private StubServer(HttpServer server, ServerSocket front, DataSet data) {
        this.server = server;
        this.front = front;
        this.piano = new PianoPublisher(data);
        routes.put("/getAppConfig", new AppConfig(data));
        // JSON-RPC methods served under getContent (OnetApi.GET_CONTENT)
        ContentLists lists = new ContentLists(data, baseUrl() + IMAGES.substring(1));
        routes.put("/getContent", new JsonRpcEndpoint(Map.of(
                AppConfig.LIST_METHOD, lists::predefinedList,
                ContentLists.LIST_METHOD, lists::predefinedList,
                ContentLists.WITH_IDS_METHOD, lists::predefinedListWithIds,
                AppConfig.MAGAZINE_METHOD, lists::magazine,
                ContentLists.SUGGESTED_METHOD, lists::suggested,
                ContentLists.BY_URL_METHOD, lists::articleByUrl,
                NewsOfTheDay.METHOD, new NewsOfTheDay(data)::newest,
                ArticleDetail.METHOD, new ArticleDetail(data, baseUrl() + IMAGES.substring(1), baseUrl() + AUDIO.substring(1))::detail)));
        // methods with their own paths and plain query parameters, answering in a JSON-RPC envelope
        Search search = new Search(data, lists);
        routes.put("/search", JsonRpcEndpoint.plain(search::search));
        routes.put("/searchByTaxonomy", JsonRpcEndpoint.plain(search::byTaxonomy));
        routes.put("/getCountryRegion", JsonRpcEndpoint.plain(new CountryRegion(data)));
        // the latest edition host (LATEST_EDITION_API_URL), served here as well
        routes.put("/getEditions", new LatestEditions(data, baseUrl() + IMAGES.substring(1)));
        // the comment count, asked at each article's page path
        new CommentsCount(data).route(routes);
        // the Piano composer host (the composer stand-in's host)
        routes.put(PianoComposer.EXECUTE, new PianoComposer(data, baseUrl()));
        // the subscribers' PDF service (PDF_SERVICE): its list of editions, their files in serve
        pdfShelf = new PdfShelf(data, baseUrl(), baseUrl() + IMAGES.substring(1));
        routes.put(PdfShelf.ISSUES, pdfShelf);
        videoHost = new JsonRpcEndpoint(Map.of(VideoAssets.METHOD, new VideoAssets(data, baseUrl())::detail));
        deviceLimits = new DeviceLimits(signIn, baseUrl());
        migration = new FakeUserMigration(signIn, piano);
        // the Piano REST host (PIANO_API_HOST): terms and external conversions
        routes.put(PianoPublisher.TERMS, piano::terms);
        routes.put(PianoPublisher.CONVERSION, piano::convert);
        // the DAS ad server (splash and sponsoring ads)
        routes.put(DasAdServer.PATH, new DasAdServer(data, baseUrl() + IMAGES.substring(1)));
        server.createContext("/", this::serve);
    }

    /** Starts on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ServerSocket front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        StubServer stub = new StubServer(httpServer, front, DataSet.load());
        httpServer.start();
        daemon(() -> {
            while (!front.isClosed()) {
                try {
                    Socket client = front.accept();
                    daemon(() -> stub.forward(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
        return stub;
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
            // already closed
        }
        server.stop(0);
        if (signInServer != null) {
            signInServer.stop(0);
        }
    }

    /**
     * The sign-in service's OAuth base URL: HTTPS (as AppAuth wants), on a port of its own with a
     * self-signed certificate for 127.0.0.1 made by the JDK's keytool; started on the first call.
     */
    public synchronized String signInUrl() throws IOException {
        if (signInServer == null) {
            try {
                signInKeys = selfSignedKeys();
                KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
                keys.init(signInKeys, KEY_PASSWORD.toCharArray());
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(keys.getKeyManagers(), null, null);
                signInServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                signInServer.setHttpsConfigurator(new HttpsConfigurator(tls));
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
            signInServer.createContext("/oauth/", signIn);
            signInServer.start();
        }
        return "https://127.0.0.1:" + signInServer.getAddress().getPort() + "/";
    }

    /** A socket factory trusting the sign-in service's certificate, as a device trusts a real service's. */
    public synchronized SSLSocketFactory signInTrust() throws IOException {
        signInUrl();
        try {
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("signin", signInKeys.getCertificate("signin"));
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(trusted);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            return tls.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static KeyStore selfSignedKeys() throws IOException, GeneralSecurityException {
        Path file = Files.createTempDirectory("signin").resolve("signin.p12");
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "signin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", file.toString(), "-storepass", KEY_PASSWORD, "-keypass", KEY_PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = Files.newInputStream(file)) {
            keys.load(in, KEY_PASSWORD.toCharArray());
        }
        Files.delete(file);
        Files.delete(file.getParent());
        return keys;
    }

    public SignIn signIn() {
        return signIn;
    }

    public PushService push() {
        return push;
    }

    public FakeUserMigration migration() {
        return migration;
    }

    public PianoPublisher piano() {
        return piano;
    }

    public Collectors collectors() {
        return collectors;
    }

    public BugReports bugReports() {
        return bugReports;
    }

    public int port() {
        return front.getLocalPort();
    }

    /**
     * Passes one connection on to the server, percent-encoding in each request line the characters
     * the JDK server refuses in a URI: the app sends the search and tag bodies as raw JSON ({, }, [, ]).
     */
    private void forward(Socket client) {
        try (client; Socket inner = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            daemon(() -> {
                try {
                    inner.getInputStream().transferTo(client.getOutputStream());
                    client.close();
                } catch (IOException ignored) {
                    // either side closed
                }
            });
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = inner.getOutputStream();
            for (String requestLine = readLine(in); !requestLine.isEmpty(); requestLine = readLine(in)) {
                out.write(requestLine.replace("{", "%7B").replace("}", "%7D").replace("[", "%5B").replace("]", "%5D")
                        .getBytes(StandardCharsets.ISO_8859_1));
                // the headers as they come, then the body of the length they give
                long length = 0;
                for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                    out.write(header.getBytes(StandardCharsets.ISO_8859_1));
                    if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                        length = Long.parseLong(header.substring(header.indexOf(':') + 1).trim());
                    }
                    if (header.equals("\r\n")) {
                        break;
                    }
                }
                out.write(in.readNBytes((int) length));
                out.flush();
            }
        } catch (IOException ignored) {
            // either side closed
        }
    }

    /** One line with its line end; empty at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b >= 0; b = in.read()) {
            line.write(b);
            if (b == '\n') {
                break;
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "stub server");
        thread.setDaemon(true);
        thread.start();
    }

    /** The value for API_HOST; Retrofit wants the trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (sendFile(exchange, "image/png", path.startsWith(IMAGES) ? image(path.substring(IMAGES.length())) : null)
                    || sendFile(exchange, "audio/wav", path.startsWith(AUDIO) ? shipped("audio", path.substring(AUDIO.length()), "wav") : null)
                    || sendFile(exchange, "application/pdf",
                            path.startsWith(PdfShelf.FILES) ? pdfShelf.file(path.substring(PdfShelf.FILES.length())) : null)) {
                return;
            }
            if (("/".equals(path) || ("/" + SignIn.TEMPORARY_CODE).equals(path)) && "POST".equals(exchange.getRequestMethod())) {
                byte[] request = exchange.getRequestBody().readAllBytes();
                String text = new String(request, StandardCharsets.UTF_8);
                if ("/".equals(path) && calls(text, VideoAssets.METHOD)) {
                    send(exchange, 200, videoHost.handle(Map.of("body", text)));
                    return;
                }
                exchange.setStreams(new ByteArrayInputStream(request), null);
                signIn.handle(exchange);
                return;
            }
            if (path.startsWith(Collectors.PATH)) {
                collectors.handle(exchange);
                return;
            }
            if (path.startsWith(BugReports.PATH)) {
                bugReports.handle(exchange);
                return;
            }
            if (path.startsWith(PushService.PROJECTS)) {
                push.handle(exchange);
                return;
            }
            if (path.startsWith(DeviceLimits.PATH) && "GET".equals(exchange.getRequestMethod())) {
                deviceLimits.handle(exchange);
                return;
            }
            if (FakeUserMigration.PATH.equals(path) && "POST".equals(exchange.getRequestMethod())) {
                migration.handle(exchange);
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, error("no such path: " + exchange.getRequestURI().getPath()));
                return;
            }
            if ("/getEditions".equals(path) && !LatestEditions.AUTHORIZATION.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, error("wrong credentials"));
                return;
            }
            // the conversion is posted as a form, its aid in the query
            boolean form = PianoPublisher.CONVERSION.equals(path) && "POST".equals(exchange.getRequestMethod());
            if (!"GET".equals(exchange.getRequestMethod()) && !form) {
                send(exchange, 405, error("only GET is served"));
                return;
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (form) {
                query.putAll(parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            JsonElement body;
            try {
                body = handler.handle(query);
            } catch (RuntimeException e) {
                send(exchange, 500, error(e.toString()));
                return;
            }
            send(exchange, 200, body);
        }
    }

    /** The bytes of an image file of the data set, or null when there is none of that name. */
    static byte[] image(String name) {
        return shipped("img", name, "png");
    }

    /** The bytes of a file shipped in that folder beside this class (images, recordings), or null when there is none of that name. */
    private static byte[] shipped(String folder, String name, String extension) {
        if (name == null || !name.matches("[\\w-]+\\." + extension)) {
            return null;
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + folder + "/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Answers a GET with the file of that type; false (nothing sent) for no file or another method. */
    private static boolean sendFile(HttpExchange exchange, String type, byte[] file) throws IOException {
        if (file == null || !"GET".equals(exchange.getRequestMethod())) {
            return false;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
        return true;
    }

    /** Whether a posted body is a JSON-RPC request of that method. */
    private static boolean calls(String body, String method) {
        try {
            JsonElement request = JsonParser.parseString(body);
            return request.isJsonObject() && method.equals(DataSet.string(request.getAsJsonObject(), "method"));
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            return false;
        }
    }

    private static JsonElement error(String message) {
        return GSON.toJsonTree(Map.of("error", message));
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Form decoding: the app URL-encodes the JSON-RPC body with URLEncoder (a space as "+"). */
    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Runs the server until the process ends: {@code StubServer [port]} (no port: a free one). */
    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Content API stand-in listening on " + stub.baseUrl());
    }
}
