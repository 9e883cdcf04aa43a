/*
 * Buys a look as a set. openLook reaches the summer look's three pieces from home, and chooseSize
 * picks a size for whichever piece still lacks one. The first test sizes all three pieces and adds
 * them. It checks the server cart's three lines by SKU and then the cart screen's names. The
 * second test sizes two pieces and then marks one of them out of stock on the server before
 * adding. The page must stay, show the stock message and leave the cart empty. skus reads the
 * cart's lines in the order the server returns them.
 */
package es.braratra.elvatec.ui.product;

import static es.braratra.elvatec.ui.product.CatalogueSteps.dialogText;
import static es.braratra.elvatec.ui.product.CatalogueSteps.frames;
import static es.braratra.elvatec.ui.product.CatalogueSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.product.activity.BundleBuySetActivity;

/** A look bought as a set: a size for each of its pieces, and the pieces go to the cart together. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class BundleTest {

    @Test
    public void theLooksPiecesGoToTheCartTogether() throws Exception {
        try (AppStart app = new AppStart()) {
            openLook(app);
            // Each call sizes the first piece still without a size, so M, S and 38 go to the
            // dress, the T-shirt and the jeans in that order.
            chooseSize(app, "M");
            chooseSize(app, "S");
            chooseSize(app, "38");
            // The price updates only once all three pieces have a size: 57,97 € for the three
            // items.
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("57,97 €", "Total price of 3 items")));
            tap(app, app.application.getString(R.string.add_to_cart));

            // Dress black M, T-shirt white S, jeans 38: one line each.
            assertEquals(List.of(41000102L, 41000401L, 41000702L), skus(CartSteps.serverCart(app)));
            // After adding, the set page offers the buy button that opens the cart.
            assertTrue(app.texts().contains(app.application.getString(R.string.buy)));
            tap(app, app.application.getString(R.string.buy));
            frames(app, 1000);
            // The cart's rows show the names in title case.
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Vestido Midi Estampado", "Camiseta Básica De Algodón", "Pantalón Vaquero Recto")));
        }
    }

    @Test
    public void aPieceSoldOutMeanwhileIsRefusedAndNothingIsAdded() throws Exception {
        try (AppStart app = new AppStart()) {
            openLook(app);
            chooseSize(app, "M");
            chooseSize(app, "S");
            // The size S just chosen for product 410004 runs out on the server after the page has
            // loaded its stock, so only the add request finds it missing.
            app.server.setStock(410004, "250", "S", "out_of_stock");
            tap(app, app.application.getString(R.string.add_to_cart));

            assertEquals(BundleBuySetActivity.class, app.current().getClass());
            assertEquals("The size has no stock left", dialogText());
            // Not even the piece still in stock was added: the set is added whole or not at all.
            assertEquals(List.of(), skus(CartSteps.serverCart(app)));
        }
    }

    /** From home, the women's looks and the summer look's three pieces. */
    private static void openLook(AppStart app) {
        app.home();
        CatalogueSteps.openCategory(app, "Mujer", "Looks");
        // The category's list needs time to draw before its "3 items" entry can be tapped.
        frames(app, 300);
        tap(app, "3 items");
        // Gives the set page time to load all its pieces.
        frames(app, 1200);
        assertEquals(BundleBuySetActivity.class, app.current().getClass());
        assertTrue(app.texts().containsAll(List.of("Look de verano", "Vestido midi estampado", "Camiseta básica de algodón", "Pantalón vaquero recto")));
    }

    /** The first piece still without a size: its size list, and the size tapped. */
    private static void chooseSize(AppStart app, String size) {
        // Opens the size list of the first piece without a size. The size text tapped next must be
        // in that list.
        tap(app, app.application.getString(R.string.select_size_infinitive));
        tap(app, size);
    }

    /**
     * Returns an empty list for a cart with no items, which the sold-out test compares with
     * List.of().
     */
    private static List<Long> skus(JsonObject cart) {
        List<Long> skus = new ArrayList<>();
        for (JsonElement item : cart.getAsJsonArray("items")) {
            skus.add(item.getAsJsonObject().get("sku").getAsLong());
        }
        return skus;
    }
}
