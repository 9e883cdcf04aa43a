package es.braratra.elvatec.ui.widget.viewpager_autoscroll;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager that moves to the next page by itself every page still time, unless auto scroll was
 * cancelled. A touch pauses it until the finger is lifted.
 */
public class AutoScrollViewPager extends ViewPager {

    private static final int DEFAULT_PAGE_STILL_TIME = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int pageStillTime = DEFAULT_PAGE_STILL_TIME;
    private boolean autoScrollHasBeenCanceled = false;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            scheduleNextPage();
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets an adapter that repeats the pages for an endless loop and opens on the first page of the
     * second round, so there are pages on both sides.
     */
    public void setAdapterLazy(PagerAdapter adapter, int realCount) {
        setAdapter(adapter);
        if (adapter != null && adapter.getCount() > realCount) {
            setCurrentItem(realCount, false);
        }
        scheduleNextPage();
    }

    public void setPageStillTime(int pageStillTime) {
        this.pageStillTime = pageStillTime;
        scheduleNextPage();
    }

    public void setAutoScrollHasBeenCanceled(boolean autoScrollHasBeenCanceled) {
        this.autoScrollHasBeenCanceled = autoScrollHasBeenCanceled;
        scheduleNextPage();
    }

    private void scheduleNextPage() {
        handler.removeCallbacks(nextPage);
        if (!autoScrollHasBeenCanceled && isAttachedToWindow()) {
            handler.postDelayed(nextPage, pageStillTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNextPage();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(nextPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleNextPage();
        }
        return super.dispatchTouchEvent(event);
    }
}
