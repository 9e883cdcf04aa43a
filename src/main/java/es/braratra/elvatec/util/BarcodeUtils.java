/*
 * Encodes text into a barcode matrix with ZXing, then paints it pixel by pixel into a
 * black-and-white bitmap. Returns null when encoding fails.
 */
package es.braratra.elvatec.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public class BarcodeUtils {

    private BarcodeUtils() {

    }

    public static Bitmap generateBarcodeBitmap(String content, BarcodeFormat barcodeFormat, int width, int height) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        EnumMap<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        // Asks the writer for a one-module quiet zone around the code instead of its default
        // margin.
        hints.put(EncodeHintType.MARGIN, 1);

        Bitmap bitmap = null;
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(content, barcodeFormat, width, height, hints);
            // The matrix can differ in size from the requested width and height, so the bitmap is
            // sized from the matrix to keep every module.
            int actualWidth = bitMatrix.getWidth();
            int actualHeight = bitMatrix.getHeight();
            // RGB_565 has no alpha channel, which is enough for pure black and white.
            bitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565);
            for (int i = 0; i < actualWidth; i++) {
                for (int j = 0; j < actualHeight; j++) {
                    bitmap.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            Log.e(BarcodeUtils.class.getSimpleName(), "Barcode Fail", e);
        }

        // Stays null if encode threw a WriterException; callers must check it.
        return bitmap;
    }

}
