/*
 * Holds the Klarna payment steps for one screen: it requests a Klarna session and an authorisation
 * for an order through the order repository and publishes each result as a read-only LiveData.
 * Each request passes a callback, and every resource it receives is pushed into the matching
 * LiveData unchanged. setPaymentData stores the chosen Klarna method and token on the cart
 * repository. The repositories are injected in the init block, so they are ready before any
 * request method can be called.
 */
package es.braratra.elvatec.ui.klarna.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.KlarnaSessionDataBO
import es.braratra.elvatec.data.bo.PaymentKlarnaBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.order.OrderRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class KlarnaSDKPaymentViewModel : ViewModel() {
    @Inject
    lateinit var cartRepository: CartRepository
    @Inject
    lateinit var orderRepository: OrderRepository

    /**
     * Fills both lateinit repositories; calling a request before this has run would throw an
     * UninitializedPropertyAccessException.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * The mutable holder stays private, so only the repository callbacks below can change what
     * observers see.
     */
    private val _klarnaSessionLiveData = QuaravoLiveData<Resource<KlarnaSessionDataBO>>()
    val klarnaSessionLiveData: LiveData<Resource<KlarnaSessionDataBO>> =
        _klarnaSessionLiveData

    private val _klarnaAuthoriseLiveData = QuaravoLiveData<Resource<Void>>()
    val klarnaAuthoriseLiveData: LiveData<Resource<Void>> =
        _klarnaAuthoriseLiveData

    fun requestKlarnaSession(apiVersion: String?, orderId: Long) {
        orderRepository.requestKlarnaSessionData(
            apiVersion,
            orderId,
            object : RepositoryCallback<KlarnaSessionDataBO> {
                override fun onChange(klarnaSessionDataBOResource: Resource<KlarnaSessionDataBO>?) {
                    // Any resource the repository reports, including a null one, replaces the
                    // previous value.
                    _klarnaSessionLiveData.value = klarnaSessionDataBOResource
                }
            })
    }

    fun requestKlarnaAuthorise(apiVersion: String?, orderId: Long) {
        orderRepository.requestKlarnaAuthoriseData(apiVersion,orderId, object : RepositoryCallback<Void> {
            override fun onChange(voidResource: Resource<Void>?) {
               // The authorisation result carries no payload, so observers only use its status.
               _klarnaAuthoriseLiveData.value = voidResource
            }
        })
    }

    fun setPaymentData(
        type: String?,
        authorizationToken: String?,
        name: String?,
        imageUrl: String?
    ) {
        // The payment kind is always "Klarna"; the type, token, name and image come from the
        // caller as given.
        val bo = PaymentKlarnaBO()
        bo.title = name
        bo.image = imageUrl
        bo.paymentMethodKind = "Klarna"
        bo.paymentMethodType = type
        bo.authorizationToken = authorizationToken
        cartRepository.setPaymentData(bo)
    }
}
