package es.braratra.elvatec.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.info.activity.InfoShippingReturnsActivity;
import es.braratra.elvatec.ui.info.activity.JoinLifeActivity;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity;

/**
 * The product-info screens that nothing in this brand starts (its product page shows shipping and returns as
 * the shop's two texts, LeftiesProductDetailActivityController.onClickShippingAndReturns, and Join Life as a badge,
 * ProductDetailImageFragment.setupJoinLife): they are started with their own starters, after home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ProductInfoScreensTest {

    /** The shipping methods that the server keeps for the store (shop-data.json "shippingMethods"). */
    private static final List<String> METHODS = Arrays.asList("Envío estándar a domicilio", "Envío exprés a domicilio",
            "Recogida en tienda", "Entrega en punto de recogida", "Entrega en taquilla");

    /**
     * Shipping and returns: the product it is given, the store's shipping methods and the ways to return (the spot
     * "Mspot return types"), the return guide; closed, back home. Its other starter shows the methods alone; an error
     * answer is shown.
     */
    @Test
    public void shippingAndReturnsShowTheProductTheStoresMethodsAndItsWaysToReturn() throws Exception {
        try (AppStart app = new AppStart()) {
            Activity home = app.home();
            InfoShippingReturnsActivity.startActivity(home, "Vestido corto de lino", null, "25,95 €", null, InfoShippingReturnsActivity.SHIPPING);
            app.settle();
            assertEquals(InfoShippingReturnsActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Vestido corto de lino", "25,95 €",
                    app.application.getString(R.string.shipping), app.application.getString(R.string.returns))));
            assertTrue(app.texts().toString(), app.texts().containsAll(METHODS));

            app.clickText(app.application.getString(R.string.returns));
            assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("En tienda", "Recogida a domicilio",
                    "Deja el paquete en un punto de entrega cercano.")));
            app.clickText(app.application.getString(R.string.more_info) + " >");
            assertEquals(WebViewWidgetActivity.class, app.current().getClass());
            OrderSteps.back(app);

            app.click(app.current().findViewById(R.id.thumbnail_product_detail__btn__close));
            assertEquals(CategoryListActivity.class, app.current().getClass());

            // The other starter: the shipping methods alone, under the toolbar.
            InfoShippingReturnsActivity.startActivity(app.current(), InfoShippingReturnsActivity.SHIPPING, true, 62101012L);
            app.settle();
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.shipping)) && app.texts().containsAll(METHODS));
            assertFalse(app.texts().contains(app.application.getString(R.string.returns)));
            assertEquals(View.GONE, app.current().findViewById(R.id.fragment_info_shipping_returns__tab_layout__tabs).getVisibility());
            OrderSteps.back(app);

            // The server's error answer, in the app's error message.
            app.server.closeStore(9101);
            InfoShippingReturnsActivity.startActivity(app.current(), InfoShippingReturnsActivity.SHIPPING, true, 62101012L);
            app.settle();
            assertTrue(OrderSteps.dialogTexts().toString(), OrderSteps.dialogTexts().contains("The store 9101 does not exist"));
        }
    }

    /** Join Life: the text it is given, under its title; closed, back home. */
    @Test
    public void joinLifeShowsItsText() throws Exception {
        try (AppStart app = new AppStart()) {
            Activity home = app.home();
            JoinLifeActivity.Companion.startActivity(home, "Algodón orgánico");
            app.settle();
            assertEquals(JoinLifeActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList(app.application.getString(R.string.joinlife), "Algodón orgánico")));
            OrderSteps.back(app);
            assertEquals(CategoryListActivity.class, app.current().getClass());
        }
    }
}
