// Stand-in for the shop's server: a local HTTP server (127.0.0.1 only) answering the app's first calls under /itxrest/2/, its CMS files and its push service.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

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

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Router router = new Router();
    private HttpServer server;
    private volatile int port;

    public ShopServer() {
        ShopData data = ShopData.load();
        ConfCalls conf = new ConfCalls(data);
        StoreCalls stores = new StoreCalls(data);
        UserCalls users = new UserCalls(data);
        PushCalls push = new PushCalls(data);

        router.add("POST", API + "oam/store/{storeId}/launch-app", conf::launchApp)
                .add("POST", API + "oam/store/{store}/xconfiguracion", conf::xConf)
                .add("GET", API + "oam/store/{store}/validation", conf::validation)
                .add("GET", API + "oam/store/{store}/grouptypes", stores::groupTypes)
                .add("GET", API + "oam/store/{store}/storegroup", stores::storeGroup)
                .add("GET", API + "catalog/store", stores::storeList)
                .add("GET", API + "catalog/store/{store}", stores::storeDetail)
                .add("GET", API + "bam/store/{storeId}/state", stores::states)
                .add("POST", API + "user/store/{store}/current-user", users::currentUser)
                .add("GET", API + "user/store/{store}/address", users::addressBook)
                .add("GET", CMS + "/config/config-{country}.json", conf::cmsConfig)
                .add("GET", CMS_API + "/config/{country}", conf::cmsConfig)
                .add("GET", CMS + "/lang/{country}-{language}.json", conf::cmsTranslations)
                .add("POST", PUSH + "/2/app/{app}/device", push::addUpdateDevice)
                .add("PUT", PUSH + "/2/app/{app}/device/{device}/notification", push::readNotification)
                .add("GET", PUSH + "/2/app/{app}/device/{device}/notification/{code}", push::notification);
    }

    /** Starts listening on 127.0.0.1; port 0 takes a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int getPort() {
        return port;
    }

    /** The value to save as the app's ENDPOINT. */
    public String getEndpoint() {
        return "http://127.0.0.1:" + getPort() + "/itxrest/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            Router.Reply reply;
            try {
                reply = router.route(request(exchange));
            } catch (Router.ShopError e) {
                reply = e.reply();
            } catch (RuntimeException e) {
                reply = Router.Reply.error(500, 0, "The server failed: " + e);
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

    private Router.Request request(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String baseUrl = "http://" + (host != null && !host.isEmpty() ? host : "127.0.0.1:" + getPort());
        Router.Request request = new Router.Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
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
