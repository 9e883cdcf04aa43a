/*
 * Declares the calls a slide-product widget view must accept from its presenter: show or hide a
 * category title, take category products or recent products, and react to a failed load.
 */
package es.braratra.elvatec.ui.widget.home.widget.slideproduct.contract;

import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface SlideProductWidgetContract {

    interface View extends BaseContract.View {

        void setupTitleView(Boolean visible, String title);

        void onSlideProductReceived(List<ProductBundleBO> slideProductBundleBO);

        void onRecentProductReceived(List<RecentProductBO> recentProducts);

        /**
         * Called when a load fails or returns no products.
         */
        void onErrorLoadingProduct();
    }
}
