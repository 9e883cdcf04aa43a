/*
 * Adds two switches to ViewPager. With paging disabled, touches are neither intercepted nor
 * handled, so swipes do nothing. With interception off but paging on, the pager still handles
 * touches that reach it but no longer takes them away from its pages.
 */
package es.braratra.elvatec.ui.widget.viewpagervertical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Horizontal pager whose swiping can be locked (setPagingEnabled), and which can leave touches to
 * its pages instead of taking them (setInterceptTouchEvent).
 */
public class HViewPager extends ViewPager {

    private boolean pagingEnabled = true;
    private boolean interceptTouchEvent = true;

    public HViewPager(Context context) {
        super(context);
    }

    public HViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public void setInterceptTouchEvent(boolean interceptTouchEvent) {
        this.interceptTouchEvent = interceptTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When either flag is false, super is never called, so ViewPager does not see the start of
        // the gesture.
        return pagingEnabled && interceptTouchEvent && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the first touch also refuses the rest of that gesture, so a drag that
        // starts on the pager itself does nothing while paging is disabled.
        return pagingEnabled && super.onTouchEvent(event);
    }
}
