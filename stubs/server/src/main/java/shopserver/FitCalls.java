// Stand-in for the fit recommendation service that the fit SDK (TFAPI) reaches at its fixed hosts ({tla}-cdn and {tla}-consumer.fitservice.example): its CDN files and its profile service, over the catalogue;
// and for the Fit Analytics size widget (widget.fitanalytics.com): its page and its size advice over the size guides.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The service knows a shopper by the token it gave the SDK (the SDK keeps it for the session and
 * sends it as X-TF-UserToken); the fit profile that the shopper makes in the service's web app
 * (its CTA page) is kept per token.
 */
final class FitCalls {

    private static final String PROFILE = "/profile/public/v1/{tla}";

    private final ShopData data;
    /** Every token given, with the id of its profile ("" while it has none). */
    private final Map<String, String> tokens = new HashMap<>();
    /** The profiles by id: {id, gender ("female", "male"), usualSizes: [the sizes the shopper wears]}. */
    private final Map<String, JsonObject> profiles = new HashMap<>();

    FitCalls(ShopData data) {
        this.data = data;
    }

    void routes(Router router) {
        router.add("GET", "/fitrec/{tla}/depUris.json", this::depUris)
                .add("GET", "/fitrec/{tla}/resources/message-bundles/sdk/{locale}.json", this::messageBundle)
                .add("GET", PROFILE + "/token", this::token)
                .add("POST", PROFILE + "/profiles", this::profileIds)
                .add("PUT", PROFILE + "/profile", this::saveProfile)
                .add("GET", PROFILE + "/products", this::products)
                .add("GET", PROFILE + "/profiles/{profile}/fit-recommendations", this::fitRecommendations)
                .add("POST", PROFILE + "/analytics/fit-inquiry", request -> Router.Reply.empty(204))
                .add("POST", PROFILE + "/analytics/event", request -> Router.Reply.empty(204))
                .add("GET", "/widget/app-embed.html", request -> Router.Reply.html(200, WIDGET_PAGE))
                .add("GET", "/widget/recommendation", this::widgetRecommendation);
    }

    /**
     * The size widget's page (widget.fitanalytics.com/widget/app-embed.html, loaded by the app's
     * FITAWebWidget): its manager answers the app's calls and talks back through the app's bridge;
     * the shopper's measures, asked in its form, are kept in the page's storage.
     */
    static final String WIDGET_PAGE = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Fit Analytics</title></head><body>\n"
            + "<form id=\"q\" hidden><p id=\"m\"></p><button>OK</button></form>\n<script>\n"
            + "var serial = null, options = {};\n"
            + "function post(action, args) { window.__fitaAndroidBridge.postMessage(JSON.stringify({action: action, args: args})); }\n"
            + "function ask(measures) { return fetch('/widget/recommendation?serial=' + encodeURIComponent(serial) + '&sizes='"
            + " + encodeURIComponent((options.sizes || []).join(',')) + (measures || '')).then(function (r) { return r.ok ? r.json() : Promise.reject(r.status); }); }\n"
            + "window.__widgetManager = {\n"
            + " create: function (s, o) { serial = s; options = o; ask().then(function (p) { post('productLoad', [s, p]);"
            + " document.getElementById('m').innerHTML = p.measures.map(function (m) { return m + ' <input name=\"' + m + '\">'; }).join(' '); },"
            + " function () { post('productLoadError', [s, {}]); }); },\n"
            + " recommend: function (s) { var m = localStorage.getItem('fitaMeasures'); if (m) { ask(m).then(function (p) { post('recommend', [s, p.size, p]); }); } },\n"
            + " open: function (s, o) { serial = s; options = o; document.getElementById('q').hidden = false; post('open', [s]); },\n"
            + " close: function () { document.getElementById('q').hidden = true; }\n};\n"
            + "document.getElementById('q').onsubmit = function (e) { e.preventDefault();"
            + " var m = Array.prototype.map.call(this.querySelectorAll('input'), function (i) { return '&' + i.name + '=' + encodeURIComponent(i.value); }).join('');"
            + " localStorage.setItem('fitaMeasures', m); ask(m).then(function (p) { post('close', [serial, p.size, p]); }); };\n"
            + "post('init', []); post('ready', []);\n</script></body></html>\n";

    /**
     * GET widget.fitanalytics.com/widget/recommendation?serial=&sizes=XS,S,...[&bust=88&waist=70...]:
     * the product of the serial (prefix, model and quality, colour, "-", season), its sizes that
     * the widget was given, the measures its size guide table asks, and with the shopper's measures
     * the smallest of those sizes whose every measure reaches the shopper's (none when no size
     * does); 404 for a serial of no product or no size guide.
     */
    Router.Reply widgetRecommendation(Router.Request request) {
        String serial = String.valueOf(request.query("serial"));
        List<String> given = List.of(String.valueOf(request.query("sizes")).split(","));
        for (JsonElement element : data.array("products")) {
            JsonObject product = element.getAsJsonObject();
            String reference = (product.get("model").getAsString() + product.get("quality").getAsString()).replaceFirst("^0+", "");
            for (JsonElement color : product.getAsJsonArray("colors")) {
                if (!serial.contains(reference + color.getAsJsonObject().get("id").getAsString() + "-")) {
                    continue;
                }
                JsonArray table = sizeGuideTable(product);
                if (table == null) {
                    break;
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("serial", serial);
                reply.addProperty("product", product.get("id").getAsLong());
                JsonArray sizes = new JsonArray();
                JsonArray measures = new JsonArray();
                List<String> tableSizes = new ArrayList<>();
                for (JsonElement line : table) {
                    String title = line.getAsJsonObject().get("title").getAsString();
                    if (title.equals("size") || title.equals("age")) {
                        line.getAsJsonObject().getAsJsonArray("values").forEach(value -> tableSizes.add(value.getAsString()));
                    } else {
                        measures.add(title);
                    }
                }
                boolean measured = false;
                for (JsonElement measure : measures) {
                    measured |= request.query(measure.getAsString()) != null;
                }
                String recommended = null;
                for (int i = 0; i < tableSizes.size(); i++) {
                    if (given.contains(tableSizes.get(i))) {
                        sizes.add(tableSizes.get(i));
                        if (measured && recommended == null && fits(table, i, request)) {
                            recommended = tableSizes.get(i);
                        }
                    }
                }
                reply.add("sizes", sizes);
                reply.add("measures", measures);
                reply.addProperty("size", recommended);
                return Router.Reply.ok(reply);
            }
        }
        throw new Router.ShopError(404, 0, "No product with a size guide for " + serial);
    }

    /** Whether the table's size at that column reaches every measure the shopper gave; 400 for a measure that is no number. */
    private static boolean fits(JsonArray table, int column, Router.Request request) {
        for (JsonElement line : table) {
            String title = line.getAsJsonObject().get("title").getAsString();
            String shopper = request.query(title);
            if (shopper == null || title.equals("size") || title.equals("age")) {
                continue;
            }
            if (!shopper.matches("\\d+(\\.\\d+)?")) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The " + title + " '" + shopper + "' is not a measure");
            }
            if (Double.parseDouble(line.getAsJsonObject().getAsJsonArray("values").get(column).getAsString()) < Double.parseDouble(shopper)) {
                return false;
            }
        }
        return true;
    }

    /** The lines of the size guide table (size guide spot) for the product's section and family; null for none. */
    private JsonArray sizeGuideTable(JsonObject product) {
        String section = product.get("section").getAsString();
        String guideOf = section.equals("WOMAN") ? " women" : section.equals("MAN") ? " men" : " kids";
        for (JsonElement spot : data.array("spots")) {
            if (!spot.getAsJsonObject().get("name").getAsString().equals("LF2_ESpot_REST_SizeGuide_JSON")) {
                continue;
            }
            for (JsonElement guide : spot.getAsJsonObject().getAsJsonObject("json").getAsJsonArray("guides").get(0).getAsJsonArray()) {
                if (!guide.getAsJsonObject().get("title").getAsString().endsWith(guideOf)) {
                    continue;
                }
                for (JsonElement block : guide.getAsJsonObject().getAsJsonArray("blocks")) {
                    if (List.of(block.getAsJsonObject().get("families").getAsString().split(",")).contains(product.get("family").getAsString())) {
                        return block.getAsJsonObject().getAsJsonArray("tables").get(0).getAsJsonObject().getAsJsonArray("lines");
                    }
                }
            }
        }
        return null;
    }

    /** GET {cdn}/fitrec/{tla}/depUris.json: where the CDN keeps the retailer's resources (on the host asked). */
    Router.Reply depUris(Router.Request request) {
        JsonObject uris = new JsonObject();
        uris.addProperty("cdnSecureResourcesUri", "https://" + request.header("Host") + "/fitrec/" + request.path("tla") + "/resources");
        return Router.Reply.ok(uris);
    }

    /** GET {resources}/message-bundles/sdk/{language_COUNTRY}.json: the SDK's texts in that language; 404 for one it has none in. */
    Router.Reply messageBundle(Router.Request request) {
        String language = request.path("locale").split("_")[0].toLowerCase(Locale.ROOT);
        JsonObject messages = data.object("fit").getAsJsonObject("messages");
        if (!messages.has(language)) {
            throw new Router.ShopError(404, 0, "No messages in " + request.path("locale"));
        }
        return Router.Reply.ok(messages.get(language));
    }

    /** GET .../token: a new shopper's token. */
    synchronized Router.Reply token(Router.Request request) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, "");
        JsonObject json = new JsonObject();
        json.addProperty("token", token);
        return Router.Reply.ok(json);
    }

    /** POST .../profiles (X-TF-UserToken): the ids of the token's profiles, [] while it has none. */
    synchronized Router.Reply profileIds(Router.Request request) {
        String profileId = profileOf(request);
        JsonArray ids = new JsonArray();
        if (!profileId.isEmpty()) {
            JsonObject id = new JsonObject();
            id.addProperty("id", profileId);
            ids.add(id);
        }
        return Router.Reply.ok(ids);
    }

    /**
     * PUT .../profile (X-TF-UserToken) {gender, usualSizes}: what the web app sends when the shopper
     * makes or changes the profile; the token's profile, made or replaced.
     */
    synchronized Router.Reply saveProfile(Router.Request request) {
        String profileId = profileOf(request);
        JsonObject body = request.bodyObject();
        String gender = body.has("gender") ? body.get("gender").getAsString() : "";
        if (!gender.equals("female") && !gender.equals("male")) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The gender '" + gender + "' is not valid");
        }
        if (!body.has("usualSizes") || body.getAsJsonArray("usualSizes").isEmpty()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The profile has no usual size");
        }
        if (profileId.isEmpty()) {
            profileId = "p" + (profiles.size() + 1);
            tokens.put(request.header("X-TF-UserToken"), profileId);
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("id", profileId);
        profile.addProperty("gender", gender);
        profile.add("usualSizes", body.getAsJsonArray("usualSizes"));
        profiles.put(profileId, profile);
        return Router.Reply.ok(profile);
    }

    /** GET .../products?s={style}&locale=: the catalogue's products of those styles, each marked recommendable or not. */
    synchronized Router.Reply products(Router.Request request) {
        profileOf(request);
        JsonArray products = new JsonArray();
        for (String style : request.queryAll("s")) {
            JsonObject product = product(style);
            if (product != null) {
                JsonObject json = new JsonObject();
                json.addProperty("style", style);
                json.addProperty("recommendable", recommendable(product));
                json.addProperty("gender", gender(product));
                json.addProperty("ageGroup", product.get("section").getAsString().equals("KIDS") ? "Kids" : "Adult");
                json.addProperty("category", product.get("family").getAsString().toLowerCase(Locale.ROOT));
                json.addProperty("classification", product.get("subFamily").getAsString().toLowerCase(Locale.ROOT));
                products.add(json);
            }
        }
        return Router.Reply.ok(products);
    }

    /**
     * GET .../profiles/{profile}/fit-recommendations?s={style}...: per recommendable style, the size
     * of the product that the profile usually wears (success, that size recommended and the others
     * scored by their distance to it), "invalidgender" for a product of the other section, or
     * "incompleteprofile" when none of the product's sizes is among the profile's usual ones.
     */
    synchronized Router.Reply fitRecommendations(Router.Request request) {
        String own = profileOf(request);
        JsonObject profile = profiles.get(request.path("profile"));
        if (profile == null || !own.equals(request.path("profile"))) {
            throw new Router.ShopError(404, 0, "No profile " + request.path("profile"));
        }
        JsonArray recommendations = new JsonArray();
        for (String style : request.queryAll("s")) {
            JsonObject product = product(style);
            if (product == null || !recommendable(product)) {
                continue;
            }
            JsonObject recommendation = new JsonObject();
            recommendation.addProperty("style", style);
            List<String> sizes = sizes(product);
            int best = -1;
            for (JsonElement usual : profile.getAsJsonArray("usualSizes")) {
                if (best < 0) {
                    best = sizes.indexOf(usual.getAsString());
                }
            }
            if (!gender(product).equals(profile.get("gender").getAsString())) {
                recommendation.addProperty("status", "invalidgender");
            } else if (best < 0) {
                recommendation.addProperty("status", "incompleteprofile");
            } else {
                recommendation.addProperty("status", "success");
                JsonArray scored = new JsonArray();
                for (int i = 0; i < sizes.size(); i++) {
                    JsonObject size = new JsonObject();
                    size.addProperty("size", sizes.get(i));
                    size.addProperty("recommended", i == best);
                    size.addProperty("score", Math.max(0, 5 - 2 * Math.abs(i - best)));
                    scored.add(size);
                }
                recommendation.add("sizes", scored);
            }
            recommendations.add(recommendation);
        }
        return Router.Reply.ok(recommendations);
    }

    /** The profile id of the request's token ("" for none yet); 401 for a token the service did not give. */
    private String profileOf(Router.Request request) {
        String profileId = tokens.get(String.valueOf(request.header("X-TF-UserToken")));
        if (profileId == null) {
            throw new Router.ShopError(401, 0, "The user token is not valid");
        }
        return profileId;
    }

    private JsonObject product(String style) {
        for (JsonElement product : data.array("products")) {
            if (product.getAsJsonObject().get("id").getAsString().equals(style)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean recommendable(JsonObject product) {
        return data.object("fit").getAsJsonArray("recommendable").contains(product.get("id"));
    }

    private static String gender(JsonObject product) {
        switch (product.get("section").getAsString()) {
            case "WOMAN":
                return "female";
            case "MAN":
                return "male";
            default:
                return "unisex";
        }
    }

    /** The sizes of the product, in the order of its colours' size lists. */
    private static List<String> sizes(JsonObject product) {
        List<String> sizes = new ArrayList<>();
        for (JsonElement color : product.getAsJsonArray("colors")) {
            for (JsonElement size : color.getAsJsonObject().getAsJsonArray("sizes")) {
                if (!sizes.contains(size.getAsString())) {
                    sizes.add(size.getAsString());
                }
            }
        }
        return sizes;
    }
}
