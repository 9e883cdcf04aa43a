/*
 * Turns content-URI data or streams into Base64 text, optionally wrapped as a
 * "data:<mime>;base64," URI. It also reverses the process by decoding Base64 into a JPEG in the
 * external cache. Every public method catches Throwable, logs it and returns null rather than
 * throwing. encodeImageToBase64 builds on encodeFileToBase64Binary, which builds on
 * encodeStreamToBase64Binary and readBytes.
 */
package es.braratra.elvatec.util;

import es.braratra.elvatec.inditexcms.util.LogUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Base64Coder {
    private static final String TAG = "Base64Coder";

    public Base64Coder() {
        super();
    }

    public String encodeFileToBase64Binary(Uri inputUri, Context context){
        String encodedFile = null;
        try {
            // try-with-resources closes the stream even when encoding fails. A null stream from
            // the resolver fails inside the encoder and yields null.
            try (InputStream inputStream = context.getContentResolver().openInputStream(inputUri)) {
                encodedFile = encodeStreamToBase64Binary(inputStream);
            }
        } catch (Throwable e) {
            LogUtils.log(TAG, e);
        }
        return encodedFile;
    }

    public String encodeStreamToBase64Binary(InputStream inputStream){
        String encodedFile = null;
        try {
            byte[] bytes = readBytes(inputStream);
            // An empty stream is treated as a failed read and gives null, not an empty string.
            if(bytes.length == 0) {
                Log.d(TAG, "encodeFileToBase64Binary: could not read all the file");
                return null;
            }
            // Base64.DEFAULT inserts line breaks into long output, so the text is not one single
            // line.
            encodedFile = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Throwable e) {
            LogUtils.log(TAG, e);
        }
        return encodedFile;
    }

    public String encodeImageToBase64(Uri inputUri, Context context){
        try {
            String encodedFile = "";
            // If either argument is null the result is "", not null.
            if(inputUri != null && context != null) {
                encodedFile = "data:" + ChooserIntents.getMimeType(context, inputUri);
                String encodedFileBase64 = encodeFileToBase64Binary(inputUri, context);
                // When the payload can't be read, the result stays "data:<mime>" with no
                // ";base64," part.
                if(encodedFileBase64 != null) encodedFile += ";base64," + encodedFileBase64;
            }
            return encodedFile;
        } catch (Throwable throwable) {
            LogUtils.log(TAG, throwable);
            return null;
        }
    }

    public Uri encodeBase64ToUri(String encodedFile, Context context) {
        try {
            //decoding base64 string
            byte[] decodedString = Base64.decode(encodedFile, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            //creating temp file
            File path = context.getExternalCacheDir();
            if (!path.exists()) {
                path.exists();
            }

            if (path != null) {
                // The name has minute resolution, so calls within the same minute target the same
                // file.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
                String currentDateTime = sdf.format(new Date());

                File imageFile = new File(path.getPath(), "pickImageResult_" + currentDateTime + ".jpeg");
                // An existing file is reused; the FileOutputStream below truncates it before
                // writing.
                if (!imageFile.exists()) {
                    imageFile.createNewFile();
                }

                try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                    // bitmap is null when the bytes aren't a decodable image. This call then
                    // throws, and the outer catch returns null.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                }

                //creating uri
                return Uri.fromFile(imageFile);
            } else{
                return null;
            }
        } catch (Throwable throwable) {
            LogUtils.log(TAG, throwable);
            return null;
        }
    }

    private byte[] readBytes(InputStream inputStream) throws IOException {
        // this dynamically extends to take the bytes you read
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        // this is storage overwritten on each iteration with bytes
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        // we need to know how may bytes were read to write them to the byteBuffer
        int len;
        // read returns -1 only at end of stream, so this loop copies everything in chunks of up to
        // 1024 bytes.
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        // and then we can return your byte array.
        byte[] bytes = byteBuffer.toByteArray();
        byteBuffer.close();

        return bytes;
    }

}
