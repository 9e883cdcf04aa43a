/*
 * Drives the return-products step. Products with their reasons and the box count are stored in the
 * injected ReturnManager. doRequestReturn then either sends the return request through
 * ReturnRepository or, for a home return that still lacks a date or time range, opens the date
 * screen. Loading, success and error outcomes reach the screen through three LiveData streams.
 * Other checks combine the return type, country and store settings to decide what the finish
 * screen shows.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.dto.request.ReturnLineDTO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.ReturnManager
import es.braratra.elvatec.ui.order.activity.SelectReturnDateActivity
import es.braratra.elvatec.ui.order.repository.ReturnRepository
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.fillReturnDTO
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class SelectReturnProductsViewModel : ViewModel() {
    @Inject
    lateinit var repository: ReturnRepository

    @Inject
    lateinit var returnManager: ReturnManager

    private val _showLoading: QuaravoLiveData<Boolean> = QuaravoLiveData()
    private val _returnSuccess: QuaravoLiveData<Boolean> = QuaravoLiveData()
    private val _returnError: QuaravoLiveData<String> = QuaravoLiveData()

    init {
        // Must run before the default box count below, because returnManager is lateinit and stays
        // unset until injection.
        DIManager.getAppComponent().inject(this)

        onBoxQuantityChange(1) // Set 1 box by default
    }

    val showLoading: LiveData<Boolean>
        get() = _showLoading

    val returnSuccess: LiveData<Boolean>
        get() = _returnSuccess

    val returnError: LiveData<String>
        get() = _returnError

    /**
     * True only for the HOMERETURN type; a null return type compares unequal and gives false.
     */
    val isAddressReturn: Boolean
        get() = HOME_RETURN == returnManager.returnType

    fun doRequestReturn() {
        _showLoading.setValue(true)
        // When a home return still lacks a date or time range, the date screen opens instead of
        // the request, and showLoading is cleared.
        if (needToFillDRD()) {
            SelectReturnDateActivity.startActivity(QuaravoApplication.get().currentActivity)
            _showLoading.setValue(false)
        } else {
            repository.callReturnRequest(
                returnManager.getOrderId(),
                fillReturnDTO(),
                object : RepositoryCallback<Long> {
                    override fun onChange(resource: Resource<Long>) {
                        // This is set on every callback, so a LOADING update emits false and only
                        // SUCCESS emits true.
                        _returnSuccess.setValue(resource.status == Status.SUCCESS)
                        if (resource.status == Status.ERROR) {
                            val error = resource.error
                            // An ERROR that carries no error object leaves returnError unchanged.
                            if (error != null) {
                                _returnError.setValue(error.getDescription())
                            }
                        }

                        // Loading stays shown only while the status is LOADING; SUCCESS or ERROR
                        // hide it.
                        _showLoading.setValue(resource.status == Status.LOADING)
                    }
                })
        }
    }

    private fun hasDRD(): Boolean {
        // When the store's DRD setting is off, no return needs a date, whatever its type.
        return if (StoreUtils.isDRDenabled()) {
            HOME_RETURN == returnManager.getReturnType()
        } else {
            false
        }
    }

    private fun needToFillDRD(): Boolean {
        if (hasDRD()) {
            // One missing value is enough; for example, a chosen date with no time range still
            // returns true.
            if (returnManager.getTimeRange() == null || returnManager.getDateTime() == null) {
                return true
            }
        }
        return false
    }

    fun showQRonFinish(): Boolean {
        // For example, a store return in China gives true, while a home return in Russia gives
        // true only when SFI is enabled for the returned order.
        return (CountryUtils.isChina() || CountryUtils.isRusia())
                && (STORE_RETURN == returnManager.getReturnType()
                || StoreUtils.sfiEnabled(returnManager.getOrder()))
    }

    fun japanFullData(): Boolean {
        // Requires both a Japan store and a cash return form already saved in the manager.
        return CountryUtils.isJapan() && returnManager.getCashReturnFormDTO() != null
    }

    fun onBoxQuantityChange(quantity: Int) {
        returnManager.setNumBoxes(quantity)
    }

    fun getMaxBoxesAllowed(): Int {
        return returnManager.getMaxBoxesAllowed()
    }

    fun onReasonReported(item: CartItemBO, returnLine: ReturnLineDTO) {
        returnManager.putReturnProduct(item, returnLine)
    }

    companion object {
        private val DROPOFFRETURN: String = "DROPOFFRETURN"

        private val HOME_RETURN: String = "HOMERETURN"

        private val STORE_RETURN: String = "STORERETURN"
    }
}
