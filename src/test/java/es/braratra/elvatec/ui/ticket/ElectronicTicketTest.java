/*
 * Robolectric tests of the electronic ticket screen. openElectronicTicket grants the camera, picks
 * the Spanish store and signs in; then a code fed to the scanner is either stored as a wallet
 * movement and listed among in-store purchases, or refused with the server's message while the
 * wallet stays empty. Wallet movements are read back from the server by device id, so the checks
 * cover what was stored and not only what was shown.
 */
package es.braratra.elvatec.ui.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonArray;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity;
import es.braratra.elvatec.ui.scan.activity.ScanProductActivity;
import es.braratra.elvatec.ui.scan.activity.SuccessMessageActivity;
import es.braratra.elvatec.ui.ticket.activity.ElectronicTicketActivity;

/** The electronic ticket: a store ticket's QR scanned into the wallet. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicTicketTest {

    @Test
    public void aScannedStoreTicketJoinsTheWallet() throws Exception {
        try (AppStart app = new AppStart()) {
            openElectronicTicket(app);
            assertNotNull(app.findText("Get receipt"));
            app.clickText("Scan receipt");
            assertTrue(app.current() instanceof ScanProductActivity);
            // cameraSees hands the scanner this code as if the camera had read it from a ticket's
            // QR.
            InStoreSteps.cameraSees(app, "TK30103-0001-0342-5598");
            assertTrue(app.describe(app.current()), app.current() instanceof SuccessMessageActivity);
            assertNotNull(app.findText("Perfect"));
            // Movements are queried by the app's device id, the key under which the scan was
            // stored.
            JsonArray movements = InStoreSteps.serverGet(app, "wallet/store/9101/movement?deviceId=a1b2c3d4e5f60708")
                    .getAsJsonObject().getAsJsonArray("movements");
            assertEquals(1, movements.size());
            assertEquals("TK30103-0001-0342-5598", movements.get(0).getAsJsonObject().get("movementCode").getAsString());
            app.clickText("Go to purchase");
            assertTrue(app.current() instanceof MyPurchasesActivity);
            // The scanned ticket is among the in-store receipts: its day, total, kind and articles.
            app.clickText("In-store purchase");
            assertTrue(app.describe(app.current()), app.texts().containsAll(
                    List.of("05/12/2026", "55.98", "Purchase receipt", "2 items")));
            // and its number, the transaction cut out of its QR code.
            assertTrue(app.describe(app.current()), app.texts().contains("Receipt 0342"));
        }
    }

    @Test
    public void anUnknownTicketCodeIsRefusedWithTheServersMessage() throws Exception {
        try (AppStart app = new AppStart()) {
            openElectronicTicket(app);
            app.clickText("Scan receipt");
            InStoreSteps.cameraSees(app, "TK0000000000");
            // A refused code keeps the user on the scanner, with the error shown in a dialog
            // instead of the success screen.
            assertTrue(app.current() instanceof ScanProductActivity);
            Dialog error = ShadowDialog.getLatestDialog();
            assertTrue(error.isShowing());
            TextView message = error.findViewById(R.id.dialog_text);
            assertEquals("No store ticket has the code TK0000000000", message.getText().toString());
            // The refusal must leave no movement behind for this device.
            assertEquals(0, InStoreSteps.serverGet(app, "wallet/store/9101/movement?deviceId=a1b2c3d4e5f60708")
                    .getAsJsonObject().getAsJsonArray("movements").size());
        }
    }

    private static void openElectronicTicket(AppStart app) {
        // The camera is granted before anything else, so the scanner can open later; the store and
        // the sign-in come next.
        InStoreSteps.giveCamera(app);
        InStoreSteps.startInSpain(app);
        InStoreSteps.signIn(app, "marta.ruiz@shop.example", "Shopper1");
        app.clickText("Electronic ticket");
        assertTrue(app.current() instanceof ElectronicTicketActivity);
    }
}
