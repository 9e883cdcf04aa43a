/*
 * Opens the linen dress from the Mujer/Vestidos list and checks two parts of its information
 * against what the test server returns. The care text is read straight from the product's detail
 * endpoint and compared with what the care and composition section shows. The shipping and returns
 * page is checked for the two marketing spots the server provides, read from the HTML last loaded
 * into that page's WebView. findWebView finds that WebView by walking the activity's view tree.
 */
package es.braratra.elvatec.ui.product;

import static es.braratra.elvatec.ui.product.CatalogueSteps.get;
import static es.braratra.elvatec.ui.product.CatalogueSteps.openProduct;
import static es.braratra.elvatec.ui.product.CatalogueSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.gson.JsonElement;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.SimpleWebViewActivity;

/** A product's information: its composition and care, and the shop's shipping and returns texts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProductInfoTest {

    @Test
    public void aProductShowsItsCompositionCareAndTheShippingAndReturns() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CatalogueSteps.openCategory(app, "Mujer", "Vestidos");
            openProduct(app, "Vestido corto de lino");

            // Composition and care, as the server describes the product.
            JsonElement detail = get(app, CatalogueSteps.CATALOG + "category/300110/product/410002/detail?languageId=1")
                    .getAsJsonObject().get("detail");
            // The server's text ends in "ºC", but the screen check below expects "ºc", so the
            // shown text differs in case from the served one.
            String care = detail.getAsJsonObject().getAsJsonArray("care").get(0).getAsJsonObject().get("description").getAsString();
            assertEquals("Lavar a máquina a 30 ºC", care);
            tap(app, app.application.getString(R.string.info_care_composition));
            List<String> texts = app.texts();
            // The text list is passed as the failure message, so a failing run prints every text
            // on screen.
            assertTrue(texts.toString(), texts.containsAll(List.of("Lino 100%", "Lavar a máquina a 30 ºc", "No usar secadora")));

            // Shipping and returns: the shop's two texts on one page.
            tap(app, app.application.getString(R.string.info_shipping_and_return));
            assertEquals(SimpleWebViewActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.shipping_returns)));
            // One request asks for both spots, shipping and exchanges-and-returns; only the
            // shipping phrase is checked in the raw JSON.
            String spots = get(app, "marketing/store/9101/20107/spot?spot=LF2_ESpot_shipping_product,LF2_ESpot_exchangesandreturns_product&languageId=1")
                    .toString();
            assertTrue(spots.contains("gratis desde 50"));
            WebView page = findWebView(app.current().getWindow().getDecorView());
            // The page's HTML is read from the data of the last loadDataWithBaseURL call that the
            // Robolectric shadow records, not from rendered views.
            String shown = shadowOf(page).getLastLoadDataWithBaseURL().data;
            assertTrue(shown, shown.contains("Envío a domicilio en 3-5 días laborables, gratis desde 50 €.")
                    && shown.contains("Tienes 30 días para devolver tu compra"));
        }
    }

    /**
     * Depth-first search from the given view: it returns the first WebView found in child order,
     * or null when the subtree holds none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
