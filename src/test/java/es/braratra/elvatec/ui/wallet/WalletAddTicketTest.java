/*
 * Signs a shopper in, opens the screen that receives an electronic ticket, and reads back the QR
 * it shows. The image's pixels go to the ZXing reader. The decoded text must be Base64 of a UUID
 * string in its canonical form.
 */
package es.braratra.elvatec.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.wallet.activity.WalletAddTicketActivity;

/** Receiving a ticket in the shop: the electronic ticket shows the QR of the purchase token the server gave this device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletAddTicketTest {

    @Test
    public void theReceiveTicketScreenShowsTheDevicesPurchaseTokenAsAQr() throws Exception {
        try (AppStart app = new AppStart()) {
            InStoreSteps.startInSpain(app);
            InStoreSteps.signIn(app, "ana@shop.example", "Shopper1");
            app.clickText("Electronic ticket");
            app.clickText("Get receipt");
            assertTrue(app.current() instanceof WalletAddTicketActivity);
            // The screen must show its own heading together with the signed-in user's name and
            // email.
            assertTrue(app.texts().containsAll(java.util.List.of("Get receipt", "Ana", "ana@shop.example")));

            Bitmap qr = ((BitmapDrawable) ((ImageView) app.current().findViewById(R.id.imageView_qr)).getDrawable()).getBitmap();
            // getPixels fills one ARGB int per pixel, row after row, using the width as the row
            // stride, which is the layout RGBLuminanceSource reads.
            int[] pixels = new int[qr.getWidth() * qr.getHeight()];
            qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
            // HybridBinarizer turns the luminance into black and white; if no QR is found, decode
            // throws and the test fails.
            String token = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
            // The server's purchase tokens are a new UUID each, in Base64.
            String uuid = new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8);
            // Parsing and printing back must give the same string, which holds only for the
            // lowercase form with hyphens that toString writes; an uppercase UUID would parse but
            // fail here. Text that is not valid Base64 already throws in the decode above.
            assertEquals(uuid, UUID.fromString(uuid).toString());
        }
    }
}
