/*
 * Runs a full order in the Turkish store. Choosing the country and language, logging in, adding a
 * dress, picking standard delivery and paying with a gift card lead to the order summary.
 * Confirming the summary opens the terms screen. Cancel returns to the same summary instance with
 * nothing ordered and the cart line kept. Confirm, followed by the up navigation the test delivers
 * by hand, places the order. The cart and orders helpers read the server's cart and order list for
 * store 9110, and each check compares them with the cart id read before payment.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.TurkeyLegalActivity;

/**
 * In the Turkish store (9110): placing the order first shows the terms of use
 * (TurkeyLegalActivity); Cancel goes back to the summary with nothing ordered, Confirm takes the
 * user back up to the summary, which places the order paid with the store's gift card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp", shadows = OrderSteps.UpTo.class)
public class TurkeyLegalTest {

    @Test
    public void theTermsOfUseRefusedOrderNothingAndAcceptedPlaceTheOrder() throws Exception {
        try (AppStart app = new AppStart()) {
            app.launch();
            app.clickText("Türkiye");
            app.clickText("Türkçe");
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            OrderSteps.type(app.current(), R.id.login_email_input, "elif@shop.example");
            OrderSteps.type(app.current(), R.id.login_password_input, OrderSteps.PASSWORD);
            app.click(app.current().findViewById(R.id.login_login));
            CartSteps.back(app);
            CartSteps.openProduct(app, "Woman", "Dresses", "Printed midi dress");
            CartSteps.addToCart(app, "M");
            CartSteps.back(app);
            app.click(app.current().findViewById(R.id.toolbar__view__cart));
            // Gives the cart screen time to draw before moving on to shipping.
            CartSteps.frames(app, 1000);
            CheckoutSteps.toShippingMethods(app);
            CheckoutSteps.tap(app, "Standart adrese teslimat");
            CheckoutSteps.next(app);
            assertEquals(PaymentMethodsActivity.class, app.current().getClass());
            // Read before payment because the placed order keeps the cart's id, which the order
            // number and the order checks below use.
            long cartId = cart(app).get("id").getAsLong();
            PlaceOrderTest.payWithGiftCard(app, "6060000000000041", "2468");

            Activity summary = app.current();
            assertEquals(OrderSummaryActivity.class, summary.getClass());
            // 909,99 TL for the dress plus 49,99 TL for delivery makes 959,98 TL, which the gift
            // card covers in full as -959,98 TL.
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("909,99 TL", "49,99 TL", "-959,98 TL", "Standart adrese teslimat", "Elif Yılmaz")));
            // The conditions box is ticked on the summary itself, before its confirm button is
            // pressed.
            summary.findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(summary.findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);
            assertEquals(TurkeyLegalActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Terms of use", "Cancel", "Confirm")));

            // Cancel, as back: the summary again, the cart not ordered.
            CheckoutSteps.tap(app, "Cancel");
            // The very same summary activity is back on top, not a new one.
            assertEquals(summary, app.current());
            assertEquals(0, orders(app).size());
            // The cart still holds its single line, so Cancel ordered nothing.
            assertEquals(1, cart(app).getAsJsonArray("items").size());

            // Confirming again opens the terms screen once more.
            app.click(summary.findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);
            CheckoutSteps.tap(app, "Confirm");
            // The host's navigateUpTo: the summary below gets the up intent, the screen above it closes.
            ReflectionHelpers.callInstanceMethod(summary, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, OrderSteps.UpTo.intent));
            // The screen on top is still the terms screen, and closing it leaves the summary to
            // place the order.
            app.current().finish();
            // Allows the order to be placed and the confirmation screen to open.
            CartSteps.frames(app, 3000);

            assertEquals(OrderConfirmationActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Order number: " + cartId, "Printed midi dress", "959,98 TL", "Standart adrese teslimat")));
            JsonObject order = orders(app).get(0).getAsJsonObject();
            assertEquals(cartId, order.get("id").getAsLong());
            // The amount is in cents: 95998 is the 959,98 TL shown.
            assertEquals(95998, order.get("totalOrder").getAsLong());
            // Placing the order empties the cart.
            assertEquals(0, cart(app).getAsJsonArray("items").size());
        }
    }

    /**
     * The server's current cart for store 9110, read the same way before and after the order.
     */
    private static JsonObject cart(AppStart app) throws Exception {
        return CartSteps.call(app, "GET", "order/store/9110/cart", null).getAsJsonObject();
    }

    /**
     * The store's placed orders, which is empty until the order goes through.
     */
    private static JsonArray orders(AppStart app) throws Exception {
        return OrderSteps.call(app, "order/store/9110/order").getAsJsonObject().getAsJsonArray("orders");
    }
}
