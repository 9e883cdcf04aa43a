package es.braratra.elvatec.inditexcms.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This class contains useful methods for working with bitmaps.
 */
public class BitmapUtils {
    /**
     * Draw a text in a bitmap, centered.
     *
     * @param context
     * @param resId   the id of the bitmap
     * @param text    the text
     * @return
     */
    public static Bitmap drawTextToBitmap(Context context, int resId, String text) {
        // The default colour is a near-black grey, rgb(5, 5, 5).
        return drawTextToBitmap(context, resId, android.graphics.Color.rgb(5, 5, 5), text);
    }

    /**
     * Draw a text in a bitmap, centered.
     *
     * @param context
     * @param resId   the id of the bitmap
     * @param color   the text color
     * @param text    the text
     * @return
     */
    public static Bitmap drawTextToBitmap(Context context, int resId, int color, String text) {
        Resources resources = context.getResources();
        float scale = resources.getDisplayMetrics().density;
        // decodeResource can return null for a non-bitmap resource, which would make the next line
        // throw.
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);

        // getConfig is null for some decoded formats, and copy needs a config, so ARGB_8888 is
        // used then.
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);
        // new Paint with Paint.ANTI_ALIAS_FLAG
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // Text size is 14 dp converted to pixels, e.g. 14 * 2.0 density = 28 px.
        paint.setTextSize((int) (14 * scale));
        // text shadow
        paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Integer division happens before the float conversion, so an odd difference loses half a
        // pixel: (101 - 40) / 2 = 30.
        float x = (bitmap.getWidth() - bounds.width()) / 2;
        // drawText takes the baseline as y, so adding the text height centres the glyphs
        // vertically: (100 + 20) / 2 = 60.
        float y = (bitmap.getHeight() + bounds.height()) / 2;

        canvas.drawText(text, x, y, paint);

        return bitmap;
    }

    /**
     * Save the bitmap into the app files dir.
     *
     * @param bitmap
     * @param name
     * @return
     */
    public static Uri saveBitmapToCacheDir(Context context, Bitmap bitmap, String name) {
        Uri uri = null;

        FileOutputStream fileOutputStream = null;
        try {
            // The file goes to getFilesDir, not the cache dir the method name suggests, and an
            // existing file with the same name is overwritten.
            File file = new File(context.getFilesDir(), name);
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            // we must point URI at the saved bitmap
            uri = Uri.fromFile(file);
        } catch (Throwable t) {
            // Any failure is only logged, and the method then returns null.
            Log.e(BitmapUtils.class.getName(), "CMS_ERROR", t);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    Log.e(BitmapUtils.class.getName(), "CMS_ERROR", e);
                }
            }
        }
        return uri;
    }

    /**
     * Builds a timestamp query parameter, using the current time when none is given.
     */
    public static String buildTimestamp(String timestamp) {
        String builtTimestamp;
        // Both null and "" fall back to the current time, e.g. "?t=1700000000000".
        if (!TextUtils.isEmpty(timestamp)) {
            builtTimestamp = "?t=" + timestamp;
        } else {
            builtTimestamp = "?t=" + System.currentTimeMillis();
        }
        return builtTimestamp;
    }
}
