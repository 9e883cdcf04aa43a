/*
 * Pays a cart with iDEAL: it chooses a bank from the list, confirms on the summary, closes the
 * payment advice once, then confirms again and goes on to the provider page. Between the steps it
 * asks the server for the order's payment status, which stays absent until the provider is reached
 * and then reads NOOK. At the end it checks that the cart is still on the server.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.IdealListActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentAdviseActivity;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity;

/**
 * iDEAL chosen in the payment list shows the store's banks; the bank chosen is on the
 * summary; placing the order first shows the iDEAL advice (closed, the summary stays), then the
 * bank's provider, which does not authorise the payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class IdealPaymentTest {

    @Test
    public void theBankChosenPaysThroughTheAdviceAndTheProvider() throws Exception {
        try (AppStart app = new AppStart()) {
            // The cart id returned here builds the payment-status calls and is compared at the end
            // with the server's cart.
            long cartId = PlaceOrderTest.toPayment(app);
            PaymentMethodListTest.choose(app, "iDEAL");
            assertEquals(IdealListActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("ABN AMRO", "ING", "RABOBANK")));

            // Choosing a bank returns to the summary, which then shows both the method and the
            // bank.
            CheckoutSteps.tap(app, "ING");
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("iDEAL", "ING")));
            // The conditions are accepted before confirming.
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);
            assertEquals(PaymentAdviseActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of(app.application.getString(R.string.payment_advise_title),
                    app.application.getString(R.string.payment_advise_first_body), app.application.getString(R.string.payment_advise_second_body))));
            assertTrue(app.texts().toString(), app.texts().contains("To pay with iDEAL you will go on to the page of your bank."));

            CheckoutSteps.tap(app, app.application.getString(R.string.close));
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            // Closing the advice leaves the order with no payment status on the server, so nothing
            // was sent to the provider.
            assertTrue(!OrderSteps.call(app, "order/store/9101/order/" + cartId + "/payment-status").getAsJsonObject().has("paymentStatus"));
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);
            // The second confirm shows the advice again, and continuing from it goes on to the
            // provider.
            CheckoutSteps.tap(app, app.application.getString(R.string.continue_));

            assertEquals(WebViewCheckoutRedirectActivity.class, app.current().getClass());
            // The provider did not authorise the payment.
            assertEquals("NOOK", OrderSteps.call(app, "order/store/9101/order/" + cartId + "/payment-status").getAsJsonObject().get("paymentStatus").getAsString());
            assertEquals(cartId, CartSteps.serverCart(app).get("id").getAsLong());
            // The unpaid order leaves the same cart, with its one item, on the server.
            assertEquals(1, CartSteps.serverCart(app).getAsJsonArray("items").size());
        }
    }
}
