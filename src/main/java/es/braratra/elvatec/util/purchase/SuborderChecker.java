/*
 * Shows an order's sub-orders only for delivery orders split into several: the shipping kind must
 * equal "delivery" and the list must hold more than one entry. A delivery order with a single
 * sub-order gives false.
 */
package es.braratra.elvatec.util.purchase;

import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import javax.inject.Inject;

public class SuborderChecker implements ISuborderChecker{

    @Inject
    public SuborderChecker() {
    }

    @Override
    public boolean showSubOrders(WalletOrderBO walletOrderBO) {
        return "delivery".equals(walletOrderBO.getShippingKind())
                && CollectionExtensions.isNotEmpty(walletOrderBO.getSubOrders())
                && walletOrderBO.getSubOrders().size() > 1;
    }
}
