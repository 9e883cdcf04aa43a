package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.klarna.activity.KlarnaSDKPaymentActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;

/**
 * Klarna pay later chosen and the order confirmed: the shop opens a Klarna session for the
 * order and the payments SDK's view starts with it; its provider does not authorise the payment,
 * so "continue" takes the user back to the payment methods and no order is placed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class KlarnaPaymentTest {

    @Test
    public void thePaymentViewStartsFromTheShopsSessionAndIsNotAuthorised() throws Exception {
        try (AppStart app = new AppStart()) {
            long cartId = PlaceOrderTest.toPayment(app);
            PaymentMethodListTest.choose(app, "Klarna");
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);

            assertEquals(KlarnaSDKPaymentActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().contains("Klarna"));
            assertFalse(app.current().findViewById(R.id.loading).isShown());
            app.click(app.current().findViewById(R.id.klarna__btn__continue));
            CartSteps.frames(app, 1000);

            assertEquals(PaymentMethodsActivity.class, app.current().getClass());
            assertFalse(OrderSteps.call(app, "order/store/9101/order/" + cartId + "/payment-status").getAsJsonObject().has("paymentStatus"));
            assertEquals(1, CartSteps.serverCart(app).getAsJsonArray("items").size());
        }
    }
}
