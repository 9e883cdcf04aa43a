/*
 * Robolectric test of opening another customer's gift list from a shared link and buying one of
 * its items. A helper first creates the list over HTTP on the app's test server. A cart call
 * returns an identity (userId and WCToken), whose values are sent as headers to the wish-list
 * service to create a gift list asking for two dresses. The test then logs in and opens the shared
 * link. A wrong code is refused and the right one accepted. It picks the first product, chooses
 * PayPal at checkout, accepts the conditions, and checks both the confirmation and the server's
 * record of the event.
 */
package es.braratra.android.project.features.wishlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import es.braratra.android.project.features.wishlist.ui.activity.CheckoutGiftlistActivity;
import es.braratra.android.project.features.wishlist.ui.activity.EnterGiftlistFromSharedTokenActivity;
import es.braratra.android.project.features.wishlist.ui.activity.GiftlistPurchaseActivity;
import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity;

/** A gift list shared with its link: its code opens it, a present chosen is bought through the gift list's checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class GiftListTest {

    @Test
    public void aSharedGiftListOpensWithItsCodeAndAPresentIsBoughtThroughItsCheckout() throws Exception {
        // AppStart is closed by try-with-resources even when an assertion fails.
        try (AppStart app = new AppStart()) {
            JsonObject list = giftListOfAnotherCustomer(app);
            // The pin is the code a visitor must type to open the list.
            String pin = list.get("pin").getAsString();
            app.home();
            OrderSteps.logIn(app);
            app.settle();
            // Sent as a browser would deliver a link, with VIEW and BROWSABLE; the sharedToken
            // query parameter names the list.
            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-store.example/es/es/gift-list-contributions.html?sharedToken="
                    + list.get("sharedToken").getAsString())).addCategory(Intent.CATEGORY_BROWSABLE));
            CartSteps.frames(app, 500);
            assertEquals(EnterGiftlistFromSharedTokenActivity.class, app.current().getClass());

            // The wrong code is chosen to differ from the pin: a pin of "123456" gets "654321",
            // and any other pin gets "123456".
            OrderSteps.type(app.current(), R.id.giftlist_code__input__code, pin.equals("123456") ? "654321" : "123456");
            app.click(app.current().findViewById(R.id.giftlist_code__button__create_new));
            CartSteps.frames(app, 500);
            // A refused code keeps the code screen and shows the no-results dialog, which is
            // closed before the real pin is typed.
            assertEquals(EnterGiftlistFromSharedTokenActivity.class, app.current().getClass());
            assertTrue(CartSteps.dialogTexts().toString(), CartSteps.dialogTexts().contains(app.application.getString(R.string.giftlist_search_no_results)));
            app.click(ShadowDialog.getLatestDialog().findViewById(R.id.giftlist_out_of_stock_error__btn__cancel));

            OrderSteps.type(app.current(), R.id.giftlist_code__input__code, pin);
            app.click(app.current().findViewById(R.id.giftlist_code__button__create_new));
            CartSteps.frames(app, 1000);
            assertEquals(GiftlistPurchaseActivity.class, app.current().getClass());
            // The purchase screen shows the list's name, description and event date, plus the
            // product, its size and its price.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Boda de Lucia", "12/06/2027", "Nos casamos", "Vestido midi estampado", "M", "25,99 €")));

            RecyclerView products = app.current().findViewById(R.id.detail_giftlist__recycler__products);
            // Ticks the first product row of the gift list.
            app.click(products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_giftlist_product__img__check));
            CartSteps.frames(app, 300);
            // The confirm button carries the total of the chosen items, here the price of one
            // dress.
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.confirm) + " 25,99 €"));
            app.click(app.current().findViewById(R.id.detail_giftlist__button__confirm));
            CartSteps.frames(app, 1000);
            assertEquals(CheckoutGiftlistActivity.class, app.current().getClass());
            // Only one of the two dresses was chosen, hence "1 item".
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Boda de Lucia", "25,99 €", "1 item")));
            // The screen's buy button and its link to the products, with their texts.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of(app.application.getString(R.string.buy), app.application.getString(R.string.see_all))));

            // The payment: the saved cards and the store's methods for a gift list (no cart, no shipping); PayPal chosen.
            app.click(app.current().findViewById(R.id.order_summary_payment_container));
            CartSteps.frames(app, 1000);
            // The saved card shows masked to its last four digits, next to the store's methods.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("************4242", "Visa", "PayPal")));
            // Cash on delivery must not be offered for a gift list.
            assertTrue(app.texts().toString(), !app.texts().contains("Contrarreembolso"));
            android.view.View row = app.findText("PayPal");
            // Climbs from the PayPal text up to the row with id content_row, because that row
            // takes the click.
            while (row.getId() != R.id.content_row) {
                row = (android.view.View) row.getParent();
            }
            app.click(row);
            CartSteps.frames(app, 1000);
            assertEquals(CheckoutGiftlistActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().contains("PayPal"));

            // Bought once the conditions are accepted: the order's confirmation; the list's event keeps the dress bought and by whom.
            app.click(app.current().findViewById(R.id.giftlist_checkout__btn__buy_gift));
            // Buying before the conditions switch is on only shows the terms warning; the screen
            // stays put.
            assertTrue(CartSteps.dialogTexts().toString(), CartSteps.dialogTexts().contains(app.application.getString(R.string.warning_order_summary_terms_and_conditions)));
            OrderSteps.closeDialog(app);
            // The switch is clicked directly, and the buy button is pressed again.
            app.current().findViewById(R.id.giftlist_checkout__switch).performClick();
            app.click(app.current().findViewById(R.id.giftlist_checkout__btn__buy_gift));
            CartSteps.frames(app, 1000);
            assertEquals(OrderConfirmationActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Vestido midi estampado", "25,99 €", "PayPal")));
            // Reads the list's event back from the server by its shared token, to see the purchase
            // recorded.
            JsonObject event = OrderSteps.call(app, "wish/store/9101/wishlist/event/" + list.get("sharedToken").getAsString()).getAsJsonObject();
            JsonObject bought = event.getAsJsonArray("eventInputs").get(0).getAsJsonObject().getAsJsonArray("eventItems").get(0).getAsJsonObject();
            assertEquals("Vestido midi estampado", bought.get("description").getAsString());
            // One bought, although the list asked for two.
            assertEquals(1, bought.get("quantity").getAsInt());
            // 2599 is the 25,99 € price in cents.
            assertEquals(2599, event.get("eventTotalItemsAmount").getAsLong());
        }
    }

    /** Another customer's gift list of a dress, kept by the server's list service: its token and code. */
    private static JsonObject giftListOfAnotherCustomer(AppStart app) throws Exception {
        String base = app.server.getEndpoint();
        // The cart call needs no identity; its response supplies the identity used for the
        // wish-list request.
        JsonObject identity = send("POST", base + "2/order/store/9101/cart", null,
                "{\"cartItems\":[{\"sku\":41000112,\"quantity\":1}]}").getAsJsonObject("identity");
        // The wish-list service sits under a different path segment of the same server, so the
        // base path is rewritten.
        JsonObject lists = send("PUT", base.replace("/itxrest/", "/itxrestservcart/") + "2/store/9101/wishlist", identity,
                "{\"wlArray\":[{\"name\":\"Boda de Lucia\",\"description\":\"Nos casamos\",\"eventDate\":\"12-06-2027\","
                        + "\"wishlistKind\":\"G\",\"wishlistType\":\"Lista de regalos\",\"items\":"
                        + "[{\"catentryId\":41000112,\"productId\":410001,\"categoryId\":300110,\"quantity\":2}]}]}");
        // The first list returned holds the sharedToken and pin that the test relies on.
        return lists.getAsJsonArray("wlArray").get(0).getAsJsonObject();
    }

    private static JsonObject send(String method, String url, JsonObject identity, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // Identity headers are sent only when an identity is given, as for the wish-list call.
        if (identity != null) {
            connection.setRequestProperty("userId", identity.get("userId").getAsString());
            connection.setRequestProperty("WCToken", identity.get("WCToken").getAsString());
        }
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection's getInputStream throws on an error status, so a failed server call
        // fails the test here.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
