package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.order.activity.AddGiftActivity;
import es.braratra.elvatec.ui.order.activity.GiftActivity;
import es.braratra.elvatec.ui.order.activity.GiftListActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;

/** The order's gift ticket, asked for and taken back on the order summary; a gift message and ticket chosen on the gift screen from the cart; a gift box on the wrap screen; the screens and the server's cart show them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class GiftOptionsTest {

    @Test
    public void aGiftTicketIsAskedForAndTakenBack() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.toPaymentMethods(app);
            PaymentMethodListTest.choose(app, "PayPal");
            assertTrue(app.current() instanceof OrderSummaryActivity);
            assertEquals(app.application.getString(R.string.no), giftShown(app));

            app.click(app.current().findViewById(R.id.order_summary_gift__check__ticket));
            CartSteps.frames(app, 1000);
            assertEquals(app.application.getString(R.string.yes), giftShown(app));
            JsonObject cart = CartSteps.serverCart(app);
            assertEquals("1", cart.get("giftTicket").getAsString());
            assertTrue(cart.get("giftPacking").getAsBoolean());

            app.click(app.current().findViewById(R.id.order_summary_gift__check__ticket));
            CartSteps.frames(app, 1000);
            assertEquals(app.application.getString(R.string.no), giftShown(app));
            assertEquals("0", CartSteps.serverCart(app).get("giftTicket").getAsString());
        }
    }

    @Test
    public void aGiftMessageAndTicketAreChosenFromTheCart() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.cartWithDress(app);
            app.click(app.current().findViewById(R.id.cart__row__gift_options_selections));
            CartSteps.frames(app, 1000);
            assertTrue(app.current() instanceof GiftActivity);
            // The gift screen's page view is named with the store chosen (Spain), as the store id beside it.
            String seen = ShadowLog.getLogsForTag("FA").stream().map(item -> item.msg)
                    .filter(event -> event.contains("/checkout/cesta/regalo")).reduce((first, last) -> last).orElse("");
            assertTrue(seen, seen.startsWith("Logging event: name=im_screen_view") && seen.contains("_ES/checkout/cesta/regalo"));
            app.findText(app.application.getString(R.string.gift_ticket)).performClick();
            app.current().findViewById(R.id.gift_message_check).performClick();
            ((android.widget.EditText) app.current().findViewById(R.id.gift_message_input)).setText("Feliz cumple, Marta");
            app.clickText(app.application.getString(R.string.save));
            CartSteps.frames(app, 1000);

            assertTrue(app.current() instanceof CartActivity);
            assertTrue(app.texts().contains("Feliz cumple, Marta"));
            JsonObject cart = CartSteps.serverCart(app);
            assertEquals("Feliz cumple, Marta", cart.get("message").getAsString());
            assertEquals("1", cart.get("giftTicket").getAsString());
            assertFalse(cart.get("giftPacking").getAsBoolean());
        }
    }

    /**
     * The gift options screen with the wrap choice (AddGiftActivity): this brand's NavigationManager.goToGiftActivity
     * opens GiftActivity instead, so it is started from the summary with the intent its own starter builds. A gift box,
     * a message and a ticket go onto the order and the summary shows them; the standard box then keeps the message alone.
     */
    @Test
    public void aGiftBoxWithMessageAndTicketIsChosenOnTheWrapScreen() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.toPaymentMethods(app);
            PaymentMethodListTest.choose(app, "PayPal");
            Activity summary = app.current();
            openWrapScreen(app);
            app.click(app.current().findViewById(R.id.gift__widget__envelop_special_gift));
            app.current().findViewById(R.id.gift__check__add_message).performClick();
            OrderSteps.type(app, R.id.gift_message_input, "Feliz cumple, Marta");
            app.current().findViewById(R.id.gift_ticket_check__gift_ticked).performClick();
            app.click(app.current().findViewById(R.id.gift__button__add));
            CartSteps.frames(app, 1000);

            assertSame(summary, app.current());
            JsonObject cart = CartSteps.serverCart(app);
            assertTrue(cart.get("giftPacking").getAsBoolean());
            assertEquals("Feliz cumple, Marta", cart.get("message").getAsString());
            assertEquals("1", cart.get("giftTicket").getAsString());
            assertEquals("Feliz cumple, Marta", ((TextView) summary.findViewById(R.id.order_summary_gift_message)).getText().toString());
            assertEquals(View.VISIBLE, summary.findViewById(R.id.order_summary_gift_packing).getVisibility());
            assertEquals(View.VISIBLE, summary.findViewById(R.id.order_summary_gift_ticket).getVisibility());

            openWrapScreen(app);
            assertTrue(((CompoundButton) app.current().findViewById(R.id.gift_ticket_check__gift_ticked)).isChecked());
            app.click(app.current().findViewById(R.id.gift__widget__envelop_standard));
            app.current().findViewById(R.id.gift_ticket_check__gift_ticked).performClick();
            app.click(app.current().findViewById(R.id.gift__button__add));
            CartSteps.frames(app, 1000);
            cart = CartSteps.serverCart(app);
            assertFalse(cart.get("giftPacking").getAsBoolean());
            assertEquals("Feliz cumple, Marta", cart.get("message").getAsString());
            assertEquals("0", cart.get("giftTicket").getAsString());
            assertEquals(View.GONE, summary.findViewById(R.id.order_summary_gift_packing).getVisibility());
        }
    }

    /**
     * The list of the cart's items to pack one by one (GiftListActivity), as the gift screen's "some items" button
     * starts it (GiftOptionsFragment.onSomesClick; that button shows only where multiple gift packing is on): a line
     * on sale shows its price and, struck through, the price it had.
     */
    @Test
    public void theItemsToPackShowADiscountedLinesOldPrice() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido corto de lino");
            CartSteps.addToCart(app, "S");
            CartSteps.back(app);
            app.click(app.current().findViewById(R.id.toolbar__view__cart));
            CartSteps.frames(app, 1000);
            app.start(new Intent(app.current(), GiftListActivity.class));
            CartSteps.frames(app, 1000);

            assertEquals(GiftListActivity.class, app.current().getClass());
            assertEquals("29,99 €", ((TextView) app.current().findViewById(R.id.gift_sku__label__product_price)).getText().toString());
            TextView was = app.current().findViewById(R.id.gift_sku__label__product_price_old);
            assertEquals(View.VISIBLE, was.getVisibility());
            assertEquals("39,99 €", was.getText().toString());
            assertTrue((was.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        }
    }

    /** AddGiftActivity as AddGiftActivity.startActivity(activity, true, SUMMARY) starts it. */
    private static void openWrapScreen(AppStart app) {
        app.start(new Intent(app.current(), AddGiftActivity.class).putExtra("SHOW_GIFT_PACKAGE", true)
                .putExtra("key_procedence_analytics", ProcedenceAnalyticsGift.SUMMARY));
        CartSteps.frames(app, 1000);
        assertEquals(AddGiftActivity.class, app.current().getClass());
        assertTrue(app.texts().containsAll(Arrays.asList(app.application.getString(R.string.gift_options),
                app.application.getString(R.string.gift_box), app.application.getString(R.string.standard_box))));
    }

    /** What the summary's gift line says: yes or no. */
    private static String giftShown(AppStart app) {
        return ((android.widget.TextView) app.current().findViewById(R.id.order_summary_gift_selected)).getText().toString();
    }
}
