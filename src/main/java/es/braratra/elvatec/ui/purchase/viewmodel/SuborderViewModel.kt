/*
 * Loads a wallet order and one of its suborders, then exposes the order, the suborder and the
 * suborder's items as read-only LiveData of Resource. requestSuborder first marks all three as
 * loading. It then fetches the order from WalletOrderDAO on a new thread and hands it to
 * checkSubOrder, which reads the suborder and its products from that same order object.
 */
package es.braratra.elvatec.ui.purchase.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.SubOrderBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.dao.WalletOrderDAO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.util.common.QuaravoLiveData

import kotlin.concurrent.thread

class SuborderViewModel : ViewModel() {

    private val mutableOrderLiveData = QuaravoLiveData<Resource<WalletOrderBO>>()
    private val mutableSuborderLiveData = QuaravoLiveData<Resource<SubOrderBO>>()
    private val mutableItemsLiveData = QuaravoLiveData<Resource<List<CartItemBO>>>()

    val suborderLiveData: LiveData<Resource<SubOrderBO>>
        get() = mutableSuborderLiveData

    val itemsLiveData: LiveData<Resource<List<CartItemBO>>>
        get() = mutableItemsLiveData

    val orderLiveData: LiveData<Resource<WalletOrderBO>>
        get() = mutableOrderLiveData

    fun requestSuborder(orderId: Long, suborderId: Long) {
        mutableOrderLiveData.value = Resource.loading()
        mutableSuborderLiveData.value = Resource.loading()
        mutableItemsLiveData.value = Resource.loading()

        // The DAO lookup and every later value assignment run on this new thread, not on the
        // caller's thread.
        thread {
            val orderBO = WalletOrderDAO.getOrder(orderId)

            if (orderBO != null) {
                mutableOrderLiveData.value = Resource.success(orderBO)
                checkSubOrder(orderBO, suborderId)

            } else {
                // Only the order stream gets the error here; the suborder and item streams keep
                // the loading state set above.
                mutableOrderLiveData.value = Resource.defaultError()
            }
        }
    }

    private fun checkSubOrder(orderBO: WalletOrderBO, suborderId: Long) {
        // A negative id such as -1 skips the lookup, so the order shows success while the suborder
        // and items remain loading.
        if (suborderId >= 0) {
            val suborderBO = orderBO.getSuborder(suborderId)

            if (suborderBO != null) {
                mutableSuborderLiveData.apply { value = Resource.success(suborderBO) }
                mutableItemsLiveData.apply { value = Resource.success(orderBO.getSuborderProduct(suborderId)) }
            } else {
                mutableSuborderLiveData.value = Resource.defaultError()
                mutableItemsLiveData.value = Resource.defaultError()
            }
        }
    }
}
