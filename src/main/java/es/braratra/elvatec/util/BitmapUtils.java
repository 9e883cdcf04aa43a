/*
 * Loads a drawable resource, copies it into a mutable bitmap and paints a centred line of text on
 * it at 14 density-scaled pixels. buildTimestamp builds a "?t=" query suffix from the given path,
 * or from the session store's timestamp when the path is empty.
 */
package es.braratra.elvatec.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import es.braratra.elvatec.di.DIManager;

public class BitmapUtils {

    public static Bitmap drawTextToBitmap(Context context, int drawable, String text) {
        return drawTextToBitmap(context, drawable, Color.rgb(5, 5, 5), text);
    }

    public static Bitmap drawTextToBitmap(Context context, int drawableId, int color, String text) {

        Resources resources = context.getResources();
        // density scales the text size: at density 2.0 the text is 28 pixels tall.
        float scale = resources.getDisplayMetrics().density;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, drawableId);

        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if(bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);
        // new antialised Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // text color
        paint.setColor(color);
        // text size in pixels
        paint.setTextSize((int) (14 * scale));
        // text shadow
        paint.setShadowLayer(1f, 0f, 1f, 0xFFFFFFFF);

        // draw text to the Canvas center
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // With a 100x40 bitmap and 60x20 text bounds, x = 20 and y = 30. y is the text baseline,
        // so adding the text height places the text vertically centred.
        int x = (bitmap.getWidth() - bounds.width())/2;
        int y = (bitmap.getHeight() + bounds.height())/2;

        canvas.drawText(text, x, y, paint);
        return bitmap;
    }

    public static String buildTimestamp(String imgPath) {
        // An empty or null path falls back to the session's current store, which must then be
        // available.
        return !TextUtils.isEmpty(imgPath) ? "?t=" + imgPath :
                "?t=" + DIManager.getAppComponent().getSessionData().getStore().getTimeStamp();
    }
}
