package es.braratra.elvatec.inditexcms.util;

import android.content.Context;

public class CMSScreenUtils {

    private CMSScreenUtils() {
    }

    /**
     * Density-independent pixels to whole screen pixels, rounded.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
