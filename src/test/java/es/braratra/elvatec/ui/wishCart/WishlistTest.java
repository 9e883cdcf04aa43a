/*
 * Exercises the wishlist end to end against the test server. A helper wishes a dress from its
 * product page and opens the wishlist from the toolbar. The tests then share it by email, try an
 * empty and a malformed recipient, or move it to the cart, checking the server's cart, wishlist
 * and sent mail. The last test builds another customer's list with raw HTTP calls through send and
 * opens it from a web link carrying its share token.
 */
package es.braratra.elvatec.ui.wishCart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.android.project.features.wishlist.ui.activity.WishlistSharedTokenActivity;
import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.wishCart.activity.ShareWishlistActivity;
import es.braratra.elvatec.ui.wishCart.activity.WishCartActivity;
import es.braratra.elvatec.OrderSteps;

/** A product wished from its page, the wishlist from the toolbar, shared by email, moved to the cart; a list shared by its token. */
@RunWith(RobolectricTestRunner.class)
public class WishlistTest {

    @Test
    public void aWishedProductIsSharedByEmailAndMovedToTheCart() throws Exception {
        try (AppStart app = new AppStart()) {
            openWishlistWithADress(app);
            // The product name and its price in euro format with a decimal comma appear in the
            // wishlist.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Vestido midi estampado", "25,99 €")));

            // The same share text is tapped twice: first on the wishlist to open the form, then on
            // the form to send it.
            app.clickText(app.application.getString(R.string.share));
            CartSteps.frames(app, 500);
            assertEquals(ShareWishlistActivity.class, app.current().getClass());
            fillShareForm(app, "Eva", "eva@shop.example");
            app.clickText(app.application.getString(R.string.share));
            CartSteps.frames(app, 1000);
            // A successful send returns to the wishlist screen.
            assertEquals(WishCartActivity.class, app.current().getClass());
            String mail = app.server.lastMessageTo("eva@shop.example");
            // The mail names the product followed by its size.
            assertTrue(mail, mail.contains("Vestido midi estampado XS"));

            app.clickText(app.application.getString(R.string.add_all));
            // Add all moves rather than copies: the cart gets the single XS item and the wishlist
            // is left empty.
            CartSteps.frames(app, 2000);
            JsonArray cart = CartSteps.serverCart(app).getAsJsonArray("items");
            assertEquals(1, cart.size());
            assertEquals("XS", cart.get(0).getAsJsonObject().get("size").getAsString());
            assertEquals(0, wishlist(app).getAsJsonArray("items").size());
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.your_wishcart_is_empty)));
        }
    }

    @Test
    public void aShareWithoutRecipientIsNotSentAndABadAddressShowsTheServersError() throws Exception {
        try (AppStart app = new AppStart()) {
            openWishlistWithADress(app);
            app.clickText(app.application.getString(R.string.share));
            CartSteps.frames(app, 500);

            // With no recipient email the form stays open; only the screen class is checked, and
            // no dialog text.
            fillShareForm(app, "Eva", "");
            app.clickText(app.application.getString(R.string.share));
            CartSteps.frames(app, 500);
            assertEquals(ShareWishlistActivity.class, app.current().getClass());

            // An address with no @ gets past the form to the server, whose error text appears in a
            // dialog while the form stays open, and no mail goes to it.
            fillShareForm(app, "Eva", "eva.shop.example");
            app.clickText(app.application.getString(R.string.share));
            CartSteps.frames(app, 500);
            assertEquals(ShareWishlistActivity.class, app.current().getClass());
            assertTrue(CartSteps.dialogTexts().toString(), CartSteps.dialogTexts().contains("The recipient's email is not valid"));
            assertNull(app.server.lastMessageTo("eva.shop.example"));
        }
    }

    @Test
    public void aListSharedByItsTokenOpensFromTheLinkAndGoesToTheCart() throws Exception {
        try (AppStart app = new AppStart()) {
            // The list belongs to a separate identity made by the helper, not to this device's
            // session.
            String token = listOfAnotherCustomer(app, 41000112);
            app.home();
            // A browsable VIEW intent for the store's wishlist path ending in the token stands for
            // tapping the link, and must open WishlistSharedTokenActivity.
            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-store.example/es/es/wishlist/" + token))
                    .addCategory(Intent.CATEGORY_BROWSABLE));
            CartSteps.frames(app, 1000);
            assertEquals(WishlistSharedTokenActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().contains("Vestido midi estampado"));

            app.click(app.current().findViewById(R.id.wishlistButtonAddAll));
            CartSteps.frames(app, 1000);
            JsonArray cart = CartSteps.serverCart(app).getAsJsonArray("items");
            assertEquals(1, cart.size());
            // The cart line carries the sku the other customer's list was made with.
            assertEquals(41000112, cart.get(0).getAsJsonObject().get("sku").getAsLong());
        }
    }

    /** Another customer's named list of one size, kept by the server's list service: its share token. */
    private static String listOfAnotherCustomer(AppStart app, long sku) throws Exception {
        String base = app.server.getEndpoint();
        // Posting a cart with one item returns an identity block, whose userId and WCToken then
        // act as the other customer.
        JsonObject identity = send("POST", base + "2/order/store/9101/cart", null,
                "{\"cartItems\":[{\"sku\":" + sku + ",\"quantity\":1}]}").getAsJsonObject("identity");
        // The list is written through the list service path, the app endpoint with /itxrest/
        // swapped for /itxrestservcart/, and holds one item of the given sku.
        JsonObject lists = send("PUT", base.replace("/itxrest/", "/itxrestservcart/") + "2/store/9101/wishlist", identity,
                "{\"wlArray\":[{\"name\":\"Cumple\",\"wishlistKind\":\"G\",\"wishlistType\":\"Lista de deseos\",\"items\":"
                        + "[{\"catentryId\":" + sku + ",\"productId\":410001,\"categoryId\":300110,\"quantity\":1}]}]}");
        // The service answers with the stored lists; the first one's sharedToken is what the link
        // carries.
        return lists.getAsJsonArray("wlArray").get(0).getAsJsonObject().get("sharedToken").getAsString();
    }

    private static JsonObject send(String method, String url, JsonObject identity, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // Without an identity the request goes out with no user headers, as the cart creation
        // does.
        if (identity != null) {
            connection.setRequestProperty("userId", identity.get("userId").getAsString());
            connection.setRequestProperty("WCToken", identity.get("WCToken").getAsString());
        }
        // Every call writes a JSON body, so body must not be null.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // A response status of 400 or more makes getInputStream throw an IOException, which fails
        // the test.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Home, a dress's page, its wishlist button (the colour's first size), back to the list and its toolbar's wishlist. */
    private static void openWishlistWithADress(AppStart app) throws Exception {
        app.home();
        CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
        // The wishlist button stores one size of the colour, which the server then reports as XS.
        app.click(app.current().findViewById(R.id.product_detail__btn__add_to_wishlist));
        CartSteps.frames(app, 1000);
        JsonArray items = wishlist(app).getAsJsonArray("items");
        assertEquals(1, items.size());
        assertEquals("XS", items.get(0).getAsJsonObject().get("size").getAsString());
        // One back step returns to the product list, whose toolbar holds the wishlist icon.
        CartSteps.back(app);
        app.click(app.current().findViewById(R.id.toolbar_icon_wish));
        CartSteps.frames(app, 1000);
        assertEquals(WishCartActivity.class, app.current().getClass());
    }

    private static void fillShareForm(AppStart app, String receiverName, String receiverEmail) {
        // The sender fields are fixed; only the recipient's name and email vary between tests.
        OrderSteps.type(app, R.id.share_wishlist__input__sender_name, "Ana");
        OrderSteps.type(app, R.id.share_wishlist__input__sender_email, "ana@shop.example");
        OrderSteps.type(app, R.id.share_wishlist__input__receiver_name, receiverName);
        OrderSteps.type(app, R.id.share_wishlist__input__receiver_email, receiverEmail);
        OrderSteps.type(app, R.id.share_wishlist__input__message, "Para el cumple");
    }

    private static JsonObject wishlist(AppStart app) throws Exception {
        // The app's wishlist is read through CartSteps.call on its wish path, a different path
        // from the list service used for the other customer's list.
        return CartSteps.call(app, "GET", "wish/store/9101/wishlist", null).getAsJsonObject();
    }
}
