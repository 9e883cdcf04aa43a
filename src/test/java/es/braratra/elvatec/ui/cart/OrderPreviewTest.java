/*
 * One Robolectric test logs in a wallet user through the user tab, adds a dress and takes the
 * cart's next step, expecting the order summary instead of the shipping step. It checks the
 * address and the card on screen, and the same address in the shipping data the server keeps.
 */
package es.braratra.elvatec.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.order.CheckoutSteps;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;

/**
 * The order preview: Marta's default wallet card is trusted for her address, so the cart's
 * "next" asks the server for the order preview and goes straight to the summary with that address
 * and card, the shipping step left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class OrderPreviewTest {

    @Test
    public void aWalletUserGoesFromTheCartStraightToTheSummary() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            OrderSteps.type(app.current(), R.id.login_email_input, "marta.ruiz@shop.example");
            OrderSteps.type(app.current(), R.id.login_password_input, OrderSteps.PASSWORD);
            app.click(app.current().findViewById(R.id.login_login));
            // Back after the login, so that the menu openProduct taps can be reached.
            CartSteps.back(app);
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
            CartSteps.addToCart(app, "M");
            CartSteps.back(app);
            app.click(app.current().findViewById(R.id.toolbar__view__cart));
            CartSteps.frames(app, 1000);
            // Although the step is named for the shipping methods, for this user it is expected to
            // land on the summary.
            CheckoutSteps.toShippingMethods(app);

            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().toString().contains("Calle Alcalá 20"));
            // The card shows only its last four digits, with the rest masked by asterisks.
            assertTrue(app.texts().toString(), app.texts().toString().contains("************1111"));
            JsonObject shipping = CheckoutSteps.serverShipping(app);
            // The first address line in the server's shipping data must match the one shown on
            // screen.
            assertEquals("Calle Alcalá 20", shipping.getAsJsonObject("shippingData").getAsJsonObject("addressInfo").getAsJsonArray("addressLines").get(0).getAsString());
        }
    }
}
