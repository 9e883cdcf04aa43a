/*
 * Decides whether a wallet order's suborders should be shown with one check: they are shown
 * whenever the order has at least one suborder.
 */
package es.braratra.elvatec.util.purchase

import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import javax.inject.Inject

class SingleIsEnoughSuborderChecker @Inject constructor() : ISuborderChecker {
    override fun showSubOrders(walletOrderBO: WalletOrderBO): Boolean {
        return walletOrderBO.subOrders.isNotEmpty()
    }
}
