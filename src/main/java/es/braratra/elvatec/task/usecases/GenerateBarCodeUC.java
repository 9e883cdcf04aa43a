/*
 * Renders text as a barcode image, saves it to the app's cache directory and returns the file's
 * Uri through the callback. The request carries the content, the zxing format and the pixel size.
 * executeUseCase hands these to BarcodeUtils, and ImageUtils then saves the resulting bitmap under
 * a fixed name.
 */
package es.braratra.elvatec.task.usecases;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.BarcodeUtils;
import es.braratra.elvatec.util.ImageUtils;

import java.io.IOException;

import javax.inject.Inject;

public class GenerateBarCodeUC extends UseCase<GenerateBarCodeUC.RequestValues, GenerateBarCodeUC.ResponseValue> {

    /**
     * The same fixed name is passed on every save, so all runs of this use case share it.
     */
    public static final String TMP_QR_CODE_FILE_NAME = "tmp_qr_code";

    @Inject
    public GenerateBarCodeUC() {
    }

    @Override
    public void executeUseCase(RequestValues requestValues, UseCaseCallback<ResponseValue> callback) throws IOException {

        // Failures from BarcodeUtils or ImageUtils are not caught here. They propagate out of
        // executeUseCase instead of reaching callback.onError, and in that case onSuccess is never
        // called.
        Bitmap barcodeBitmap = BarcodeUtils.generateBarcodeBitmap(requestValues.hashCode, requestValues.barcodeFormat, requestValues.width, requestValues.height);
        Uri uri = ImageUtils.saveBitmapToCacheDir(QuaravoApplication.get(), barcodeBitmap, TMP_QR_CODE_FILE_NAME);

        ResponseValue responseValue = new ResponseValue(uri);
        callback.onSuccess(responseValue);
    }

    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * Content handed to BarcodeUtils as the text to encode.
         */
        private String hashCode;
        private BarcodeFormat barcodeFormat;
        /**
         * width and height are passed unchanged as the requested bitmap size in pixels.
         */
        private int width;
        private int height;

        public RequestValues(String hashCode, BarcodeFormat barcodeFormat, int width, int height) {

            this.hashCode = hashCode;
            this.barcodeFormat = barcodeFormat;
            this.width = width;
            this.height = height;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private Uri imageUri;

        public ResponseValue(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public void setImageUri(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }
}
