package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;

/** Job 27: the order's gift ticket, asked for and taken back on the order summary; the summary and the server's cart show it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class GiftOptionsTest {

    @Test
    public void aGiftTicketIsAskedForAndTakenBack() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.toPaymentMethods(app);
            PaymentMethodListTest.choose(app, "PayPal");
            assertTrue(app.current() instanceof OrderSummaryActivity);
            assertEquals(app.application.getString(R.string.no), giftShown(app));

            app.click(app.current().findViewById(R.id.order_summary_gift__check__ticket));
            CartSteps.frames(app, 1000);
            assertEquals(app.application.getString(R.string.yes), giftShown(app));
            JsonObject cart = CartSteps.serverCart(app);
            assertEquals("1", cart.get("giftTicket").getAsString());
            assertTrue(cart.get("giftPacking").getAsBoolean());

            app.click(app.current().findViewById(R.id.order_summary_gift__check__ticket));
            CartSteps.frames(app, 1000);
            assertEquals(app.application.getString(R.string.no), giftShown(app));
            assertEquals("0", CartSteps.serverCart(app).get("giftTicket").getAsString());
        }
    }

    /** What the summary's gift line says: yes or no. */
    private static String giftShown(AppStart app) {
        return ((android.widget.TextView) app.current().findViewById(R.id.order_summary_gift_selected)).getText().toString();
    }
}
