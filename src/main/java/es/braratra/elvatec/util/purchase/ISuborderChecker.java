package es.braratra.elvatec.util.purchase;

import es.braratra.elvatec.data.bo.WalletOrderBO;

/**
 * Strategy deciding whether an order's sub orders get their own listing in the UI.
 */
public interface ISuborderChecker {

    /**
     * Validate if the sub orders of the order must be shown in the ui
     */
    boolean showSubOrders(WalletOrderBO walletOrderBO);

}
