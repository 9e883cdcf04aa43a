/*
 * Writes a bitmap to a PNG file named after the current time in milliseconds. The file goes either
 * to the public Pictures directory, where it is then registered with the MediaStore, or to a
 * subfolder of the app's cache directory. Both outcomes go to the callback's onSuccess, and
 * ResponseValue.isCheck() tells whether the write succeeded.
 */
package es.braratra.elvatec.task.usecases;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;

public class SaveScreenShotUC extends UseCase<SaveScreenShotUC.RequestValues, SaveScreenShotUC.ResponseValue> {

    /**
     * Joined under the app cache directory and used only when saveInGallery is false.
     */
    private static final String SCREENSHOOT_PATH = "/Screenshots/Orders";

    @Inject
    public SaveScreenShotUC() {

    }

    @Override
    public void executeUseCase(RequestValues requestValues, UseCaseCallback<ResponseValue> useCaseCallback) throws IOException {

        Bitmap bmp = requestValues.bitmap;

        File saveFile;

        // saveInGallery defaults to false, so the file stays in the cache unless
        // setSaveInGallery(true) was called.
        if (requestValues.saveInGallery) {

            saveFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else {

            saveFile = new File(QuaravoApplication.get().getCacheDir(), SCREENSHOOT_PATH);
        }

        // The mkdirs result is ignored. If the folder can't be made, opening the stream below
        // throws, and the method reports false.
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }

        // Named by epoch milliseconds, so two saves within the same millisecond target the same
        // file.
        File file = new File(saveFile, new Date().getTime() + ".png");
        boolean isOk = true;
        try {
            // Try-with-resources closes the stream even when compress fails. PNG is lossless, so
            // the quality value 85 does not change the output.
            try (FileOutputStream fOut = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 85, fOut);
                fOut.flush();
            }

            if (requestValues.saveInGallery) {
                registerInMediaStore(file);
            }
        } catch (Exception ex) {
            // Any exception here is logged and becomes a false result instead of propagating. This
            // includes a null bitmap and a failure inside registerInMediaStore.
            isOk = false;
            AppUtils.log(ex);
        }

        // Both branches call onSuccess, so callers must check isCheck() to detect a failure.
        if (isOk) {
            ResponseValue responseValues = new ResponseValue(true);
            useCaseCallback.onSuccess(responseValues);
        } else {
            ResponseValue responseValues = new ResponseValue(false);
            useCaseCallback.onSuccess(responseValues);
        }
    }

    /**
     * Adds a MediaStore row that points at the file's absolute path, with the current time as date
     * taken and a PNG MIME type. The URI returned by insert is discarded.
     */
    private void registerInMediaStore(File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        QuaravoApplication.get().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * The bitmap comes from the constructor; the gallery flag can be changed only through its
     * setter.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        private boolean saveInGallery = false;
        private Bitmap bitmap;

        public RequestValues(Bitmap bitmap) {
            super();
            this.bitmap = bitmap;
        }

        public void setSaveInGallery(boolean save) {
            this.saveInGallery = save;
        }
    }

    /**
     * check is true when the file was written and, in gallery mode, also registered.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        private boolean check;

        public ResponseValue(boolean check) {
            this.check = check;
        }

        public boolean isCheck() {
            return this.check;
        }
    }
}
