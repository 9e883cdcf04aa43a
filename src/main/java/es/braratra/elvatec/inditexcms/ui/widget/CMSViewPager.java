/*
 * A ViewPager that can advance pages on a timer, wrapping from the last page to the first, and
 * sizes its height to the tallest child unless full-screen mode is on. Construction swaps
 * ViewPager's internal scroller, through reflection, for one whose duration depends on
 * mScrollFromAuto. Only the timed runnable sets that flag, and the scroller clears it. The timer
 * is posted on attach, on each onPageScrolled callback and on setHasAutoScroll while attached, and
 * it is cancelled on detach. In RTL contexts the pager and every added child are rotated 180
 * degrees on Y, which mirrors the page order while each child's rotation turns its content back
 * the right way round.
 */
package es.braratra.elvatec.inditexcms.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import es.braratra.elvatec.inditexcms.util.ViewUtils;

import java.lang.reflect.Field;

public class CMSViewPager extends ViewPager {

    private static final int DEFAULT_AUTO_SCROLL_INTERVAL = 3 * 1000; // 자동 스크롤 시간
    /**
     * Milliseconds for a page change started by the timer; DEFAULT_SYSTEM_ANIMATION_DURATION
     * applies to all other scrolls.
     */
    private static final int DEFAULT_ANIMATION_DURATION = 2 * 1000;
    private static final int DEFAULT_SYSTEM_ANIMATION_DURATION = 250;

    private boolean mHasAutoScroll = false;
    private int mAutoScrollInterval = DEFAULT_AUTO_SCROLL_INTERVAL;
    private int mAnimationDuration = DEFAULT_ANIMATION_DURATION;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view.
     */
    private final Handler mAutoScrollHandler = new Handler();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set true just before a timed setCurrentItem and reset by the scroller after its next
     * startScroll, so only that one scroll uses mAnimationDuration.
     */
    private boolean mScrollFromAuto = false;
    private boolean isActiveFullScreenMode = false;

    public CMSViewPager(Context context) {
        this(context, null);
    }

    public CMSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        setFixedSpeedScroller();

        if (getContext() != null
                && ViewUtils.isRtlDirection(getContext().getApplicationContext())) {
            setRotationY(180);
        }
    }

    public void setHasAutoScroll(boolean pHasAutoScroll) {
        this.mHasAutoScroll = pHasAutoScroll;

        // Removing first stops a second pending post. When the view is detached, nothing is posted
        // here and onAttachedToWindow schedules the timer instead.
        if (ViewCompat.isAttachedToWindow(this)) {
            mAutoScrollHandler.removeCallbacks(mAutoScrollRunnable);
            if (pHasAutoScroll) {
                mAutoScrollHandler.postDelayed(mAutoScrollRunnable, mAutoScrollInterval);
            }
        }
    }

    public void setAnimationDuration(int pAnimationDuration) {
        this.mAnimationDuration = pAnimationDuration;
    }

    public void setActiveFullScreenMode(boolean pActiveFullScreenMode) {
        this.isActiveFullScreenMode = pActiveFullScreenMode;
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        // Each scroll frame, from a drag or from the timed animation, pushes the next advance back
        // a full interval. Because the runnable never reposts itself, this is also what keeps the
        // timer cycle going.
        mAutoScrollHandler.removeCallbacks(mAutoScrollRunnable);
        if (mHasAutoScroll) {
            mAutoScrollHandler.postDelayed(mAutoScrollRunnable, mAutoScrollInterval);
        }
    }

    /**
     * Only later posts use the new value; a callback that is already pending keeps its old delay.
     */
    public void setAutoScrollInterval(int pAutoScrollInterval) {
        this.mAutoScrollInterval = pAutoScrollInterval;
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

        mAutoScrollHandler.removeCallbacks(mAutoScrollRunnable);
    }

    private class FixedSpeedScroller extends Scroller {

        FixedSpeedScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // if user from auto scroll case, set default animation duration,
            // otherwise we'll need to set system animation duration
            int newDuration = mScrollFromAuto ? mAnimationDuration : DEFAULT_SYSTEM_ANIMATION_DURATION;
            super.startScroll(startX, startY, dx, dy, newDuration);

            // after setup new duration and call super method, we need to reset scroll from auto flag
            mScrollFromAuto = false;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mScrollFromAuto ?
                    mAnimationDuration : DEFAULT_SYSTEM_ANIMATION_DURATION);

            mScrollFromAuto = false;
        }
    }

    private final Runnable mAutoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With fewer than two pages nothing is posted, so no scroll follows and the timer
            // stays idle until something reschedules it.
            if (adapter != null && adapter.getCount() > 1) {
                // Example: with 3 pages, current item 2 wraps to 0 and current item 1 goes to 2.
                final int nextPage = (getCurrentItem() + 1) > (adapter.getCount() - 1) ? 0 : getCurrentItem() + 1;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollFromAuto = true;
                        setCurrentItem(nextPage, true);
                    }
                });
            }
        }
    };

    private void setFixedSpeedScroller() {
        try {
            // If the field lookup or assignment fails, the error is only printed and ViewPager
            // keeps its own scroller, so the custom durations do not apply.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedSpeedScroller(getContext()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isActiveFullScreenMode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int max = 0;
        // Each child is measured with the pager's own specs. Children of 200 and 350 pixels give
        // an EXACTLY spec of 350; with no children or only zero heights, the incoming spec is
        // passed on unchanged.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, heightMeasureSpec);
            int h = child.getMeasuredHeight();
            if (h > max) max = h;
        }
        if (max != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onViewAdded(View child) {
        // Counter-rotates each child inside the pager rotated in init, so page content reads
        // normally in RTL.
        if (child != null
                && getContext() != null
                && ViewUtils.isRtlDirection(getContext().getApplicationContext())) {
            child.setRotationY(180);
        }

        super.onViewAdded(child);
    }

}
