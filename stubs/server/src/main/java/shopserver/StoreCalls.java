// Stand-in for the shop's server: the store calls (store list, store detail, states, country group types and the countries of a group, promotions).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StoreCalls {

    private final ShopData data;
    /** The port of this server's own http side on 127.0.0.1, whatever host the request came to. */
    private final java.util.function.IntSupplier port;

    StoreCalls(ShopData data, java.util.function.IntSupplier port) {
        this.data = data;
        this.port = port;
    }

    /** GET catalog/store: every store of the brand asked for, named in the language asked for, by name. */
    Router.Reply storeList(Router.Request request) {
        String brandId = request.query("brandId");
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject store : data.stores()) {
            if (brandId == null || brandId.equals(store.get("brandId").getAsString())) {
                stores.add(store);
            }
        }
        String languageCode = listLanguageCode(request);
        stores.sort(Comparator.comparing(store -> data.countryName(store, languageCode)));

        JsonArray list = new JsonArray();
        for (JsonObject store : stores) {
            list.add(store(store, languageCode, null, request));
        }
        JsonObject reply = new JsonObject();
        reply.add("stores", list);
        return Router.Reply.ok(reply);
    }

    /** GET catalog/store/{store}: the store with that id, its languages led by the one asked for. */
    Router.Reply storeDetail(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonObject language = data.requestLanguage(store, request);
        return Router.Reply.ok(store(store, language.get("code").getAsString(), language, request));
    }

    /** GET bam/store/{storeId}/state */
    Router.Reply states(Router.Request request) {
        JsonObject store = data.store(request.pathLong("storeId"));
        JsonObject reply = new JsonObject();
        reply.add("states", store.has("states") ? store.get("states").deepCopy() : new JsonArray());
        return Router.Reply.ok(reply);
    }

    /** GET oam/store/{store}/grouptypes: the group types holding the store, with the groups of each that hold it. */
    Router.Reply groupTypes(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonObject reply = new JsonObject();
        reply.add("groups", groups(store.get("id").getAsLong()));
        return Router.Reply.ok(reply);
    }

    /**
     * GET oam/store/{store}/storegroup?xagrupationId=: the countries of that group, or without
     * the parameter those of every group holding the store.
     */
    Router.Reply storeGroup(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        long storeId = store.get("id").getAsLong();
        String groupId = request.query("xagrupationId");
        String languageCode = data.requestLanguage(store, request).get("code").getAsString();

        Map<Long, JsonObject> members = new LinkedHashMap<>();
        boolean found = false;
        for (JsonObject agrupation : agrupations()) {
            boolean wanted = groupId == null ? holds(agrupation, storeId) : agrupation.get("id").getAsString().equals(groupId);
            if (wanted) {
                found = true;
                for (JsonElement member : agrupation.getAsJsonArray("stores")) {
                    JsonObject memberStore = data.store(member.getAsLong());
                    members.put(member.getAsLong(), memberStore);
                }
            }
        }
        if (!found && groupId != null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The country group " + groupId + " does not exist");
        }
        JsonArray countries = new JsonArray();
        for (JsonObject member : members.values()) {
            countries.add(country(member, languageCode));
        }
        JsonObject reply = new JsonObject();
        reply.add("stores", countries);
        return Router.Reply.ok(reply);
    }

    /**
     * GET support/store/{store}/promotion: the store's shipping promotions (PromotionsDTO), one for each
     * of its shipping methods free from a cart total ("freeFrom"), every day of the week.
     */
    Router.Reply promotions(Router.Request request) {
        long storeId = data.store(request.pathLong("store")).get("id").getAsLong();
        JsonArray promotions = new JsonArray();
        for (JsonElement element : data.array("shippingMethods")) {
            JsonObject method = element.getAsJsonObject();
            if (method.has("freeFrom") && method.getAsJsonArray("stores").contains(new JsonPrimitive(storeId))) {
                JsonObject schedule = new JsonObject();
                JsonArray weekDays = new JsonArray();
                for (int day = 0; day < 7; day++) {
                    weekDays.add(true);
                }
                schedule.add("weekDays", weekDays);
                JsonObject promotion = new JsonObject();
                promotion.add("id", method.get("id"));
                promotion.addProperty("name", method.get("code").getAsString() + "-FREE");
                promotion.addProperty("type", "shipping");
                promotion.add("shippingMethod", method.get("dbcode"));
                promotion.addProperty("minPriceSimple", method.get("freeFrom").getAsString());
                promotion.add("schedule", schedule);
                promotions.add(promotion);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("promotions", promotions);
        return Router.Reply.ok(reply);
    }

    // --- the forms of StoreDTO and its parts

    /** StoreDTO named in that language; with a first language it is the detail form, led by that language. */
    private JsonObject store(JsonObject store, String languageCode, JsonObject firstLanguage, Router.Request request) {
        boolean detail = firstLanguage != null;
        long storeId = store.get("id").getAsLong();
        JsonObject json = new JsonObject();
        json.addProperty("id", storeId);
        json.addProperty("countryCode", store.get("countryCode").getAsString());
        json.addProperty("countryName", data.countryName(store, languageCode));
        json.addProperty("type", store.get("type").getAsInt());
        json.addProperty("continent", store.get("continent").getAsInt());
        json.addProperty("isOpenForSale", store.get("isOpenForSale").getAsBoolean());
        if (store.has("redirectToWorldWide")) {
            json.add("redirectToWorldWide", store.get("redirectToWorldWide"));
            json.add("countryISOredirect", store.get("countryISOredirect"));
        }
        json.addProperty("phonePrefix", store.get("phonePrefix").getAsString());
        json.addProperty("storeDefaultLanguageId", data.defaultLanguage(store).get("id").getAsLong());
        json.add("supportedLanguages", languages(store, firstLanguage));
        json.add("catalogs", store.get("catalogs").deepCopy());
        if (detail) {
            json.addProperty("dateFormat", store.get("dateFormat").getAsString());
            json.addProperty("ffmcenter", store.get("ffmcenter").getAsLong());
            json.add("details", details(store));
            json.add("hostname", data.object("storeDetails").get("hostName"));
            json.getAsJsonObject("details").addProperty("staticUrl", request.baseUrl);
            json.getAsJsonObject("details").addProperty("imageBaseUrl", request.baseUrl);
            for (JsonElement set : json.getAsJsonObject("details").getAsJsonObject("xmedia").getAsJsonArray("xmediaSets")) {
                set.getAsJsonObject().addProperty("baseUri", set.getAsJsonObject().get("baseUri").getAsString().replace("{base}", request.baseUrl));
            }
            json.add("configurations", configurations(store, request));
            json.add("groups", groups(storeId));
            json.add("countryGroups", countryGroups(storeId, languageCode));
        }
        return json;
    }

    /** The store's languages, each naming the country in itself; a first language given leads the list. */
    private JsonArray languages(JsonObject store, JsonObject first) {
        List<JsonObject> languages = data.languages(store);
        if (first != null) {
            languages.remove(first);
            languages.add(0, first);
        }
        JsonArray list = new JsonArray();
        for (JsonObject language : languages) {
            JsonObject json = language.deepCopy();
            json.addProperty("countryName", data.countryName(store, language.get("code").getAsString()));
            list.add(json);
        }
        return list;
    }

    private JsonObject details(JsonObject store) {
        JsonObject currency = store.getAsJsonObject("currency");
        JsonObject locale = new JsonObject();
        locale.addProperty("currencyCode", currency.get("code").getAsString());
        locale.addProperty("currencySymbol", currency.get("symbol").getAsString());
        locale.addProperty("currencyDecimals", currency.get("decimals").getAsInt());
        locale.addProperty("currencyFormatPos", currency.get("formatPos").getAsString());
        locale.addProperty("currencyFormatNeg", "-" + currency.get("formatPos").getAsString());
        locale.addProperty("currencyGroupingChar", currency.get("groupingChar").getAsString());
        locale.addProperty("currencyDecimalChar", currency.get("decimalChar").getAsString());

        JsonObject details = data.object("storeDetails").deepCopy();
        if (store.has("details")) {
            store.getAsJsonObject("details").entrySet().forEach(e -> details.add(e.getKey(), e.getValue().deepCopy()));
        }
        details.addProperty("isTaxIncluded", store.get("taxIncluded").getAsBoolean());
        details.addProperty("phoneCountryCode", store.get("phonePrefix").getAsString());
        details.addProperty("supportEmail", store.get("supportEmail").getAsString());
        details.addProperty("supportPhone", store.get("supportPhone").getAsString());
        details.add("locale", locale);
        return details;
    }

    /**
     * The store's configuration entries: the CMS ones, then "storeConfigurations" with the store's own
     * "configurations" over them; their URLs ({base}, {port} = the http side's port, {store}) point back at this server (the
     * configuration URL ends in "/": paths such as the club's "contents/homevip" are appended to it).
     */
    private JsonArray configurations(JsonObject store, Router.Request request) {
        JsonObject names = data.object("cmsParameters");
        JsonArray list = new JsonArray();
        list.add(configuration(names.get("configurationUrl").getAsString(), request.baseUrl + ShopServer.CMS + "/"));
        list.add(configuration(names.get("apiUrl").getAsString(), request.baseUrl + ShopServer.CMS_API));
        list.add(configuration(names.get("baseUrl").getAsString(), request.baseUrl + ShopServer.CMS));
        JsonObject values = data.object("storeConfigurations").deepCopy();
        if (store.has("configurations")) {
            store.getAsJsonObject("configurations").entrySet().forEach(e -> values.add(e.getKey(), e.getValue()));
        }
        for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
            list.add(configuration(entry.getKey(), entry.getValue().getAsString()
                    .replace("{base}", request.baseUrl).replace("{port}", String.valueOf(port.getAsInt()))
                    .replace("{store}", store.get("id").getAsString())));
        }
        return list;
    }

    private static JsonObject configuration(String parametro, String valor) {
        JsonObject json = new JsonObject();
        json.addProperty("parametro", parametro);
        json.addProperty("valor", valor);
        return json;
    }

    // --- country groups: a group type ("groups" in the data) holds groups ("agrupations") of stores

    private List<JsonObject> agrupations() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement type : data.array("countryGroups")) {
            for (JsonElement agrupation : type.getAsJsonObject().getAsJsonArray("agrupations")) {
                list.add(agrupation.getAsJsonObject());
            }
        }
        return list;
    }

    private static boolean holds(JsonObject agrupation, long storeId) {
        for (JsonElement member : agrupation.getAsJsonArray("stores")) {
            if (member.getAsLong() == storeId) {
                return true;
            }
        }
        return false;
    }

    /** GroupDTO list: each group type holding the store, with only its groups that hold it. */
    private JsonArray groups(long storeId) {
        JsonArray groups = new JsonArray();
        for (JsonElement element : data.array("countryGroups")) {
            JsonObject type = element.getAsJsonObject();
            JsonArray xagrupations = new JsonArray();
            for (JsonElement agrupation : type.getAsJsonArray("agrupations")) {
                if (holds(agrupation.getAsJsonObject(), storeId)) {
                    JsonObject json = new JsonObject();
                    json.add("id", agrupation.getAsJsonObject().get("id"));
                    json.add("name", agrupation.getAsJsonObject().get("name"));
                    xagrupations.add(json);
                }
            }
            if (!xagrupations.isEmpty()) {
                JsonObject group = new JsonObject();
                group.add("id", type.get("id"));
                group.add("name", type.get("name"));
                group.add("xagrupations", xagrupations);
                groups.add(group);
            }
        }
        return groups;
    }

    /** CountryGroupDTO list: each group holding the store, with its countries. */
    private JsonArray countryGroups(long storeId, String languageCode) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.array("countryGroups")) {
            JsonObject type = element.getAsJsonObject();
            for (JsonElement item : type.getAsJsonArray("agrupations")) {
                JsonObject agrupation = item.getAsJsonObject();
                if (!holds(agrupation, storeId)) {
                    continue;
                }
                JsonArray countries = new JsonArray();
                for (JsonElement member : agrupation.getAsJsonArray("stores")) {
                    countries.add(country(data.store(member.getAsLong()), languageCode));
                }
                JsonObject json = new JsonObject();
                json.add("id", agrupation.get("id"));
                json.add("type", type.get("type"));
                json.add("name", agrupation.get("name"));
                json.add("countries", countries);
                list.add(json);
            }
        }
        return list;
    }

    /** CountryDTO: name, code and store id. */
    private JsonObject country(JsonObject store, String languageCode) {
        JsonObject json = new JsonObject();
        json.addProperty("name", data.countryName(store, languageCode));
        json.addProperty("code", store.get("countryCode").getAsString());
        json.addProperty("storeId", store.get("id").getAsLong());
        return json;
    }

    /** The language code of a list request (the app's saved language), or null when it sends none. */
    private String listLanguageCode(Router.Request request) {
        for (String value : request.queryAll("languageId")) {
            try {
                JsonObject language = data.language(Long.parseLong(value.trim()));
                if (language != null) {
                    return language.get("code").getAsString();
                }
            } catch (NumberFormatException e) {
                // not a language id: look at the next value
            }
        }
        return null;
    }
}
