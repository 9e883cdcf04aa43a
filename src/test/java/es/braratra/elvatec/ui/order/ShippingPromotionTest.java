package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;

/** Promotions: the store's shipping promotion (StoreWs.getPromotions) makes a method free once the cart reaches its minimum. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ShippingPromotionTest {

    @Test
    public void theStandardDeliveryShowsFreeWhenTheCartReachesItsPromotion() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.cartWithDress(app);
            CheckoutSteps.toShippingMethods(app);
            assertEquals("3,95 €", priceOf(app, CheckoutSteps.STANDARD));
            // Below the promotion's amount the standard delivery's row says from which amount it is free.
            assertTrue(app.texts().contains(app.application.getString(R.string.free_shipping_over, "30,00 €")));

            // The store's promotion: its standard delivery is free from 30 euros.
            JsonObject promotion = CartSteps.call(app, "GET", "support/store/9101/promotion", null).getAsJsonObject()
                    .getAsJsonArray("promotions").get(0).getAsJsonObject();
            assertEquals(List.of("shipping", "Standard", "3000"), List.of(promotion.get("type").getAsString(),
                    promotion.get("shippingMethod").getAsString(), promotion.get("minPriceSimple").getAsString()));

            CartSteps.back(app);
            CartSteps.back(app);
            CartSteps.openListedProduct(app, "Vestido corto de lino");
            CartSteps.addToCart(app, "S");
            CartSteps.back(app);
            app.click(app.current().findViewById(R.id.toolbar__view__cart));
            CartSteps.frames(app, 1000);
            CheckoutSteps.toShippingMethods(app);
            assertEquals(app.application.getString(R.string.free).toUpperCase(), priceOf(app, CheckoutSteps.STANDARD));
            assertEquals("6,95 €", priceOf(app, "Envío exprés a domicilio"));
            assertEquals(5598, CartSteps.serverCart(app).get("totalOrder").getAsInt());
        }
    }

    /** The price the shipping methods screen shows for the method of that name (its row shows the price first). */
    private static String priceOf(AppStart app, String method) {
        List<String> texts = app.texts();
        return texts.get(texts.indexOf(method) - 1);
    }
}
