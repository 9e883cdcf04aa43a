/*
 * Robolectric tests that drive the app from home to the stock-alert form for a size marked coming
 * soon, fill it in, and check what the fake shop server does with the request. openAlertForm is
 * the shared route: home, category, product, size list, a check that S carries the coming-soon
 * label, then a tap on S. Each test opens its own AppStart in a try-with-resources block, so each
 * run starts from a fresh app and server. The first test covers the accepted alert and the mail
 * sent once the size is in stock. The second covers rejected emails and the server refusing an
 * alert for a size already in stock.
 */
package es.braratra.elvatec.ui.product;

import static es.braratra.elvatec.InStoreSteps.type;
import static es.braratra.elvatec.ui.product.CatalogueSteps.dialogText;
import static es.braratra.elvatec.ui.product.CatalogueSteps.openProduct;
import static es.braratra.elvatec.ui.product.CatalogueSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.activity.NotifyProductStockActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;

/** A size that is coming soon: the user asks to be told when it is in stock, and the shop mails it then. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class StockAlertTest {

    @Test
    public void aComingSoonSizeIsMailedToTheUserWhenItIsInStock() throws Exception {
        // The try-with-resources block closes the AppStart when the test ends, whether it passes
        // or fails.
        try (AppStart app = new AppStart()) {
            openAlertForm(app);
            type(app.current().findViewById(R.id.notify_product_stock_your_name), "Ana");
            type(app.current().findViewById(R.id.notify_product_stock_your_email), "ana@example.com");
            // The button is found by its localised text, so it follows whatever the notify_me
            // string holds.
            tap(app, app.application.getString(R.string.notify_me));

            // On success the form closes with a toast and the user is back on the product page.
            assertEquals(app.application.getString(R.string.notify_product_stock_success), ShadowToast.getTextOfLatestToast());
            assertEquals(ProductDetailActivity.class, app.current().getClass());
            // No mail goes out while the size is still coming soon.
            assertNull(app.server.lastMessageTo("ana@example.com"));
            // The server's stock change is what sends the mail, which names the product, colour
            // and size.
            app.server.setStock(410003, "400", "S", "in_stock");
            assertEquals("Vestido camisero, Azul, S: in stock again", app.server.lastMessageTo("ana@example.com"));
        }
    }

    @Test
    public void anEmptyOrInvalidEmailIsRefusedAndASizeBackInStockIsNotAlerted() throws Exception {
        try (AppStart app = new AppStart()) {
            openAlertForm(app);
            type(app.current().findViewById(R.id.notify_product_stock_your_name), "Ana");
            tap(app, app.application.getString(R.string.notify_me));
            // Leaving the email empty keeps the user on the form and shows the validation_empty
            // message.
            assertEquals(NotifyProductStockActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.validation_empty)));

            // An address with nothing after the @ but a bare name is refused too, this time with
            // the validation_email message.
            type(app.current().findViewById(R.id.notify_product_stock_your_email), "ana@example");
            tap(app, app.application.getString(R.string.notify_me));
            assertEquals(NotifyProductStockActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.validation_email)));

            // Meanwhile the size came in: the shop refuses the alert and the app says why.
            app.server.setStock(410003, "400", "S", "in_stock");
            // The email is now valid, so the refusal that follows comes from the server, which
            // shows its reason in a dialog.
            type(app.current().findViewById(R.id.notify_product_stock_your_email), "ana@example.com");
            tap(app, app.application.getString(R.string.notify_me));
            assertEquals("The size S is in stock", dialogText());
            assertEquals(NotifyProductStockActivity.class, app.current().getClass());
        }
    }

    /** From home, the shirt dress whose size S is coming soon: its size list, and S tapped. */
    private static void openAlertForm(AppStart app) {
        app.home();
        CatalogueSteps.openCategory(app, "Mujer", "Vestidos");
        openProduct(app, "Vestido camisero");
        tap(app, app.application.getString(R.string.filter_size));
        List<String> texts = app.texts();
        // The text right after "S" in the size list must be the coming-soon label. If S were
        // missing, indexOf would give -1 and get(0) would read the screen's first text, so the
        // assertion would fail on that text instead.
        assertEquals(app.application.getString(R.string.size_selector__coming_soon_text), texts.get(texts.indexOf("S") + 1));
        tap(app, "S");
        // Tapping a coming-soon size opens the alert form instead of choosing the size.
        assertEquals(NotifyProductStockActivity.class, app.current().getClass());
    }
}
