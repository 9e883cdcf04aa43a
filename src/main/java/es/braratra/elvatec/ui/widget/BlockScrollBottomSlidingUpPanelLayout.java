package es.braratra.elvatec.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Sliding panel (product detail bottom sheet) whose drag can be switched off: while
 * {@link #setShouldUsedScroll(boolean)} is false the panel does not take touch events, so scrolls
 * reach the lists inside it (colors, sizes) instead of moving the panel.
 */
public class BlockScrollBottomSlidingUpPanelLayout extends SlidingUpPanelLayout {

    private boolean shouldUseScroll = true;

    public BlockScrollBottomSlidingUpPanelLayout(Context context) {
        super(context);
    }

    public BlockScrollBottomSlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockScrollBottomSlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setShouldUsedScroll(boolean shouldUseScroll) {
        this.shouldUseScroll = shouldUseScroll;
    }

    public boolean getShouldUsedScroll() {
        return shouldUseScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return shouldUseScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return shouldUseScroll && super.onTouchEvent(ev);
    }
}
