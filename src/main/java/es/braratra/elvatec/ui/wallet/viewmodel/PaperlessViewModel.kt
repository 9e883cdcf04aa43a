/*
 * Loads a return's barcode and QR images through injected use cases and exposes each as LiveData
 * of a Resource holding a Bitmap. Injection runs in init, so the use cases and handler are set
 * before either getter can run. Each image has its own LiveData. It is first set to loading, then
 * to success with the bitmap or to a default error.
 */
package es.braratra.elvatec.ui.wallet.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.GetWsWalletOrderBarcodeImageUC
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

class PaperlessViewModel : ViewModel() {

    @Inject
    lateinit var getWsWalletOrderBarcodeImageUC: GetWsWalletOrderBarcodeImageUC
    @Inject
    lateinit var getWsWalletOrderQrImageUC: GetWsWalletOrderQrImageUC
    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    private val qrLiveData: QuaravoLiveData<Resource<Bitmap>> = QuaravoLiveData()
    private val barcodeLiveData: QuaravoLiveData<Resource<Bitmap>> = QuaravoLiveData()

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getBarcodeLiveData(returnID: Long): LiveData<Resource<Bitmap>> {
        // A request starts only when the current value is not loading, so a null or finished value
        // starts a fresh fetch. While a fetch is in flight, repeat calls just return the same
        // LiveData, even with another returnID.
        if (barcodeLiveData.getValue()?.status != Status.LOADING) {
            barcodeLiveData.setValue(Resource.loading())
            useCaseHandler.execute(getWsWalletOrderBarcodeImageUC, GetWsWalletOrderBarcodeImageUC.RequestValues(returnID), object : UseCaseUiCallback<GetWsWalletOrderBarcodeImageUC.ResponseValue>() {
                override fun onUiError(error: UseCaseErrorBO?) {
                    // The UseCaseErrorBO is not passed on, so observers only see a default error.
                    barcodeLiveData.value = Resource.defaultError()
                }

                override fun onUiSuccess(response: GetWsWalletOrderBarcodeImageUC.ResponseValue) {
                    barcodeLiveData.value = Resource.success(response.bitmap)
                }

            })
        }

        return this.barcodeLiveData
    }

    fun getQrLiveData(returnID: Long): LiveData<Resource<Bitmap>> {
        // This guard is kept apart from the barcode one, so a QR load in flight does not block a
        // barcode load.
        if (qrLiveData.getValue()?.status != Status.LOADING) {
            qrLiveData.setValue(Resource.loading())
            useCaseHandler.execute(getWsWalletOrderQrImageUC, GetWsWalletOrderQrImageUC.RequestValues(returnID), object : UseCaseUiCallback<GetWsWalletOrderQrImageUC.ResponseValue>() {

                override fun onUiError(error: UseCaseErrorBO?) {
                    qrLiveData.value = Resource.defaultError()
                }

                override fun onUiSuccess(response: GetWsWalletOrderQrImageUC.ResponseValue) {
                    qrLiveData.value = Resource.success(response.bitmap)
                }

            })
        }
        return this.qrLiveData
    }
}
