/*
 * Requests the payment modes for a given type through the injected payment repository. Each
 * resource the repository reports is republished on a LiveData that the screen observes. Injection
 * runs in init, so the lateinit repositories are set before any request is made.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.PaymentModeRequestBO
import es.braratra.elvatec.data.bo.PaymentModeResponseBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.order.PaymentRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

class AddCreditCardViewModel: ViewModel() {

    @Inject
    lateinit var cardRepository: CartRepository

    @Inject
    lateinit var paymentRepository: PaymentRepository

    /**
     * Kept private and mutable so that only this view model sets values, while callers get the
     * read-only view from getPaymentModesLiveData.
     */
    private val paymentModesMutableLiveData = QuaravoLiveData<Resource<PaymentModeResponseBO>>()

    init {
        DIManager.getAppComponent().inject(this)
    }


    fun getPaymentModesLiveData(): LiveData<Resource<PaymentModeResponseBO>> = paymentModesMutableLiveData

    /**
     * Each call starts a new request with its own callback, but every callback writes to the same
     * LiveData, so observers see whichever change arrived last.
     */
    fun requestPaymentModes(type: String, paymentModeRequestBO: PaymentModeRequestBO) {
        paymentRepository.requestPaymentModes(type, paymentModeRequestBO, object : RepositoryCallback<PaymentModeResponseBO> {
            override fun onChange(paymentModeResponseResource: Resource<PaymentModeResponseBO>) {
                // Every change is published as received, so loading and error states from the
                // repository reach observers along with any data they carry.
                paymentModesMutableLiveData.setValue(paymentModeResponseResource)
            }
        })
    }

}
