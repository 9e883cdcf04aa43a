/*
 * Drives the bank-details step of a return: it stores the entered form on the shared
 * ReturnManager, submits it through ReturnRepository, and reports progress to the screen through
 * LiveData. SFI orders take a detour first. The form's payment method is set to 4 and the store's
 * country becomes the return address. On a retry, the RMA items are turned into return lines and a
 * return-request RMA call must succeed before the date screen or the normal submission. Repository
 * callbacks set the loading flag, publish error descriptions, and on success either emit a
 * bank-data event or open the next activity from the current one. Dependencies are injected in
 * init, so the repository and manager can be used only after construction.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CashReturnFormBO
import es.braratra.elvatec.data.bo.CountryBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.`object`.InputSelectorItem
import es.braratra.elvatec.data.dto.request.CashReturnFormDTO
import es.braratra.elvatec.data.dto.request.ReturnLineDTO
import es.braratra.elvatec.data.mapper.boToDto
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.dataobject.rma.bo.RmaItemBO
import es.braratra.elvatec.dataobject.rmareq.bo.SodBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.ReturnManager
import es.braratra.elvatec.ui.order.activity.ReturnSuccessActivity
import es.braratra.elvatec.ui.order.activity.ReturnSumaryActivity
import es.braratra.elvatec.ui.order.activity.SelectReturnDateActivity
import es.braratra.elvatec.ui.order.repository.ReturnRepository
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.needToFillDRD
import es.braratra.elvatec.util.fillRefundDataNeeded
import es.braratra.elvatec.util.fillReturnDTO
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class ReturnBankFormViewModel : ViewModel() {

    companion object {
        /**
         * These equal the send codes returned by colombiaAccountTypes, so a stored account type
         * can be matched against the selector items.
         */
        const val COLOMBIA_ACCOUNT_TYPE_CURRENT = "1"
        const val COLOMBIA_ACCOUNT_TYPE_SAVINGS = "2"
    }

    @Inject
    lateinit var repository: ReturnRepository

    @Inject
    lateinit var returnManager: ReturnManager

    private val translationsRepository: CMSTranslationsRepository by lazy {
        DIManager.getAppComponent().cMSTranslationsRepository
    }

    private val showLoading = QuaravoLiveData<Boolean>()
    private val showChinaSfi = QuaravoLiveData<Boolean>()
    private val showError = QuaravoLiveData<String?>()
    private val successRefundBankDataNeededResponse = QuaravoLiveData<Void?>()
    /**
     * Built once from the session store at construction, so it does not follow later store
     * changes.
     */
    private val currentCountry: CountryBO

    init {
        // Injection must run before the repository is read below, or the lateinit access would
        // throw.
        DIManager.getAppComponent().inject(this)
        currentCountry = CountryBO().apply {
            val store = repository.sessionData.getStore()
            setStoreId(store.getId())
            setCode(store.getCountryCode())
            setName(store.getCountryName())
            setStore(store)
        }
    }

    fun getCurrentCountry(): CountryBO = currentCountry

    fun getShowLoading(): LiveData<Boolean> = showLoading

    /**
     * The value is recomputed on every call, so each observer gets the current store and country
     * state rather than a cached flag.
     */
    fun getShowChinaSfi(): LiveData<Boolean> {
        showChinaSfi.value = sfiEnabledLegacy()
        return showChinaSfi
    }

    fun getShowError(): LiveData<String?> = showError

    fun getSuccessRefundBankDataNeededResponse(): LiveData<Void?> = successRefundBankDataNeededResponse

    /**
     * The DTO is stored before the SFI checks and is then changed in place, so the manager sees
     * the payment method set below.
     */
    fun setReturnFormData(cashReturnFormDTO: CashReturnFormDTO) {
        returnManager.setCashReturnFormDTO(cashReturnFormDTO)
        if (returnManager.isSfiOrder()) {
            cashReturnFormDTO.setAssociatedPaymentMethod(4)
        } else if (returnManager.isSfiRetry()) {
            cashReturnFormDTO.setAssociatedPaymentMethod(4)
        }
        // The store country is used as the return address only for SFI orders that are store
        // returns or retries; a non-SFI retry skips all of this and goes straight to
        // callReturnService.
        if (returnManager.isSfiOrder()) {
            if (returnManager.isStoreReturn()) {
                setSfiStoreCountryAddress()
            } else if (returnManager.isSfiRetry()) {
                setSfiStoreCountryAddress()
            }
            if (returnManager.isSfiRetry()) {
                val orderId = returnManager.getOrderId()
                // Return lines are built from the RMA items before the remote call, so they are
                // already in place when the flow continues in the callback.
                addSfiRetryRmaItems()
                repository.callReturnRequestRma(orderId, object : RepositoryCallback<List<SodBO>> {
                    override fun onChange(resource: Resource<List<SodBO>>) {
                        // The loading flag is true only while the status is LOADING, so both
                        // success and error hide it.
                        showLoading.setValue(resource.status === Status.LOADING)
                        // On success the return is treated as a store return, and the box count
                        // starts at 0. It takes the first SOD's box count when the result has
                        // entries, so a list with 3 boxes on its first SOD sets 3.
                        if (resource.status === Status.SUCCESS) {
                            val resultSods: MutableList<SodBO>? = resource.data as MutableList<SodBO>?
                            returnManager.setReturnType("STORERETURN")
                            returnManager.setNumBoxes(0)
                            if (resultSods.isNotEmpty()) {
                                returnManager.setNumBoxes(resultSods!!.first().getNumBoxes())
                            }
                            // When date data must be filled, the user picks a date first, and
                            // callReturnService is not called from here.
                            if (needToFillDRD()) {
                                SelectReturnDateActivity.startActivity(QuaravoApplication.get().currentActivity)
                            } else {
                                callReturnService()
                            }
                        } else if (resource.status === Status.ERROR) {
                            val error: UseCaseErrorBO? = resource.error
                            showError.setValue(error?.getDescription())
                        }
                    }
                })
            } else {
                callReturnService()
            }
        } else {
            callReturnService()
        }
    }

    /**
     * A new list with fresh items is built on each access. The displayed names come from CMS
     * translations, with the local string resources used as defaults.
     */
    val colombiaAccountTypes: List<InputSelectorItem> get() {
        return listOf(object : InputSelectorItem {
            override fun getVisualName(): String {
                val defaultText = ResourceUtil.getString(R.string.account_type_current)
                return translationsRepository.getTranslations(
                    "dev.forms.accountType.items.current",
                    defaultText
                )
            }

            override fun getSendCode(): String {
                return "1"
            }
        }, object : InputSelectorItem {
            override fun getVisualName(): String {
                val defaultText = ResourceUtil.getString(R.string.account_type_saving)
                return translationsRepository.getTranslations(
                    "dev.forms.accountType.items.savings",
                    defaultText
                )
            }

            override fun getSendCode(): String {
                return "2"
            }
        })
    }

    /**
     * Only the country code is set on the address, taken from the session store, and the manager
     * is flagged as using the SFI address.
     */
    private fun setSfiStoreCountryAddress() {
        val addressBO: AddressBO = AddressBO()
        val store: StoreBO? = DIManager.getAppComponent().sessionData.getStore()
        addressBO.setCountryCode(store?.getCountryCode())
        returnManager.setSelectedAddress(addressBO)
        returnManager.setSfiAddress(true)
    }

    /**
     * Each RMA item becomes one return line keyed by a new CartItemBO, and the whole map replaces
     * the manager's return products.
     */
    private fun addSfiRetryRmaItems() {
        val rmaItems = returnManager.getRmaItems()
        val returnProducts: HashMap<CartItemBO, ReturnLineDTO> = HashMap()
        for (rmaItem in rmaItems) {
            val returnLineDTO: ReturnLineDTO = ReturnLineDTO()
            // Fallback reason used when the RMA item carries none
            var reason: Long = -38L
            returnLineDTO.setQuantity(getQuantity(rmaItem))
            returnLineDTO.setSku(rmaItem.getCatentryId())
            // The item's own reason is used when present; otherwise the fallback set above stays.
            reason = if (rmaItem.getRtnReasonId() != null) rmaItem.getRtnReasonId() else reason
            returnLineDTO.setReasonID(reason)
            returnLineDTO.setReasonDescription(rmaItem.getComment())
            val cartItem: CartItemBO = CartItemBO()
            returnProducts[cartItem] = returnLineDTO
        }
        returnManager.setReturnProducts(returnProducts)
    }

    /**
     * A missing quantity counts as 1. A present one is converted through Double to Long, so a
     * value of 2.7 would become 2.
     */
    private fun getQuantity(rmaItem: RmaItemBO): Long {
        return if (rmaItem.getQuantity() != null) rmaItem.getQuantity().toDouble().toLong() else 1
    }

    /**
     * An order that needs refund data only sends the bank data and signals success through an
     * empty event. All other cases post the full return request and navigate on success.
     */
    private fun callReturnService() {
        val order = returnManager.getOrder()
        if (order != null && order.isRefundDataNeeded()) {
            val orderId: Long = returnManager.getOrderId()
            repository.callRefundDataNeeded(orderId, fillRefundDataNeeded(), object : RepositoryCallback<Void> {
                override fun onChange(resource: Resource<Void>) {
                    showLoading.setValue(resource.status === Status.LOADING)
                    if (resource.status === Status.SUCCESS) {
                        // The event carries no payload; observers react only to the emission.
                        successRefundBankDataNeededResponse.setValue(null)
                    } else if (resource.status === Status.ERROR) {
                        val error: UseCaseErrorBO? = resource.error
                        showError.setValue(error?.getDescription())
                    }
                }
            })
        } else {
            val orderId: Long = returnManager.getOrderId()
            repository.callReturnRequest(orderId, fillReturnDTO(), object : RepositoryCallback<Long> {
                override fun onChange(resource: Resource<Long>) {
                    showLoading.setValue(resource.status === Status.LOADING)
                    if (resource.status === Status.SUCCESS) {
                        // A resource flag chooses between the inverted flow's success screens and
                        // the return summary.
                        if (ResourceUtil.getBoolean(R.bool.return_inverted_flow)) {
                            navigateToSuccessInvertedFlow()
                        } else {
                            ReturnSumaryActivity.startActivity(QuaravoApplication.get().currentActivity)
                        }
                    } else if (resource.status === Status.ERROR) {
                        val error: UseCaseErrorBO? = resource.error
                        showError.setValue(error?.getDescription())
                    }
                }
            })
        }
    }

    private fun navigateToSuccessInvertedFlow() {
        // A store return that is not an SFI retry opens the shop-return screen; SFI retries and
        // non-store returns open the success screen.
        if (returnManager.isStoreReturn() && !returnManager.isSfiRetry()) {
            DIManager.getAppComponent().navigationManager.navigateToShopReturn(
                QuaravoApplication.get().currentActivity
            )
        } else {
            ReturnSuccessActivity.startActivity(QuaravoApplication.get().currentActivity)
        }
    }

    private fun sfiEnabledLegacy(): Boolean {
        val store: StoreBO = DIManager.getAppComponent().sessionData.getStore()
        // Both the store's SFI flag and the China country check must hold.
        return store.isEnableSfi() && CountryUtils.isChina()
    }

    /**
     * The business object is converted to a DTO and replaces any form stored earlier, without
     * starting a submission.
     */
    fun setBankData(cashReturnFormBO: CashReturnFormBO) {
        returnManager.setCashReturnFormDTO(boToDto(cashReturnFormBO))
    }

    /**
     * These getters read the manager on each access, so they reflect the latest stored form.
     */
    val name: String get() = returnManager.getName()

    val lastName: String get() = returnManager.getLastname()

    val bankName: String get() = returnManager.getBankName()

    val accountNumber: String get() = returnManager.getAccountNumber()

    val accountType: String get() = returnManager.getAccountType()

    val bicNumber: String get() = returnManager.getBicCode()

    val panNumber: String get() = returnManager.getPanCode()

    val ipnPassport: String get() = returnManager.getIpnPassport()

    val documentType: String get() = returnManager.getDocumentType()
}
