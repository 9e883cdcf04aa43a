package es.braratra.elvatec.ui.product;


import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;

/** The steps the catalogue's tests share: reaching a category as a user does, letting the screen draw, asking the server. */
final class CatalogueSteps {

    /** The Spanish store's Android catalogue, which the first store and language of the start use. */
    static final String CATALOG = "catalog/store/9101/20107/";

    private CatalogueSteps() {
    }

    /** From home, the bottom bar's menu, a section and one of its categories: the category's product list. */
    static void openCategory(AppStart app, String section, String category) {
        app.clickText(app.application.getString(R.string.menu));
        app.clickText(section);
        app.clickText(category);
    }

    /**
     * The screen draws frame after frame for the time given, as a device does: the drawers and
     * sliding panels the screens open move with the frames. From the first call on, frames come at
     * the device's rate rather than at once (the product page lays itself out on every frame).
     */
    static void frames(AppStart app, long millis) {
        CartSteps.frames(app, millis);
    }

    /** Taps the text and lets the screen draw what it opens. */
    static void tap(AppStart app, String text) {
        app.clickText(text);
        frames(app, 800);
    }

    /** Opens the product from the list shown and waits for its page to settle (its first opening moves the panel). */
    static void openProduct(AppStart app, String name) {
        frames(app, 100);
        app.clickText(name);
        frames(app, 4000);
    }

    /** The message of the app's dialog on screen (its own dialogs are themed, so they name no owner activity), or null. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView text = dialog.findViewById(R.id.dialog_text);
        return text == null ? null : text.getText().toString();
    }

    /** A GET to the shop server stand-in (a path under its API, or from its root with a leading "/"), as JSON. */
    static JsonElement get(AppStart app, String path) throws IOException {
        String url = path.startsWith("/") ? "http://127.0.0.1:" + app.server.getPort() + path : app.server.getEndpoint() + "2/" + path;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }

    /** The names of the products a product list reply holds. */
    static List<String> names(JsonElement reply) {
        List<String> names = new ArrayList<>();
        for (JsonElement product : reply.getAsJsonObject().getAsJsonArray("products")) {
            names.add(((JsonObject) product).get("name").getAsString());
        }
        return names;
    }
}
