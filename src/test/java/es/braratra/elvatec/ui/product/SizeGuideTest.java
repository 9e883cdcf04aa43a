/*
 * Opens a product's size picker, goes to the size guide screen and checks that the guide matches
 * the product's section and family. It then goes back and checks whether a size is chosen. The
 * dress test reads the guide's table in text order to check its layout, then sees a size in stock
 * chosen. The shirt test first switches the colour to blue, where S is out of stock, and checks
 * that tapping S leaves the size label unchanged before it opens the men's guide.
 */
package es.braratra.elvatec.ui.product;

import static es.braratra.elvatec.ui.product.CatalogueSteps.openProduct;
import static es.braratra.elvatec.ui.product.CatalogueSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.SizeGuideInfoActivity;

/** The size guide of a product's section and family, from its size list; then a size chosen for the page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SizeGuideTest {

    @Test
    public void aDressShowsTheWomensGuideForDressesAndASizeIsChosen() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CatalogueSteps.openCategory(app, "Mujer", "Vestidos");
            openProduct(app, "Vestido midi estampado");
            tap(app, app.application.getString(R.string.filter_size));
            tap(app, app.application.getString(R.string.size_guide));

            assertEquals(SizeGuideInfoActivity.class, app.current().getClass());
            List<String> texts = app.texts();
            // The women's guide, only its block for dresses: sizes with bust and waist, not the trousers' hip.
            assertTrue(texts.toString(), texts.containsAll(List.of("Guía de tallas mujer", "Camisetas y vestidos",
                    "Talla", "Pecho", "Cintura", "XS", "82", "64", "M", "90", "72")));
            // Cadera belongs to the trousers' block, so its absence shows that only the dress
            // block is listed.
            assertFalse(texts.contains("Cadera"));
            // A column of the measures' names, then one column a size.
            assertEquals(List.of("Talla", "Pecho", "Cintura", "XS", "82", "64"), texts.subList(texts.indexOf("Talla"), texts.indexOf("Talla") + 6));

            app.current().onBackPressed();
            app.settle();
            assertEquals(ProductDetailActivity.class, app.current().getClass());
            // M is in stock, so tapping it sets the size label to M.
            tap(app, "M");
            assertEquals("M", ((TextView) app.current().findViewById(R.id.product_detail__label__size)).getText().toString());
        }
    }

    @Test
    public void aShirtShowsTheMensGuideAndASizeOutOfStockIsNotChosen() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CatalogueSteps.openCategory(app, "Hombre", "Camisas");
            openProduct(app, "Camisa Oxford");
            // Tapping the current colour brings up the colour choice, and Azul then selects blue.
            tap(app, "Blanco");
            tap(app, "Azul");
            tap(app, app.application.getString(R.string.filter_size));
            List<String> texts = app.texts();
            assertEquals(app.application.getString(R.string.size_out_of_stock), texts.get(texts.indexOf("S") + 1));
            tap(app, "S");
            // An out-of-stock size leaves the label at the picker's default text.
            assertEquals(app.application.getString(R.string.filter_size),
                    ((TextView) app.current().findViewById(R.id.product_detail__label__size)).getText().toString());

            tap(app, app.application.getString(R.string.size_guide));
            assertEquals(SizeGuideInfoActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("Guía de tallas hombre", "Camisas y sudaderas", "Pecho", "92", "116")));
            // The absence of the women's guide title shows that the guide follows the shirt's
            // section.
            assertFalse(app.texts().contains("Guía de tallas mujer"));
        }
    }
}
