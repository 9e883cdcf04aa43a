/*
 * Applies a text appearance style resource to a text view, using the overload that takes a context
 * below API 23 (M) and the single-argument one from M on.
 */
package es.braratra.elvatec.inditexdrafjsrender.utils;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.widget.AppCompatTextView;

public class CompatWrapper {

    public static void setTextAppearance(Context context, AppCompatTextView target, int defaultTextStyle) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            target.setTextAppearance(context, defaultTextStyle);
        } else {
            target.setTextAppearance(defaultTextStyle);
        }
    }
}
