/*
 * Builds a Snackbar and styles its text view: at most four lines, text that shrinks from 14sp to
 * 11sp in 1sp steps to fit, and a custom font. Any exception while styling is logged, and the
 * Snackbar is still returned with its default look.
 */
package es.braratra.elvatec.util;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.snackbar.Snackbar;

import es.braratra.elvatec.R;

public class SnackBarUtils {

    private static final String TAG = "SnackBarUtils";

    public static Snackbar snackBar(View anchor, String message, int duration) {
        Snackbar snackbar = Snackbar.make(anchor, message, duration);
        try {
            View view = snackbar.getView();
            // The cast assumes the material Snackbar's root view is a SnackbarLayout. If it is
            // not, the catch below handles it.
            Snackbar.SnackbarLayout layout = ((Snackbar.SnackbarLayout) view);
            AppCompatTextView textView = layout.findViewById(R.id.snackbar_text);
            textView.setMaxLines(4);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 11, 14, 1, TypedValue.COMPLEX_UNIT_SP);
            Typeface typeface = ResourcesCompat.getFont(anchor.getContext(), R.font.benton_sans_cond_regular);
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        } catch (Exception e) {
            AppUtils.log(TAG, e);
        }
        return snackbar;
    }

}
