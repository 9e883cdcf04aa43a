// Stand-in for crystalrangeseekbar (JCenter-only, not served by Maven Central): a bar with one thumb the user drags to pick a value from 0 to the maximum, in steps; it reports the value to its listener.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

public class CrystalSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float maxValue = 100;
    private float steps;
    private float position;
    private OnSeekbarChangeListener listener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The thumb size is fixed and attrs go only to the View superclass, so no XML settings are
        // read here, whereas the library's CrystalSeekbar reads its own attributes such as
        // colours, minimum, maximum and steps.
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        setMinimumHeight(Math.round(thumbRadius * 3));
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        // The minimum is always 0 in this stub; the library's bar also lets a minimum be set with
        // setMinValue.
        this.maxValue = Math.max(0, maxValue);
        setPosition(position);
        return this;
    }

    /** The step between selectable values; 0 for any value. */
    public CrystalSeekbar setSteps(float steps) {
        this.steps = Math.max(0, steps);
        setPosition(position);
        return this;
    }

    /** The selected value. */
    public float getPosition() {
        return position;
    }

    /** The listener is told the current value at once, then of every change. */
    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.valueChanged(position);
        }
    }

    private void setPosition(float value) {
        float snapped = steps > 0 ? Math.round(value / steps) * steps : value;
        float clamped = Math.max(0, Math.min(maxValue, snapped));
        if (clamped != position) {
            position = clamped;
            invalidate();
            if (listener != null) {
                listener.valueChanged(position);
            }
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                float fraction = Math.max(0, Math.min(1, (event.getX() - trackLeft()) / trackWidth()));
                setPosition(fraction * maxValue);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float x = trackLeft() + (maxValue == 0 ? 0 : position / maxValue * trackWidth());
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackLeft(), y, trackLeft() + trackWidth(), y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(trackLeft(), y, x, y, paint);
        canvas.drawCircle(x, y, thumbRadius, paint);
    }
}
