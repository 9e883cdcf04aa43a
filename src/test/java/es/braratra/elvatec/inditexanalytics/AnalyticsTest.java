/*
 * Drives the app under Robolectric and checks two kinds of analytics output: the events that reach
 * the Firebase client, read back from ShadowLog under the tag FA, and the events the test server
 * records, read through ShopServices.meccanoEvents. Each test opens a fresh AppStart in
 * try-with-resources and reaches a screen by a deep-link intent or by menu clicks. Only entries
 * logged after a count taken beforehand are examined, because the log also holds everything that
 * ran earlier in the same test. The consent test sets up FirebaseInitProvider first and checks
 * that accepting cookies logs nothing by itself.
 */
package es.braratra.elvatec.inditexanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;

import com.google.firebase.provider.FirebaseInitProvider;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import shopserver.ShopServices;
import es.braratra.elvatec.ui.cart.CartSteps;

/**
 * The analytics clients in the background: AnalyticsHelper hands each screen's event to the clients
 * the user allows, and the SDK clients record it (Firebase Analytics' stand-in logs what it gets).
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void productListSeenReachesTheFirebaseClient() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            // Counts the entries already logged so that events produced while reaching home are
            // left out of the check.
            int before = events().size();
            // The deep-link intent opens the category list directly, without any menu clicks.
            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-store.example/es/es/mujer/vestidos-c300110.html")));
            assertEquals(ProductListActivity.class, app.current().getClass());

            List<String> logged = events().subList(before, events().size());
            // Takes the first new event that names this list; orElse gives an empty string when
            // none matches, so the next assert fails with the whole new log as its message instead
            // of throwing.
            String list = logged.stream().filter(event -> event.contains("item_list=parrilla_woman/dresses")).findFirst().orElse("");
            assertTrue(logged.toString(), list.startsWith("Logging event: name=view_item_list"));
            // The product must appear in the same event string by both its display name and its
            // reference id.
            assertTrue(list, list.contains("item_name=Printed midi dress") && list.contains("item_id=05640314-V2024"));
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void productPageSeenReachesTheRecommendationEngine() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.menu));
            app.clickText("Mujer");
            app.clickText("Vestidos");
            // Browsing the menu and the list records nothing here, so any event counted later
            // comes from the product page.
            assertTrue(ShopServices.meccanoEvents(app.server).isEmpty());

            // The product page lays itself out on every frame: frames come at the device's rate.
            CartSteps.frames(app, 100);
            app.clickText("Vestido midi estampado");
            // Runs 4000 frames so the detail page finishes laying itself out and sends its view
            // event before anything is read.
            CartSteps.frames(app, 4000);
            assertEquals(ProductDetailActivity.class, app.current().getClass());

            List<JsonObject> events = ShopServices.meccanoEvents(app.server);
            // Exactly one event means the page view is recorded once, even though many frames ran.
            assertEquals(events.toString(), 1, events.size());
            JsonObject seen = events.get(0);
            assertEquals("VP", seen.get("event").getAsString());
            assertEquals(9101, seen.get("storeid").getAsLong());
            assertTrue(seen.toString(), seen.getAsJsonArray("products").get(0).getAsJsonObject().toString().contains("05640314"));
        }
    }

    @Test
    public void clientsGetNothingUntilTheUserConsents() throws Exception {
        // Sets up Firebase's init provider before the app starts, as the host does when it creates
        // the process.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.quaravo.lefties.firebaseinitprovider");
        try (AppStart app = new AppStart()) {
            app.launch();
            app.clickText("Portugal");
            app.clickText("Português");
            int before = events().size();
            app.clickText("Accept all cookies");
            // Accepting the banner must add no entry by itself.
            assertEquals(before, events().size());

            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-store.example/pt/pt/mulher/vestidos-c300110.html")));
            // After consent, the list screen's view_item_list event is among the entries logged
            // since the count.
            assertTrue(events().subList(before, events().size()).stream().anyMatch(event -> event.contains("name=view_item_list")));
        }
    }

    /** What the Firebase Analytics stand-in logged, in order. */
    private static List<String> events() {
        // Maps each log item to its message so callers can match plain strings; the list is
        // rebuilt on each call, so every call returns a new snapshot.
        return ShadowLog.getLogsForTag("FA").stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
