/*
 * ViewPager that adds optional timed auto-advance, sets the scroll animation length by swapping in
 * its own scroller, and fixes its height. The height comes either from a supplied first-item
 * aspect ratio or from the tallest child. The auto-advance runnable is posted on attach and
 * rescheduled after every scroll callback, so a manual swipe restarts the countdown; detaching
 * cancels it. mScrollFromAuto is the shared handoff: the runnable sets it just before
 * setCurrentItem, and the scroller reads it to pick the duration, then clears it.
 */
package es.braratra.elvatec.ui.widget.image.pager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Template of slide image widget
 */

public class SlideImagePager extends ViewPager {
    /**
     * Animation length in milliseconds for scrolls not started by auto-advance, such as swipes and
     * plain setCurrentItem calls.
     */
    private static final int DEFAULT_SYSTEM_ANIMATION_DURATION = 250;
    /**
     * Animation length in milliseconds for auto-advance scrolls, unless setAnimationDuration
     * changes it.
     */
    private static final int DEFAULT_ANIMATION_DURATION = 2000;
    /**
     * Default delay in milliseconds between auto advances.
     */
    private static final int DEFAULT_AUTO_SCROLL_INTERVAL = 3000;

    private boolean mHasAutoScroll = false;
    private int mAutoScrollInterval = DEFAULT_AUTO_SCROLL_INTERVAL;
    private int mAnimationDuration = DEFAULT_ANIMATION_DURATION;
    /**
     * Created without a looper, so it runs on the looper of the thread that builds the view.
     */
    private final Handler mAutoScrollHandler = new Handler();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * True only between an auto-advance setCurrentItem call and the scroller start that consumes
     * it.
     */
    private boolean mScrollFromAuto = false;
    /**
     * Read once at construction; onMeasure uses it as the width before the view has been laid out.
     */
    private final int mWidthScreen;
    /**
     * -1 means unset; the aspect-ratio height is used only when both width and height are
     * positive.
     */
    private int mOriginalFirstItemWidth = -1;
    private int mOriginalFirstItemHeight = -1;

    public SlideImagePager(Context context, AttributeSet attrs) {
        super(context, attrs);

        mWidthScreen = getResources().getDisplayMetrics().widthPixels;

        init();
    }

    public SlideImagePager(Context context) {
        this(context, null);
    }

    private void init() {
        setFixedSpeedScroller();
    }

    public void setOriginalFirstItemSize(int width, int height) {
        mOriginalFirstItemWidth = width;
        mOriginalFirstItemHeight = height;
    }


    public void setHasAutoScroll(boolean isAutoScroll) {
        mHasAutoScroll = isAutoScroll;

        // When the pager is detached nothing is posted now; onAttachedToWindow starts the timer
        // later.
        if (ViewCompat.isAttachedToWindow(this)) {
            // Any pending run is removed before posting, so at most one auto advance is queued.
            mAutoScrollHandler.removeCallbacks(mAutoScrollRunnable);
            if (isAutoScroll) {
                mAutoScrollHandler.postDelayed(mAutoScrollRunnable, mAutoScrollInterval);
            }
        }
    }

    public void setAnimationDuration(int animationDuration) {
        mAnimationDuration = animationDuration;
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Every scroll callback, including the frames of an auto scroll, pushes the next advance
        // back by a full interval, so the countdown starts once scrolling stops.
        mAutoScrollHandler.removeCallbacks(mAutoScrollRunnable);
        if (mHasAutoScroll) {
            mAutoScrollHandler.postDelayed(mAutoScrollRunnable, mAutoScrollInterval);
        }
    }

    public void setAutoScrollInterval(int autoScrollInterval) {
        mAutoScrollInterval = autoScrollInterval;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mHasAutoScroll) {
            mAutoScrollHandler.postDelayed(mAutoScrollRunnable, mAutoScrollInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops auto advances from running while the view is off screen.
        mAutoScrollHandler.removeCallbacks(mAutoScrollRunnable);
    }

    private void setFixedSpeedScroller() {
        try {
            // Replaces ViewPager's private scroller field; if the lookup or assignment fails, the
            // error is printed and the stock scroller stays.
            final Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this, new FixedSpeedScroller(getContext()));
        } catch (final Throwable thr) {
            thr.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before the first layout getWidth() is 0, so the screen width is used instead.
        final int width = getWidth() <= 0 ? mWidthScreen : getWidth();
        int height = 0;

        if (width > 0 && mOriginalFirstItemWidth > 0 && mOriginalFirstItemHeight > 0) {
            // Example: first item 1080x540 and width 720 gives 540 * (720 / 1080) = 360 px of
            // exact height.
            height = (int) ((double) mOriginalFirstItemHeight * (width / (mOriginalFirstItemWidth * 1.0F)));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                final View view = getChildAt(i);
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.AT_MOST));

                final int h = view.getMeasuredHeight();
                if (h > height) {
                    height = h;
                }
            }

            // If every child measured 0 high, the incoming height spec is passed on unchanged.
            if (height != 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class FixedSpeedScroller extends Scroller {
        FixedSpeedScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The caller's duration is ignored. The auto duration is used only when flagged, and
            // the flag is then cleared so the next user scroll gets 250 ms.
            super.startScroll(startX, startY, dx, dy, mScrollFromAuto ? mAnimationDuration : DEFAULT_SYSTEM_ANIMATION_DURATION);
            mScrollFromAuto = false;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // This overload has no duration argument but applies the same flag rule.
            super.startScroll(startX, startY, dx, dy, mScrollFromAuto ? mAnimationDuration : DEFAULT_SYSTEM_ANIMATION_DURATION);
            mScrollFromAuto = false;
        }
    }


    private final Runnable mAutoScrollRunnable = new Runnable() {

        @Override
        public void run() {
            final PagerAdapter pagerAdapter = getAdapter();
            // With fewer than two pages nothing happens and nothing is reposted here; the next
            // scroll callback schedules another try.
            if (pagerAdapter != null && pagerAdapter.getCount() > 1) {
                // Wraps to the first page after the last. Example: with 5 pages, current 4 gives
                // 0, and current 2 gives 3.
                final int nextPage = getCurrentItem() + 1 > pagerAdapter.getCount() - 1 ? 0 : getCurrentItem() + 1;

                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is set right before the animated setCurrentItem so the scroll
                        // it starts uses mAnimationDuration.
                        mScrollFromAuto = true;
                        setCurrentItem(nextPage, true);
                    }
                });
            }
        }

    };
}
