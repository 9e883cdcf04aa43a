/*
 * Backs a payment form with a bank list, the address configuration, a customer-type picker and a
 * way to store the entered payment data on the cart. The three repositories are field-injected
 * when the object is built, so every method can use them straight away. Bank results go into a
 * private mutable LiveData and are exposed only through a read-only getter. Address configuration
 * comes back as the repository's own LiveData, while customer types are built in memory on each
 * call.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AddressConfigBO
import es.braratra.elvatec.data.bo.PaymentBankBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.dto.`object`.InputSelectorItem
import es.braratra.elvatec.data.repository.AddressRepository
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.order.PaymentRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class PSEFormViewModel : ViewModel() {

    /**
     * Codes returned by getSendCode for the two customer-type items, one per entry in
     * getCustomerTypes.
     */
    companion object {
        const val CUSTOMER_TYPE_CODE_NATURAL = "N"
        const val CUSTOMER_TYPE_CODE_JURIDICAL = "J"
    }

    /* LIVE DATA OBJECTS */
    val paymentBankLiveData: LiveData<Resource<List<PaymentBankBO>>>
        get() = paymentBankMutableLiveData

    /* PRIVATE MUTABLE LIVE DATA OBJECTS */
    private val paymentBankMutableLiveData = QuaravoLiveData<Resource<List<PaymentBankBO>>>()

    /* REPOSITORIES */
    @Inject
    lateinit var addressRepository: AddressRepository

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var paymentRepository: PaymentRepository

    /**
     * Injection here fills the lateinit repositories; reading any of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }


    /**
     * Publishes a loading resource first so observers can show a pending state, then overwrites it
     * with each resource the repository callback delivers.
     */
    fun requestPaymentBanks(paymentMethodName: String) {
        paymentBankMutableLiveData.value = Resource.loading()

        paymentRepository.requestPaymentBanks(paymentMethodName, object : RepositoryCallback<List<PaymentBankBO>> {
            override fun onChange(resource: Resource<List<PaymentBankBO>>) {
                paymentBankMutableLiveData.value = resource
            }
        })
    }

    /**
     * Hands back the repository's LiveData unchanged, so a null from the repository reaches the
     * caller as null.
     */
    fun getAddressConfig(): LiveData<Resource<AddressConfigBO>>? {
        return addressRepository.getAddressConfig()
    }

    /**
     * Returns a new two-item list, natural first and juridical second; each visual name is read
     * from resources on every call, while the send codes are the fixed companion constants.
     */
    fun getCustomerTypes(): List<InputSelectorItem> {
        val customerTypeList: MutableList<InputSelectorItem> = ArrayList()
        customerTypeList.add(object : InputSelectorItem {
            override fun getVisualName(): String {
                return ResourceUtil.getString(R.string.customer_type_natural)
            }

            override fun getSendCode(): String {
                return CUSTOMER_TYPE_CODE_NATURAL
            }
        })
        customerTypeList.add(object : InputSelectorItem {
            override fun getVisualName(): String {
                return ResourceUtil.getString(R.string.customer_type_juridical)
            }

            override fun getSendCode(): String {
                return CUSTOMER_TYPE_CODE_JURIDICAL
            }
        })
        return customerTypeList
    }

    /**
     * Only forwards to the cart repository; this view model keeps no copy of the data.
     */
    fun setPaymentData(paymentData: PaymentDataBO) {
        cartRepository.setPaymentData(paymentData)
    }
}
