/*
 * Keeps a list of click-and-collect orders fetched from the purchase repository, finds single
 * orders in it, and sends collect requests. Both getOrderListLiveData and getOrderById fetch
 * through requestOrderListLiveData. Its callback fills the shared list and, when given an id, also
 * the current order. Each request method sets its LiveData to loading before calling the
 * repository. Each returns the same instance every time, so observers keep receiving later
 * updates.
 */
package es.braratra.elvatec.ui.clickandcollect.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository
import es.braratra.elvatec.util.common.CacheLiveData
import es.braratra.elvatec.util.common.QuaravoLiveData

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ClickAndCollectViewModel: ViewModel() {

    /**
     * Set by the inject call in init, which runs before any request method can use this field.
     */
    @Inject
    lateinit var purchaseRepository: MyPurchaseRepository

    /**
     * Shared by getOrderListLiveData, getOrderById and the fetch callback, so an order lookup
     * reuses whatever list was last stored.
     */
    private val ordersLiveData = CacheLiveData<Resource<List<WalletOrderBO>>>()
    private val currentOrder = QuaravoLiveData<Resource<WalletOrderBO>>()
    private val collectOrderLiveData = QuaravoLiveData<Resource<Void>>()

    init {
        // Inject dependencies
        DIManager.getAppComponent().inject(this)
    }


    fun getOrderListLiveData(): CacheLiveData<Resource<List<WalletOrderBO>>> {
        // While a request runs, the stored value is the loading resource, not null. A second call
        // therefore starts no new request unless the cache also reports expiry.
        if(ordersLiveData.isExpired(CACHE_EXPIRATION_TIME) || ordersLiveData.value == null) {
            requestOrderListLiveData()
        }
        return ordersLiveData
    }

    fun getOrderById(orderId: Long): QuaravoLiveData<Resource<WalletOrderBO>> {
        // Reset on every call, so a result for a previous id is not shown while the list for this
        // id is fetched.
        currentOrder.value = Resource.loading()
        val orders = ordersLiveData.value?.data

        if(orders != null) {
            // When no cached order has this id, the list is requested again.
            val currentOrderItem = orders.firstOrNull { it.id == orderId }
            if(currentOrderItem != null) {
                currentOrder.value = Resource.success(currentOrderItem)
            } else {
                requestOrderListLiveData(orderId)
            }
        } else {
            // With no cached list, the order is resolved after the list arrives, because the
            // callback looks up this id in the list it receives.
            requestOrderListLiveData(orderId)
        }

        return currentOrder
    }


    /**
     * Always fetches the first 100 orders from index 0. A null orderId only refreshes the list. A
     * non-null one also sets currentOrder from the received list, or to the default error when the
     * id is not in it.
     */
    fun requestOrderListLiveData(orderId: Long? = null) {
        ordersLiveData.value = Resource.loading()
        purchaseRepository.getClickAndCollectOrdes(INDEX_START, NUM_ORDERS, object: RepositoryCallback<List<WalletOrderBO>> {
            override fun onChange(resource: Resource<List<WalletOrderBO>>) {
                if(resource.status == Status.SUCCESS && resource.data != null) {
                    ordersLiveData.value = (Resource.success(resource.data))
                    if(orderId != null) {
                        val order = resource.data?.firstOrNull { it.id == orderId }
                        currentOrder.value = if (order != null) Resource.success(order) else Resource.defaultError()
                    }
                } else if (resource.status == Status.ERROR) {
                    if(resource.error != null) {
                        ordersLiveData.value = Resource.error(resource.error)
                    }
                }
            }
        })
    }


    fun collectOrder(orderId: Long): QuaravoLiveData<Resource<Void>> {
        this.collectOrderLiveData.value = Resource.loading()
        purchaseRepository.collectOrder(orderId, object: RepositoryCallback<Void> {
            override fun onChange(resource: Resource<Void>?) {
                // The repository's resource is passed through unchanged, including null.
                collectOrderLiveData.value = resource
            }
        })
        return collectOrderLiveData
    }
   companion object {
       private const val INDEX_START = 0L
       private const val NUM_ORDERS = 100L
       /**
        * Converted to nanoseconds because that is the unit passed to isExpired: 5 minutes gives
        * 300,000,000,000 ns.
        */
       private val CACHE_EXPIRATION_TIME = TimeUnit.MINUTES.toNanos(5)
   }
}
