/*
 * Keeps the view's height and its image matrix in step with the image. onMeasure turns the stored
 * original size into an exact height. setCropOffset and the overrides of setFrame,
 * setImageDrawable and setScaleType all rebuild the crop matrix, because it depends on the view
 * size, the drawable, the scale type and the offsets, and any of these can change first.
 */
package es.braratra.elvatec.inditexcms.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose height follows the original image aspect ratio scaled to the measured width, as
 * {@link CMSRelativeImageSize} does for layouts. With the MATRIX scale type it also crops: the
 * image covers the view and the crop offsets (0 to 1 on each axis) say which part stays, e.g.
 * (0.5, 0) keeps the top centre.
 */
public class WrapContentHeightImageView extends AppCompatImageView {

    /**
     * -1 means unknown; onMeasure only fixes the height when both sizes are positive.
     */
    private int mOriginalImageWidth = -1;
    private int mOriginalImageHeight = -1;
    /**
     * When false, the image is never scaled above its original size.
     */
    private boolean isActiveUpperScale = false;
    /**
     * The default offsets of 0.5 centre the crop on both axes.
     */
    private float mCropOffsetX = 0.5f;
    private float mCropOffsetY = 0.5f;

    public WrapContentHeightImageView(Context context) {
        this(context, null);
    }

    public WrapContentHeightImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapContentHeightImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOriginalImageSize(int pOriginalWidth, int pOriginalHeight) {
        setOriginalImageSize(pOriginalWidth, pOriginalHeight, false);
    }

    /**
     * A size of -1 (unknown) leaves the height to the image itself.
     */
    public void setOriginalImageSize(int pOriginalWidth, int pOriginalHeight, boolean pIsActiveUpperScale) {
        this.mOriginalImageWidth = pOriginalWidth;
        this.mOriginalImageHeight = pOriginalHeight;
        this.isActiveUpperScale = pIsActiveUpperScale;
        requestLayout();
    }

    public void setCropOffset(float offsetX, float offsetY) {
        mCropOffsetX = offsetX;
        mCropOffsetY = offsetY;
        // Before the first layout the width is 0, so nothing is applied here; setFrame applies the
        // matrix once the size is known.
        updateCropMatrix();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec = heightMeasureSpec;
        int preferWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Only when the parent doesn't fix the height but bounds the width. For example, with a
        // 1080 px width and a 540x300 image, the scale is 2 and the height 600 when upper scale is
        // active, or the scale is capped at 1 and the height is 300 otherwise.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                && preferWidth > 0 && mOriginalImageWidth > 0 && mOriginalImageHeight > 0) {
            double scale = preferWidth / (mOriginalImageWidth * 1.0);
            if (!isActiveUpperScale) {
                scale = Math.min(scale, 1.0);
            }
            heightSpec = MeasureSpec.makeMeasureSpec((int) (mOriginalImageHeight * scale), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Runs after super, so getWidth and getHeight already hold the new frame.
        updateCropMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateCropMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        updateCropMatrix();
    }

    private void updateCropMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Other scale types are laid out by ImageView itself.
        if (getScaleType() != ScaleType.MATRIX || drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        if (drawableWidth <= 0 || drawableHeight <= 0) {
            return;
        }
        // The larger ratio covers both axes, and one of them overflows. For a 1000x500 view and a
        // 500x500 drawable, the scale is 2 and dy = (500 - 1000) * 0.5 = -250, which shows the
        // vertical middle.
        float scale = Math.max(viewWidth / (float) drawableWidth, viewHeight / (float) drawableHeight);
        float dx = (viewWidth - drawableWidth * scale) * mCropOffsetX;
        float dy = (viewHeight - drawableHeight * scale) * mCropOffsetY;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(Math.round(dx), Math.round(dy));
        setImageMatrix(matrix);
    }
}
