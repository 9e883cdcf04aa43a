package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.order.activity.GiftActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;

/** Job 27: the order's gift ticket, asked for and taken back on the order summary; a gift message and ticket chosen on the gift screen from the cart; the screens and the server's cart show them. */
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

    @Test
    public void aGiftMessageAndTicketAreChosenFromTheCart() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.cartWithDress(app);
            app.click(app.current().findViewById(R.id.cart__row__gift_options_selections));
            CartSteps.frames(app, 1000);
            assertTrue(app.current() instanceof GiftActivity);
            app.findText(app.application.getString(R.string.gift_ticket)).performClick();
            app.current().findViewById(R.id.gift_message_check).performClick();
            ((android.widget.EditText) app.current().findViewById(R.id.gift_message_input)).setText("Feliz cumple, Marta");
            app.clickText(app.application.getString(R.string.save));
            CartSteps.frames(app, 1000);

            assertTrue(app.current() instanceof CartActivity);
            assertTrue(app.texts().contains("Feliz cumple, Marta"));
            JsonObject cart = CartSteps.serverCart(app);
            assertEquals("Feliz cumple, Marta", cart.get("message").getAsString());
            assertEquals("1", cart.get("giftTicket").getAsString());
            assertFalse(cart.get("giftPacking").getAsBoolean());
        }
    }

    /** What the summary's gift line says: yes or no. */
    private static String giftShown(AppStart app) {
        return ((android.widget.TextView) app.current().findViewById(R.id.order_summary_gift_selected)).getText().toString();
    }
}
