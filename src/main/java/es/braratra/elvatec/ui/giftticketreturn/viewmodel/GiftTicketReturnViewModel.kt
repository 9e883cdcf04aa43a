/*
 * Loads a gift order by barcode and records return details. getOrderByBarcode publishes loading on
 * giftOrder, then queries OrderRepository. For each result it reports, the view model first fills
 * ReturnManager when an order came back, and only then publishes the resource. setEmailForReturn
 * stores the email as the selected address. Both dependencies are injected in init, before any
 * method can use them.
 */
package es.braratra.elvatec.ui.giftticketreturn.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.GiftOrderBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.order.OrderRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.ReturnManager
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

class GiftTicketReturnViewModel : ViewModel() {

    /**
     * Observers get loading first, then each resource the repository reports, including failures.
     */
    val giftOrder: QuaravoLiveData<Resource<GiftOrderBO>> = QuaravoLiveData()

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var returnManager: ReturnManager

    init {
        // Without this call, the lateinit fields throw on first use.
        DIManager.getAppComponent().inject(this)
    }

    fun getOrderByBarcode(barcode: String, captch: String, type: String) {
        giftOrder.value = Resource.loading()
        orderRepository.getOrderByBarcode(barcode, captch, object : RepositoryCallback<GiftOrderBO> {
            override fun onChange(resource: Resource<GiftOrderBO>) {
                // ReturnManager changes only for SUCCESS with a non-null order. Failures and empty
                // results leave earlier values in place.
                if (resource.status == Status.SUCCESS
                    && resource.data != null
                    && resource.data?.order != null
                ) {
                    val order = resource.data?.order
                    returnManager.orderId = order?.id
                    returnManager.isGiftTicket = true
                    returnManager.order = resource.data?.order
                    // The caller's type is stored unchanged.
                    returnManager.returnType = type
                }
                // This is assigned after ReturnManager is filled, so observers reacting to success
                // already see the order there.
                giftOrder.value = resource
            }
        })
    }

    fun setEmailForReturn(email: String?) {
        // A fresh AddressBO with only the email set replaces any earlier selectedAddress. A null
        // email is stored as null.
        val bo = AddressBO().apply {
            this.email = email
        }
        returnManager.selectedAddress = bo
    }
}
