/*
 * Lets a caller freeze scrolling of a linear list with one flag while keeping its layout
 * direction.
 */
package es.braratra.elvatec.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager whose scrolling can be switched off, for example while a transition runs.
 */
public class ScrollControlLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public ScrollControlLayoutManager(Context context) {
        super(context);
    }

    public ScrollControlLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    /**
     * Each direction needs both the flag and the base class's own check, so a disabled manager
     * reports no scrolling either way and an enabled one scrolls only along its orientation.
     */
    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
