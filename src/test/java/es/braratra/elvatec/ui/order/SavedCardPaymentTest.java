/*
 * Pays the checkout cart with a saved card under Robolectric and follows it to the provider's
 * page, which is made to decline. After CheckoutSteps.toPaymentMethods, the cart id is read from
 * the server. leaveProvider checks that the page was loaded for that id, sends the WebView client
 * the return URL, and hands the form to the page's script bridge as JSON. Both tests then check
 * that the server cart keeps its id. find locates the WebView in the activity's view tree, and
 * confirm presses the summary's confirm button.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentVerificationActivity;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity;

/**
 * A card saved in Ana's wallet pays the order. The Mastercard trusts none of her addresses:
 * its CVV is asked on the summary and again on the security verification, then the provider's page
 * does not authorise it and no order is placed. The Visa card trusts every address and goes straight
 * to the provider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class SavedCardPaymentTest {

    @Test
    public void aCardNotTrustedForTheAddressIsVerifiedByItsCvv() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.toPaymentMethods(app);
            // The cart id is read before paying. The provider URL must end with it, it is sent
            // back as MD, and it still being the server cart's id afterwards shows the cart was
            // not turned into an order.
            long cartId = CartSteps.serverCart(app).get("id").getAsLong();
            // This saved card needs a CVV, so the summary shows the CVV input and its message.
            CheckoutSteps.tap(app, "************5454");
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertTrue(app.current().findViewById(R.id.order_summary__input__cvv_validation).isShown());
            assertTrue(app.texts().contains(app.application.getString(R.string.cvv_validation_need_msg)));

            // The CVV left empty is refused on the summary.
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            confirm(app);
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.validation_empty)));

            OrderSteps.type(app.current(), R.id.order_summary__input__cvv_validation, "123");
            confirm(app);
            // A filled CVV passes the summary and opens the security verification, which shows the
            // masked card again.
            assertEquals(PaymentVerificationActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of(app.application.getString(R.string.security_verification), "************5454")));
            // A CVV too short is refused by the verification.
            OrderSteps.type(app.current(), R.id.verification_cvv_card_code, "1");
            CheckoutSteps.tap(app, app.application.getString(R.string.accept));
            assertEquals(PaymentVerificationActivity.class, app.current().getClass());

            // A three-digit CVV is accepted, and the provider's page opens in
            // WebViewCheckoutRedirectActivity.
            OrderSteps.type(app.current(), R.id.verification_cvv_card_code, "123");
            CheckoutSteps.tap(app, app.application.getString(R.string.accept));
            assertEquals(WebViewCheckoutRedirectActivity.class, app.current().getClass());
            leaveProvider(app, cartId);

            // After the decline the app is back on the summary with the payment-error dialog. The
            // server's payment status for the cart is NOOK, the cart keeps its id, and the newest
            // listed order is still 41000102.
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertTrue(CartSteps.dialogTexts().toString(), CartSteps.dialogTexts().contains(app.application.getString(R.string.paypal_payment_error)));
            assertEquals("NOOK", OrderSteps.call(app, "order/store/9101/order/" + cartId + "/payment-status").getAsJsonObject().get("paymentStatus").getAsString());
            assertEquals(cartId, CartSteps.serverCart(app).get("id").getAsLong());
            assertEquals(41000102, OrderSteps.call(app, "order/store/9101/order").getAsJsonObject().getAsJsonArray("orders").get(0).getAsJsonObject().get("id").getAsLong());
        }
    }

    @Test
    public void aCardTrustedForTheAddressGoesStraightToTheProvider() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.toPaymentMethods(app);
            long cartId = CartSteps.serverCart(app).get("id").getAsLong();
            CheckoutSteps.tap(app, "************4242");
            // This card needs no CVV: the input is hidden, and confirm goes straight to the
            // provider without ever opening PaymentVerificationActivity.
            assertFalse(app.current().findViewById(R.id.order_summary__input__cvv_validation).isShown());
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            confirm(app);
            assertEquals(WebViewCheckoutRedirectActivity.class, app.current().getClass());
            assertFalse(app.opened.contains(PaymentVerificationActivity.class));
            leaveProvider(app, cartId);
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertEquals(cartId, CartSteps.serverCart(app).get("id").getAsLong());
        }
    }

    private static void confirm(AppStart app) {
        // Every confirm is followed by CartSteps.frames with 1000, so callers never check the
        // screen straight after the click.
        app.click(app.current().findViewById(R.id.order_summary_confirm_button));
        CartSteps.frames(app, 1000);
    }

    /**
     * On the provider's page (which does not authorise the payment), its form sent back to the shop:
     * the app reads the page's form with its script, which hands it over as JSON (done here as the
     * script does; the host's WebView runs no script).
     */
    private static void leaveProvider(AppStart app, long cartId) throws Exception {
        // The WebView is searched for from the window's decor view; a null result would make
        // shadowOf fail on the next line.
        WebView page = find(app.current().getWindow().getDecorView());
        String provider = shadowOf(page).getLastLoadedUrl();
        assertTrue(provider, provider.endsWith("/provider/pay/" + cartId));
        // The return URL is the provider URL with /pay/ swapped for /punchout/, e.g.
        // .../provider/pay/7 becomes .../provider/punchout/7. replace swaps every occurrence in
        // the string.
        String punchout = provider.replace("/pay/", "/punchout/");
        // The client is given the return URL as if the page had navigated there.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, punchout);
        Object script = shadowOf(page).getJavascriptInterface("ItxWebPayments");
        // processFormData is looked up by reflection on the bridge object; setAccessible lets
        // invoke succeed even when the bridge's class is not public.
        java.lang.reflect.Method processFormData = script.getClass().getMethod("processFormData", String.class);
        processFormData.setAccessible(true);
        // The JSON has one form whose action is the return URL, with MD set to the cart id and
        // PaRes set to N.
        processFormData.invoke(script, "{\"forms\": [{\"action\": \"" + punchout + "\", \"elements\": {\"MD\": \"" + cartId + "\", \"PaRes\": \"N\"}}]}");
        CartSteps.frames(app, 1000);
    }

    /**
     * Searches depth-first, children in index order, and returns the first WebView found, or null
     * when the tree has none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
