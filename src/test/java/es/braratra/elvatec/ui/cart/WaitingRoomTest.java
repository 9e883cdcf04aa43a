package es.braratra.elvatec.ui.cart;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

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
 * Job 19, the waiting room: Portugal's checkout queues its users (three ahead at the first call, one
 * fewer at each call after). João's cart's "next" asks twice for the shipping methods and is queued
 * second; the waiting room shows his place and asks again after the wait, until he is let through
 * and the cart opens again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class WaitingRoomTest {

    @Test
    public void aQueuedUserWaitsHisTurnThenGoesBackToTheCart() throws Exception {
        try (AppStart app = new AppStart()) {
            queue(app);
            assertEquals(WaitingRoomActivity.class, app.current().getClass());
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

    private static String position(AppStart app) {
        return ((TextView) app.current().findViewById(R.id.waiting_room__label__digit_unit)).getText().toString();
    }

    /** João, in Portugal, with a dress in his cart, asks for the shipping methods and is queued second. */
    private static void queue(AppStart app) {
        app.launch();
        app.clickText("Portugal");
        app.clickText("Português");
        app.clickText("Accept all cookies");
        app.clickText(app.application.getString(R.string.bottom_bar_user));
        OrderSteps.type(app.current(), R.id.login_email_input, "joao@shop.example");
        OrderSteps.type(app.current(), R.id.login_password_input, OrderSteps.PASSWORD);
        app.clickText("Log in");
        CartSteps.back(app);
        CartSteps.openProduct(app, "Mulher", "Vestidos", "Printed midi dress");
        CartSteps.addToCart(app, "M");
        CartSteps.back(app);
        app.click(app.current().findViewById(R.id.toolbar__view__cart));
        CartSteps.frames(app, 1000);
        CheckoutSteps.toShippingMethods(app);
    }
}
