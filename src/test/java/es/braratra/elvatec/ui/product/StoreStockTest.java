/*
 * Robolectric tests of which stores hold a chosen size. openSizes grants location permission, sets
 * a position in Madrid, and opens a product's size chooser for store stock. Each test then picks a
 * size, accepts, and checks the store-selection screen. The first test also checks the server's
 * own stock reply, to explain why a nearby store is missing from the list.
 */
package es.braratra.elvatec.ui.product;

import static es.braratra.elvatec.ui.product.CatalogueSteps.get;
import static es.braratra.elvatec.ui.product.CatalogueSteps.openProduct;
import static es.braratra.elvatec.ui.product.CatalogueSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.book.activity.SelectPhysicalStoreBookActivity;
import es.braratra.elvatec.ui.product.activity.ProductStockSizeActivity;

/** A size's stock in the stores near the user: from a product's page, a size chosen, the stores that have it, nearest first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class StoreStockTest {

    @Test
    public void theStoresNearTheUserThatHaveTheSizeAreListed() throws Exception {
        try (AppStart app = new AppStart()) {
            openSizes(app);
            // The size is picked first, and accept opens the store list for it.
            tap(app, "M");
            tap(app, app.application.getString(R.string.accept));

            assertEquals(SelectPhysicalStoreBookActivity.class, app.current().getClass());
            List<String> texts = app.texts();
            // The screen's texts are the failure message. Distances use the comma decimal, so a
            // store about 506.3 km away shows as "506,3 km".
            assertTrue(texts.toString(), texts.containsAll(List.of("Gran Vía", "424 m", "Plaza Cataluña", "506,3 km")));
            // Nearest first: Gran Vía at 424 m comes before Plaza Cataluña at 506,3 km.
            assertTrue(texts.indexOf("Gran Vía") < texts.indexOf("Plaza Cataluña"));
            // Fuencarral, nearer than Barcelona, has no M of the black dress.
            assertFalse(texts.contains("Fuencarral"));
            // The server is asked directly for the product's stock at store 30102, the store the
            // test calls fuencarral.
            JsonObject fuencarral = get(app, "stock/physical-store/0564031480003/V2024?physicalStoreId=30102")
                    .getAsJsonObject().getAsJsonArray("stocks").get(0).getAsJsonObject();
            // The third entry of that store's size stocks has quantity 0, which is why the store
            // is left out although it is nearer.
            assertEquals(0, fuencarral.getAsJsonArray("sizeStocks").get(2).getAsJsonObject().get("quantity").getAsInt());
        }
    }

    @Test
    public void aSizeNoStoreHasShowsNoStore() throws Exception {
        try (AppStart app = new AppStart()) {
            openSizes(app);
            tap(app, "XL");
            tap(app, app.application.getString(R.string.accept));
            assertEquals(SelectPhysicalStoreBookActivity.class, app.current().getClass());
            // A size with no stock in any store shows the stores_not_found message and no store
            // names.
            assertTrue(app.texts().contains(app.application.getString(R.string.stores_not_found)));
            assertFalse(app.texts().contains("Gran Vía"));
        }
    }

    /** From home in Madrid, the black midi dress's page, and its sizes for the stock in stores. */
    private static void openSizes(AppStart app) {
        // Both location permissions are granted and the Madrid position is set before any screen
        // opens. The distances asserted in the tests are measured from that position.
        shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        InStoreSteps.giveLocation(app, 40.4168, -3.7038);
        app.home();
        CatalogueSteps.openCategory(app, "Mujer", "Vestidos");
        openProduct(app, "Vestido midi estampado");
        tap(app, app.application.getString(R.string.info_store_stock));
        assertEquals(ProductStockSizeActivity.class, app.current().getClass());
        // All five sizes must be listed before a test taps one of them.
        assertTrue(app.texts().containsAll(List.of("XS", "S", "M", "L", "XL")));
    }
}
