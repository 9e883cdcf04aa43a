/*
 * Makes programmatic smooth scrolls in a RecyclerView stop with the target row aligned to the
 * start of the list, at a fixed pace set in density-independent pixels.
 */
package es.braratra.elvatec.ui.order.controller;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    /**
     * Defaults to a vertical list that is not reversed.
     */
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // A fresh scroller is built for each request, because a SmoothScroller instance is started
        // once for one target.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);

        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition (int targetPosition){
            // Direction comes from the enclosing layout manager, so orientation and reverse layout
            // are respected.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The value is milliseconds per pixel: 100 ms for every 300 dp. At density 2, 300 dp
            // is 600 px, giving about 0.167 ms per pixel, so a 1200 px scroll takes about 200 ms.
            return 100f / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,300, displayMetrics);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START puts the target's top edge at the top of the list instead of scrolling
            // only until it becomes visible.
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
