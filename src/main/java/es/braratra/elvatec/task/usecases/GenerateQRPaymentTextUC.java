/*
 * Turns a wallet card into a QR code bitmap for payment. The injected QRManager produces the text
 * from the WalletCardByDeviceBO. zxing encodes that text into a square bit matrix sized to half
 * the screen height. The matrix is copied pixel by pixel into an ARGB_4444 bitmap, which is passed
 * to onSuccess. Any exception during encoding or bitmap creation is logged and reported through
 * onError with the default error.
 */
package es.braratra.elvatec.task.usecases;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.manager.QRManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ScreenUtils;

import java.io.IOException;

import javax.inject.Inject;

public class GenerateQRPaymentTextUC extends UseCase<GenerateQRPaymentTextUC.RequestValues, GenerateQRPaymentTextUC.ResponseValue> {

    @Inject
    QRManager qrManager;

    @Inject
    public GenerateQRPaymentTextUC(){}

    @Override
    public void executeUseCase(RequestValues requestValues, UseCaseCallback<ResponseValue> callback) throws IOException {

        // Called outside the try block, so a failure while building the text propagates rather
        // than reaching onError.
        String qRPayText = qrManager.generateQRCardText(requestValues.walletCardByDeviceBO);
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            // The QR code side is half the screen height
            int px = (int) ScreenUtils.height()/2;

            // Null hints make zxing use its defaults. Example: on a 1920-pixel-high screen, px is
            // 960, so a 960 by 960 matrix is requested. The actual width and height are read back
            // from the matrix below rather than assumed to be px.
            BitMatrix matrix = writer.encode(qRPayText, BarcodeFormat.QR_CODE, px, px, null);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Row-major layout: pixel (x, y) sits at index y * width + x, which matches the stride
            // of width passed to setPixels.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Set modules become opaque black and unset ones opaque white.
                    pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // ARGB_4444 stores two bytes per pixel, half of ARGB_8888, which is enough for pure
            // black and white.
            Bitmap bmp = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_4444);
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);

            ResponseValue responseValue = new ResponseValue(bmp);
            callback.onSuccess(responseValue);
        } catch (Exception e) {
            AppUtils.log(e);
            callback.onError(AppUtils.getUseCaseErrorDefault());
        }

    }
    public static final class RequestValues extends UseCase.RequestValues {

        WalletCardByDeviceBO walletCardByDeviceBO;

        public RequestValues(WalletCardByDeviceBO walletCardByDeviceBO) {
            this.walletCardByDeviceBO = walletCardByDeviceBO;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private Bitmap bmp;

        public ResponseValue(Bitmap bmp) {
            this.bmp = bmp;
        }

        public Bitmap getBmp() {
            return bmp;
        }
    }
}
