/*
 * Drives the in-store booking flow through the UI and checks it against the bookings the test
 * server holds, fetched as JSON by bookings. The helpers run in a fixed order. openDress opens the
 * product page from home. storesWith grants location, sets a position near Gran Vía and picks a
 * size on the store-stock screen. The one-argument bookInGranVia picks the store, signs in when a
 * login form appears and confirms. tap runs 800 frames after each click so the next screen has
 * laid out before it is searched.
 */
package es.braratra.elvatec.ui.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.book.activity.BookConfirmationActivity;
import es.braratra.elvatec.ui.book.activity.BookingListActivity;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.cart.CartSteps;

/** A size of a product reserved in a physical store, the booking in "My bookings", and its cancellation. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @Test
    public void aSizeBookedInAStoreIsListedAndCanBeCancelled() throws Exception {
        try (AppStart app = new AppStart()) {
            InStoreSteps.startInSpain(app);
            bookInGranVia(app, "M");
            assertTrue(app.current() instanceof BookConfirmationActivity);
            assertNotNull(app.findText("Purchase number: RES7001"));
            // With a single booking made, the first entry is this one; it carries the user's email
            // and, for each item, the store and the status.
            JsonObject booked = bookings(app).get(0).getAsJsonObject();
            assertEquals("ana@shop.example", booked.get("customerEmail").getAsString());
            JsonObject item = booked.getAsJsonArray("bookingStoreItems").get(0).getAsJsonObject();
            assertEquals(30101, item.get("bamStoreId").getAsLong());
            // A new booking's item has status 0.
            assertEquals(0, item.get("bookingStatus").getAsInt());

            // Accept on the confirmation leads back to the category list.
            tap(app, "Accept");
            assertTrue(app.current() instanceof CategoryListActivity);
            tap(app, "Account");
            tap(app, "My bookings");
            assertTrue(app.current() instanceof BookingListActivity);
            tap(app, "RES7001");
            tap(app, "Cancel booking");
            assertEquals(View.VISIBLE, app.current().findViewById(R.id.booking_confirmation_cancel_success).getVisibility());
            // Cancelling moves the item's status on the server from 0 to 3.
            assertEquals(3, bookings(app).get(0).getAsJsonObject().getAsJsonArray("bookingStoreItems").get(0).getAsJsonObject().get("bookingStatus").getAsInt());
        }
    }

    @Test
    public void aSizeNoStoreHasFindsNoStoreAndAStoreBooksNoMoreUnitsThanItHas() throws Exception {
        try (AppStart app = new AppStart()) {
            InStoreSteps.startInSpain(app);
            // Signing in first means the later login check inside bookInGranVia finds no form.
            InStoreSteps.signIn(app, "ana@shop.example", "Shopper1");
            app.settle();
            openDress(app);
            // XL is a size no nearby store stocks, so the stores' list comes back empty.
            storesWith(app, "XL");
            assertNotNull(app.findText("No stores found"));
            app.current().onBackPressed();
            // Back on the product page, frames run so it lays out again before XS is picked.
            CartSteps.frames(app, 800);
            app.clickText("XS");
            tap(app, "Accept");
            bookInGranVia(app);
            assertTrue(app.current() instanceof BookConfirmationActivity);
            tap(app, "Accept");
            openDress(app);
            storesWith(app, "XS");
            bookInGranVia(app);
            // The second XS booking at the same store is refused because the first one took its
            // only unit; the server count stays at 1.
            assertEquals("The store Gran Vía has 0 units of that size to book", dialogText(app));
            assertEquals(1, bookings(app).size());
        }
    }

    /** From home: the dress's page, the stock in stores of a size near Gran Vía, the store, signing in, the form confirmed. */
    private static void bookInGranVia(AppStart app, String size) {
        openDress(app);
        storesWith(app, size);
        bookInGranVia(app);
    }

    /** From home, the menu, Woman, Dresses: the printed midi dress's page. */
    private static void openDress(AppStart app) {
        app.clickText(app.application.getString(R.string.menu));
        app.clickText("Woman");
        app.clickText("Dresses");
        CartSteps.frames(app, 100);
        app.clickText("Printed midi dress");
        CartSteps.frames(app, 4000);
    }

    /** On the product's page, the stores near Gran Vía that have the size. */
    private static void storesWith(AppStart app, String size) {
        tap(app, "Store stock");
        shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        InStoreSteps.giveLocation(app, 40.4203, -3.7058);
        app.clickText(size);
        tap(app, "Accept");
    }

    /** On the stores' list: Gran Vía chosen, signing in if asked, the form confirmed. */
    private static void bookInGranVia(AppStart app) {
        tap(app, "Gran Vía");
        tap(app, "Select");
        // Signs in only when the login form is on screen, so the helper works both for a guest and
        // for a user already signed in.
        if (app.current().findViewById(R.id.login_email_input) != null) {
            InStoreSteps.type(app.current().findViewById(R.id.login_email_input), "ana@shop.example");
            InStoreSteps.type(app.current().findViewById(R.id.login_password_input), "Shopper1");
            app.click(app.current().findViewById(R.id.login_login));
            CartSteps.frames(app, 800);
        }
        tap(app, "Confirm");
    }

    private static String dialogText(AppStart app) {
        // Reads the open dialog's text; with no dialog or no text view, it falls back to
        // describing the current screen, so a failed assert shows what appeared instead.
        android.widget.TextView text = app.dialog() == null ? null : app.dialog().findViewById(R.id.dialog_text);
        return text == null ? app.describe(app.current()) : text.getText().toString();
    }

    private static JsonArray bookings(AppStart app) throws Exception {
        // Fetches the server's bookings for store 9101 as a JSON array.
        return InStoreSteps.serverGet(app, "booking/store/9101").getAsJsonArray();
    }

    /**
     * Every tap runs 800 frames after the click, so the screen it opens is laid out before the
     * next lookup.
     */
    private static void tap(AppStart app, String text) {
        app.clickText(text);
        CartSteps.frames(app, 800);
    }
}
