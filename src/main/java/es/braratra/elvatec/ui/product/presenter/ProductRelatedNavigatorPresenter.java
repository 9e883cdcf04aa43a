/*
 * Reports related products shown on screen to analytics: it numbers each bundle by its list
 * position, reads the address and wallet state from AnalyticsUtil, and passes these with the list
 * to the shared AnalyticsHelper.
 */
package es.braratra.elvatec.ui.product.presenter;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.ui.product.contract.ProductDetailNavigatorRelatedContract;
import es.braratra.elvatec.util.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductRelatedNavigatorPresenter implements ProductDetailNavigatorRelatedContract.Presenter {

    @Override
    public void notifyRelatedProductsOnScreen(List<ProductBundleBO> productBundleBOs) {
        // A null list sends no event at all.
        if (productBundleBOs != null) {
            // Each bundle gets its position in the list so that analytics can track it.
            List<ProductBundleBO> productBundleBOsUpdated = new ArrayList<>(productBundleBOs);
            for (int i = 0; i < productBundleBOs.size(); i++) {
                // The ArrayList copy is shallow, so the positions are set on the caller's bundle
                // objects too; for three bundles they become 0, 1 and 2.
                productBundleBOsUpdated.get(i).setGridPosition(i);
            }

            AddressBO addressBO = AnalyticsUtil.getAddress();
            boolean isWalletSetup = AnalyticsUtil.isWalletSetUp();
            AnalyticsHelper.INSTANCE.onRelatedProductListScrolled(productBundleBOsUpdated, addressBO, isWalletSetup, null, null, null, null, null);
        }
    }
}
