/*
 * Tracking hooks for the first grid page view and grid scroll positions.
 */
package es.braratra.elvatec.ui.product.contract;

public interface ProductListGridNavigatorContract {

    void productListPageViewInitTracker();

    void productScrollGridTracker(int visibleItemCount, int pastVisiblesItems, int totalItemCount);
}
