// Stand-in for the shop's server: reads shop-data.json (languages, stores, country groups, configuration) and looks things up in it.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class ShopData {

    /** Error code the app reads as "the store does not exist". */
    static final int STORE_DOES_NOT_EXIST = 6;
    /** Error code the app reads as "invalid field". */
    static final int INVALID_FIELD = 3;

    final JsonObject root;

    ShopData(JsonObject root) {
        this.root = root;
    }

    static ShopData load() {
        try (InputStream in = ShopData.class.getResourceAsStream("/shop-data.json")) {
            if (in == null) {
                throw new IllegalStateException("shop-data.json is not on the class path");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new ShopData(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("shop-data.json cannot be read", e);
        }
    }

    JsonObject object(String name) {
        return root.has(name) ? root.getAsJsonObject(name) : new JsonObject();
    }

    JsonArray array(String name) {
        return root.has(name) ? root.getAsJsonArray(name) : new JsonArray();
    }

    List<JsonObject> stores() {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement store : array("stores")) {
            stores.add(store.getAsJsonObject());
        }
        return stores;
    }

    /** The store with that id; a 404 in the app's error form when there is none. */
    JsonObject store(long id) {
        for (JsonObject store : stores()) {
            if (store.get("id").getAsLong() == id) {
                return store;
            }
        }
        throw new Router.ShopError(404, STORE_DOES_NOT_EXIST, "The store " + id + " does not exist");
    }

    JsonObject storeByCountry(String countryCode) {
        for (JsonObject store : stores()) {
            if (store.get("countryCode").getAsString().equalsIgnoreCase(countryCode)) {
                return store;
            }
        }
        throw new Router.ShopError(404, STORE_DOES_NOT_EXIST, "No store sells in the country " + countryCode);
    }

    JsonObject language(long id) {
        for (JsonElement language : array("languages")) {
            if (language.getAsJsonObject().get("id").getAsLong() == id) {
                return language.getAsJsonObject();
            }
        }
        return null;
    }

    /** The store's languages, in the order of the data file. */
    List<JsonObject> languages(JsonObject store) {
        List<JsonObject> languages = new ArrayList<>();
        for (JsonElement id : store.getAsJsonArray("languages")) {
            JsonObject language = language(id.getAsLong());
            if (language != null) {
                languages.add(language);
            }
        }
        return languages;
    }

    /**
     * The language a request asks for in a store: the first languageId value that the store
     * supports (the app may send the parameter twice, or -1), else the store's default language.
     */
    JsonObject requestLanguage(JsonObject store, Router.Request request) {
        List<JsonObject> supported = languages(store);
        for (String value : request.queryAll("languageId")) {
            for (JsonObject language : supported) {
                if (language.get("id").getAsString().equals(value.trim())) {
                    return language;
                }
            }
        }
        return defaultLanguage(store);
    }

    JsonObject defaultLanguage(JsonObject store) {
        JsonObject language = language(store.get("defaultLanguage").getAsLong());
        return language != null ? language : languages(store).get(0);
    }

    /** The country's name in that language, else in the store's default language, else in English. */
    String countryName(JsonObject store, String languageCode) {
        JsonObject names = store.getAsJsonObject("names");
        if (languageCode != null && names.has(languageCode)) {
            return names.get(languageCode).getAsString();
        }
        String defaultCode = defaultLanguage(store).get("code").getAsString();
        if (names.has(defaultCode)) {
            return names.get(defaultCode).getAsString();
        }
        return names.has("en") ? names.get("en").getAsString() : store.get("countryCode").getAsString();
    }

    /** A text kept per language code: that language, else English, else the first one; "" if none. */
    static String textIn(JsonObject texts, String languageCode) {
        if (texts == null || texts.size() == 0) {
            return "";
        }
        if (languageCode != null && texts.has(languageCode)) {
            return texts.get(languageCode).getAsString();
        }
        if (texts.has("en")) {
            return texts.get("en").getAsString();
        }
        return texts.entrySet().iterator().next().getValue().getAsString();
    }
}
