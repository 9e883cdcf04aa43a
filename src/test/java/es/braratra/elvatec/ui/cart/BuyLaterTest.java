/*
 * One test moves a logged-in user's only cart line to the buy-later list and back. After each step
 * it checks the server's cart, the server's buy-later list and the cart screen's two tab labels
 * with their counts. The other test starts as a guest and expects a login screen instead, with the
 * line left in the cart. The cart is read through CartSteps, but the buy-later list is read here
 * with a separate request to the list service, whose base path differs from the cart's.
 */
package es.braratra.elvatec.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.order.CheckoutSteps;

/** A cart line saved for later (the row's "Buy later", offered while the cart is edited) leaves the cart for the server's buy-later list, and from the cart's buy-later tab goes back to the cart. */
@RunWith(RobolectricTestRunner.class)
public class BuyLaterTest {

    @Test
    public void aLineSavedForLaterGoesBackToTheCartFromTheBuyLaterTab() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.cartWithDress(app);
            assertEquals(CartActivity.class, app.current().getClass());
            // Tab labels carry their count in brackets, so the counts are checked through the full
            // label texts that tab builds.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of(tab(app, R.string.cart, 1), tab(app, R.string.buy_later_in_cart, 0))));

            // The row's buy-later action appears only once the cart is in edit mode, which the
            // toolbar's edit button turns on.
            app.click(app.current().findViewById(R.id.toolbar_edit));
            CartSteps.frames(app, 500);
            app.clickText(app.application.getString(R.string.cart_product_buy_later));
            CartSteps.frames(app, 2000);
            assertEquals(0, CartSteps.serverCart(app).getAsJsonArray("items").size());
            JsonArray buyLater = buyLaterItems(app);
            assertEquals(1, buyLater.size());
            // The saved entry carries the same number that comes back below as the cart line's
            // sku, so the round trip keeps the same product and size.
            assertEquals(41000102, buyLater.get(0).getAsJsonObject().get("catentryId").getAsLong());
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of(tab(app, R.string.cart, 0), tab(app, R.string.buy_later_in_cart, 1))));

            app.clickText(tab(app, R.string.buy_later_in_cart, 1));
            CartSteps.frames(app, 2000);
            // In the buy-later tab the product name is shown title-cased, next to its unit price.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Vestido Midi Estampado", "25,99 €")));
            app.clickText(app.application.getString(R.string.add_to_cart));
            CartSteps.frames(app, 2000);
            JsonArray cart = CartSteps.serverCart(app).getAsJsonArray("items");
            assertEquals(1, cart.size());
            assertEquals(41000102, cart.get(0).getAsJsonObject().get("sku").getAsLong());
            assertEquals("M", cart.get(0).getAsJsonObject().get("size").getAsString());
            assertEquals(0, buyLaterItems(app).size());
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of(tab(app, R.string.cart, 1), tab(app, R.string.buy_later_in_cart, 0))));
        }
    }

    @Test
    public void aGuestSavingForLaterIsAskedToLogInAndKeepsTheLine() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
            CartSteps.addToCart(app, "M");
            CartTest.openCart(app);
            app.click(app.current().findViewById(R.id.toolbar_edit));
            CartSteps.frames(app, 500);
            app.clickText(app.application.getString(R.string.cart_product_buy_later));
            CartSteps.frames(app, 1000);
            // A guest has no token, so the action opens a screen whose class name begins with
            // Login, and nothing is saved.
            assertTrue(app.current().getClass().getSimpleName(), app.current().getClass().getSimpleName().startsWith("Login"));
            assertEquals(1, CartSteps.serverCart(app).getAsJsonArray("items").size());
        }
    }

    /**
     * Builds a tab label as the cart screen shows it: the string resource followed by the count in
     * brackets. For example, count 1 gives "<name> (1)".
     */
    private static String tab(AppStart app, int name, int count) {
        return String.format("%s (%s)", app.application.getString(name), count);
    }

    /** The items of the user's buy-later list, as the server's list service keeps it. */
    private static JsonArray buyLaterItems(AppStart app) throws Exception {
        // The list service returns all of the user's lists under wlArray, and only the one named
        // buylater is read.
        for (JsonElement list : listsOf(app).getAsJsonObject().getAsJsonArray("wlArray")) {
            if ("buylater".equals(list.getAsJsonObject().get("name").getAsString())) {
                return list.getAsJsonObject().getAsJsonArray("items");
            }
        }
        // With no buy-later list the result is an empty array, so a size check reads 0 and does
        // not fail.
        return new JsonArray();
    }

    private static JsonElement listsOf(AppStart app) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                app.server.getEndpoint().replace("/itxrest/", "/itxrestservcart/") + "2/store/9101/wishlist").openConnection();
        // Needs a logged-in session user, because the user's id and token go into the headers. A
        // null user throws here.
        es.braratra.elvatec.data.bo.UserBO user = es.braratra.elvatec.di.DIManager.getAppComponent().getSessionData().getUser();
        connection.setRequestProperty("userId", String.valueOf(user.getUserId()));
        connection.setRequestProperty("WCToken", user.getWCToken());
        // A plain GET. For an error status, getInputStream throws rather than returning the error
        // body.
        try (java.io.InputStream in = connection.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }
}
