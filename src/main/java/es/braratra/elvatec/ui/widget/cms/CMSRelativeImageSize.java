/*
 * A RelativeLayout whose height follows the aspect of an image whose original pixel size is given
 * through setOriginalImageSize. Once the view has a width, its height is the original height
 * scaled to that width, capped at the original height. Before that, or while no size is set, the
 * height is left unspecified.
 */
package es.braratra.elvatec.ui.widget.cms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CMSRelativeImageSize extends RelativeLayout {
    /**
     * -1 marks the size as unset; any non-positive width or height disables scaling.
     */
    private int mOriginalImageWidth = -1;
    private int mOriginalImageHeight = -1;

    public CMSRelativeImageSize(Context context) {
        this(context, null);
    }

    public CMSRelativeImageSize(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMSRelativeImageSize(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOriginalImageSize(int imageWidth, int imageHeight) {
        this.mOriginalImageWidth = imageWidth;
        this.mOriginalImageHeight = imageHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getWidth returns the width from the last layout, so the first measure pass sees 0 and
        // leaves the height unspecified; the scaled height applies on later passes.
        int width = getWidth();
        int measureSpec;
        if (width <= 0 || mOriginalImageWidth <= 0 || mOriginalImageHeight <= 0) {
            measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        } else {
            // Scale the original height down to the available width, never up
            double scale = Math.min((width / (mOriginalImageWidth * 1.0f)), 1.0);
            // Example: with width 540 and an original size of 1080x600, scale is 0.5 and the
            // height is exactly 300; with width 2000, scale caps at 1 and the height is 600.
            measureSpec = MeasureSpec.makeMeasureSpec((int) (mOriginalImageHeight * scale), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, measureSpec);
    }
}
