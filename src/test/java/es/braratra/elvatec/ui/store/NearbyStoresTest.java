/*
 * Runs the store locator with and without a granted location. With one, the test grants the
 * permission, gives the device a position, registers apps for the dial and directions intents,
 * signs in and opens the stores tab. It then goes through the list order and distances, the
 * detail, the hours, the phone and directions rows, and the favourite toggle, checking favourites
 * against what the server keeps. Without a location, the country's stores are listed with no
 * distance.
 */
package es.braratra.elvatec.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.order.activity.ScheduleActivity;
import es.braratra.elvatec.ui.store.activity.NearbyStoresActivity;

/** The store locator near the user's location, a store's detail and hours, the favourite store, directions and phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class NearbyStoresTest {

    @Test
    public void storesNearTheUserTheirDetailHoursFavouriteDirectionsAndPhone() throws Exception {
        try (AppStart app = new AppStart()) {
            shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            // The distances checked below, 179 m and 391.1 km, are measured from this position.
            InStoreSteps.giveLocation(app, 40.4250, -3.7030);
            // Registered before any tap, so the dial and directions intents the detail sends have
            // an app to take them.
            installOutsideApps(app);
            InStoreSteps.startInSpain(app);
            InStoreSteps.signIn(app, "ana@shop.example", "Shopper1");

            app.clickText("Search");
            app.clickText("STORES");
            assertTrue(app.current() instanceof NearbyStoresActivity);
            app.waitFor("the stores near the user", () -> app.texts().contains("Gran Vía"));
            List<String> list = app.texts();
            // The rows are sorted nearest first, so Fuencarral comes before Gran Vía; the whole
            // list is the failure message so a wrong order can be seen.
            assertTrue(list.toString(), list.indexOf("Fuencarral") < list.indexOf("Gran Vía"));
            assertTrue(list.contains("179 m"));
            // The two values show both formats: distances under a kilometre in whole metres,
            // longer ones in kilometres with one decimal.
            assertTrue(list.contains("391.1 km"));

            app.clickText("Gran Vía");
            assertTrue(app.current() instanceof MapDetailActivity);
            assertNotNull(app.findText("Calle Gran Vía 32"));
            // The first toggle on Gran Vía's detail makes it a favourite, so the row now offers
            // removal and the server's first favourite has id 30101.
            assertEquals("Remove from favorites", toggleFavourite(app));
            assertEquals(30101, favourites(app).get(0).getAsJsonObject().get("id").getAsLong());

            app.clickText("Opening hours");
            assertTrue(app.current() instanceof ScheduleActivity);
            assertTrue(app.texts().contains("Monday"));
            assertTrue(app.texts().contains("10:00 - 22:00"));
            // Back to the store detail, where the phone and directions rows are.
            app.current().onBackPressed();
            app.settle();

            Intent dial = clickToOutside(app, "+34 915 21 00 01");
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The number is shown with spaces but dialled without them.
            assertEquals("+34915210001", dial.getData().getSchemeSpecificPart());
            Intent directions = clickToOutside(app, "How to get there");
            assertEquals(Intent.ACTION_VIEW, directions.getAction());
            // The directions URI carries the store's coordinates, not the user's position given
            // above.
            assertTrue(directions.getData().toString(), directions.getData().toString().contains("40.4203"));

            // A second toggle undoes the first: the row offers adding again and the server keeps
            // no favourite.
            assertEquals("Add to favorites", toggleFavourite(app));
            assertEquals(0, favourites(app).size());
        }
    }

    @Test
    public void withoutLocationTheCountrysStoresShowWithoutDistance() throws Exception {
        try (AppStart app = new AppStart()) {
            InStoreSteps.startInSpain(app);
            app.clickText("Search");
            app.clickText("STORES");
            // The country's list may come after the screen first settles.
            app.waitFor("the country's stores", () -> app.texts().contains("Gran Vía"));
            List<String> list = app.texts();
            assertTrue(list.toString(), list.contains("Gran Vía") && list.contains("Plaza Cataluña"));
            // Without a location, no row text ends in a metre or kilometre unit.
            assertTrue(list.toString(), list.stream().noneMatch(text -> text.endsWith(" km") || text.endsWith(" m")));
        }
    }

    /**
     * Reads the favourites from the server, so the check covers what was stored and not only the
     * row's label.
     */
    private static JsonArray favourites(AppStart app) throws Exception {
        return InStoreSteps.serverGet(app, "bam/store/9101/physical-store?favouriteStores=true&countryCode=ES")
                .getAsJsonObject().getAsJsonArray("favouriteStores");
    }

    /** The host has a dialer and a maps app that take these intents. */
    private static void installOutsideApps(AppStart app) {
        ShadowPackageManager packages = shadowOf(app.application.getPackageManager());
        // Each registered intent has the same action and URI the app sends, including the number
        // without spaces and the store's destination coordinates.
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+34915210001", null)), outsideApp("dialer"));
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/maps/dir/?api=1&destination=40.4203,-3.7058")), outsideApp("maps"));
    }

    private static ResolveInfo outsideApp(String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example." + name;
        info.activityInfo.name = "com.example." + name + ".Main";
        return info;
    }

    /** Taps a row that hands the user to another app; returns the intent sent to it. */
    private static Intent clickToOutside(AppStart app, String text) {
        View view = app.findText(text);
        // The found text is usually a child of the row, so the loop climbs to the first clickable
        // ancestor; it has no stop at the root and assumes one exists.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Takes the next recorded started intent; a null means the click started nothing outside
        // the app.
        Intent sent = shadowOf(app.application).getNextStartedActivity();
        assertNotNull("nothing was started by " + text, sent);
        app.settle();
        return sent;
    }

    /** The detail's favourite row (the list behind it also describes its rows as "Add to favorites"): clicked, its new text. */
    private static String toggleFavourite(AppStart app) {
        View row = app.current().findViewById(R.id.physical_detail_fav_text);
        // Unlike clickToOutside, this climb stops at the root rather than casting a non-view
        // parent.
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        app.click(row);
        // The label is read again after the click has settled, so it returns the toggled text.
        return ((TextView) app.current().findViewById(R.id.physical_detail_fav_text)).getText().toString();
    }
}
