/*
 * Runs a store pickup order paid cash on delivery, on a tall screen so that the whole checkout
 * fits. toNotice builds the cart, picks the Gran Vía store and the COD method, and confirms the
 * summary, which opens the pre-confirmation notice; confirm is the summary step shared by the
 * first and second pass. The test first cancels on the notice and checks that nothing was ordered,
 * then confirms again and accepts. The cart's id read at the notice is checked to become the id of
 * the order that was placed.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.OrderCODPreConfirmationActivity;
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;

/** An order picked up in a store and paid cash on delivery: the pre-confirmation's notice, the confirmation, the order listed (cancelled on the notice, none). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CashOnDeliveryTest {

    /**
     * The Spanish label of the method is used both to scroll the list until it appears and to tap
     * it.
     */
    private static final String COD = "Contrarreembolso";

    @Test
    public void anOrderPickedUpIsPaidCashOnDelivery() throws Exception {
        try (AppStart app = new AppStart()) {
            long cartId = toNotice(app);
            // Cancelled on the notice: back on the summary, nothing ordered.
            CheckoutSteps.tap(app, app.application.getString(R.string.cancel));
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertEquals(cartId, CartSteps.serverCart(app).get("id").getAsLong());
            // The first order listed is still the same one it was before, not the cart, so
            // cancelling placed nothing.
            assertEquals(41000102, orders(app).get(0).getAsJsonObject().get("id").getAsLong());

            // Second pass through the summary: the conditions box is still ticked from the first
            // pass, which is why confirm clicks it only when it is unticked.
            confirm(app);
            CheckoutSteps.tap(app, app.application.getString(R.string.accept));
            assertEquals(OrderConfirmationActivity.class, app.current().getClass());
            // The confirmation shows the cart id as the order number, the dress, the COD method
            // and the pickup store.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Order number: " + cartId, "Vestido midi estampado", "Payment method: COD", "Gran Vía Madrid")));
            JsonObject order = orders(app).get(0).getAsJsonObject();
            // The newest order now takes the cart's id, and the cart on the server is left empty.
            assertEquals(cartId, order.get("id").getAsLong());
            assertEquals("cod", order.getAsJsonArray("payment").get(0).getAsJsonObject().get("kind").getAsString());
            assertEquals("pickup", order.getAsJsonObject("shipping").get("kind").getAsString());
            assertEquals(0, CartSteps.serverCart(app).getAsJsonArray("items").size());
        }
    }

    private static JsonArray orders(AppStart app) throws Exception {
        return OrderSteps.call(app, "order/store/9101/order").getAsJsonObject().getAsJsonArray("orders");
    }

    /** On the summary: the conditions accepted (once) and the order confirmed: the pre-confirmation's notice. */
    private static void confirm(AppStart app) {
        CompoundButton conditions = app.current().findViewById(R.id.order_summary_conditions_check);
        // A click toggles the box, so clicking an already ticked box would untick it and block the
        // confirmation.
        if (!conditions.isChecked()) {
            conditions.performClick();
        }
        app.click(app.current().findViewById(R.id.order_summary_confirm_button));
        CartSteps.frames(app, 1000);
        assertEquals(OrderCODPreConfirmationActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Pagarás el pedido en efectivo o con tarjeta al recogerlo en la tienda."));
    }

    /** From the start: the dress picked up in the Gran Vía store, cash on delivery chosen, the order confirmed: the pre-confirmation's notice; the cart's id. */
    private static long toNotice(AppStart app) throws Exception {
        CheckoutSteps.cartWithDress(app);
        CheckoutSteps.toShippingMethods(app);
        CheckoutSteps.tap(app, "Recogida en tienda");
        CheckoutSteps.tap(app, "Gran Vía");
        CheckoutSteps.tap(app, "Select");
        assertEquals(PaymentMethodsActivity.class, app.current().getClass());
        RecyclerView methods = app.current().findViewById(R.id.payment_recycler);
        // Scrolls one position at a time and stops as soon as the label is on screen or the
        // adapter's end is reached; the condition is tested before each scroll.
        for (int i = 0; i < methods.getAdapter().getItemCount() && app.findText(COD) == null; i++) {
            methods.scrollToPosition(i);
            CartSteps.frames(app, 100);
        }
        CheckoutSteps.tap(app, COD);
        assertEquals(OrderSummaryActivity.class, app.current().getClass());
        confirm(app);
        // Read after the notice opens, while the cart still exists; the order placed later takes
        // this id.
        return CartSteps.serverCart(app).get("id").getAsLong();
    }
}
