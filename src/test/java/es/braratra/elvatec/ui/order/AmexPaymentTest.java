/*
 * Pays with an American Express card. PlaceOrderTest.toPayment takes the order to the payment list
 * and the Amex row is chosen. CardPaymentTest.fill types the card with a three-digit code, which
 * the save refuses with the CID warning. Retyping a four-digit code lets the order reach the
 * summary and, once confirmed, the redirect screen. There the WebView must have loaded the
 * provider's page for this cart; find() locates that WebView in the window's view tree.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity;

/** An American Express card typed into its own form (a four-digit CID; three are refused) pays the order on the provider's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class AmexPaymentTest {

    @Test
    public void anAmexCardIsTypedIntoItsOwnForm() throws Exception {
        try (AppStart app = new AppStart()) {
            long cartId = PlaceOrderTest.toPayment(app);
            RecyclerView methods = app.current().findViewById(R.id.payment_recycler);
            // Scrolls to the last row so the card methods near the bottom are laid out before
            // choose looks for them.
            methods.scrollToPosition(methods.getAdapter().getItemCount() - 1);
            CartSteps.frames(app, 500);
            PaymentMethodListTest.choose(app, "American Express");
            assertTrue(app.texts().contains(app.application.getString(R.string.add_payment_cid_code)));

            CardPaymentTest.fill(app, "3782 822463 10005", "123", 2030, 5);
            app.click(app.current().findViewById(R.id.add_card_card_save));
            CartSteps.frames(app, 1000);
            // A refused save leaves the form on the payment methods screen.
            assertEquals(PaymentMethodsActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.add_payment_cid_warning)));

            OrderSteps.type(app.current(), R.id.add_card_card_code, "1234");
            app.click(app.current().findViewById(R.id.add_card_card_save));
            CartSteps.frames(app, 1000);
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);

            assertEquals(WebViewCheckoutRedirectActivity.class, app.current().getClass());
            // Robolectric's WebView shadow records the last URL loaded, so the redirect target can
            // be checked without rendering the page.
            String provider = shadowOf(find(app.current().getWindow().getDecorView())).getLastLoadedUrl();
            // The URL ends with the cart id, which ties the provider page to this order.
            assertTrue(provider, provider.endsWith("/provider/pay/" + cartId));
            assertEquals("NOOK", OrderSteps.call(app, "order/store/9101/order/" + cartId + "/payment-status").getAsJsonObject().get("paymentStatus").getAsString());
        }
    }

    /**
     * Depth-first search that returns the first WebView found, or null when the tree holds none.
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
