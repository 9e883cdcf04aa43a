package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
import es.braratra.elvatec.ui.order.activity.PSEFormActivity;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity;

/**
 * PSE chosen in the payment list opens its form: the bank from the method's banks, the
 * customer type, the holder and an identity document of the store's types (a number that does not
 * fit the type is refused), the phone; the order goes on to the summary and to the provider, which
 * does not authorise the payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class PsePaymentTest {

    @Test
    public void theFormFilledPaysThroughTheBankChosen() throws Exception {
        try (AppStart app = new AppStart()) {
            long cartId = PlaceOrderTest.toPayment(app);
            PaymentMethodListTest.choose(app, "PSE");
            assertEquals(PSEFormActivity.class, app.current().getClass());
            Activity form = app.current();
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("PSE", "Seleccione su banco", "34")));
            pick(app, R.id.pse_form__input__bank, "Bancolombia");
            pick(app, R.id.pse_form__input__customer_type, app.application.getString(R.string.customer_type_natural));
            OrderSteps.type(form, R.id.pse_form__input__name, "Ana García");
            pick(app, R.id.pse_form__input__document_type, "NIF");
            // A NIE number does not fit the NIF chosen: the form refuses it.
            OrderSteps.type(form, R.id.pse_form__input__document_id, "X1234567L");
            OrderSteps.type(form, R.id.pse_form__input__phone, "611223344");
            CheckoutSteps.tap(app, app.application.getString(R.string.continue_));
            assertEquals(PSEFormActivity.class, app.current().getClass());

            OrderSteps.type(form, R.id.pse_form__input__document_id, "12345678Z");
            CheckoutSteps.tap(app, app.application.getString(R.string.continue_));
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().contains("PSE"));
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);

            assertEquals(WebViewCheckoutRedirectActivity.class, app.current().getClass());
            assertEquals("NOOK", OrderSteps.call(app, "order/store/9101/order/" + cartId + "/payment-status").getAsJsonObject().get("paymentStatus").getAsString());
            assertEquals(1, CartSteps.serverCart(app).getAsJsonArray("items").size());
        }
    }

    /** Taps the selector input of that id and the entry of that text in its list. */
    private static void pick(AppStart app, int id, String text) {
        app.click(app.current().findViewById(id).findViewById(R.id.text_input_view_input));
        List<String> offered = OrderSteps.dialogTexts();
        OrderSteps.choose(app, text);
        assertTrue(offered.toString(), offered.contains(text));
    }
}
