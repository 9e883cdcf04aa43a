package es.braratra.elvatec.ui.product;

import static es.braratra.elvatec.ui.product.CatalogueSteps.frames;
import static es.braratra.elvatec.ui.product.CatalogueSteps.get;
import static es.braratra.elvatec.ui.product.CatalogueSteps.openProduct;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;

/** The products recommended with a product (Meccano, from the server's catalogue), one of them opened, and the products seen kept on the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class RelatedProductsTest {

    @Test
    public void aProductShowsItsRecommendationsAndTheProductsSeenAreKept() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CatalogueSteps.openCategory(app, "Mujer", "Vestidos");
            openProduct(app, "Vestido midi estampado");

            // The recommendation service names the products to show with this one.
            JsonElement recommended = get(app, "/meccano/recommendation?key=9101&storeid=9101&tmocacoca=05640314800&count=4");
            List<String> names = new ArrayList<>();
            for (JsonElement item : recommended.getAsJsonObject().getAsJsonArray("recommendation")) {
                JsonElement product = get(app, CatalogueSteps.CATALOG + "category/0/product/" + item.getAsJsonObject().get("id").getAsString()
                        + "/detail?languageId=1");
                names.add(product.getAsJsonObject().get("name").getAsString());
            }
            assertEquals(List.of("Camiseta básica de algodón", "Pantalón vaquero recto", "Vestido corto de lino", "Vestido camisero"), names);
            assertTrue(app.texts().toString(), app.texts().containsAll(names));

            // One of them, opened.
            openProduct(app, "Vestido corto de lino");
            assertEquals(ProductDetailActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("Vestido corto de lino", "29,99", "Vestido midi estampado", "Vestido camisero")));

            // Back on the list, both products seen.
            app.current().onBackPressed();
            frames(app, 800);
            app.current().onBackPressed();
            frames(app, 800);
            assertEquals(ProductListActivity.class, app.current().getClass());
            RecyclerView recent = app.current().findViewById(R.id.recent_products__list__products);
            assertTrue(recent.getAdapter().getItemCount() >= 1);
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.lastIndexOf("Vestido midi estampado") > texts.indexOf(app.application.getString(R.string.recently_seen)));
        }
    }
}
