/*
 * Draws a one-pixel gray_mid divider under every list row except the last. getItemOffsets reserves
 * that pixel below the row, and onDraw paints the line into the gap, across the parent's width
 * minus its horizontal padding. Both use isLast, so the reserved space and the drawn line always
 * match.
 */
package es.braratra.elvatec.ui.cart.controller;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ResourceUtil;

/**
 * Thin line between the rows of a cart-like list; none after the last row.
 */
public class CartItemDecoration extends RecyclerView.ItemDecoration {

    private static final int LINE_HEIGHT_PX = 1;

    private final Paint paint = new Paint();

    public CartItemDecoration() {
        paint.setColor(ResourceUtil.getColor(R.color.gray_mid));
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares with the item count of the state, not with the number of visible children, so
        // only the final item has no divider; with 5 items only position 4 counts as last.
        return parent.getChildAdapterPosition(view) >= state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!isLast(view, parent, state)) {
            outRect.bottom = LINE_HEIGHT_PX;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent, state)) {
                // The line starts at the child's bottom edge, inside the space reserved by
                // getItemOffsets.
                float top = child.getBottom();
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + LINE_HEIGHT_PX, paint);
            }
        }
    }
}
