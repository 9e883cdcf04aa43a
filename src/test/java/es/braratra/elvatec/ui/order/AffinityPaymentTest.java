/*
 * Pays an order with the shop's Affinity card. PlaceOrderTest.toPayment brings a cart to the
 * payment list and returns its id. The list is scrolled to its end before the card is chosen and
 * its form filled. The server refuses a partial number and a wrong NIF, and offers deferral modes
 * according to the amount. After confirmation, the order's payment status and the server cart,
 * which still holds its item, show the payment was not authorised. pick() taps a mode in the
 * selector dialog's list.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity;

/**
 * The shop's Affinity card typed into its form (NIF, holder, number), one of the payment
 * modes the server offers for the card and amount chosen (a wrong NIF is refused); the card's
 * provider does not authorise the payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class AffinityPaymentTest {

    @Test
    public void anAffinityCardPaysInTheModeChosen() throws Exception {
        try (AppStart app = new AppStart()) {
            long cartId = PlaceOrderTest.toPayment(app);
            RecyclerView methods = app.current().findViewById(R.id.payment_recycler);
            // Scrolling to the last position lays out the lower rows, so the card's row exists
            // before choose looks for it by text.
            methods.scrollToPosition(methods.getAdapter().getItemCount() - 1);
            CartSteps.frames(app, 500);
            PaymentMethodListTest.choose(app, "Affinity Card");
            assertTrue(app.texts().contains(app.application.getString(R.string.add_card_nif_nie)));

            OrderSteps.type(app.current(), R.id.add_card_nif_nie, "12345678A");
            OrderSteps.type(app.current(), R.id.add_card_card_holder, "Ana García");
            // A number typed part way is refused by the server; the modes are offered once it is whole.
            OrderSteps.type(app.current(), R.id.add_card_card_number, "6000 123");
            CartSteps.frames(app, 500);
            OrderSteps.type(app.current(), R.id.add_card_card_number, "6000123456789012");
            CartSteps.frames(app, 500);
            // The payment-mode input appears once the full number has been typed.
            assertTrue(app.current().findViewById(R.id.add_card__input__payment_mode).isShown());
            app.click(app.current().findViewById(R.id.add_card__input__payment_mode).findViewById(R.id.text_input_view_input));
            CartSteps.frames(app, 500);
            // 29,94 € reaches the three months' deferral, not the six months' one.
            List<String> modes = OrderSteps.dialogTexts();
            assertTrue(modes.toString(), modes.contains("Pago al contado") && modes.contains("Aplazado en 3 meses") && !modes.contains("Aplazado en 6 meses"));
            pick(app, "Aplazado en 3 meses");

            app.click(app.current().findViewById(R.id.add_card_card_save));
            CartSteps.frames(app, 1000);
            assertEquals(PaymentMethodsActivity.class, app.current().getClass());
            // 12345678A is refused: the form stays on the payment methods screen with an
            // invalid-field warning.
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.warning_invalid_field)));

            // Only the NIF changes; the holder, number and chosen mode typed earlier are kept and
            // appear on the summary.
            OrderSteps.type(app.current(), R.id.add_card_nif_nie, "12345678Z");
            app.click(app.current().findViewById(R.id.add_card_card_save));
            CartSteps.frames(app, 1000);
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            // The number is shown masked, with only its last four digits visible.
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Ana García", "●●●● ●●●● ●●●● 9012", "Aplazado en 3 meses")));
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);

            assertEquals(WebViewCheckoutRedirectActivity.class, app.current().getClass());
            // The status comes from the server, not the screen; with the provider refusing, the
            // cart keeps its one item.
            assertEquals("NOOK", OrderSteps.call(app, "order/store/9101/order/" + cartId + "/payment-status").getAsJsonObject().get("paymentStatus").getAsString());
            assertEquals(1, CartSteps.serverCart(app).getAsJsonArray("items").size());
        }
    }

    /** Taps the item of that text in the list of the dialog shown (the input's selector). */
    private static void pick(AppStart app, String text) {
        ListView list = app.dialog().findViewById(R.id.select_dialog_listview);
        // getChildCount covers only the rows currently laid out, so the wanted item must be
        // visible in the dialog.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                // performItemClick, given the child, its position and its id, runs the list's item
                // listener as a tap would; the frames then let the selection settle.
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                CartSteps.frames(app, 500);
                return;
            }
        }
        // The failure message lists the screen's texts to show what was on offer.
        throw new AssertionError("no " + text + " on " + app.texts());
    }
}
