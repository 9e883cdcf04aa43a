/*
 * Links product list scrolling to the search engine view and the owning fragment. When a scroll
 * gesture or fling starts while categories are shown, it flags scrolling and hides them. Each
 * scroll step notifies the fragment, if it is still reachable, and then clears the scrolling flag.
 */
package es.braratra.elvatec.ui.product.controller;

import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.ui.product.fragment.ProductListFragment;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;

import java.lang.ref.WeakReference;

public class ProductListScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Used without a null check in both callbacks, so it must not be null.
     */
    private SearchEngineView searchEngineView;
    /**
     * Weak so the listener does not keep the fragment alive; stays null when the constructor
     * receives a null fragment.
     */
    private WeakReference<ProductListFragment> productListFragmentWR;

    public ProductListScrollListener(SearchEngineView searchEngineView, ProductListFragment productListFragment){
        this.searchEngineView = searchEngineView;
        if(productListFragment != null)
            this.productListFragmentWR = new WeakReference<>(productListFragment);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState){
        super.onScrollStateChanged(recyclerView, newState);

        // Any non-idle state counts, so both dragging and settling hide the categories.
        if(newState != RecyclerView.SCROLL_STATE_IDLE) {
            if (searchEngineView.isCategoriesShown()) {
                searchEngineView.setScrolling(true);

                searchEngineView.hideCategories();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Both checks are needed: the reference is null when no fragment was given, and `get()`
        // returns null once the fragment has been collected.
        if(productListFragmentWR != null && productListFragmentWR.get() != null)
            productListFragmentWR.get().onScrolled();

        searchEngineView.setScrolling(false);
    }
}
