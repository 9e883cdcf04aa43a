/*
 * Tests buying a physical gift card from the panel that GiftCardSteps.openPanel opens from home.
 * Each test fills the detail form, presses buy, and reads the server's cart directly with a GET
 * through CartSteps.call. It checks either the stored item's type, price, names and phone, or that
 * a form with empty names adds nothing to the cart.
 */
package es.braratra.elvatec.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.gift.activity.GiftCardDetailActivity;
import es.braratra.elvatec.ui.gift.activity.GiftcardPanelActivity;
import es.braratra.elvatec.ui.cart.CartSteps;

/** Buy a gift card from the gift card panel; the card goes to the cart. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardBuyTest {

    @Test
    public void aPhysicalGiftCardIsBoughtIntoTheCart() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            GiftCardSteps.openPanel(app);

            app.click(app.current().findViewById(R.id.giftcard_panel__button__physical));
            assertTrue(app.current() instanceof GiftCardDetailActivity);
            // The detail screen must show both of these amounts.
            assertTrue(app.texts().contains("10,00 €"));
            assertTrue(app.texts().contains("100,00 €"));
            GiftCardSteps.type(app.current(), R.id.gift_card_from_name, "Ana");
            GiftCardSteps.type(app.current(), R.id.gift_card_to_name, "Elena");
            // The phone field is filled through OrderSteps.type, which sets the typed text the
            // same way for this input.
            OrderSteps.type(app.current(), R.id.gift_card_to_phone, "655443322");
            app.clickText(app.application.getString(R.string.buy));

            // A successful buy returns to the panel.
            assertTrue(app.current() instanceof GiftcardPanelActivity);
            JsonArray items = CartSteps.call(app, "GET", "order/store/9101/cart", null).getAsJsonObject().getAsJsonArray("items");
            assertEquals(1, items.size());
            JsonObject item = items.get(0).getAsJsonObject();
            assertEquals("Physical Card", item.get("productType").getAsString());
            assertEquals(1000, item.get("unitPrice").getAsInt());
            assertEquals("Ana", item.get("senderName").getAsString());
            assertEquals("Elena", item.get("receiverName").getAsString());
            // The server stores the phone with 34 in front: "655443322" becomes "34655443322".
            assertEquals("34655443322", item.get("receiverPhone").getAsString());
        }
    }

    @Test
    public void theFormRefusesEmptyNamesAndSendsNothing() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            GiftCardSteps.openPanel(app);
            app.click(app.current().findViewById(R.id.giftcard_panel__button__physical));
            // Only the phone is typed, so both names stay empty.
            GiftCardSteps.type(app.current(), R.id.gift_card_to_phone, "612345678");
            app.clickText(app.application.getString(R.string.buy));

            // The refusal keeps the detail screen open.
            assertTrue(app.current() instanceof GiftCardDetailActivity);
            JsonArray items = CartSteps.call(app, "GET", "order/store/9101/cart", null).getAsJsonObject().getAsJsonArray("items");
            // No request reaches the cart, which stays with zero items.
            assertEquals(0, items.size());
        }
    }
}
