/*
 * Checks the women's dresses list against the product endpoint of the test server, then drives the
 * filter drawer step by step: price sort, a size filter, the price slider with Clear, and a colour
 * swatch, ending with a long press that opens a product preview dialog. Each step relies on the
 * filter state the previous one left, so the steps must run in this order. A second test stops the
 * server partway through the navigation and expects the list to show the app's default error.
 * Private helpers open and apply the drawer through its toolbar and OK buttons, find colour
 * swatches by content description and drag the slider's thumbs with synthetic touch events.
 */
package es.braratra.elvatec.ui.product;

import static es.braratra.elvatec.ui.product.CatalogueSteps.CATALOG;
import static es.braratra.elvatec.ui.product.CatalogueSteps.frames;
import static es.braratra.elvatec.ui.product.CatalogueSteps.get;
import static es.braratra.elvatec.ui.product.CatalogueSteps.names;
import static es.braratra.elvatec.ui.product.CatalogueSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.innovattic.rangeseekbar.RangeSeekBar;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;

/** A category's product list: the server's products and prices, the sort and the filters of the drawer, a product's preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProductListTest {

    @Test
    public void aCategoryListsTheServersProductsThatTheSortAndTheFiltersChange() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CatalogueSteps.openCategory(app, "Mujer", "Vestidos");
            assertEquals(ProductListActivity.class, app.current().getClass());
            // names turns the server's JSON into product names in the order served, and the screen
            // must contain every one of them.
            List<String> served = names(get(app, CATALOG + "category/300110/product?languageId=1"));
            assertEquals(List.of("Vestido midi estampado", "Vestido corto de lino", "Vestido camisero"), served);
            assertTrue(app.texts().containsAll(served));
            assertTrue(app.texts().containsAll(List.of("25,99 €", "39,99 €", "29,99 €", "22,99 €")));

            openFilters(app);
            tap(app, app.application.getString(R.string.sort_price_ascen));
            applyFilters(app);
            List<String> texts = app.texts();
            // Ascending price puts the camisero first, then the midi, then the linen dress; order
            // is judged by each name's first position in the on-screen texts.
            assertTrue(texts.toString(), texts.indexOf("Vestido camisero") < texts.indexOf("Vestido midi estampado")
                    && texts.indexOf("Vestido midi estampado") < texts.indexOf("Vestido corto de lino"));

            openFilters(app);
            tap(app, app.application.getString(R.string.size));
            // Of the three dresses, only the midi one has XL, so after applying the filter only it
            // remains.
            tap(app, "XL");
            applyFilters(app);
            assertTrue(app.texts().contains("Vestido midi estampado"));
            assertFalse(app.texts().contains("Vestido camisero"));
            assertFalse(app.texts().contains("Vestido corto de lino"));

            // The price group opens from its heading on a slider from the cheapest to the dearest dress; the size taken off,
            // its ends moved in leave the dress priced between them, and Clear brings all three back.
            openFilters(app);
            // Tapping XL again unselects it, so the price range that follows is not combined with
            // the size filter.
            tap(app, "XL");
            RangeSeekBar slider = app.current().findViewById(R.id.product_filter_price_seekbar);
            // The price group starts collapsed, and its heading must be tapped before the slider
            // is visible.
            assertFalse(slider.isShown());
            tap(app, app.application.getString(R.string.price));
            assertTrue(slider.isShown());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("22,99 €", "29,99 €")));
            // Left thumb to 70% and right thumb to 80% of the width; the labels then read 21,37 €
            // and 24,56 €, a range that holds only the camisero's 22,99 €.
            drag(app, slider, 0, 0.7f);
            drag(app, slider, 1, 0.8f);
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("21,37 €", "24,56 €")));
            applyFilters(app);
            assertTrue(app.texts().contains("Vestido camisero"));
            assertFalse(app.texts().contains("Vestido midi estampado"));
            assertFalse(app.texts().contains("Vestido corto de lino"));
            openFilters(app);
            // When reopened, the drawer shows the applied range as one label, and Clear removes
            // it.
            assertTrue(app.texts().contains("21,37 € - 24,56 €"));
            tap(app, app.application.getString(R.string.cleanse));
            assertFalse(app.texts().contains("21,37 € - 24,56 €"));
            applyFilters(app);
            assertTrue(app.texts().containsAll(served));

            // The colour filter's heading opens the colours of the listed dresses; one colour chosen.
            openFilters(app);
            tap(app, app.application.getString(R.string.color));
            // Waits until each of the four colours has a swatch with non-zero height, so the click
            // below lands on a laid-out view.
            app.waitFor("the swatches of the four colours", () -> List.of("Azul", "Crudo", "Negro", "Rosa").stream()
                    .allMatch(colour -> colour(app, colour) != null && colour(app, colour).getHeight() > 0));
            app.click(colour(app, "Crudo"));
            applyFilters(app);
            assertTrue(app.texts().toString(), app.texts().contains("Vestido corto de lino"));
            assertFalse(app.texts().contains("Vestido midi estampado"));
            assertFalse(app.texts().contains("Vestido camisero"));

            View product = app.findText("Vestido corto de lino");
            // The name's view is not itself long-clickable, so the loop climbs parents until it
            // reaches the row that handles the long press.
            while (!product.isLongClickable()) {
                product = (View) product.getParent();
            }
            product.performLongClick();
            frames(app, 800);
            // The preview opens as a dialog that shows the product's name.
            assertNotNull(app.dialog());
            assertTrue(app.texts().toString(), app.texts().contains("Vestido corto de lino"));
        }
    }

    @Test
    public void whenTheServerDoesNotAnswerTheListShowsTheAppsError() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.menu));
            app.clickText("Hombre");
            // The server is stopped after the men's section opens but before Camisas is tapped, so
            // the category's product request fails.
            app.server.stop();
            app.clickText("Camisas");
            frames(app, 800);
            assertEquals(ProductListActivity.class, app.current().getClass());
            // The error text is read from the dialog, and the category's shirt must not be listed.
            assertEquals(app.application.getString(R.string.default_error), CatalogueSteps.dialogText());
            assertFalse(app.texts().contains("Camisa Oxford"));
        }
    }

    /** The filter drawer's swatch of that colour (a picture, named by its description), or null. */
    private static View colour(AppStart app, String name) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Swatches carry the colour name as content description, not as text, hence the
        // content-description flag; the first match is used.
        app.current().getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Drags the slider's thumb at one end (0 the left, 1 the right) to the fraction of its width given, as a finger does. */
    private static void drag(AppStart app, View slider, int end, float to) {
        long time = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        // The x of the down event is 0 or the full width, which picks the left or right thumb; for
        // example, with width 400, end 1 and to 0.8, the down event is at 400 and the move and up
        // are at 320, all at mid-height.
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, end * slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, to * slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, to * slider.getWidth(), y, 0));
        // Frames run after the gesture, before the caller reads the price labels.
        frames(app, 800);
    }

    private static void openFilters(AppStart app) {
        // Both drawer helpers run frames after the click, so the next text read sees the drawer
        // opened or the list refreshed.
        app.click(app.current().findViewById(R.id.toolbar_filter));
        frames(app, 800);
    }

    private static void applyFilters(AppStart app) {
        app.click(app.current().findViewById(R.id.filter_ok));
        frames(app, 800);
    }
}
