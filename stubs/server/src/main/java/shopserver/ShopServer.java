// Stand-in for the shop's server: a local HTTP server (127.0.0.1 only) answering the app's first calls under /itxrest/2/, its CMS files and its push service.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Point the app at it with the saved session value ENDPOINT = "http://127.0.0.1:PORT/itxrest/".
 * The CMS URLs (in the store detail) and the push service URL (in XConf and the CMS settings) are
 * made from the Host the app called, so they lead back here.
 */
public final class ShopServer {

    static final String API = "/itxrest/2/";
    static final String CMS = "/cms";
    static final String CMS_API = "/cms-api";
    static final String PUSH = "/push";
    private static final Pattern STORE_CALL = Pattern.compile("^" + API + "(?:.*/)?store/(\\d+)/");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Router router = new Router();
    /** Customer service: what it received (read by the tests through package shopserver). */
    final SupportCalls support;
    /** The push service: the devices signed up and the notifications each has read (read by the tests). */
    final PushCalls push;
    /** The catalogue, with the search and recommendation engines that the app's tracking reaches (read by the tests). */
    final CatalogCalls catalog;
    private final StockCalls stock;
    private final ShopData data = ShopData.load();
    private final Users shopUsers = new Users();
    private HttpServer server;
    private HttpsServer httpsServer;
    private ServerSocket proxy;
    private static SSLContext tls;
    private static Path trustStore;
    /** The outside hosts that the app's code names by a fixed https address, which this stand-in answers through its proxy. */
    public static final List<String> FIXED_HOSTS = List.of("www.brand-store.example", "pro.api-mirror.wide-eyes.it", "api.wide-eyes.it", "maps.googleapis.com", "tla-cdn.fitservice.example", "tla-consumer.fitservice.example", "widget.fitanalytics.com");
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastActivity;
    private volatile int port;

    public ShopServer() {
        ConfCalls conf = new ConfCalls(data);
        StoreCalls stores = new StoreCalls(data, this::getPort);
        UserCalls users = new UserCalls(data, shopUsers);
        push = new PushCalls(data);

        router.add("POST", API + "oam/store/{storeId}/launch-app", conf::launchApp)
                .add("POST", API + "oam/store/{store}/xconfiguracion", conf::xConf)
                .add("GET", API + "oam/store/{store}/validation", conf::validation)
                .add("GET", API + "oam/store/{store}/grouptypes", stores::groupTypes)
                .add("GET", API + "oam/store/{store}/storegroup", stores::storeGroup)
                .add("GET", API + "catalog/store", stores::storeList)
                .add("GET", API + "catalog/store/{store}", stores::storeDetail)
                .add("GET", API + "bam/store/{storeId}/state", stores::states)
                .add("GET", API + "support/store/{store}/promotion", stores::promotions)
                .add("GET", CMS + "/config/config-{country}.json", conf::cmsConfig)
                .add("GET", CMS_API + "/config/{country}", conf::cmsConfig)
                .add("GET", CMS + "/lang/{country}-{language}.json", conf::cmsTranslations)
                .add("POST", PUSH + "/2/app/{app}/device", push::addUpdateDevice)
                .add("PUT", PUSH + "/2/app/{app}/device/{device}/notification", push::readNotification)
                .add("GET", PUSH + "/2/app/{app}/device/{device}/notification/{code}", push::notification);
        users.routes(router);
        OrderCalls orders = new OrderCalls(data, shopUsers);
        CheckoutCalls checkout = new CheckoutCalls(data, shopUsers, orders);
        new WalletCalls(data, shopUsers, checkout).routes(router);
        new CodeCalls(data, shopUsers).routes(router);
        catalog = new CatalogCalls(data, shopUsers);
        catalog.routes(router);
        new CmsCalls(data, shopUsers).routes(router);
        CartCalls cart = new CartCalls(data, shopUsers, catalog);
        cart.routes(router);
        stock = new StockCalls(data, shopUsers, catalog);
        stock.routes(router);
        new CustomizationCalls(data).routes(router);
        new WishlistCalls(data, shopUsers, cart, orders, checkout).routes(router);
        orders.routes(router);
        checkout.routes(router);
        MarketingCalls marketing = new MarketingCalls(data, shopUsers);
        new PhysicalStoreCalls(data, shopUsers, catalog, marketing, orders).routes(router);
        marketing.routes(router);
        new PaymentCalls(data, shopUsers, orders, marketing).routes(router);
        new TeenPayCalls(data, shopUsers, orders, checkout).routes(router);
        new PlacesCalls(data).routes(router);
        support = new SupportCalls(data, shopUsers);
        support.routes(router);
        new FitCalls(data).routes(router);
    }

    /** Starts listening on 127.0.0.1; port 0 takes a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        // The chat's BOSH connection polls all the time: its own context, not counted as the app's calls.
        server.createContext(ChatServer.BIND, support.chat::serve);
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (httpsServer != null) {
            httpsServer.stop(0);
            httpsServer = null;
            try {
                proxy.close();
            } catch (IOException ignored) {
                // closed already
            }
        }
    }

    /**
     * The outside services that the app's code names by a fixed https address (not from a setting)
     * reach this stand-in through the machine's proxy setting: this proxy takes their CONNECT and
     * tunnels it to the HTTPS side of this server (a self-signed certificate made on this machine),
     * which answers them under their own paths. Returns the proxy's port.
     */
    public synchronized int startProxy() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        httpsServer = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        httpsServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        httpsServer.createContext("/", this::serve);
        httpsServer.start();
        int httpsPort = httpsServer.getAddress().getPort();
        ServerSocket tunnels = new ServerSocket(0, 50, loopback);
        proxy = tunnels;
        Thread accept = new Thread(() -> {
            while (!tunnels.isClosed()) {
                try {
                    Socket client = tunnels.accept();
                    new Thread(() -> tunnel(client, httpsPort)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "shop proxy");
        accept.setDaemon(true);
        accept.start();
        return tunnels.getLocalPort();
    }

    /** Reads the CONNECT request, answers that the tunnel is open and then copies both ways. */
    private void tunnel(Socket client, int httpsPort) {
        try (client; Socket https = new Socket(InetAddress.getLoopbackAddress(), httpsPort)) {
            InputStream in = client.getInputStream();
            int matched = 0;
            while (matched < 4) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread up = new Thread(() -> copy(in, https));
            up.start();
            copy(https.getInputStream(), client);
            up.join();
        } catch (IOException | InterruptedException ended) {
            // the app or the server closed the connection
        }
    }

    /** Copies until the end, each piece passed being the server's activity (the TLS handshake of a new connection too). */
    private void copy(InputStream from, Socket to) {
        try {
            byte[] piece = new byte[8192];
            for (int read; (read = from.read(piece)) >= 0; ) {
                lastActivity = System.currentTimeMillis();
                to.getOutputStream().write(piece, 0, read);
            }
            to.shutdownOutput();
        } catch (IOException ended) {
            // the other side closed
        }
    }

    /**
     * This machine's trust store for the stand-in's certificate (a PKCS12 file, password "shopserver"): the
     * machine's setting that makes the app trust it as the fixed hosts' own, as a CA installed on a test device.
     */
    public static synchronized Path trustStore() throws IOException {
        tls();
        return trustStore;
    }

    /** A key and a certificate for the fixed hosts, self-signed, made once per run with the JDK's keytool. */
    private static synchronized SSLContext tls() throws IOException {
        if (tls == null) {
            Path store = Files.createTempFile("shop-server", ".p12");
            Files.delete(store);
            char[] password = "shopserver".toCharArray();
            try {
                Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                        "-genkeypair", "-alias", "shop", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                        "-dname", "CN=shop server stand-in", "-ext", "SAN=dns:" + String.join(",dns:", FIXED_HOSTS),
                        "-storetype", "PKCS12", "-keystore", store.toString(),
                        "-storepass", new String(password)).redirectErrorStream(true).start();
                keytool.getInputStream().readAllBytes();
                keytool.waitFor();
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = Files.newInputStream(store)) {
                    keys.load(in, password);
                }
                KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagers.init(keys, password);
                tls = SSLContext.getInstance("TLS");
                tls.init(keyManagers.getKeyManagers(), null, null);
                KeyStore trusted = KeyStore.getInstance("PKCS12");
                trusted.load(null, password);
                trusted.setCertificateEntry("shop", keys.getCertificate("shop"));
                trustStore = Files.createTempFile("shop-server-trust", ".p12");
                trustStore.toFile().deleteOnExit();
                try (OutputStream out = Files.newOutputStream(trustStore)) {
                    trusted.store(out, password);
                }
            } catch (InterruptedException | java.security.GeneralSecurityException e) {
                throw new IOException("no key for the stand-in's https side", e);
            } finally {
                Files.deleteIfExists(store);
            }
        }
        return tls;
    }

    public int getPort() {
        return port;
    }

    /** Sets the least app version that launch-app answers for a platform ("android", "ios"); "" for none. */
    public synchronized void setMinimumVersion(String platform, String version) {
        data.object("launch").getAsJsonObject("minVersion").addProperty(platform, version);
    }

    /** Opens or closes the private sale of a store (to the users invited to it). */
    public synchronized void openPrivateSale(long storeId, boolean open) {
        for (JsonElement sale : data.array("privateSales")) {
            if (sale.getAsJsonObject().get("store").getAsLong() == storeId) {
                sale.getAsJsonObject().addProperty("open", open);
            }
        }
    }

    /** Closes a store: it leaves the store list and its country groups, and its calls answer that it does not exist. */
    public synchronized void closeStore(long storeId) {
        data.array("stores").remove(data.store(storeId));
        for (JsonElement type : data.array("countryGroups")) {
            for (JsonElement agrupation : type.getAsJsonObject().getAsJsonArray("agrupations")) {
                agrupation.getAsJsonObject().getAsJsonArray("stores").remove(new JsonPrimitive(storeId));
            }
        }
    }

    /**
     * Sets the stock of a size of a product's colour: "in_stock", "low", "out_of_stock" (another
     * customer bought the last one, say), "back_soon", "coming_soon"; in stock again, it is mailed
     * to those who asked to be told.
     */
    public synchronized void setStock(long productId, String colorId, String size, String state) {
        for (JsonElement product : data.array("products")) {
            if (product.getAsJsonObject().get("id").getAsLong() == productId) {
                for (JsonElement color : product.getAsJsonObject().getAsJsonArray("colors")) {
                    if (color.getAsJsonObject().get("id").getAsString().equals(colorId)) {
                        if (!color.getAsJsonObject().has("stock")) {
                            color.getAsJsonObject().add("stock", new JsonObject());
                        }
                        color.getAsJsonObject().getAsJsonObject("stock").addProperty(size, state);
                        stock.restocked(productId, colorId, size, state);
                    }
                }
            }
        }
    }

    /** The last mail or SMS that the shop sent to that email or phone ("+" and digits), or null. */
    public String lastMessageTo(String recipient) {
        return shopUsers.lastMessageTo(recipient);
    }

    /** The characters of the last captcha image that the shop made. */
    public String lastCaptcha() {
        return shopUsers.lastCaptcha;
    }

    /** The value to save as the app's ENDPOINT. */
    public String getEndpoint() {
        return "http://127.0.0.1:" + getPort() + "/itxrest/";
    }

    /** True when no call is being served and none has come or ended for that many milliseconds. */
    public boolean isIdleFor(long millis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastActivity >= millis;
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        lastActivity = System.currentTimeMillis();
        try {
            answer(exchange);
        } finally {
            lastActivity = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (exchange) {
            Router.Reply reply;
            try {
                Router.Request request = request(exchange);
                reply = maintenance(request);
                if (reply == null) {
                    reply = router.route(request);
                }
            } catch (Router.ShopError e) {
                reply = e.reply();
            } catch (RuntimeException e) {
                reply = Router.Reply.error(500, 0, "The server failed: " + e);
            }
            if (Boolean.getBoolean("shop.log")) {
                System.out.println("[shop] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
            }
            if (reply.bytes != null) {
                exchange.getResponseHeaders().set("Content-Type", reply.contentType);
                exchange.sendResponseHeaders(reply.status, reply.bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.bytes);
                }
                return;
            }
            if (reply.json == null) {
                exchange.sendResponseHeaders(reply.status, -1);
                return;
            }
            byte[] body = GSON.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(reply.status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /**
     * A store in maintenance answers every call of its own (but launch-app, which tells the app so)
     * with 503 and its maintenance page; null when the call is served as usual.
     */
    private Router.Reply maintenance(Router.Request request) {
        Matcher call = STORE_CALL.matcher(request.path);
        if (!call.find() || request.path.endsWith("/launch-app")) {
            return null;
        }
        for (JsonObject store : data.stores()) {
            JsonObject maintenance = store.getAsJsonObject("maintenance");
            if (store.get("id").getAsString().equals(call.group(1)) && maintenance != null && maintenance.get("active").getAsBoolean()) {
                String language = data.requestLanguage(store, request).get("code").getAsString();
                return Router.Reply.html(503, ShopData.textIn(maintenance.getAsJsonObject("content"), language));
            }
        }
        return null;
    }

    private Router.Request request(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String baseUrl = (exchange instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://") + (host != null && !host.isEmpty() ? host : "127.0.0.1:" + getPort());
        Router.Request request = new Router.Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/"),
                exchange.getRequestURI().getRawQuery(), baseUrl, body);
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (!header.getValue().isEmpty()) {
                request.addHeader(header.getKey(), header.getValue().get(0));
            }
        }
        return request;
    }

    /** Usage: ShopServer [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        ShopServer shop = new ShopServer();
        shop.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server: ENDPOINT = " + shop.getEndpoint());
    }
}
