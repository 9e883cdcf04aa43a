/*
 * RecyclerView decoration that adds fixed space below every item, plus an optional extra top
 * margin above the item at adapter position 0. Both values are given in dp and converted through
 * ScreenUtils.dpToPx once, at construction.
 */
package es.braratra.elvatec.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.util.ScreenUtils;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mVerticalSpaceHeight;
    private final int marginTopFirstItem;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight, int verticalTopMarginFirstItem) {
        this.mVerticalSpaceHeight = ScreenUtils.dpToPx(verticalSpaceHeight);
        this.marginTopFirstItem = ScreenUtils.dpToPx(verticalTopMarginFirstItem);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            // A zero margin leaves outRect.top untouched.
            if (marginTopFirstItem != 0) {
                outRect.top = marginTopFirstItem;
            }
        }
        // The space applies to every item, including the last. For example, arguments (8, 16) give
        // each row 8 dp below it, and row 0 also gets 16 dp above it.
        outRect.bottom = mVerticalSpaceHeight;
    }
}
