/*
 * Adds a divider after list items: getItemOffsets reserves a gap the size of the drawable next to
 * each item that qualifies, and onDraw paints the drawable into that same gap. Both ask the same
 * hasDivider check, so reserved space and drawn dividers match; a vertical orientation uses bottom
 * gaps and any other value uses right gaps.
 */
package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable as the divider after each item of a list, vertical or horizontal; after the last
 * item only when asked. Subclasses can leave some items without divider.
 */
public class DrawableItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    private final boolean drawDrawableInLastItem;

    public DrawableItemDecoration(Context context, int orientation, @DrawableRes int drawableResId, boolean drawDrawableInLastItem) {
        this.divider = ContextCompat.getDrawable(context, drawableResId);
        this.orientation = orientation;
        this.drawDrawableInLastItem = drawDrawableInLastItem;
    }

    /**
     * Whether the item of the holder gets a divider after it.
     */
    protected boolean shouldShowItemDecoration(RecyclerView.ViewHolder children) {
        return true;
    }

    /**
     * No divider when the drawable did not load or the view has no adapter position; the last
     * item, counted from the state's item count, gets one only when drawDrawableInLastItem is set.
     */
    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (divider == null || position == RecyclerView.NO_POSITION) {
            return false;
        }
        boolean isLast = position == state.getItemCount() - 1;
        return (drawDrawableInLastItem || !isLast) && shouldShowItemDecoration(parent.getChildViewHolder(view));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(view, parent, state)) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.bottom = divider.getIntrinsicHeight();
            } else {
                outRect.right = divider.getIntrinsicWidth();
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The divider starts below the child's bottom margin and spans the list's width
                // inside its padding; with a bottom of 100, a margin of 8 and a 2 px drawable it
                // covers 108 to 110.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
