package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.GovernmentIdActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity;

/**
 * A card paid in instalments (American Express a plazos) typed into its form goes on to
 * the payment modes the server offers for the card and the amount, then to the buyer's government
 * id, which the card's instalments need; the mode chosen is on the summary and the card's provider
 * does not authorise the payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class PaymentModesTest {

    @Test
    public void theModeChosenForTheCardIsPaid() throws Exception {
        try (AppStart app = new AppStart()) {
            long cartId = PlaceOrderTest.toPayment(app);
            RecyclerView methods = app.current().findViewById(R.id.payment_recycler);
            methods.scrollToPosition(methods.getAdapter().getItemCount() - 1);
            CartSteps.frames(app, 500);
            PaymentMethodListTest.choose(app, "American Express a plazos");
            CardPaymentTest.fill(app, "3782 822463 10005", "1234", 2030, 5);
            app.click(app.current().findViewById(R.id.add_card_card_save));
            CartSteps.frames(app, 1000);

            // 29,94 € reaches the three instalments, not the twelve.
            assertEquals(PaymentMethodsActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().contains("En 3 plazos sin intereses") && !app.texts().contains("En 12 plazos"));
            CheckoutSteps.tap(app, "En 3 plazos sin intereses");
            // The card takes instalments only with the buyer's government id: an empty one is refused.
            assertEquals(GovernmentIdActivity.class, app.current().getClass());
            app.click(app.current().findViewById(R.id.fragment_government__btn__save));
            assertEquals(GovernmentIdActivity.class, app.current().getClass());
            OrderSteps.type(app.current(), R.id.fragment_government__input__government_id, "12345678Z");
            app.click(app.current().findViewById(R.id.fragment_government__btn__save));
            CartSteps.frames(app, 1000);
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Ana García", "●●●● ●●●●●● ●0005", "En 3 plazos sin intereses")));
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);

            assertEquals(WebViewCheckoutRedirectActivity.class, app.current().getClass());
            assertEquals("NOOK", OrderSteps.call(app, "order/store/9101/order/" + cartId + "/payment-status").getAsJsonObject().get("paymentStatus").getAsString());
        }
    }
}
