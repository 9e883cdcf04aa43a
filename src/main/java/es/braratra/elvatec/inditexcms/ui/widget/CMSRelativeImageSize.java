/*
 * A RelativeLayout that sets its own height to keep an image's aspect ratio at the view's current
 * width, using the size given to setOriginalImageSize. Until the width and both original
 * dimensions are positive, it measures with an UNSPECIFIED height and lets its children decide the
 * height.
 */
package es.braratra.elvatec.inditexcms.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CMSRelativeImageSize extends RelativeLayout {

    /**
     * -1 marks the size as unset; onMeasure only scales when both values are above zero.
     */
    private int mOriginalImageWidth = -1;
    private int mOriginalImageHeight = -1;
    private boolean isActiveUpperScale = false;

    public CMSRelativeImageSize(Context context) {
        this(context, null);
    }

    public CMSRelativeImageSize(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMSRelativeImageSize(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOriginalImageSize(int pOriginalWidth, int pOriginalHeight, boolean pIsActiveUpperScale) {
        this.mOriginalImageWidth = pOriginalWidth;
        this.mOriginalImageHeight = pOriginalHeight;
        this.isActiveUpperScale = pIsActiveUpperScale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec;

        // Uses the width from the previous layout pass rather than the incoming spec, so the first
        // measure, before any layout, sees 0 and takes the unspecified branch.
        int preferWidth = getWidth();

        if (preferWidth > 0 && mOriginalImageWidth > 0 && mOriginalImageHeight > 0) {
            // Example: width 1080 and an original of 540x300 give a scale of 2.0. With upper
            // scaling off this is clamped to 1.0 and the height is 300; with it on, the height is
            // 600.
            double scale = preferWidth / (mOriginalImageWidth * 1.0f);
            if (!isActiveUpperScale) {
                scale = Math.min(scale, 1.0);
            }

            int preferHeight = (int) (mOriginalImageHeight * scale);
            heightSpec = MeasureSpec.makeMeasureSpec(preferHeight, MeasureSpec.EXACTLY);

        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
