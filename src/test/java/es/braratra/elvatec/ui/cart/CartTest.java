/*
 * Two Robolectric tests build a cart from product pages, open it from the toolbar and check the
 * cart screen against the cart the server returns. Prices are read as euro texts on screen and as
 * cents from the server. The first test changes a quantity and deletes a line in the cart's edit
 * mode, and expects both the screen and the server to follow. The second marks a line's size out
 * of stock on the server after it was added. It expects the cart to warn and, when asked for more,
 * to open the out-of-stock list. The row and openCart helpers are package-visible and other cart
 * tests use them too.
 */
package es.braratra.elvatec.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.cart.activity.OutOfStockProductListActivity;

/** The cart's lines and totals from the server, a quantity changed, a line removed, a line out of stock. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Test
    public void theCartShowsTheServersLinesAndTotalsAndKeepsTheUsersChanges() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
            // Each product page is left with back, so the next product is opened from the same
            // list.
            CartSteps.addToCart(app, "M");
            CartSteps.back(app);
            CartSteps.openListedProduct(app, "Vestido corto de lino");
            CartSteps.addToCart(app, "S");
            CartSteps.back(app);
            openCart(app);
            assertEquals(CartActivity.class, app.current().getClass());
            // 25,99 € for the midi dress plus 29,99 € for the discounted linen dress make 55,98 €.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Vestido midi estampado", "Vestido corto de lino", "55,98 €", "2 items")));
            // The discounted line shows its price and, struck through, the one it had.
            View discounted = row(app, 1);
            assertTrue(texts(discounted).toString(), texts(discounted).containsAll(java.util.List.of("Vestido Corto De Lino", "29,99 €", "39,99 €")));
            TextView was = discounted.findViewById(R.id.cart_product_price);
            assertEquals("39,99 €", was.getText().toString());
            // The strike-through is one bit of the paint flags, so it is tested with a mask.
            assertTrue((was.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

            app.click(app.current().findViewById(R.id.toolbar_edit));
            CartSteps.frames(app, 500);
            // In edit mode one tap on the first row's plus button raises the midi dress from 1 to
            // 2. Only the toolbar's ok sends the change.
            app.click(row(app, 0).findViewById(R.id.cart_add_amount));
            app.click(app.current().findViewById(R.id.toolbar_ok));
            CartSteps.frames(app, 8000);
            // 2 × 25,99 € + 29,99 € = 81,97 €, for three units in all.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("81,97 €", "3 items")));
            JsonObject cart = CartSteps.serverCart(app);
            assertEquals(2, cart.getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
            assertEquals(8197, cart.get("totalOrder").getAsInt());

            app.click(app.current().findViewById(R.id.toolbar_edit));
            CartSteps.frames(app, 500);
            // The second row's delete button removes the linen dress line with no press of the
            // toolbar's ok.
            app.click(row(app, 1).findViewById(R.id.cart_with_actions__container__delete));
            CartSteps.frames(app, 8000);
            assertTrue(app.texts().toString(), app.texts().contains("51,98 €"));
            // Only the visible texts inside the list are searched, so text elsewhere on screen
            // cannot match.
            assertFalse(texts(((RecyclerView) app.current().findViewById(R.id.cart_recycler))).contains("Vestido corto de lino"));
            cart = CartSteps.serverCart(app);
            assertEquals(1, cart.getAsJsonArray("items").size());
            // Two midi dresses are left: 2 × 2599 = 5198 cents.
            assertEquals(5198, cart.get("totalOrder").getAsInt());
        }
    }

    @Test
    public void aLineThatRanOutIsMarkedAndMoreOfItOpensTheOutOfStockList() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido corto de lino");
            CartSteps.addToCart(app, "S");
            // The size runs out on the server only after it was added, so the cart holds a line
            // that no longer has stock.
            app.server.setStock(410002, "712", "S", "out_of_stock");
            openCart(app);
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.shopping_cart_stock_warning)));

            app.click(app.current().findViewById(R.id.toolbar_edit));
            CartSteps.frames(app, 500);
            app.click(row(app, 0).findViewById(R.id.cart_add_amount));
            app.click(app.current().findViewById(R.id.toolbar_ok));
            CartSteps.frames(app, 2000);
            // Asking for more of the out-of-stock line opens the out-of-stock list instead of
            // raising the quantity, and the server's quantity stays at 1.
            assertEquals(OutOfStockProductListActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Vestido corto de lino", "The size has no stock left")));
            assertEquals(1, CartSteps.serverCart(app).getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
        }
    }

    /** The cart's line at that position, scrolled to. */
    static View row(AppStart app, int position) {
        RecyclerView lines = app.current().findViewById(R.id.cart_recycler);
        // Scrolling only requests the position. The frames let the list lay it out, because
        // findViewHolderForAdapterPosition gives null for a position with no bound holder.
        lines.scrollToPosition(position);
        CartSteps.frames(app, 200);
        return lines.findViewHolderForAdapterPosition(position).itemView;
    }

    static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Walks the tree depth first and keeps only visible text views. A group that is not
        // visible drops its whole subtree.
        if (view instanceof android.widget.TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The toolbar's cart, with its count. */
    static void openCart(AppStart app) {
        app.click(app.current().findViewById(R.id.toolbar__view__cart));
        CartSteps.frames(app, 1000);
    }
}
