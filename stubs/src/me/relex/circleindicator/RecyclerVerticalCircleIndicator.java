// Stand-in for three classes of a fork of me.relex:circleindicator that the served 2.1.6 lacks: a vertical column of dots, one per item of a RecyclerView, the current item's dot shown selected.
package me.relex.circleindicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class RecyclerVerticalCircleIndicator extends VerticalCircleIndicator {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> observedAdapter;
    private int selectedDrawable;
    private int unselectedDrawable;

    private final ViewPager.OnPageChangeListener internalPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }
    };

    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuild();
        }
    };

    /** Used when the list follows its own scroll: the first fully shown item becomes the selected one. */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && view.getLayoutManager() instanceof LinearLayoutManager) {
                int position = ((LinearLayoutManager) view.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                internalPageChangeListener.onPageSelected(position);
            }
        }
    };

    public RecyclerVerticalCircleIndicator(Context context) {
        super(context);
    }

    public RecyclerVerticalCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorSelected(int drawableRes) {
        selectedDrawable = drawableRes;
        selectDot(getSelectedPosition());
    }

    public void setIndicatorUnselected(int drawableRes) {
        unselectedDrawable = drawableRes;
        selectDot(getSelectedPosition());
    }

    /** Call its onPageSelected to move the selection when the caller tracks the list's position itself. */
    public ViewPager.OnPageChangeListener getInternalPageChangeListener() {
        return internalPageChangeListener;
    }

    /**
     * Shows one dot per item of the list's adapter, as it is now and after its changes.
     *
     * @param followScroll whether the indicator follows the list's scroll by itself
     */
    public void setRecyclerView(RecyclerView recyclerView, boolean followScroll) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        this.recyclerView = recyclerView;
        observedAdapter = recyclerView.getAdapter();
        if (observedAdapter != null) {
            observedAdapter.registerAdapterDataObserver(adapterDataObserver);
        }
        if (followScroll) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        rebuild();
    }

    @Override
    protected Object getIndicatorAdapter() {
        return recyclerView != null ? recyclerView.getAdapter() : null;
    }

    @Override
    protected int dotDrawable(int position, boolean selected) {
        int custom = super.dotDrawable(position, selected);
        if (custom != 0) {
            return custom;
        }
        return selected ? selectedDrawable : unselectedDrawable;
    }

    private void rebuild() {
        RecyclerView.Adapter<?> adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        int current = Math.max(0, getSelectedPosition());
        createDots(adapter != null ? adapter.getItemCount() : 0, current);
    }
}
