/*
 * Runs the checkout end to end from a fresh app start and offers two helpers that the other order
 * tests share. toPayment brings a logged-in user with one dress in the cart to the payment list
 * and returns the server cart's id, and payWithGiftCard enters a gift card and its PIN from there.
 * The happy path checks the summary amounts, the confirmation, the server's order list and a fresh
 * empty cart. The other cases check that a refused PIN, unaccepted conditions and a provider
 * return without authorisation leave the same cart and the same first order. The private find
 * walks the view tree to reach the checkout's WebView.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.gift.activity.GiftCardFormActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardScanActivity;
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity;

/**
 * The summary reviewed, the order paid with the shop's gift
 * card and placed, its confirmation and the order in the user's list; a wrong PIN, conditions not
 * accepted, and an outside provider's page that does not authorise the payment place no order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class PlaceOrderTest {

    @Test
    public void theOrderPaidWithAGiftCardIsConfirmedAndListed() throws Exception {
        try (AppStart app = new AppStart()) {
            long cartId = toPayment(app);
            payWithGiftCard(app, "6060000000000017", "1234");
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            // The dress costs 25,99 €, the gift card takes the whole 29,94 € total, and 0,00 € is
            // left to pay.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Items in your cart: 1", "25,99 €", "Envío estándar a domicilio", "Ana García López", "-29,94 €", "0,00 €")));

            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            // Placing the order gets more frames than the other steps before the confirmation is
            // expected.
            CartSteps.frames(app, 3000);

            assertEquals(OrderConfirmationActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Order number: " + cartId, "Vestido midi estampado", "29,94 €", "Envío estándar a domicilio")));
            JsonObject order = OrderSteps.call(app, "order/store/9101/order").getAsJsonObject().getAsJsonArray("orders").get(0).getAsJsonObject();
            assertEquals(cartId, order.get("id").getAsLong());
            assertEquals("Vestido midi estampado", order.getAsJsonArray("items").get(0).getAsJsonObject().get("name").getAsString());
            // The server keeps the total in cents: 2994 is the 29,94 € shown.
            assertEquals(2994, order.get("totalOrder").getAsLong());
            // After the order the server hands out a new, empty cart with a different id.
            JsonObject cart = CartSteps.serverCart(app);
            assertEquals(0, cart.getAsJsonArray("items").size());
            assertTrue(cart.get("id").getAsLong() != cartId);
        }
    }

    @Test
    public void aWrongPinOrUnacceptedConditionsPlaceNoOrder() throws Exception {
        try (AppStart app = new AppStart()) {
            toPayment(app);
            // PIN 9999 is refused: the form stays open with an error dialog, which must be closed
            // before typing again.
            payWithGiftCard(app, "6060000000000017", "9999");
            assertEquals(GiftCardFormActivity.class, app.current().getClass());
            assertTrue(CartSteps.dialogTexts().toString(), CartSteps.dialogTexts().contains("The card number or the PIN is not right"));
            OrderSteps.closeDialog(app);

            // The right PIN is retyped and the terms are accepted again, which opens the summary.
            OrderSteps.type(app.current(), R.id.gift_form_code, "1234");
            app.click(app.current().findViewById(R.id.add_card_card_save));
            app.click(app.current().findViewById(R.id.policy_ok));
            CartSteps.frames(app, 1000);
            // Confirming without ticking the conditions only shows the terms warning; the cart
            // keeps its item and the first listed order is still 41000102, so nothing was placed
            // ahead of it.
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            assertTrue(CartSteps.dialogTexts().toString(), CartSteps.dialogTexts().contains(app.application.getString(R.string.warning_order_summary_terms_and_conditions)));
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertEquals(1, CartSteps.serverCart(app).getAsJsonArray("items").size());
            assertEquals(41000102, OrderSteps.call(app, "order/store/9101/order").getAsJsonObject().getAsJsonArray("orders").get(0).getAsJsonObject().get("id").getAsLong());
        }
    }

    @Test
    public void aPaymentTheProviderDoesNotAuthoriseLeavesTheCartUnordered() throws Exception {
        try (AppStart app = new AppStart()) {
            long cartId = toPayment(app);
            // PayPal is made the selected payment by posting the event on the bus and opening the
            // summary directly, without going through the list.
            PaymentDataBO paypal = new PaymentDataBO();
            paypal.setTitle("PayPal");
            paypal.setPaymentMethodKind("paypal");
            paypal.setPaymentMethodType("PayPal");
            paypal.setPaymentCode("5");
            DIManager.getAppComponent().getBus().post(new PaymentSelectedEvent(paypal));
            OrderSummaryActivity.startActivity(app.current());
            CartSteps.frames(app, 1000);
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);

            assertEquals(WebViewCheckoutRedirectActivity.class, app.current().getClass());
            // The WebView is found by searching the window's view tree; its shadow gives the last
            // URL the page was told to load.
            WebView page = (WebView) find(app.current().getWindow().getDecorView(), WebView.class);
            String provider = shadowOf(page).getLastLoadedUrl();
            // The provider's payment address ends with the cart's id, as in ".../provider/pay/"
            // followed by that number.
            assertTrue(provider, provider.endsWith("/provider/pay/" + cartId));
            // The provider's page sends the user back to the shop's return address.
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, provider.replace("/pay/", "/punchout/"));
            CartSteps.frames(app, 1000);

            // A return without authorisation brings back the summary with the PayPal error, the
            // same cart id with its item, and no new order at the head of the list.
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertTrue(CartSteps.dialogTexts().toString(), CartSteps.dialogTexts().contains(app.application.getString(R.string.paypal_payment_error)));
            assertEquals(cartId, CartSteps.serverCart(app).get("id").getAsLong());
            assertEquals(1, CartSteps.serverCart(app).getAsJsonArray("items").size());
            assertEquals(41000102, OrderSteps.call(app, "order/store/9101/order").getAsJsonObject().getAsJsonArray("orders").get(0).getAsJsonObject().get("id").getAsLong());
        }
    }

    /**
     * Depth-first search in child order: the view itself if it is of the type, else the first
     * match among its descendants, else null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The start, the login, a dress in the cart, the cart's next step, home delivery, the user's address: the payment methods; the cart's id. */
    static long toPayment(AppStart app) throws Exception {
        // Each step waits a fixed number of frames before the next tap, so the screens have opened
        // when the next view is looked up.
        app.home();
        OrderSteps.logIn(app);
        CartSteps.back(app);
        CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
        CartSteps.addToCart(app, "M");
        CartSteps.back(app);
        app.click(app.current().findViewById(R.id.toolbar__view__cart));
        CartSteps.frames(app, 1000);
        app.click(app.current().findViewById(R.id.cart_next));
        CartSteps.frames(app, 1000);
        app.clickText("Envío estándar a domicilio");
        CartSteps.frames(app, 1000);
        app.click(app.current().findViewById(R.id.menu_next));
        CartSteps.frames(app, 1000);
        // Reaching the payment list is asserted here, so callers can start from it.
        assertEquals(PaymentMethodsActivity.class, app.current().getClass());
        // The id is read from the server after the address step; the first test checks that a
        // placed order takes this id.
        return CartSteps.serverCart(app).get("id").getAsLong();
    }

    /** The store's gift card method chosen in the payment list: the number typed in the gift card scan's keyboard entry, which opens the form; the PIN typed, saved, the card's terms accepted. */
    public static void payWithGiftCard(AppStart app, String number, String pin) {
        // Called on the payment list; it leaves the app on the summary when the card and PIN are
        // accepted and on the gift card form when they are not.
        RecyclerView methods = app.current().findViewById(R.id.payment_recycler);
        // The list scrolls by half its height at a time, at most ten times, until a "Gift card"
        // text is on screen; the tap follows whether or not it was found.
        for (int scroll = 0; scroll < 10 && app.findText("Gift card") == null; scroll++) {
            methods.scrollBy(0, methods.getHeight() / 2);
            CartSteps.frames(app, 100);
        }
        CheckoutSteps.tap(app, "Gift card");
        assertEquals(GiftCardScanActivity.class, app.current().getClass());
        app.click(app.current().findViewById(R.id.scan_action_keyboard));
        OrderSteps.type(app, R.id.bullet_input, number);
        // Entering the number in the keyboard entry must have opened the gift card form.
        assertEquals(GiftCardFormActivity.class, app.current().getClass());
        OrderSteps.type(app.current(), R.id.gift_form_code, pin);
        app.click(app.current().findViewById(R.id.add_card_card_save));
        app.click(app.current().findViewById(R.id.policy_ok));
        // These frames let the card be checked and the next screen open before callers assert
        // which one it is.
        CartSteps.frames(app, 1000);
    }
}
