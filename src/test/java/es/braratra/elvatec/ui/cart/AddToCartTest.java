/*
 * Two Robolectric tests take the app from home to a dress's page through the CartSteps helpers.
 * They then compare what the screen shows with the cart the server returns over HTTP. The first
 * adds size M twice and checks the server line and the total in cents. It also checks the cart
 * count on the product page's toolbar and, after going back, on the bottom bar. The second makes a
 * size run out on the server after the page has loaded and expects the add to be refused with the
 * app's message.
 */
package es.braratra.elvatec.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;

/** Add a size to the cart from the product page; the server's cart holds it and the cart counts follow. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {

    @Test
    public void aSizeAddedFromTheProductPageIsInTheCartAndTheCountsFollow() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
            assertEquals(ProductDetailActivity.class, app.current().getClass());
            CartSteps.addToCart(app, "M");
            // addToCart has already added one M, so this further tap adds a second unit of the
            // chosen size. That is why the server line below has quantity 2, not a second line.
            app.clickText(app.application.getString(R.string.add_to_cart));
            CartSteps.frames(app, 2000);

            JsonArray items = CartSteps.serverCart(app).getAsJsonArray("items");
            assertEquals(1, items.size());
            JsonObject line = items.get(0).getAsJsonObject();
            assertEquals("Vestido midi estampado", line.get("name").getAsString());
            assertEquals("M", line.get("size").getAsString());
            assertEquals(2, line.get("quantity").getAsInt());
            // The server gives totals in cents: two units at 2599 each make 5198.
            assertEquals(5198, CartSteps.serverCart(app).get("totalOrder").getAsInt());

            TextView pageCount = app.current().findViewById(R.id.toolbar__view__cart).findViewById(R.id.toolbar_icon_text);
            assertEquals("2", pageCount.getText().toString());

            app.current().onBackPressed();
            app.settle();
            // The cart tab is taken as the fifth child of the bottom bar's tab container.
            ViewGroup cartTab = (ViewGroup) ((ViewGroup) app.current().findViewById(R.id.bottom_bar_tab_container)).getChildAt(4);
            assertEquals("2", ((TextView) cartTab.findViewById(R.id.toolbar_icon_text)).getText().toString());
        }
    }

    @Test
    public void aSizeThatRanOutMeanwhileIsRefusedWithTheAppsMessage() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
            // The stock changes only on the server, after the page has loaded its sizes. The page
            // still offers S and learns otherwise only when adding.
            app.server.setStock(410001, "800", "S", "out_of_stock");
            CartSteps.addToCart(app, "S");
            assertTrue(CartSteps.dialogTexts().toString(), CartSteps.dialogTexts().contains("The size has no stock left"));
            // The refused add leaves the server's cart with no lines.
            assertEquals(0, CartSteps.serverCart(app).getAsJsonArray("items").size());
        }
    }
}
