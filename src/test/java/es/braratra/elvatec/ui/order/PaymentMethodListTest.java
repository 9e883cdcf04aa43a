package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;

/** Job 28: the payment methods of the order, Ana's saved cards first; the method chosen leads to its form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class PaymentMethodListTest {

    @Test
    public void theSavedCardsAndTheStoresMethodsAreListed() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.toPaymentMethods(app);
            assertTrue(app.current() instanceof PaymentMethodsActivity);
            List<String> texts = app.texts();
            assertTrue(texts.contains("************4242") && texts.contains("************5454"));
            assertTrue(texts.contains("Visa") && texts.contains("Mastercard") && texts.contains("PayPal"));

            choose(app, "Visa");
            assertTrue(app.texts().contains(app.application.getString(R.string.add_payment_cvv_code)));
            app.current().onBackPressed();
            CartSteps.frames(app, 1000);
            assertTrue(app.texts().contains("PayPal"));
        }
    }

    /** Taps the row of the payment method of that name in the list. */
    static void choose(AppStart app, String name) {
        RecyclerView list = app.current().findViewById(R.id.payment_recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.payment_title);
            if (title != null && name.contentEquals(title.getText())) {
                app.click(list.getChildAt(i).findViewById(R.id.content_row));
                CartSteps.frames(app, 1000);
                return;
            }
        }
        throw new AssertionError("no payment method " + name + " on " + app.texts());
    }
}
