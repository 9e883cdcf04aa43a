package es.braratra.elvatec.ui.product;

import static es.braratra.elvatec.InStoreSteps.type;
import static es.braratra.elvatec.ui.product.CatalogueSteps.frames;
import static es.braratra.elvatec.ui.product.CatalogueSteps.openProduct;
import static es.braratra.elvatec.ui.product.CatalogueSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.PlaceOrderTest;
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity;
import es.braratra.elvatec.ui.product.activity.CustomizeProductActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;

/**
 * A text embroidered on a customizable sweatshirt: the customization screen of its page with a size
 * chosen (this brand's page adds to the cart from its own button, so the screen is started as the
 * shared page controller starts it), the text written, and the product with its customization in the cart,
 * whose line shows it is not returnable; the order placed, its detail keeps the customization in Realm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CustomizeProductTest {

    @Test
    public void theTextGoesWithTheProductToTheCart() throws Exception {
        try (AppStart app = new AppStart()) {
            openCustomization(app);
            // Both colours of the text are offered side by side; the second one chosen.
            RecyclerView colours = app.current().findViewById(R.id.clothing_customization__list__colors);
            assertEquals(2, colours.getChildCount());
            app.click(colours.getChildAt(1));
            assertTrue(app.texts().toString(), app.texts().contains("Rojo"));
            type(app.current().findViewById(R.id.clothing_customization__input__text), "ANA");
            frames(app, 300);
            assertTrue(app.texts().contains("ANA"));
            tap(app, app.application.getString(R.string.add));

            assertEquals(ProductDetailActivity.class, app.current().getClass());
            JsonArray items = CartSteps.serverCart(app).getAsJsonArray("items");
            assertEquals(1, items.size());
            JsonObject line = items.get(0).getAsJsonObject();
            assertEquals(41002001L, line.get("sku").getAsLong());
            JsonObject customization = line.getAsJsonArray("customization").get(0).getAsJsonObject();
            assertEquals("ANA", customization.get("text").getAsString());
            assertEquals(1, customization.get("areaId").getAsInt());
            assertEquals(2, customization.get("colorId").getAsInt());
            assertEquals("EMBROIDERY", customization.get("datatype").getAsString());

            // The cart's line of the customized sweatshirt: not returnable, its quantity fixed.
            app.click(app.current().findViewById(R.id.toolbar__view__cart));
            frames(app, 1000);
            assertTrue(app.texts().toString(), app.texts().containsAll(
                    List.of("Sudadera Personalizable", "Customized items cannot be returned", "1 item")));
            assertFalse(app.current().findViewById(R.id.cart_with_actions__selector__quantity).isEnabled());

            // The order placed with the shop's gift card; its detail, opened from the confirmation's "my purchases", keeps the customization in Realm.
            long cartId = CartSteps.serverCart(app).get("id").getAsLong();
            app.click(app.current().findViewById(R.id.cart_next));
            frames(app, 1000);
            app.clickText("Envío estándar a domicilio");
            frames(app, 1000);
            app.click(app.current().findViewById(R.id.menu_next));
            frames(app, 1000);
            PlaceOrderTest.payWithGiftCard(app, "6060000000000017", "1234");
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            frames(app, 3000);
            assertEquals(OrderConfirmationActivity.class, app.current().getClass());
            app.click(app.current().findViewById(R.id.order_confirmation__label__my_purchases));
            app.clickText("Purchase number: " + cartId);
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            assertEquals(PurchaseDetailActivity.class, app.current().getClass());
            CustomizationBO kept = WalletOrderDAO.getOrder(cartId).getItems().get(0).getCustomizations().get(0);
            assertEquals("ANA", kept.getText());
            assertEquals(Integer.valueOf(1), kept.getAreaId());
            assertEquals(Integer.valueOf(2), kept.getColorId());
        }
    }

    @Test
    public void noTextCannotBeAddedAndALongOneIsCutToTheLimit() throws Exception {
        try (AppStart app = new AppStart()) {
            openCustomization(app);
            assertFalse(app.current().findViewById(R.id.clothing_customization__button__add).isEnabled());

            // Without a length set for the area type, the text is kept to ten characters.
            EditText input = app.current().findViewById(R.id.clothing_customization__input__text);
            type(input, "FELIZ CUMPLEAÑOS ANA");
            frames(app, 300);
            assertEquals("FELIZ CUMP", input.getText().toString());
            assertTrue(app.current().findViewById(R.id.clothing_customization__button__add).isEnabled());

            type(input, "   ");
            frames(app, 300);
            assertFalse(app.current().findViewById(R.id.clothing_customization__button__add).isEnabled());
            assertEquals(0, CartSteps.serverCart(app).getAsJsonArray("items").size());
        }
    }

    /** From home, the men's sweatshirts, the customizable one in size M, and its customization. */
    private static void openCustomization(AppStart app) {
        app.home();
        OrderSteps.logIn(app);
        CartSteps.back(app);
        CatalogueSteps.openCategory(app, "Hombre", "Sudaderas");
        frames(app, 100);
        // The list marks it as customizable.
        assertTrue(app.texts().contains(app.application.getString(R.string.customizable)));
        openProduct(app, "Sudadera personalizable");
        CustomizeProductActivity.startActivity(app.current(), 410020L, "250", 41002001L, 1L, null, ProcedenceAnalyticList.CATEGORY_PATH);
        frames(app, 3000);
        assertEquals(CustomizeProductActivity.class, app.current().getClass());
        // The area, font and colours the shop offers for the sweatshirt.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Pecho", "Sans", "Negro")));
    }
}
