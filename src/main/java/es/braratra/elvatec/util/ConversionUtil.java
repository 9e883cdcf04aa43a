package es.braratra.elvatec.util;

import android.content.res.Resources;

public class ConversionUtil {

    private ConversionUtil() {
    }

    /**
     * Density-independent pixels to whole screen pixels, rounded.
     */
    public static int convertDpToPixel(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
