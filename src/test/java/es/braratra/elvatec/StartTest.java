/*
 * Drives the app from a cold launch under Robolectric with native graphics. Each of the three
 * tests opens its own AppStart in try-with-resources, so it is closed even when an assertion
 * fails. The first test walks the store and language screens to home, optionally saves screenshots
 * and opens a link, then restarts. The second raises the server's minimum app version and expects
 * the lock screen at restart, and the third drives a product list's search field. The system
 * properties start.store, start.language, start.link and start.picture steer only the first test.
 */
package es.braratra.elvatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import com.quaravo.searchview.SearchView;

import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.lock.activity.LockActivity;
import es.braratra.elvatec.ui.navigation.SelectLanguageActivity;
import es.braratra.elvatec.ui.navigation.activity.SelectStoreActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;

/**
 * The program's start, as build/start.sh runs it: the first start chooses a store and a language
 * and reaches home; the next start goes straight home; an app version that the server no longer
 * supports is locked. build/start.sh passes the store, language, link and picture to the first test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void firstStartReachesHomeAndTheNextStartGoesStraightThere() throws Exception {
        try (AppStart app = new AppStart()) {
            app.launch();
            assertScreen(app, SelectStoreActivity.class);
            // The store screen must list at least these four countries.
            assertTrue(app.texts().containsAll(List.of("España", "France", "Portugal", "United States")));

            // Takes the store named by start.store if that property is set, otherwise the first
            // entry on screen.
            app.clickText(choice("start.store", app.current(), R.id.select_store_text));
            assertScreen(app, SelectLanguageActivity.class);
            app.clickText(choice("start.language", app.current(), R.id.select_language_title));

            assertScreen(app, CategoryListActivity.class);
            assertTrue(app.texts().containsAll(List.of(text(app, R.string.home), text(app, R.string.search),
                    text(app, R.string.menu), text(app, R.string.bottom_bar_user))));
            // An empty default means no property, so no picture is saved.
            String picture = System.getProperty("start.picture", "");
            if (!picture.isEmpty()) {
                app.savePicture(new File(picture));
            }
            String link = System.getProperty("start.link", "");
            if (!link.isEmpty()) {
                // Frames at the device's rate: a product page lays itself out again on every frame.
                ShadowChoreographer.setPaused(true);
                // The link arrives as an ACTION_VIEW intent, as when a link is tapped outside the
                // app.
                app.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                if (!picture.isEmpty()) {
                    // This writes the same file as the home picture, so with a link the saved
                    // picture is the linked screen.
                    app.savePicture(new File(picture));
                }
            }

            // After the first run's choices, the next start must land on home, not on the store
            // screen.
            app.restart();
            assertScreen(app, CategoryListActivity.class);
            assertTrue(app.describe(app.current()), app.texts().contains(text(app, R.string.home)));
        }
    }

    @Test
    public void aVersionNoLongerSupportedIsLockedAtTheNextStart() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            // A minimum above the app's own version makes the next start show the lock screen.
            app.server.setMinimumVersion("android", "99.0.0");
            app.restart();
            assertScreen(app, LockActivity.class);
            WebView page = app.current().findViewById(R.id.lock_webview);
            // The lock page's HTML is given through loadDataWithBaseURL, so the shadow's last call
            // holds the text.
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Hay una versión nueva de la app"));
        }
    }

    /** The search field (com.quaravo.searchview) of a category's product list, reached from home's menu. */
    @Test
    public void theSearchFieldReportsWhatIsTypedAndCancelLeavesTheSearch() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(text(app, R.string.menu));
            app.clickText("Mujer");
            app.clickText("Vestidos");
            assertScreen(app, ProductListActivity.class);
            SearchEngineView engine = app.current().findViewById(R.id.product_list_search_engine);
            SearchView field = engine.getSearchView();
            View searching = engine.findViewById(R.id.search_engine_progress_container);

            app.click(field.findViewById(R.id.search_engine_search_cancel));
            // Cancelling with an empty field leaves the progress view hidden.
            assertEquals(View.GONE, searching.getVisibility());
            field.getInputSearchView().setText("  vest ");
            app.settle();
            // The typed "  vest " comes back trimmed to "vest", and the progress view shows while
            // that search runs.
            assertEquals("vest", field.getSearchText());
            assertEquals(View.VISIBLE, searching.getVisibility());

            app.click(field.findViewById(R.id.search_engine_search_cancel));
            // Cancel empties the field and hides the progress view, and the category's product
            // appears again.
            assertEquals("", field.getSearchText());
            assertEquals(View.GONE, searching.getVisibility());
            assertTrue(app.texts().contains("Vestido midi estampado"));
        }
    }

    /** The entry that the property names, or the first one that the list shows. */
    private static String choice(String property, Activity activity, int firstItemId) {
        String chosen = System.getProperty(property, "");
        // An empty default means the property is unset, so the first list entry is used.
        if (!chosen.isEmpty()) {
            return chosen;
        }
        TextView first = activity.findViewById(firstItemId);
        // Fails naming the screen when the list has no first entry.
        assertNotNull("no list entry on " + activity.getClass().getSimpleName(), first);
        return first.getText().toString();
    }

    private static String text(AppStart app, int id) {
        return app.application.getString(id);
    }

    private static void assertScreen(AppStart app, Class<? extends Activity> screen) {
        // The message from describe shows which screen was reached when the class differs.
        assertEquals(app.describe(app.current()), screen, app.current().getClass());
    }
}
