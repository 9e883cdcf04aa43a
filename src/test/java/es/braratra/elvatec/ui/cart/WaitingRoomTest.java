package es.braratra.elvatec.ui.cart;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.cart.activity.WaitingRoomActivity;
import es.braratra.elvatec.ui.order.CheckoutSteps;

/**
 * The waiting room: Portugal's checkout queues its users (three ahead at the first call, one
 * fewer at each call after). João's cart's "next" asks twice for the shipping methods and is queued
 * second; the waiting room shows his place and asks again after the wait, until he is let through
 * and the cart opens again. In France the queue is longer than the retries the server allows: the
 * error dialog, whose Ok opens the cart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class WaitingRoomTest {

    @Test
    public void aQueuedUserWaitsHisTurnThenGoesBackToTheCart() throws Exception {
        try (AppStart app = new AppStart()) {
            queue(app);
            assertEquals("2", position(app));

            CartSteps.frames(app, 5000);
            assertEquals("1", position(app));

            CartSteps.frames(app, 5000);
            assertEquals(CartActivity.class, app.current().getClass());
        }
    }

    @Test
    public void leavingAsksFirstAndCancellingKeepsTheQueueGoing() throws Exception {
        try (AppStart app = new AppStart()) {
            queue(app);
            app.click(app.current().findViewById(R.id.waiting_room__btn__close));
            assertEquals(View.VISIBLE, app.current().findViewById(R.id.waiting_room_container__dialog_exit).getVisibility());
            CartSteps.frames(app, 5000);
            assertEquals("2", position(app)); // no call while the dialog is up

            app.clickText(app.application.getString(R.string.cancel));
            assertEquals(View.GONE, app.current().findViewById(R.id.waiting_room__container__dialog).getVisibility());
            CartSteps.frames(app, 5000);
            assertEquals("1", position(app));

            CartSteps.back(app);
            assertEquals(WaitingRoomActivity.class, app.current().getClass());
            app.clickText(app.application.getString(R.string.exit));
            assertEquals(CartActivity.class, app.current().getClass());
        }
    }

    @Test
    public void aQueueLongerThanTheRetriesEndsInTheErrorDialogWhoseOkOpensTheCart() throws Exception {
        try (AppStart app = new AppStart()) {
            app.launch();
            app.clickText("France");
            app.clickText("English");
            queued(app, "louise@shop.example", "Woman", "Dresses");
            assertEquals("8", position(app));
            CartSteps.frames(app, 5000);
            assertEquals("7", position(app));
            assertEquals(View.GONE, app.current().findViewById(R.id.waiting_room__container__dialog).getVisibility());

            CartSteps.frames(app, 5000); // the last retry: still queued
            assertEquals(View.VISIBLE, app.current().findViewById(R.id.waiting_room_container__dialog_error).getVisibility());
            assertEquals(View.GONE, app.current().findViewById(R.id.waiting_room_container__dialog_exit).getVisibility());
            CartSteps.frames(app, 10000);
            JsonObject queue = CartSteps.call(app, "GET", "order/store/9102/shipping/unique", null).getAsJsonObject();
            assertEquals(5, queue.getAsJsonObject("detail").get("queueUserPosition").getAsInt()); // the last retry got 6: no call since

            app.clickText(app.application.getString(R.string.ok));
            assertEquals(CartActivity.class, app.current().getClass());
        }
    }

    private static String position(AppStart app) {
        return ((TextView) app.current().findViewById(R.id.waiting_room__label__digit_unit)).getText().toString();
    }

    /** João, in Portugal, with a dress in his cart, asks for the shipping methods and is queued second. */
    private static void queue(AppStart app) {
        app.launch();
        app.clickText("Portugal");
        app.clickText("Português");
        app.clickText("Accept all cookies");
        queued(app, "joao@shop.example", "Mulher", "Vestidos");
    }

    /** The user logs in, puts a dress in the cart and asks for the shipping methods: the waiting room. */
    private static void queued(AppStart app, String email, String woman, String dresses) {
        app.clickText(app.application.getString(R.string.bottom_bar_user));
        OrderSteps.type(app.current(), R.id.login_email_input, email);
        OrderSteps.type(app.current(), R.id.login_password_input, OrderSteps.PASSWORD);
        app.click(app.current().findViewById(R.id.login_login));
        CartSteps.back(app);
        CartSteps.openProduct(app, woman, dresses, "Printed midi dress");
        CartSteps.addToCart(app, "M");
        CartSteps.back(app);
        app.click(app.current().findViewById(R.id.toolbar__view__cart));
        CartSteps.frames(app, 1000);
        CheckoutSteps.toShippingMethods(app);
        assertEquals(WaitingRoomActivity.class, app.current().getClass());
    }
}
