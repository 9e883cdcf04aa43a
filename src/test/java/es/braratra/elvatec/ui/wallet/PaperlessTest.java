/*
 * Walks the purchase list to two orders and checks that only the paperless one offers its
 * e-ticket. The first order's detail lacks the "Paperless" text. After two back steps, the second
 * order's detail shows it, and the server's own order record agrees through its isPaperless flag.
 * Its receipt header button then opens PaperlessActivity, whose two code images are measured.
 */
package es.braratra.elvatec.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.wallet.activity.PaperlessActivity;

/** A paperless order's e-ticket: the order's QR and bar code images that the server makes, shown from its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaperlessTest {

    @Test
    public void aPaperlessOrderShowsItsTicketCodesAndAnotherOrderOffersNone() throws Exception {
        // The try block closes AppStart when the test ends, whether it passes or fails.
        try (AppStart app = new AppStart()) {
            OrderSteps.openMyPurchases(app);
            app.clickText("Purchase number: 41000102");
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            assertFalse(app.texts().contains("Paperless"));
            // Two back steps, one for the detail screen and one for the order screen, return to
            // the purchase list so the next order can be tapped.
            OrderSteps.back(app);
            OrderSteps.back(app);

            app.clickText("Purchase number: 41000105");
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            assertTrue(app.texts().contains("Paperless"));
            assertTrue(OrderSteps.order(app, 41000105).get("isPaperless").getAsBoolean());
            // On a paperless order the receipt header button is what leads to the e-ticket screen.
            app.click(app.current().findViewById(R.id.purchase_detail_receipt_header_button));
            assertTrue(app.current() instanceof PaperlessActivity);
            // The server draws the order's codes 420 x 160 (not square).
            for (int id : new int[] {R.id.qr_code, R.id.bar_code}) {
                // The casts require each view to be an ImageView holding a BitmapDrawable; any
                // other drawable fails the test with a ClassCastException.
                Bitmap code = ((BitmapDrawable) ((ImageView) app.current().findViewById(id)).getDrawable()).getBitmap();
                assertEquals(420, code.getWidth());
                assertEquals(160, code.getHeight());
            }
        }
    }
}
