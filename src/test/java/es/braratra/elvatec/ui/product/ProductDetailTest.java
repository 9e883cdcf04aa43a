/*
 * Drives the app under Robolectric as a user would, from home through the Mujer/Vestidos category
 * to a dress, and checks the detail screen against the texts and views it renders. The first test
 * works through the screen in a fixed order: the size picker for the default colour, the colour
 * choice, the size picker again for the second colour, then the image and its zoom screen. It ends
 * with a query to the test server. The second test reaches the same dress from a view intent that
 * carries a part number instead of going through the list.
 */
package es.braratra.elvatec.ui.product;

import static es.braratra.elvatec.ui.product.CatalogueSteps.frames;
import static es.braratra.elvatec.ui.product.CatalogueSteps.openProduct;
import static es.braratra.elvatec.ui.product.CatalogueSteps.tap;
import static es.braratra.elvatec.ui.product.CatalogueSteps.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.gson.JsonElement;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.ImageZoomActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;

/** A product's page: from the list, its colours, sizes and their stock, prices, images and zoom; by part number from a QR link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProductDetailTest {

    @Test
    public void aProductFromTheListShowsItsColoursSizesStockAndImages() throws Exception {
        // The app is opened in try-with-resources, so it is closed even when an assertion fails.
        try (AppStart app = new AppStart()) {
            app.home();
            CatalogueSteps.openCategory(app, "Mujer", "Vestidos");
            openProduct(app, "Vestido midi estampado");
            assertEquals(ProductDetailActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("Vestido midi estampado", "25,99 €", "Negro",
                    "Vestido midi de manga corta con estampado floral.")));

            // The black one has no XL left.
            tap(app, app.application.getString(R.string.filter_size));
            List<String> texts = app.texts();
            assertTrue(texts.containsAll(List.of("XS", "S", "M", "L", "XL")));
            // The stock note is read as the text that comes right after the size in the screen's
            // text order, so this check depends on that layout order; the pink XS check below uses
            // the same rule.
            assertEquals(app.application.getString(R.string.size_out_of_stock), texts.get(texts.indexOf("XL") + 1));

            // The other colour: pink, with few XS left.
            tap(app, "Negro");
            assertTrue(app.texts().containsAll(List.of("Negro", "Rosa")));
            tap(app, "Rosa");
            tap(app, app.application.getString(R.string.filter_size));
            texts = app.texts();
            assertTrue(texts.contains("Rosa"));
            // No size of the pink dress is out of stock, so the note must be absent from the whole
            // screen.
            assertFalse(texts.contains(app.application.getString(R.string.size_out_of_stock)));
            assertEquals(app.application.getString(R.string.only_a_few_left), texts.get(texts.indexOf("XS") + 1));

            // The photo of the colour shown, from the server; zoomed.
            assertTrue(((ImageView) app.current().findViewById(R.id.product_detail_image_no_zoom)).getDrawable() instanceof BitmapDrawable);
            // Clicking the unzoomed image opens the zoom screen, whose extras must hold the image
            // path of the dress.
            app.click(app.current().findViewById(R.id.product_detail_image_no_zoom));
            assertEquals(ImageZoomActivity.class, app.current().getClass());
            assertTrue(app.current().getIntent().getExtras().toString().contains("/5640/314/251/5640314251"));

            // The server counted the page opened: its search engine ranks it among the top clicked.
            JsonElement topClicked = get(app, "/empathy/search/v1/query/lefties/topclicked?store=9101&lang=es_ES&rows=5");
            // Only the first of the five returned docs is checked, and it must be the dress just
            // opened.
            assertEquals("410001", topClicked.getAsJsonObject().getAsJsonObject("topclicked").getAsJsonArray("docs")
                    .get(0).getAsJsonObject().get("id").getAsString());
        }
    }

    @Test
    public void aQrLinkOpensTheProductOfItsPartNumber() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            // A few frames run after home before the link is started, and many more after it,
            // before the screen class is checked.
            frames(app, 20);
            // The part number in the link's last segment has the same digits as the image path
            // checked in the first test, so both routes lead to the same dress.
            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-store.example/es/es/qr/05640314251")));
            frames(app, 4000);
            assertEquals(ProductDetailActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("Vestido midi estampado", "25,99 €")));
        }
    }
}
