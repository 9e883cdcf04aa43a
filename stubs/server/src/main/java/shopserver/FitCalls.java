// Stand-in for the fit recommendation service that the fit SDK (TFAPI) reaches at its fixed hosts ({tla}-cdn and {tla}-consumer.fitservice.example): its CDN files and its profile service, over the catalogue.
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
                .add("POST", PROFILE + "/analytics/event", request -> Router.Reply.empty(204));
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
