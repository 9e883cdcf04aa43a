/*
 * Drives the checkout from a cart holding a dress to a store pick-up. The shipping methods screen
 * opens the store list, and a searched city puts the stores nearest it first. A store's map detail
 * leads to its opening hours and back, and Select moves on to payment. Each tap relies on the
 * screen the previous step left on top, so the steps keep this order. The test ends by reading the
 * shipping and cart the server keeps, which must show a free pick-up at the chosen store.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quaravo.searchview.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.ScheduleActivity;
import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity;

/** The order picked up in a store, chosen from the list and its detail on the map screen (with its opening hours); the pick-up is free. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class StorePickupTest {

    @Test
    public void aStoreIsChosenForPickUp() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.cartWithDress(app);
            CheckoutSteps.toShippingMethods(app);
            CheckoutSteps.tap(app, "Recogida en tienda");
            // Tapping the pick-up row opens the store list instead of selecting a delivery, and
            // both Madrid stores are listed before any search.
            assertTrue(app.current() instanceof SelectPhysicalStoreActivity);
            assertTrue(app.texts().contains("Gran Vía") && app.texts().contains("Fuencarral"));

            // A city searched: the device's geocoder places it, and the stores nearest it come first.
            EditText search = ((SearchView) app.current().findViewById(R.id.physical_store_search_view)).getInputSearchView();
            search.setText("Barcelona");
            // Setting the text alone starts no search; the search editor action is what makes the
            // screen look the city up.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Lets the lookup and the reordered list finish before the texts are read.
            app.settle();
            java.util.List<String> found = app.texts();
            // The contains check comes first because a missing store's indexOf of -1 would pass
            // the order check; the message prints every text on failure.
            assertTrue(found.toString(), found.contains("Plaza Cataluña") && found.indexOf("Plaza Cataluña") < found.indexOf("Gran Vía"));

            CheckoutSteps.tap(app, "Gran Vía");
            assertTrue(app.current() instanceof MapDetailActivity);
            assertTrue(app.texts().contains("Calle Gran Vía 32"));
            CheckoutSteps.tap(app, "Opening hours");
            assertTrue(app.current() instanceof ScheduleActivity);
            assertTrue(app.texts().containsAll(java.util.List.of("Sunday", "12:00 - 20:00", "Monday", "10:00 - 22:00")));
            // Back from the hours returns to the same store's map detail, from which Select still
            // picks that store.
            CartSteps.back(app);
            assertTrue(app.current() instanceof MapDetailActivity);
            CheckoutSteps.tap(app, "Select");
            assertTrue(app.current() instanceof PaymentMethodsActivity);
            // The payment screen shows 25,99 €, with nothing charged for the pick-up.
            assertTrue(app.texts().contains("25,99 €"));

            JsonObject shipping = CheckoutSteps.serverShipping(app);
            assertEquals("pickup", shipping.get("kind").getAsString());
            // Gran Vía is kept on the server as store 30101, read as a string.
            assertEquals("30101", shipping.getAsJsonObject("shippingData").get("physicalStoreId").getAsString());
            assertEquals(0, CartSteps.serverCart(app).get("shippingPrice").getAsInt());
        }
    }
}
