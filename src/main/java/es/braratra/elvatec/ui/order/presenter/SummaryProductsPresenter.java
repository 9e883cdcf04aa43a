/*
 * Shows the cart's products on the order summary. On each resume it removes cart items with a null
 * id from the shop cart's item list and then passes the cart to the view. It also reports a tap on
 * the product list to analytics.
 */
package es.braratra.elvatec.ui.order.presenter;

import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.SummaryProductsContract;

import java.util.List;

import javax.inject.Inject;

public class SummaryProductsPresenter extends BasePresenter<SummaryProductsContract.View> implements SummaryProductsContract.Presenter {

    @Inject
    CartManager cartManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Override
    public void onResume() {
        super.onResume();
        onUpdateInfo();
    }

    private void onUpdateInfo() {
        // Edits the list returned by getItems in place, before the view reads the cart.
        cleanFakeItems(cartManager.getShopCart().getItems());
        view.setProductInfo(cartManager.getShopCart());
    }

    @Override
    public void notifyOnProductsClickEvent() {
        analyticsManager.trackEvent("checkout", "resumen_compra", "ver_productos_cesta", null);
    }

    private void cleanFakeItems(List<CartItemBO> cartItemsList) {
        if (CollectionExtensions.areNotEmpty(cartItemsList)) {
            // The loop walks from the end so that a removal never shifts an index not yet visited.
            // For ids [A, null, B], it checks index 2, removes index 1, then checks index 0,
            // leaving [A, B].
            for (int i = cartItemsList.size() - 1; i >= 0; i = i - 1) {
                CartItemBO cartItemBO = cartItemsList.get(i);
                if (cartItemBO.getId() == null) {
                    cartItemsList.remove(i);
                }
            }
        }
    }
}
