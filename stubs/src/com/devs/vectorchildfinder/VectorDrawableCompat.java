// Stand-in for vectorchildfinder (JCenter-only, not served by Maven Central): a drawable of the named paths of a <vector> resource, whose colours can be changed.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class VectorDrawableCompat extends Drawable {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final List<VFullPath> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float viewportWidth = 24;
    private float viewportHeight = 24;
    private int intrinsicWidth = -1;
    private int intrinsicHeight = -1;

    static VectorDrawableCompat inflate(Context context, int resId) {
        VectorDrawableCompat drawable = new VectorDrawableCompat();
        float density = context.getResources().getDisplayMetrics().density;
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Only vector and path tags are read, so group transforms, clip paths, fillAlpha,
                // strokeAlpha and fillType are ignored, whereas the library's VectorDrawableCompat
                // applies them.
                if ("vector".equals(parser.getName())) {
                    drawable.viewportWidth = number(parser.getAttributeValue(ANDROID_NS, "viewportWidth"), 24);
                    drawable.viewportHeight = number(parser.getAttributeValue(ANDROID_NS, "viewportHeight"), 24);
                    drawable.intrinsicWidth = Math.round(number(parser.getAttributeValue(ANDROID_NS, "width"), 24) * density);
                    drawable.intrinsicHeight = Math.round(number(parser.getAttributeValue(ANDROID_NS, "height"), 24) * density);
                } else if ("path".equals(parser.getName())) {
                    String data = parser.getAttributeValue(ANDROID_NS, "pathData");
                    VFullPath path = new VFullPath(parser.getAttributeValue(ANDROID_NS, "name"),
                            data != null ? PathParser.createPathFromPathData(data) : new Path());
                    path.fillColor = color(context, parser.getAttributeValue(ANDROID_NS, "fillColor"));
                    path.strokeColor = color(context, parser.getAttributeValue(ANDROID_NS, "strokeColor"));
                    path.strokeWidth = number(parser.getAttributeValue(ANDROID_NS, "strokeWidth"), 0);
                    drawable.paths.add(path);
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read vector drawable " + resId, e);
        }
        return drawable;
    }

    /** The leading number of an attribute value such as "24.0dip"; the fallback when absent. */
    private static float number(String value, float fallback) {
        if (value == null) {
            return fallback;
        }
        int end = 0;
        while (end < value.length() && (Character.isDigit(value.charAt(end)) || value.charAt(end) == '.' || value.charAt(end) == '-')) {
            end++;
        }
        return end == 0 ? fallback : Float.parseFloat(value.substring(0, end));
    }

    /** A colour written as "#..." or as a "@id" reference to a colour resource; transparent when absent. */
    private static int color(Context context, String value) {
        if (value == null) {
            return Color.TRANSPARENT;
        }
        if (value.startsWith("@")) {
            return context.getColor(Integer.parseInt(value.substring(1)));
        }
        return Color.parseColor(value);
    }

    VFullPath findPath(String name) {
        for (VFullPath path : paths) {
            if (name.equals(path.name)) {
                return path;
            }
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        canvas.scale(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
        for (VFullPath path : paths) {
            if (path.fillColor != Color.TRANSPARENT) {
                paint.setStyle(Paint.Style.FILL);
                // Setting the colour also replaces the paint's alpha, so a value given to setAlpha
                // is not applied to the paths, unlike the library's drawable, which scales every
                // path by it.
                paint.setColor(path.fillColor);
                canvas.drawPath(path.path, paint);
            }
            if (path.strokeColor != Color.TRANSPARENT && path.strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(path.strokeWidth);
                paint.setColor(path.strokeColor);
                canvas.drawPath(path.path, paint);
            }
        }
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** One named path of the vector, with its colours. */
    public static class VFullPath {
        private final String name;
        private final Path path;
        private int fillColor;
        private int strokeColor;
        private float strokeWidth;

        VFullPath(String name, Path path) {
            this.name = name;
            this.path = path;
        }

        /**
         * Only the stroke colour can be changed in this stub; the library's VFullPath also has
         * setters such as setFillColor and setStrokeWidth.
         */
        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
        }
    }
}
