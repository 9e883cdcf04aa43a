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

/** The payment methods of the order, Ana's saved cards first; the method chosen leads to its form. */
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
            assertTrue(texts.contains("Visa") && texts.contains("Mastercard"));
            // The cart's summary under the list: its one dress.
            assertTrue(texts.toString(), texts.contains("(1 item)") && texts.contains("Items: 1"));
            assertTrue(row(app, "PayPal") != null);
            assertTrue(((android.widget.ImageView) row(app, "Visa").findViewById(R.id.payment_image)).getDrawable()
                    instanceof android.graphics.drawable.BitmapDrawable);

            choose(app, "Visa");
            assertTrue(app.texts().contains(app.application.getString(R.string.add_payment_cvv_code)));
            app.current().onBackPressed();
            CartSteps.frames(app, 1000);
            assertTrue(row(app, "PayPal") != null);
        }
    }

    /** The row of the payment method of that name, the list scrolled until it shows (logo rows are tall). */
    private static android.view.View row(AppStart app, String name) {
        RecyclerView list = app.current().findViewById(R.id.payment_recycler);
        list.scrollToPosition(0);
        CartSteps.frames(app, 100);
        for (int scroll = 0; scroll < 10; scroll++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.payment_title);
                if (title != null && name.contentEquals(title.getText())) {
                    return list.getChildAt(i);
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
            CartSteps.frames(app, 100);
        }
        throw new AssertionError("no payment method " + name + " on " + app.texts());
    }

    /** Taps the row of the payment method of that name in the list. */
    static void choose(AppStart app, String name) {
        app.click(row(app, name).findViewById(R.id.content_row));
        CartSteps.frames(app, 1000);
    }
}
