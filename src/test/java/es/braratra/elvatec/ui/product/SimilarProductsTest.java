package es.braratra.elvatec.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.SimilarProductsActivity;

/**
 * The similar products: wide-eyes' search by id, which the code asks at its fixed https address, reached
 * through this machine's proxy setting (AppStart) and answered by the server from its catalogue. The screen's only
 * starter is the old cart row (CartFragment.onSimilarProductClick), not this brand's cart, so it is started as
 * that row starts it, after home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SimilarProductsTest {

    @Test
    public void theSimilarProductsOfADressAreTheOthersOfItsCategoryAndOneOpens() throws Exception {
        try (AppStart app = new AppStart()) {
            Activity home = app.home();
            SimilarProductsActivity.startActivity(home, "410001-800", 410001L, "800");
            app.settle();
            assertEquals(SimilarProductsActivity.class, app.current().getClass());
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of(app.application.getString(R.string.similar_products),
                    "Vestido corto de lino", "Vestido camisero")));
            assertFalse(texts.toString(), texts.contains("Vestido midi estampado"));

            // Tapped, the second one asks for the product page of the similars, at its place. (The page is not followed
            // here: in that mode its top bar, with no part shown, sets the window's flags on every layout pass, which
            // Robolectric's looper runs without end.)
            RecyclerView grid = app.current().findViewById(R.id.similar_products__recycler__products);
            grid.getChildAt(1).performClick();
            Intent detail = shadowOf(app.current()).peekNextStartedActivity();
            assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("Vestido camisero", ((TextView) grid.getChildAt(1).findViewById(R.id.row_title)).getText().toString());
        }
    }
}
