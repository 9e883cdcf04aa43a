/*
 * Two matrices place the image: baseMatrix fits the drawable, centred, into the padded content
 * area, and suppMatrix holds the user's zoom and pan; their product is set as the image matrix.
 * onTouchEvent feeds a ScaleGestureDetector and a GestureDetector. Their callbacks change
 * suppMatrix through scaleBy or postTranslate, then call applyMatrix, which clamps the pan before
 * drawing. A new drawable or view size resets suppMatrix and refits baseMatrix. getScale reads
 * suppMatrix alone, so every scale test compares the zoom against the fitted image.
 */
package es.braratra.elvatec.util.photoimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that can be zoomed with two fingers or a double tap and moved with one finger while
 * zoomed. The image starts fitted in the view (scale 1). While pinching it can shrink down to half
 * its fitted size, and it fits again when the fingers are lifted.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Only pinching uses this floor; double tap passes 1 as its floor.
     */
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /**
     * Fits the drawable in the view; the user's zoom and pan go on top of it.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Applied after baseMatrix; reset to identity, scale 1, whenever the image is refitted.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Reused buffer for baseMatrix times suppMatrix; both applyMatrix and getDisplayRect rebuild
     * it, so no Matrix is allocated per gesture event.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Returned by getDisplayRect and overwritten by its next call, so callers must not keep it.
     */
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private OnPhotoTapListener onPhotoTapListener;
    private OnScaleChangedListener onScaleChangeListener;
    private OnSingleFlingListener onSingleFlingListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // super.setScaleType is called directly because the override below ignores every scale
        // type, this one included.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinch factors are relative to the previous event; scaleBy clamps the running
                // scale to 0.5..3 and applies only the part that fits.
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), MIN_SCALE);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down makes GestureDetector keep the gesture, so scroll, fling
                // and tap callbacks follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only while zoomed in and not pinching. distanceX is the previous position
                // minus the current one, so it is negated to move the image with the finger.
                if (getScale() > 1f && !scaleDetector.isInProgress()) {
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling reaches the listener only when the image is fitted or smaller and no
                // pinch is running; with no listener, it reports not handled.
                return onSingleFlingListener != null && getScale() <= 1f && !scaleDetector.isInProgress()
                        && onSingleFlingListener.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggle: any scale below 2.49 goes to 2.5, anything else back to 1. At scale 1
                // the factor is 2.5; at 3 it is 1/3. The floor of 1 keeps a return from
                // undershooting the fit, and the 0.01 margin absorbs float error.
                float target = getScale() < DOUBLE_TAP_SCALE - 0.01f ? DOUBLE_TAP_SCALE : 1f;
                scaleBy(target / getScale(), e.getX(), e.getY(), 1f);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                // The image rect is in content coordinates, inside the padding.
                float tapX = e.getX() - getPaddingLeft();
                float tapY = e.getY() - getPaddingTop();
                if (onPhotoTapListener != null && rect != null && rect.contains(tapX, tapY)) {
                    // Normalised position inside the image, 0..1 on each axis: a tap at 150 on an
                    // image spanning 100 to 300 gives (150-100)/200 = 0.25.
                    float x = (tapX - rect.left) / rect.width();
                    float y = (tapY - rect.top) / rect.height();
                    onPhotoTapListener.onPhotoTap(PhotoView.this, x, y);
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        onScaleChangeListener = listener;
    }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        onSingleFlingListener = listener;
    }

    /**
     * The zoom over the fitted image: 1 when fitted, 2 at double size.
     */
    public float getScale() {
        // MSCALE_X is the zoom because suppMatrix only ever gets uniform postScale and
        // postTranslate, never rotation or skew.
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The zoom works on the image matrix, so the scale type stays MATRIX.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The parent constructor can set a drawable before the fields exist; onSizeChanged fits it later.
        if (suppMatrix != null) {
            resetZoom();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes the fit, so the zoom is dropped too rather than kept relative to the
        // old size.
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawable, touches are handled as in a plain ImageView.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // The scale detector sees each event first, so its isInProgress is already current when
        // the gesture callbacks check it.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        ViewParent parent = getParent();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && parent != null) {
            // A zoomed image keeps the gesture; a fitted one lets a pager swipe to the next image.
            parent.requestDisallowInterceptTouchEvent(getScale() > 1f);
        } else if (action == MotionEvent.ACTION_POINTER_DOWN && parent != null) {
            // A second finger means a pinch, so the parent may not intercept even when the image
            // is fitted.
            parent.requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Releasing below the fit snaps back to scale 1 and drops any pan; zooms above 1 are
            // kept.
            if (getScale() < 1f) {
                resetZoom();
            }
        }
        // Every event is consumed so the detectors receive the whole gesture.
        return true;
    }

    private void scaleBy(float factor, float focusX, float focusY, float minScale) {
        float scale = getScale();
        // Example: at scale 2.8, a factor of 1.2 asks for 3.36, which is capped at 3, so applied =
        // 3/2.8 ≈ 1.071. At a limit, applied is 1, and nothing is redrawn or reported.
        float target = Math.max(minScale, Math.min(MAX_SCALE, scale * factor));
        float applied = target / scale;
        if (applied == 1f) {
            return;
        }
        suppMatrix.postScale(applied, applied, focusX, focusY);
        applyMatrix();
        if (onScaleChangeListener != null) {
            // The listener gets this step's factor, not the total scale.
            onScaleChangeListener.onScaleChange(applied, focusX, focusY);
        }
    }

    private void resetZoom() {
        // suppMatrix is cleared and baseMatrix refitted before applyMatrix, so the centring
        // correction is computed on the fresh fit.
        suppMatrix.reset();
        updateBaseMatrix();
        applyMatrix();
    }

    private void updateBaseMatrix() {
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no drawable, no intrinsic size (as for a colour drawable) or a view not yet laid
        // out, baseMatrix stays identity; onSizeChanged refits once a size exists.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF target = new RectF(0, 0, viewWidth, viewHeight);
        // CENTER keeps the aspect ratio and centres: a 400x200 image in a 200x200 area is scaled
        // by 0.5 to 200x100 and moved down 50.
        baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
    }

    /**
     * Keeps a zoomed image covering the view (or centred on the axes where it is smaller) and
     * shows the result.
     */
    private void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            // The correction is written into suppMatrix itself, so later gestures start from the
            // clamped position.
            suppMatrix.postTranslate(correction(rect.left, rect.right, viewWidth), correction(rect.top, rect.bottom, viewHeight));
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    private static float correction(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            // Smaller than the area on this axis: centred. Example: width 100 at left 30 in a 200
            // area moves by (200-100)/2 - 30 = 20, to 50..150.
            return (viewSize - size) / 2 - start;
        } else if (start > 0) {
            // Larger but with a gap at the start: moved so its start meets the edge; a gap at the
            // end is closed the same way below.
            return -start;
        } else if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        // The drawable's own bounds go through the same product applyMatrix draws with, so the
        // rect matches what is shown.
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }
}
