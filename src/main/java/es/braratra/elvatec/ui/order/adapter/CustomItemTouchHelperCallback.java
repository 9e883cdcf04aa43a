/*
 * Item touch callback for a RecyclerView that never reorders items and does nothing on swipe. When
 * a gesture ends, it only resets the swipeable content view that a subclass supplies.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CustomItemTouchHelperCallback extends ItemTouchHelper.SimpleCallback {

    public CustomItemTouchHelperCallback(int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base method returns null, so unless a subclass overrides it, nothing is reset.
        final View swipeableContent = getHolderSwipableContent(viewHolder);
        if (swipeableContent != null) {
            getDefaultUIUtil().clearView(swipeableContent);
        }
    }



    //to be overriden
    public View getHolderSwipableContent(RecyclerView.ViewHolder viewHolder) {
        return null;
    }
}
