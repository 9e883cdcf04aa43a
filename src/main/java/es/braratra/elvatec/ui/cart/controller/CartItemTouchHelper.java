package es.braratra.elvatec.ui.cart.controller;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.interfaces.UnderlyingOptionViewHolder;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter;
import es.braratra.elvatec.ui.order.adapter.CustomItemTouchHelperCallback;

/**
 * Swipe of the cart rows: the content of a row slides aside, at most the width of the option
 * buttons underneath, uncovering them. Rows that do not allow it are not swiped.
 */
public class CartItemTouchHelper extends CustomItemTouchHelperCallback {

    /**
     * The rows and their option buttons come from the holders of the given cart adapter.
     */
    public CartItemTouchHelper(int dragDirs, int swipeDirs, CartAdapter adapter) {
        super(dragDirs, swipeDirs);
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof UnderlyingOptionViewHolder && !((UnderlyingOptionViewHolder) viewHolder).enableSwipeContainerView()) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public View getHolderSwipableContent(RecyclerView.ViewHolder viewHolder) {
        return viewHolder instanceof UnderlyingOptionViewHolder
                ? ((UnderlyingOptionViewHolder) viewHolder).getSwipeableContainerView() : null;
    }

    /**
     * A swipe only uncovers the options: the row never leaves the list.
     */
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return Float.MAX_VALUE;
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View content = getHolderSwipableContent(viewHolder);
        if (content == null || actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        int optionsWidth = ((UnderlyingOptionViewHolder) viewHolder).getUnderlyingOptionsContainerView().getWidth();
        float translation = Math.max(-optionsWidth, Math.min(optionsWidth, dX));
        getDefaultUIUtil().onDraw(canvas, recyclerView, content, translation, dY, actionState, isCurrentlyActive);
    }
}
