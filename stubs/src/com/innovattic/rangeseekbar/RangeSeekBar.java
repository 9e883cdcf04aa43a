// Stand-in for innovattic range-seek-bar (JCenter-only, not served by Maven Central): a bar with two thumbs the user drags to select whole values from 0 to the maximum; it reports the start, the values and the end of each drag.
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int max = 100;
    private int minThumbValue = 0;
    private int maxThumbValue = 100;
    private boolean draggingMin;
    private SeekBarChangeListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Only standard View attributes reach the superclass; none of the library's own XML
     * attributes, such as the maximum or the thumb values, are read here.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        setMinimumHeight(Math.round(thumbRadius * 3));
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** The maximum value; the thumbs are moved within it. */
    public void setMax(int max) {
        this.max = Math.max(0, max);
        maxThumbValue = Math.min(maxThumbValue, this.max);
        minThumbValue = Math.min(minThumbValue, maxThumbValue);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMinThumbValue(int value) {
        minThumbValue = Math.max(0, Math.min(value, maxThumbValue));
        invalidate();
    }

    public void setMaxThumbValue(int value) {
        maxThumbValue = Math.max(minThumbValue, Math.min(value, max));
        invalidate();
    }

    public int getMinThumbValue() {
        return minThumbValue;
    }

    public int getMaxThumbValue() {
        return maxThumbValue;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float toX(int value) {
        return trackLeft() + (max == 0 ? 0 : (float) value / max * trackWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float fraction = Math.max(0, Math.min(1, (event.getX() - trackLeft()) / trackWidth()));
        int value = Math.round(fraction * max);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(value - minThumbValue) <= Math.abs(value - maxThumbValue) && value <= maxThumbValue;
                if (listener != null) {
                    listener.onStartedSeeking();
                }
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                int oldMin = minThumbValue;
                int oldMax = maxThumbValue;
                if (draggingMin) {
                    setMinThumbValue(value);
                } else {
                    setMaxThumbValue(value);
                }
                if (listener != null && (oldMin != minThumbValue || oldMax != maxThumbValue)) {
                    listener.onValueChanged(minThumbValue, maxThumbValue);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStoppedSeeking();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Draws plain grey lines and circles, whereas the library draws its thumbs from drawables and
     * its track in colours that can be set.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackLeft(), y, trackLeft() + trackWidth(), y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(toX(minThumbValue), y, toX(maxThumbValue), y, paint);
        canvas.drawCircle(toX(minThumbValue), y, thumbRadius, paint);
        canvas.drawCircle(toX(maxThumbValue), y, thumbRadius, paint);
    }

    public interface SeekBarChangeListener {
        void onStartedSeeking();

        void onStoppedSeeking();

        void onValueChanged(int minThumbValue, int maxThumbValue);
    }
}
