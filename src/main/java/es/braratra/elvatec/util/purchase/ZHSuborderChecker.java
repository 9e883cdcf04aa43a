/*
 * Shows an order's sub-orders whenever the order has at least two, regardless of its shipping
 * kind; an order with one or no sub-orders gives false.
 */
package es.braratra.elvatec.util.purchase;

import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import javax.inject.Inject;

public class ZHSuborderChecker implements ISuborderChecker{

    @Inject
    public ZHSuborderChecker() {
    }

    @Override
    public boolean showSubOrders(WalletOrderBO walletOrderBO) {
        return CollectionExtensions.isNotEmpty(walletOrderBO.getSubOrders())
                && walletOrderBO.getSubOrders().size() > 1;
    }
}
