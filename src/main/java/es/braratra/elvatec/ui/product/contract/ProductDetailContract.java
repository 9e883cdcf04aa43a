/*
 * Contract for the product detail screen. It covers a view for page, size and message updates, an
 * activity-level view for cart, wishlist, stock and loading events, and a callback delivering a
 * ProductBundleBO.
 */
package es.braratra.elvatec.ui.product.contract;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface ProductDetailContract {

    /**
     * Enumerates the load modes; no behaviour is attached to them in this contract.
     */
    enum ProductDetailLoadMode {
        CATEGORY_MODE,
        RECENT_MODE,
        SEARCH_MODE,
        RELATED_MODE,
        BUNDLE_MODE,
        SINGLE_PRODUCT_MODE,
    }

    interface View extends BaseContract.View {
        void setSelectedPage (int selectedPosition);

        void showMessage (String message);

        void showAddToWishlistMessage ();

        void setSize (int sizeSelected);

        boolean isAdded ();
    }

    interface ActivityView {
        void expandCollapseSizeList (List<SizeBO> sizeBOs);

        void notifyProductStock (Long productBundleBO, boolean isQuickSticker, boolean isComingSoon, String tStockAvailabilityNotifyEl, String tStockAvailabilityNotifyIt);

        void onProductAddedToCart (boolean succes);

        void onProductAddedToWishlist ();

        /**
         * The second flag lets the activity leave some modules out of the loading state.
         */
        void setLoading(boolean isLoading, boolean ignoreModules);
    }

    interface ProductCallback{
        void onGetDetail(ProductBundleBO productBundleBO);
    }

}
