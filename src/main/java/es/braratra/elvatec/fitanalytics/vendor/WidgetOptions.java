package es.braratra.elvatec.fitanalytics.vendor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Options of a widget for one product: shop country and language, the sizes on sale, the user
 * and whether the widget offers adding to the cart. Each setter returns the options, to chain.
 */
public class WidgetOptions {

    private final JSONObject options = new JSONObject();

    public WidgetOptions setShopCountry(String shopCountry) {
        return put("shopCountry", shopCountry);
    }

    public WidgetOptions setLanguage(String language) {
        return put("shopLanguage", language);
    }

    public WidgetOptions setCartEnabled(boolean cartEnabled) {
        return put("cartEnabled", cartEnabled);
    }

    public WidgetOptions setSizes(String[] sizes) {
        JSONArray array = new JSONArray();
        if (sizes != null) {
            for (String size : sizes) {
                array.put(size);
            }
        }
        return put("sizes", array);
    }

    public WidgetOptions setUserId(String userId) {
        return put("userId", userId);
    }

    JSONObject toJSON() {
        return options;
    }

    private WidgetOptions put(String key, Object value) {
        try {
            options.put(key, value);
        } catch (JSONException e) {
            // Keys are fixed strings, so put only fails for non-finite numbers, never sent here.
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
