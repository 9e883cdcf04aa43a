/*
 * Follows the recommendations and the recently seen products around the product detail screen. The
 * first test resolves the recommendation service's ids through the catalogue detail endpoint into
 * names that the detail page must show, opens one of them, and goes back twice to find the first
 * product under the list's recently seen heading. The other two tests open a product, or a look
 * from a web link, then open another product and read the recent strip on the last page of its
 * vertical image pager; one of them also restarts the app to check the strip is kept. recentPage
 * does that swipe and checks the strip holds exactly one item.
 */
package es.braratra.elvatec.ui.product;

import static es.braratra.elvatec.ui.product.CatalogueSteps.frames;
import static es.braratra.elvatec.ui.product.CatalogueSteps.get;
import static es.braratra.elvatec.ui.product.CatalogueSteps.openProduct;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

/** The products recommended with a product (Meccano, from the server's catalogue), one of them opened; the products seen, on the list and below a product's images. */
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
            // Order matters here, because the names are collected in the service's order.
            assertEquals(List.of("Camiseta básica de algodón", "Pantalón vaquero recto", "Vestido corto de lino", "Vestido camisero"), names);
            assertTrue(app.texts().toString(), app.texts().containsAll(names));

            // One of them, opened.
            openProduct(app, "Vestido corto de lino");
            assertEquals(ProductDetailActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("Vestido corto de lino", "29,99 €", "Vestido midi estampado", "Vestido camisero")));

            // Back on the list, both products seen.
            app.current().onBackPressed();
            frames(app, 800);
            app.current().onBackPressed();
            frames(app, 800);
            assertEquals(ProductListActivity.class, app.current().getClass());
            RecyclerView recent = app.current().findViewById(R.id.recent_products__list__products);
            // At least one item is required here, since the strip may hold both products seen.
            assertTrue(recent.getAdapter().getItemCount() >= 1);
            List<String> texts = app.texts();
            // The midi dress also appears in the list above, so lastIndexOf picks its entry after
            // the recently seen heading.
            assertTrue(texts.toString(), texts.lastIndexOf("Vestido midi estampado") > texts.indexOf(app.application.getString(R.string.recently_seen)));
        }
    }

    @Test
    public void theProductSeenBeforeIsOnTheNextOnesRecentPageAndOpensFromIt() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CatalogueSteps.openCategory(app, "Mujer", "Vestidos");
            openProduct(app, "Vestido midi estampado");
            // Going back to the list after seeing the midi dress makes the camisero the next
            // product, with the midi dress in its strip.
            app.current().onBackPressed();
            frames(app, 800);
            openProduct(app, "Vestido camisero");
            assertEquals(List.of("Vestido midi estampado", "25,99 €"), recentPage(app));

            // Tapped: its page.
            app.click(((RecyclerView) app.current().findViewById(R.id.recent_products__list__products)).getChildAt(0));
            frames(app, 4000);
            assertEquals(ProductDetailActivity.class, app.current().getClass());
            assertEquals("Vestido midi estampado", ((TextView) app.current().findViewById(R.id.product_detail__label__product_title)).getText().toString());

            // The next start keeps them.
            app.restart();
            CatalogueSteps.openCategory(app, "Mujer", "Vestidos");
            openProduct(app, "Vestido camisero");
            assertEquals(List.of("Vestido midi estampado", "25,99 €"), recentPage(app));
        }
    }

    @Test
    public void aLookSeenIsOnTheNextOnesRecentPageAtItsLowestPrice() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            // The summer look, from a link to its page: its pieces cost 25,99, 5,99 and 25,99 €; the page names its first
            // piece and shows the lowest price.
            frames(app, 100);
            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-store.example/es/es/mujer/looks/look-de-verano-c300150p420001.html"))
                    .addCategory(Intent.CATEGORY_BROWSABLE));
            frames(app, 4000);
            assertEquals(ProductDetailActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Vestido midi estampado", "5,99 €")));

            // Another product's recent page shows it at that price.
            app.current().onBackPressed();
            frames(app, 800);
            CatalogueSteps.openCategory(app, "Mujer", "Vestidos");
            openProduct(app, "Vestido camisero");
            // The recent entry keeps the look's 5,99 €, not the 25,99 € the midi dress has in the
            // list.
            assertEquals(List.of("Vestido midi estampado", "5,99 €"), recentPage(app));
        }
    }

    /** Swipes up the images of the product shown to their end, its page of products seen: the name and price of the first one there. */
    private static List<String> recentPage(AppStart app) {
        // The horizontal pager holds the products side by side; the child whose left edge equals
        // the scroll offset is the page on screen.
        ViewPager products = app.current().findViewById(R.id.product_detail_horizontal_viewpager);
        View page = null;
        for (int i = 0; i < products.getChildCount(); i++) {
            if (products.getChildAt(i).getLeft() == products.getScrollX()) {
                page = products.getChildAt(i);
            }
        }
        ViewPager images = page.findViewById(R.id.product_detail_vertical_viewpager);
        int shown;
        // Each pass swipes up once and the loop stops when the current item no longer changes,
        // that is, on the last image page.
        do {
            shown = images.getCurrentItem();
            long time = SystemClock.uptimeMillis();
            float x = images.getWidth() / 2f;
            // The swipe starts at 80% of the height and moves up 60 px in each of ten steps, 600
            // px in all over 110 ms, long enough to turn one page.
            float y = images.getHeight() * 0.8f;
            images.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 10; step++) {
                images.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
            }
            images.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, x, y - 600, 0));
            frames(app, 1000);
        } while (images.getCurrentItem() != shown);
        RecyclerView recent = page.findViewById(R.id.recent_products__list__products);
        // Each caller expects exactly one product seen, so the first row is the one read.
        assertEquals(1, recent.getAdapter().getItemCount());
        View row = recent.getChildAt(0);
        return List.of(((TextView) row.findViewById(R.id.row_title)).getText().toString(), ((TextView) row.findViewById(R.id.row_price)).getText().toString());
    }
}
