// Stand-in for the shop's server: the configuration calls (launch-app, the app configuration XConf, validations, CMS configuration and translations).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class ConfCalls {

    private final ShopData data;

    ConfCalls(ShopData data) {
        this.data = data;
    }

    /**
     * POST oam/store/{storeId}/launch-app?platform=&languageId=: the least app version of the
     * platform, and the store's maintenance and update texts in the language asked for (the
     * brand's id stands for no store yet).
     */
    Router.Reply launchApp(Router.Request request) {
        long storeId = request.pathLong("storeId");
        // Before a store is chosen the app asks in the brand's name (its id): no store's maintenance applies.
        JsonObject store = storeId == data.root.get("brandId").getAsLong() ? null : data.store(storeId);
        String languageCode = store == null ? "en" : data.requestLanguage(store, request).get("code").getAsString();
        String platform = request.query("platform");
        if (platform == null) {
            JsonObject device = request.bodyObject().getAsJsonObject("device");
            platform = device != null && device.has("os") ? device.get("os").getAsString().toLowerCase() : "android";
        }
        JsonObject launch = data.object("launch");
        JsonObject minVersion = launch.getAsJsonObject("minVersion");
        JsonObject maintenance = store == null ? null : store.getAsJsonObject("maintenance");
        boolean inMaintenance = maintenance != null && maintenance.get("active").getAsBoolean();

        JsonObject reply = new JsonObject();
        reply.addProperty("version", minVersion != null && minVersion.has(platform) ? minVersion.get(platform).getAsString() : "");
        reply.addProperty("maintenanceGeneric", inMaintenance);
        if (inMaintenance) {
            reply.addProperty("maintenanceContent", ShopData.textIn(maintenance.getAsJsonObject("content"), languageCode));
        }
        reply.addProperty("updateContent", ShopData.textIn(launch.getAsJsonObject("updateContent"), languageCode));
        return Router.Reply.ok(reply);
    }

    /**
     * POST oam/store/{store}/xconfiguracion: the body names the keys wanted, comma separated; the
     * answer holds those that have a value (the store's own value before the shared one), as
     * [{"key": ..., "value": ...}]. The push service URL, and "{base}" in a value (the search
     * engine's URLs), point back at this server.
     */
    Router.Reply xConf(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : data.object("xconf").entrySet()) {
            values.put(entry.getKey(), entry.getValue().getAsString().replace("{base}", request.baseUrl));
        }
        if (store.has("xconf")) {
            for (Map.Entry<String, JsonElement> entry : store.getAsJsonObject("xconf").entrySet()) {
                values.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        values.put("PUSHNOTIFICATIONS_SERVICE_URL", request.baseUrl + ShopServer.PUSH);

        String body = request.body.trim();
        if (body.length() >= 2 && body.startsWith("\"") && body.endsWith("\"")) {
            body = body.substring(1, body.length() - 1);
        }
        JsonArray reply = new JsonArray();
        if (body.isEmpty()) {
            values.forEach((key, value) -> reply.add(entry(key, value)));
        } else {
            for (String key : body.split(",")) {
                String value = values.get(key.trim());
                if (value != null) {
                    reply.add(entry(key.trim(), value));
                }
            }
        }
        return Router.Reply.ok(reply);
    }

    private static JsonObject entry(String key, String value) {
        JsonObject json = new JsonObject();
        json.addProperty("key", key);
        json.addProperty("value", value);
        return json;
    }

    /** GET oam/store/{store}/validation: the store's field checks, as {"validations": [{"input", "validation"}]}. */
    Router.Reply validation(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonArray validations = new JsonArray();
        if (store.has("validations")) {
            for (Map.Entry<String, JsonElement> entry : store.getAsJsonObject("validations").entrySet()) {
                JsonObject json = new JsonObject();
                json.addProperty("input", entry.getKey());
                json.addProperty("validation", entry.getValue().getAsString());
                validations.add(json);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("validations", validations);
        return Router.Reply.ok(reply);
    }

    /**
     * GET {cms}/config/config-{country}.json and {cms-api}/config/{country}: the CMS settings of
     * the country (a value kept per country wins), with the push service URL of this server.
     */
    Router.Reply cmsConfig(Router.Request request) {
        String country = data.storeByCountry(request.path("country")).get("countryCode").getAsString();
        JsonArray reply = new JsonArray();
        long lastId = 0;
        for (JsonElement element : data.array("cmsConfig")) {
            JsonObject setting = element.getAsJsonObject().deepCopy();
            JsonObject perCountry = (JsonObject) setting.remove("countries");
            if (perCountry != null && perCountry.has(country)) {
                JsonElement value = perCountry.get(country);
                setting.add("webApp", value);
                setting.add("androidApp", value);
                setting.add("storeApp", value);
            }
            lastId = Math.max(lastId, setting.get("id").getAsLong());
            reply.add(setting);
        }
        JsonObject push = new JsonObject();
        push.addProperty("id", lastId + 1);
        push.addProperty("key", "PUSHNOTIFICATIONS_SERVICE_URL");
        push.addProperty("type", "STRING");
        push.addProperty("androidApp", request.baseUrl + ShopServer.PUSH);
        reply.add(push);
        return Router.Reply.ok(reply);
    }

    /** GET {cms}/lang/{country}-{language}.json: the CMS texts of a language the country's store speaks. */
    Router.Reply cmsTranslations(Router.Request request) {
        JsonObject store = data.storeByCountry(request.path("country"));
        String code = request.path("language");
        for (JsonObject language : data.languages(store)) {
            if (language.get("code").getAsString().equalsIgnoreCase(code)) {
                JsonObject texts = data.object("translations").getAsJsonObject(language.get("code").getAsString());
                return Router.Reply.ok(texts == null ? new JsonObject() : texts.deepCopy());
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD,
                "The store of " + store.get("countryCode").getAsString() + " has no language " + code);
    }
}
