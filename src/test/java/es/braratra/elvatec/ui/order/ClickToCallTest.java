/*
 * Tests the call-back screen opened from the help button of the checkout's payment step.
 * toCallScreen goes through the checkout to the payment methods and opens the screen. The first
 * test checks the support phone and hours shown, the dial request the app sends outside itself,
 * and a call-back request the server receives with the typed fields and the store. The second test
 * checks that an empty phone is refused on the screen, and that an email refused by the server
 * leaves the screen open with the server's message.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.order.activity.ClickToCallActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import shopserver.ShopServices;
import es.braratra.elvatec.OrderSteps;

/** The checkout's help: the call screen dials the store's support phone and asks customer service to call back. */
@RunWith(RobolectricTestRunner.class)
public class ClickToCallTest {

    @Test
    public void checkoutHelpDialsSupportAndRequestsACallBack() throws Exception {
        try (AppStart app = new AppStart()) {
            toCallScreen(app);
            assertTrue(app.texts().contains("900 000 001"));
            // The hours line is matched by its ending only, so any prefix the screen puts before
            // it is allowed.
            assertTrue(app.texts().stream().anyMatch(text -> text.endsWith("Te llamamos de lunes a viernes de 9 a 21 h.")));

            app.click(app.current().findViewById(R.id.to_call__btn__call_support));
            // The dial intent leaves the app, so it is read from the last intent the host recorded
            // as sent outside.
            Intent call = app.outside.get(app.outside.size() - 1);
            assertEquals(Intent.ACTION_DIAL, call.getAction());
            // Decoding the data string makes the check hold whether or not the spaces in the
            // number were percent-encoded.
            assertEquals("tel:900 000 001", Uri.decode(call.getDataString()));

            OrderSteps.type(app, R.id.to_call__input__name, "Ana");
            OrderSteps.type(app, R.id.to_call__input__phone1, "600123456");
            OrderSteps.type(app, R.id.to_call__input__email, "ana@shop.example");
            app.click(app.current().findViewById(R.id.to_call__btn__send));

            // Sent, the call screen closes on the checkout step it came from.
            assertEquals(PaymentMethodsActivity.class, app.current().getClass());
            // The request is read back from the test server, which confirms it was actually sent.
            List<JsonObject> calls = ShopServices.callBackRequests(app.server);
            assertEquals(1, calls.size());
            assertEquals("Ana", calls.get(0).get("name").getAsString());
            assertEquals("600123456", calls.get(0).get("phoneNumber").getAsString());
            assertEquals("ana@shop.example", calls.get(0).get("email").getAsString());
            // The store id sent with the request is the one the checkout runs in.
            assertEquals(9101, calls.get(0).get("storeId").getAsLong());
        }
    }

    @Test
    public void callBackNeedsAPhoneAndShowsTheServerAnswer() throws Exception {
        try (AppStart app = new AppStart()) {
            toCallScreen(app);
            OrderSteps.type(app, R.id.to_call__input__name, "Ana");
            app.click(app.current().findViewById(R.id.to_call__btn__send));
            // With only the name typed, the screen stays open, shows the empty-field message and
            // sends nothing.
            assertEquals(ClickToCallActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.validation_empty)));
            assertTrue(ShopServices.callBackRequests(app.server).isEmpty());

            // The screen sends the email as typed; customer service refuses it and the screen stays.
            OrderSteps.type(app, R.id.to_call__input__phone1, "600123456");
            OrderSteps.type(app, R.id.to_call__input__email, "ana@shop");
            app.click(app.current().findViewById(R.id.to_call__btn__send));
            assertEquals(ClickToCallActivity.class, app.current().getClass());
            // The screen shows the server's refusal text, and still no request is stored.
            assertTrue(app.texts().contains("The email ana@shop is not valid"));
            assertTrue(ShopServices.callBackRequests(app.server).isEmpty());
        }
    }

    /** From the start to the payment step of the checkout, then its help button. */
    private static void toCallScreen(AppStart app) {
        CheckoutSteps.toPaymentMethods(app);
        assertEquals(PaymentMethodsActivity.class, app.current().getClass());
        app.click(app.current().findViewById(R.id.widget_checkout_toolbar_tabs__img__help));
        assertEquals(ClickToCallActivity.class, app.current().getClass());
    }
}
