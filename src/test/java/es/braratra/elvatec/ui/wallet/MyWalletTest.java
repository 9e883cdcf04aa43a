/*
 * Takes a signed-in Spanish user from the wallet intro to card activation, setting the expiry date
 * on the date wheels. It then goes through the two-step PIN setup to the payment QR, which it
 * decodes with ZXing. The server's wallet for a fixed device id is read to check each card's
 * `active` flag and its `attempts` count. Two tests activate a different card and check that the
 * QR belongs to that card. The third test shows that a wrong expiry date leaves the card inactive
 * and counts one attempt.
 */
package es.braratra.elvatec.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.wallet.activity.ActivateCardConfirmationActivity;
import es.braratra.elvatec.ui.wallet.activity.QRPayActivity;

/** The wallet's intro, a card activated on this device, the PIN set up and the payment QR at the till. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletTest {

    @Test
    public void aCardActivatedOnTheDevicePaysWithTheQrAfterThePin() throws Exception {
        try (AppStart app = new AppStart()) {
            openWallet(app);
            app.clickText("Activate");
            app.clickText("**** **** **** 4242");
            // 12/2030 is the expiry that activates card 4242.
            activateWithExpiry(app, 2030, 12);
            assertTrue(app.current() instanceof ActivateCardConfirmationActivity);
            assertNotNull(app.findText("You have successfully activated your payment card"));
            // The server now lists card 4242 as active for this device.
            assertTrue(cardOnDevice(app, "************4242").get("active").getAsBoolean());

            // Going back twice returns to the wallet, where the card shows "Enabled" and Pay can
            // be used.
            app.current().onBackPressed();
            app.settle();
            assertNotNull(app.findText("Enabled"));
            app.current().onBackPressed();
            app.settle();
            app.clickText("Pay");
            assertNotNull(app.findText("New code"));
            // The first PIN entry asks for a new code and the second asks for it again. The QR
            // appears only after matching entries.
            pin(app, "1234");
            assertNotNull(app.findText("Repeat code"));
            pin(app, "1234");

            assertTrue(app.current() instanceof QRPayActivity);
            // The QR screen shows the holder, the card brand and the expiry that was entered.
            assertTrue(app.texts().containsAll(java.util.List.of("ANA GARCIA", "Visa", "12/2030")));
            InStoreSteps.watchScreen(app);
            String qr = readQr((ImageView) app.current().findViewById(R.id.qr_pay_code));
            // The decoded QR starts with the purchase token that `WalletManager` persisted.
            assertTrue(qr, qr.startsWith(WalletManager.getPersistedPurchaseToken()));
            // The hex fragment in the QR differs from the one in the next test only in its last
            // two characters, which ties the QR to the card activated.
            assertTrue(qr, qr.contains("632d616e612d31"));
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    public void theQrIsTheActivatedCardsWhenAnEarlierCardIsNotActivated() throws Exception {
        try (AppStart app = new AppStart()) {
            openWallet(app);
            app.clickText("Activate");
            app.clickText("**** **** **** 5454");
            // This test activates only card 5454, with expiry 06/2029.
            activateWithExpiry(app, 2029, 6);
            assertTrue(app.current() instanceof ActivateCardConfirmationActivity);
            app.current().onBackPressed();
            app.settle();
            app.current().onBackPressed();
            app.settle();
            app.clickText("Pay");
            pin(app, "1234");
            pin(app, "1234");

            assertTrue(app.current() instanceof QRPayActivity);
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Mastercard", "06/2029")));
            InStoreSteps.watchScreen(app);
            String qr = readQr((ImageView) app.current().findViewById(R.id.qr_pay_code));
            assertTrue(qr, qr.contains("632d616e612d32"));
        }
    }

    @Test
    public void aWrongExpiryDateDoesNotActivateTheCard() throws Exception {
        try (AppStart app = new AppStart()) {
            openWallet(app);
            app.clickText("Activate");
            app.clickText("**** **** **** 4242");
            // 06/2029 is not the expiry of card 4242, which activates only with 12/2030.
            activateWithExpiry(app, 2029, 6);
            assertFalse(app.current() instanceof ActivateCardConfirmationActivity);
            JsonObject card = cardOnDevice(app, "************4242");
            assertFalse(card.get("active").getAsBoolean());
            // The failed try is counted on the server as one attempt.
            assertEquals(1, card.get("attempts").getAsInt());
        }
    }

    /**
     * Starts in the Spanish store and signs in, then passes the wallet intro. The test checks the
     * notice that no card is active yet.
     */
    private static void openWallet(AppStart app) {
        InStoreSteps.startInSpain(app);
        InStoreSteps.signIn(app, "ana@shop.example", "Shopper1");
        app.clickText("Wallet");
        app.clickText("Continue");
        assertNotNull(app.findText("To pay with the app in our stores you must activate at least one payment card"));
    }

    /** Chooses the expiry date on the date wheels and activates. */
    private static void activateWithExpiry(AppStart app, int year, int month) {
        // The expiry field first shows the current month and year. `Calendar.MONTH` counts from
        // zero, so 1 is added and the month is padded to two digits, as in "03" for the value 2.
        app.clickText(String.format("%02d/%d", java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1,
                java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first `NumberPicker` in the dialog is the year wheel. The month wheel is found in
        // the second child of the year wheel's parent.
        NumberPicker yearWheel = InStoreSteps.find(dialog.getWindow().getDecorView(), NumberPicker.class);
        yearWheel.setValue(year);
        NumberPicker monthWheel = InStoreSteps.find(((android.view.ViewGroup) yearWheel.getParent()).getChildAt(1), NumberPicker.class);
        monthWheel.setValue(month);
        // The positive button closes the date dialog, and "Activate" then sends the chosen date.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        app.clickText("Activate");
    }

    /**
     * The whole PIN is set as the pin pad's text in one step, then the app is settled so the
     * screen reacts.
     */
    private static void pin(AppStart app, String digits) {
        ((EditText) app.current().findViewById(R.id.pinPadText)).setText(digits);
        app.settle();
    }

    /** The card as the server's wallet lists it for this device. */
    private static JsonObject cardOnDevice(AppStart app, String printablePan) throws Exception {
        // Lists the cards for the fixed device id and returns the one whose masked number matches.
        // If none matches, it throws `AssertionError`, which fails the test.
        for (var card : InStoreSteps.serverGet(app, "wallet/store/9101/cards-by-device-off?deviceId=a1b2c3d4e5f60708")
                .getAsJsonObject().getAsJsonArray("walletCards")) {
            if (card.getAsJsonObject().get("printablePan").getAsString().equals(printablePan)) {
                return card.getAsJsonObject();
            }
        }
        throw new AssertionError("the wallet has no card " + printablePan);
    }

    /** The text of the QR that the image shows. */
    private static String readQr(ImageView image) throws Exception {
        // Expects the QR view to hold a `BitmapDrawable`. The pixel array has width × height
        // entries, read row by row with a stride of one width.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The image is the drawn code alone: read its modules as they stand rather than searching it for finder patterns,
        // which now and then took a wrong one and failed on the format information.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
