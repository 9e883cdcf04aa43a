package es.braratra.elvatec.inditexdrafjsrender.utils;

import android.text.SpannableStringBuilder;

public class SpannableUtils {

    /**
     * A span starting at or past the end is dropped; one running past the end is clipped, e.g.
     * start 8, length 5 on a 10-char text spans 8 to 10.
     */
    public static void setSpan(SpannableStringBuilder ssb, Object object, int start, int length, int flags) {

        // Solo pintaremos spans que estén incluidos en el string que estemos pintando
        if (start < ssb.length()) {
            int fixedLength = Math.min(ssb.length(), start + length);
            try {
                ssb.setSpan(object, start, fixedLength, flags);
            } catch (Throwable e) {
                // Any rejected span is only printed, so rendering goes on without it.
                e.printStackTrace();
            }
        }
    }

}
