/*
 * Tests of cancelling an order from its detail screen. openDetail taps the order's row in the
 * purchases list, which opens its status screen, then taps the detail title. Each test then taps
 * cancel and confirm. OrderSteps.order reads the order back from the server, so each outcome is
 * checked both on screen and on the server.
 */
package es.braratra.elvatec.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.purchase.activity.CancelPurchaseConfirmationActivity;
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseStatusActivity;

/** An order still in process is cancelled; one already handed to the carrier can't be, and the screen says why. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CancelPurchaseTest {

    @Test
    public void anOrderInProcessIsCancelledAndShowsAsCancelled() throws Exception {
        try (AppStart app = new AppStart()) {
            OrderSteps.openMyPurchases(app);
            openDetail(app, 41000102);
            app.clickText(app.application.getString(R.string.my_purchases_status_cancel));
            assertEquals(CancelPurchaseConfirmationActivity.class, app.current().getClass());
            // The confirmation screen lists the item about to be cancelled.
            assertTrue(app.texts().contains("Sudadera capucha"));

            app.clickText(app.application.getString(R.string.confirm));
            assertEquals(PurchaseStatusActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.my_purchases_status_cancelled)));
            // The server's status for the order becomes X, so the screen and the server agree.
            assertEquals("X", OrderSteps.order(app, 41000102).get("status").getAsString());

            OrderSteps.back(app);
            assertEquals(MyPurchasesActivity.class, app.current().getClass());
            List<String> texts = app.texts();
            int row = texts.indexOf("Purchase number: 41000102");
            // In the list, the status text comes two texts after the purchase number in the row's
            // text order. If the row were missing, indexOf would give -1 and get(1) would read
            // some other text.
            assertEquals(app.application.getString(R.string.my_purchases_status_cancelled), texts.get(row + 2));
        }
    }

    @Test
    public void anOrderWithTheCarrierIsNotCancelledAndTheServersReasonShows() throws Exception {
        try (AppStart app = new AppStart()) {
            OrderSteps.openMyPurchases(app);
            openDetail(app, 41000103);
            app.clickText(app.application.getString(R.string.my_purchases_status_cancel));
            app.clickText(app.application.getString(R.string.confirm));

            // A refused cancel leaves the user on the confirmation screen, with the server's
            // reason in a dialog.
            assertEquals(CancelPurchaseConfirmationActivity.class, app.current().getClass());
            assertTrue(OrderSteps.dialogTexts().contains("This order can no longer be cancelled: it has already been handed to the carrier"));
            // The order's status on the server stays A.
            assertEquals("A", OrderSteps.order(app, 41000103).get("status").getAsString());
        }
    }

    /** From the list: the order's status screen, then its detail. */
    private static void openDetail(AppStart app, long orderId) {
        app.clickText("Purchase number: " + orderId);
        app.clickText(app.application.getString(R.string.purchase_detail_title));
        // The status screen must come first, because only it shows the detail title to tap.
        assertEquals(PurchaseDetailActivity.class, app.current().getClass());
    }
}
