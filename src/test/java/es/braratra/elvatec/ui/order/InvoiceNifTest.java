/*
 * Drives the app from a logged-in cart to an order summary paid by gift card, then turns the
 * invoice option on. The NIF field shows only after that, a NIF the app refuses keeps the summary
 * with the invalid-field warning and the same cart, and an accepted one reaches the confirmation
 * and puts the cart's id at the head of the store's order list.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;

/** An invoice asked for on the summary needs the buyer's NIF; an invalid one places no order, a valid one does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class InvoiceNifTest {

    @Test
    public void anInvoiceNeedsAValidNif() throws Exception {
        try (AppStart app = new AppStart()) {
            // PlaceOrderTest's helpers bring the app to the payment list and pay by gift card; the
            // cart id they return is the id the placed order takes later.
            long cartId = PlaceOrderTest.toPayment(app);
            PlaceOrderTest.payWithGiftCard(app, "6060000000000017", "1234");
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            View nif = app.current().findViewById(R.id.order_summary__input__nif);
            assertEquals(View.GONE, nif.getVisibility());
            // Tapping the row's container, not the checkbox itself, must tick the box and reveal
            // the field.
            app.click(app.current().findViewById(R.id.order_summary_invoice_container));
            assertTrue(((CompoundButton) app.current().findViewById(R.id.order_summary_invoice_check)).isChecked());
            assertEquals(View.VISIBLE, nif.getVisibility());
            // The conditions are accepted up front so that only the NIF can stop the first
            // confirm.
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();

            InStoreSteps.type(nif, "87654321A");
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.warning_invalid_field)));
            // The server cart keeps the same id, so no order was made from it.
            assertEquals(cartId, CartSteps.serverCart(app).get("id").getAsLong());

            // The same field is overwritten with a NIF the app accepts, and confirming now leaves
            // the summary.
            InStoreSteps.type(nif, "87654321X");
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 3000);
            assertEquals(OrderConfirmationActivity.class, app.current().getClass());
            // The first order in the store's list is where a newly placed order shows.
            JsonObject order = OrderSteps.call(app, "order/store/9101/order").getAsJsonObject().getAsJsonArray("orders").get(0).getAsJsonObject();
            assertEquals(cartId, order.get("id").getAsLong());
        }
    }
}
