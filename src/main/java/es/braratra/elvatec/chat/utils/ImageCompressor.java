package es.braratra.elvatec.chat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import es.braratra.elvatec.util.Base64Coder;
import es.braratra.elvatec.util.ImageUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the last compressed image as both a cache file Uri and base64 text; each call overwrites
 * both values.
 */
public class ImageCompressor {

    /**
     * Name of the image saved in cache dir.
     */
    private static final String SHARED_PHOTO_NAME = "SHARED_PHOTO";

    /**
     * Uri of the saved and compressed file.
     */
    private Uri compressedUri;

    /**
     * Image encoded in Base64.
     */
    private String mBase64Image;

    /**
     * Saves a thumbnail of the image to cache dir and stores the saved file's uri to get it
     * later by calling getCompressedUri(). The saved image is also encoded as base64.
     *
     * @param fileUri uri of image to compress.
     * @param context context needed to get the bitmap.
     * @param asBase64 flag passed on to ImageUtils.getThumbnail.
     */
    public void compress(Uri fileUri, Context context, boolean asBase64) throws IOException {
        // A null thumbnail leaves the previous Uri and base64 values untouched rather than
        // clearing them.
        Bitmap thumbnail = ImageUtils.getThumbnail(fileUri, context, asBase64);
        if (thumbnail != null) {
            // Every call saves to the same cache name, so a new image replaces the file behind an
            // earlier Uri.
            compressedUri = ImageUtils.saveBitmapToCacheDir(context, thumbnail, SHARED_PHOTO_NAME);
            mBase64Image = new Base64Coder().encodeImageToBase64(compressedUri, context);
        }
    }

    /**
     * The same as before but input a InputStream instead a {@link Uri}
     *
     * @param inputStream the stream of file to compress.
     * @param context context of application.
     * @param asBase64 flag passed on to ImageUtils.getThumbnail.
     */
    public void compress(InputStream inputStream, Context context, boolean asBase64) throws IOException {
        // The stream is read by getThumbnail; this method does not close it, so the caller keeps
        // ownership.
        Bitmap thumbnail = ImageUtils.getThumbnail(inputStream, asBase64);
        if (thumbnail != null) {
            compressedUri = ImageUtils.saveBitmapToCacheDir(context, thumbnail, SHARED_PHOTO_NAME);
            mBase64Image = new Base64Coder().encodeImageToBase64(compressedUri, context);
        }
    }

    /**
     * Convert a Base64 String to Uri and store it to retrieve later by getCompressedUri.
     * @param encodedImage the image encoded in Base64.
     * @param context context.
     */
    public void compress(String encodedImage, Context context) {
        if (encodedImage != null) {
            try {
                // Assigned before decoding, so if decoding runs out of memory the base64 is new
                // but the Uri is stale.
                mBase64Image = encodedImage;
                compressedUri = new Base64Coder().encodeBase64ToUri(encodedImage, context);
            } catch (OutOfMemoryError oomErr) {
                Log.e("IMAGE_ERROR", "Image string is too large");
            }
        }
    }

    /**
     * @return the uri of the compressed image
     */
    public Uri getCompressedUri() {
        // Null until a compress call has succeeded.
        return compressedUri;
    }

    /**
     * @return the base64 String of the image
     */
    public String getCompressedBase64Image() {
        return mBase64Image;
    }
}
