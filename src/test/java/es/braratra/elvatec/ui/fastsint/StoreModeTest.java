/*
 * Drives the store-mode screens through an AppStart session that each test opens in a
 * try-with-resources block and closes at its end. The first test logs in, puts a dress in the
 * cart, starts the intro, picks a store, and checks the store home against that store and the
 * server's cart. It then follows the booking button to the menu. The second test checks the
 * location-info result and, with coordinates passed by hand, each nearby store's cart strip. Both
 * tests fill the cart before opening screens that read it, and storeRow finds a row by its name
 * label.
 */
package es.braratra.elvatec.ui.fastsint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.fastsint.activity.FastSintBookingProductsActivity;
import es.braratra.elvatec.ui.fastsint.activity.FastSintCheckoutStoresActivity;
import es.braratra.elvatec.ui.fastsint.activity.FastSintHomeActivity;
import es.braratra.elvatec.ui.fastsint.activity.InfoLocationActivity;
import es.braratra.elvatec.ui.menu.activity.MenuActivity;
import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity;
import es.braratra.elvatec.util.StoreUtils;

/**
 * Store mode. This brand switches it off (LeftiesConfigKeyFactory.fastSintModeConfigKeys), so nothing
 * offers it: its screens are started with the intents their own starters build.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreModeTest {

    @Test
    public void theIntroLeadsToAStoreWhoseStoreModeHomeShowsItAndTheCart() throws Exception {
        try (AppStart app = new AppStart()) {
            // The cart gets one dress in size M before store mode opens, so the store home and the
            // store rows have a cart to show.
            app.home();
            OrderSteps.logIn(app);
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
            CartSteps.addToCart(app, "M");

            app.start(new Intent(app.application, FastSintIntroActivity.class));
            assertTrue(app.texts().toString(), app.texts().contains("Shop online and collect in 30 min"));
            // The intro's activate button leads to the physical-store picker rather than straight
            // to a store.
            app.click(app.current().findViewById(R.id.fast_sint_intro__btn__search_store_activate));
            assertEquals(SelectPhysicalStoreActivity.class, app.current().getClass());
            app.clickText("Gran Vía");

            // Picking a store returns to the store-mode home, and StoreUtils keeps the chosen
            // store, so the name read back must be the one clicked.
            assertEquals(FastSintHomeActivity.class, app.current().getClass());
            assertEquals("Gran Vía", StoreUtils.getFastSintStore().getName());
            assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Gran Vía", "Open until 22:00",
                    "Shop and pick up in 30 min", "Store details")));
            // (?s) lets the dot match line breaks, and \s+ accepts a space or a new line between
            // the street and the postal code, so the address matches however the view splits it.
            assertTrue(app.texts().toString(), app.texts().toString().matches("(?s).*Calle Gran Vía 32\\s+28013, Madrid.*"));
            assertEquals(View.VISIBLE, app.current().findViewById(R.id.fast_sint_home__btn__shopping_cart).getVisibility());
            RecyclerView cartImages = app.current().findViewById(R.id.fast_sint_home__recycler__shop_cart);
            // The strip has one image per server cart item, counted from the server's cart rather
            // than a fixed number.
            assertEquals(CartSteps.serverCart(app).getAsJsonArray("items").size(), cartImages.getAdapter().getItemCount());

            app.click(app.current().findViewById(R.id.fast_sint_home__btn__booking_products));
            assertEquals(FastSintBookingProductsActivity.class, app.current().getClass());
            // The return button's text comes from the app's resources, so the check follows the
            // active language.
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.product_detail_button_return)));
            app.click(app.current().findViewById(R.id.fast_sint_booking_products__btn__booking));
            // Booking ends on the menu screen.
            assertEquals(MenuActivity.class, app.current().getClass());
        }
    }

    @Test
    public void theLocationInfoAndTheCheckoutStoresScreensOpen() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
            CartSteps.addToCart(app, "M");
            // app.start returns the started activity, which is kept so that its finishing and
            // result can be read after it closes.
            Activity info = app.start(new Intent(app.application, InfoLocationActivity.class));
            assertTrue(app.texts().toString(), app.texts().contains("Allow location access to find stores near you and collect your order in 30 min"));
            app.click(info.findViewById(R.id.info_location__btn__continue));
            assertTrue(info.isFinishing());
            // shadowOf exposes the result code the screen set before finishing; continue must give
            // RESULT_OK.
            assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

            // This test never logs in, and the user's position reaches the screen only through
            // these two double extras.
            Activity stores = app.start(new Intent(app.application, FastSintCheckoutStoresActivity.class)
                    .putExtra("KEY_USER_LATITUDE", 40.4168).putExtra("KEY_USER_LONGITUDE", -3.7038));
            assertEquals(FastSintCheckoutStoresActivity.class, stores.getClass());
            // The store-mode stores near Madrid, each asked of https://<store host>/integration/.../pickup which sizes it
            // has units of (CheckFastSintStoreStockUC): Gran Vía has the cart's dress in M, Fuencarral only other sizes.
            app.settle();
            RecyclerView list = stores.findViewById(R.id.fragment_fast_sint_checkout_stores__recyclerview__fast_sint_stores);
            // Two stores are expected around the given point.
            assertEquals(2, list.getAdapter().getItemCount());
            // One server cart item confirms the cart that the rows compare against each store's
            // stock.
            assertEquals(1, CartSteps.serverCart(app).getAsJsonArray("items").size());
            // Only a store holding the cart's size shows the cart strip; the other store's strip
            // is hidden.
            assertEquals(View.VISIBLE, storeRow(list, "Gran Vía").findViewById(R.id.row_fast_sint_store__recycler__shop_cart).getVisibility());
            assertEquals(View.GONE, storeRow(list, "Fuencarral").findViewById(R.id.row_fast_sint_store__recycler__shop_cart).getVisibility());
        }
    }

    /**
     * Looks only at children the list has laid out, so a row scrolled off screen is not found. A
     * missing name throws an AssertionError naming it, which fails the test.
     */
    private static View storeRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.row_fast_sint_store__label__name);
            // The label must equal the name exactly; a partial match is not enough.
            if (name.equals(label.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row for " + name);
    }
}
