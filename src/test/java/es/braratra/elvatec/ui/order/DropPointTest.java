/*
 * Drives checkout through the real screens under Robolectric to send the order to a drop point or
 * to a locker, then reads the server's shipping and cart to check the address and price chosen.
 * Each test grants fine location and gives one fixed device position before building the cart, so
 * the order of the points and their distances are the same on every run. The helpers all work on
 * the current activity: search types and submits a place, names reads the list's rows, and select
 * taps a row's select button. Both search and select then run frames, so the screen has settled
 * before the next assertion.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quaravo.searchview.SearchView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.DroppointFormActivity;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.SelectDropBoxActivity;
import es.braratra.elvatec.ui.order.activity.SelectDroppointActivity;

/** The order sent to a drop point (chosen from the points near the user, then from those near a postal code searched) or a locker (found through its search, chosen from its row or its map); the point's address becomes the order's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class DropPointTest {

    @Test
    public void aDropPointNearbyIsChosen() throws Exception {
        try (AppStart app = new AppStart()) {
            // Permission and position are set before the cart is built, so both are already in
            // place when the drop point screen opens later in the flow.
            shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            InStoreSteps.giveLocation(app, 40.4168, -3.7038);
            CheckoutSteps.cartWithDress(app);
            CheckoutSteps.toShippingMethods(app);
            assertTrue(app.texts().contains("2,95 €"));
            CheckoutSteps.tap(app, "Entrega en punto de recogida");
            assertTrue(app.current() instanceof SelectDroppointActivity);
            // With no search yet, the points are ordered from the device position given above.
            assertEquals(List.of("Kiosko Plaza Mayor", "Papelería Malasaña", "Estanco Gòtic"), names(app));

            // A postal code searched: the device's geocoder places it (with the store's country code), and the points nearest it come first.
            shadowOf(app.current()).clickMenuItem(R.id.fragment_menu__search_container);
            search(app, "28004");
            // The same three points, reordered for the searched code, with Malasaña now first.
            assertEquals(List.of("Papelería Malasaña", "Kiosko Plaza Mayor", "Estanco Gòtic"), names(app));
            // Each point's distance from the device: metres, or kilometres to one decimal.
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("853 m", "506,8 km")));

            // Choosing from the row's button leads straight to the payment methods, with no form
            // in between.
            select(app, "Papelería Malasaña");
            assertTrue(app.current() instanceof PaymentMethodsActivity);
            assertTrue(app.texts().contains("28,94 €"));
            JsonObject shipping = CheckoutSteps.serverShipping(app);
            assertEquals("droppoint", shipping.get("kind").getAsString());
            JsonObject address = shipping.getAsJsonObject("shippingData").getAsJsonObject("addressInfo");
            assertEquals("Papelería Malasaña", address.get("dropPointName").getAsString());
            assertEquals("Calle del Pez 12", address.getAsJsonArray("addressLines").get(0).getAsString());
            assertEquals("M", address.get("stateCode").getAsString());
            assertEquals("Madrid", address.get("stateName").getAsString());
            assertEquals(295, CartSteps.serverCart(app).get("shippingPrice").getAsInt());
        }
    }

    @Test
    public void aLockerFoundThroughItsSearchIsChosen() throws Exception {
        try (AppStart app = new AppStart()) {
            shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            InStoreSteps.giveLocation(app, 40.4168, -3.7038);
            CheckoutSteps.cartWithDress(app);
            CheckoutSteps.toShippingMethods(app);
            CheckoutSteps.tap(app, "Entrega en taquilla");
            assertTrue(app.current() instanceof SelectDropBoxActivity);

            // The locker list opens with no search, so this search alone decides which lockers are
            // shown: 28013 keeps Ópera and Callao and leaves out Tribunal.
            search(app, "28013");
            assertTrue(app.texts().containsAll(List.of("Taquilla Ópera", "Taquilla Callao")));
            assertFalse(app.texts().contains("Taquilla Tribunal"));

            select(app, "Taquilla Ópera");
            assertTrue(app.current() instanceof PaymentMethodsActivity);
            // This total is 1,00 € below the drop point test's 28,94 €, which matches the locker's
            // 1,95 € against the drop point's 2,95 € (195 against 295 on the server).
            assertTrue(app.texts().contains("27,94 €"));
            assertEquals("Taquilla Ópera", lockerName(app));
            OrderSteps.back(app);
            assertTrue(app.current() instanceof SelectDropBoxActivity);
            // Tapping the locker's name, not its select button, opens the map detail; choosing
            // from there goes through the form instead.
            CheckoutSteps.tap(app, "Taquilla Callao");
            assertTrue(app.current() instanceof MapDetailActivity);
            CheckoutSteps.tap(app, "Select");
            assertTrue(app.current() instanceof DroppointFormActivity);
            // The form comes filled with the customer's name and phone.
            assertTrue(app.texts().containsAll(List.of("Ana", "612345678")));
            CheckoutSteps.tap(app, "Save");
            // Saving with the customer id empty keeps the form open and shows the required-field
            // error.
            assertTrue(app.current() instanceof DroppointFormActivity);
            assertTrue(app.texts().contains("This field is required"));
            // The failed save leaves the server's cart on the locker chosen before, Ópera.
            assertEquals("Taquilla Ópera", lockerName(app));
            InStoreSteps.type(app.current().findViewById(R.id.drop_point_customer_id), "2093341");
            CheckoutSteps.tap(app, "Save");
            assertTrue(app.texts().toString(), app.current() instanceof PaymentMethodsActivity);
            assertTrue(app.texts().contains("27,94 €"));
            JsonObject shipping = CheckoutSteps.serverShipping(app);
            assertEquals("dropbox", shipping.get("kind").getAsString());
            JsonObject address = shipping.getAsJsonObject("shippingData").getAsJsonObject("addressInfo");
            assertEquals("Taquilla Callao", address.get("dropPointName").getAsString());
            assertEquals("Plaza del Callao 1", address.getAsJsonArray("addressLines").get(0).getAsString());
            // The locker's second address line is checked too, alongside its street.
            assertEquals("ES28013LK2", address.getAsJsonArray("addressLines").get(1).getAsString());
            assertEquals(195, CartSteps.serverCart(app).get("shippingPrice").getAsInt());
        }
    }

    /** The name of the drop point the server's cart ships to. */
    private static String lockerName(AppStart app) throws Exception {
        JsonObject shipping = CheckoutSteps.serverShipping(app);
        // Reads the point name from the same addressInfo object that both tests assert on, for
        // lockers and drop points alike.
        return shipping.getAsJsonObject("shippingData").getAsJsonObject("addressInfo").get("dropPointName").getAsString();
    }

    /** Types the place in the screen's search box and searches it. */
    private static void search(AppStart app, String place) {
        // Looks the view up by id on whichever screen is current; the drop point and locker
        // screens both use it.
        SearchView search = app.current().findViewById(R.id.droppoint_search_view);
        search.getInputSearchView().setText(place);
        // Sending the keyboard's search action submits the text as the search key would; setting
        // the text alone does not search.
        search.getInputSearchView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Gives the search's results time to arrive and the list time to lay out before they are
        // read.
        CartSteps.frames(app, 1000);
    }

    /** The names of the drop points that the list shows, in its order. */
    private static List<String> names(AppStart app) {
        RecyclerView list = app.current().findViewById(R.id.recycler);
        List<String> names = new ArrayList<>();
        // getChildCount counts only the rows that are laid out; the tall h4000dp screen of the
        // Config lets every point get a row.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.droppoint_name)).getText().toString());
        }
        return names;
    }

    /** The "select" button of the drop point of that name in the list. */
    private static void select(AppStart app, String name) {
        RecyclerView list = app.current().findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.droppoint_name);
            // contentEquals compares the name against the row's CharSequence directly, without
            // turning it into a String first.
            if (name.contentEquals(title.getText())) {
                app.click(list.getChildAt(i).findViewById(R.id.droppoint_select));
                CartSteps.frames(app, 1000);
                return;
            }
        }
        // Lists the screen's texts, so a failure shows which names were there.
        throw new AssertionError("no drop point " + name + " on " + app.texts());
    }
}
