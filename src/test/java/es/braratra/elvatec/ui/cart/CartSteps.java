package es.braratra.elvatec.ui.cart;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.shadows.ShadowChoreographer;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;

/** What the cart and list tests do as a user: open a product from the menu, choose a size, add it; and ask the server about the user's cart. */
public final class CartSteps {

    private CartSteps() {
    }

    /** The screen draws frame after frame for the time given, as a device does (the product page moves its panels with the frames). */
    public static void frames(AppStart app, long millis) {
        ShadowChoreographer.setPaused(true);
        for (long t = 0; t < millis; t += 20) {
            app.drawFrame();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        app.settle();
    }

    /** From home, the menu's section and category, then the product of that name: its page. */
    public static void openProduct(AppStart app, String section, String category, String product) {
        app.clickText(app.application.getString(R.string.menu));
        app.clickText(section);
        app.clickText(category);
        openListedProduct(app, product);
    }

    /** On a product list, the product of that name: its page. */
    public static void openListedProduct(AppStart app, String product) {
        frames(app, 100);
        app.clickText(product);
        frames(app, 4000);
    }

    /** Leaves the screen as the back key does. */
    public static void back(AppStart app) {
        app.current().onBackPressed();
        frames(app, 300);
    }

    /** On the product page: "Add to cart", the size from the list that opens, "Add to cart" again. */
    public static void addToCart(AppStart app, String size) {
        String add = app.application.getString(R.string.add_to_cart);
        app.clickText(add);
        frames(app, 1000);
        chooseSize(app, size);
        app.clickText(add);
        frames(app, 2000);
    }

    /** Taps the size in the product page's size list, scrolling the list to it. */
    public static void chooseSize(AppStart app, String size) {
        RecyclerView sizes = app.current().findViewById(R.id.product_detail_sizes);
        for (int i = 0; i < sizes.getAdapter().getItemCount() && app.findText(size) == null; i++) {
            sizes.scrollToPosition(i);
            frames(app, 100);
        }
        app.clickText(size);
        frames(app, 1000);
    }

    /** The texts of the dialogs showing. */
    public static java.util.List<String> dialogTexts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A call to the shop server stand-in (a path under its API) as the app's current user, as JSON (null for an empty reply). */
    public static JsonElement call(AppStart app, String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(app.server.getEndpoint() + "2/" + path).openConnection();
        connection.setRequestMethod(method);
        UserBO user = DIManager.getAppComponent().getSessionData().getUser();
        if (user != null && user.getWCToken() != null) {
            connection.setRequestProperty("userId", String.valueOf(user.getUserId()));
            connection.setRequestProperty("WCToken", user.getWCToken());
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isEmpty() ? null : JsonParser.parseString(text);
        }
    }

    /** The user's cart as the server keeps it (ShopCartDTO). */
    public static JsonObject serverCart(AppStart app) throws IOException {
        return call(app, "GET", "order/store/9101/cart", null).getAsJsonObject();
    }
}
