/*
 * Starts a return for an order and exposes its invoices, using two repositories that are injected
 * when the object is built. Starting a return also refreshes the purchases list as a side effect.
 */
package es.braratra.elvatec.ui.order.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.InvoiceBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.order.repository.ReturnRepository
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository
import es.braratra.elvatec.util.ResourceUtil
import javax.inject.Inject

class PurchaseDetailViewModel : ViewModel() {

    /* REPOSITORIES */
    @Inject
    lateinit var myPurchaseRepository: MyPurchaseRepository

    @Inject
    lateinit var returnRepository: ReturnRepository

    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Refreshes the purchases list before returning the return-data LiveData, so the list is
     * requested again even if the caller never observes the result.
     */
    fun onReturnClick(order: WalletOrderBO, intent: Intent?): LiveData<Resource<Unit>> {
        reloadMyPurchasesList()
        return returnRepository.getReturnOrderData(order, intent)
    }

    /**
     * The cache is cleared before the request, so the request that follows starts from an emptied
     * cache; a resource flag decides the argument passed to requestOrders.
     */
    private fun reloadMyPurchasesList() {
        myPurchaseRepository.invalidateOrdersCache()
        myPurchaseRepository.requestOrders(ResourceUtil.getBoolean(R.bool.should_load_order_rma_list))
    }

    /**
     * Reads from the repository's cache keyed by orderId.
     */
    fun getInvoiceListLiveData(orderId: Long): LiveData<Resource<List<InvoiceBO>>> {
        return myPurchaseRepository.getMyInvoicesListLiveDataCache(orderId)
    }
}
