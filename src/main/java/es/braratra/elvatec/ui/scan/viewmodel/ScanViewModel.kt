/*
 * Holds the result of a product scan for the UI. scanProduct passes the part number to
 * ScanRepository, and every Resource it reports, from loading through to success or error, is
 * written to the LiveData returned by getScanProductLiveData.
 */
package es.braratra.elvatec.ui.scan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.scan.repository.ScanRepository
import es.braratra.elvatec.ui.widget.barcode.ScanFragment.ScannedProductStatedEnum
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class ScanViewModel : ViewModel()  {

    @Inject
    lateinit var scanRepository: ScanRepository

    /**
     * Injection happens at construction, so scanRepository is set before scanProduct can use it.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Kept private and mutable; callers only get it as read-only LiveData.
     */
    private var scanProductLiveData: QuaravoLiveData<Resource<Pair<ScannedProductStatedEnum, ProductBundleBO?>>> = QuaravoLiveData()

    fun getScanProductLiveData(): LiveData<Resource<Pair<ScannedProductStatedEnum, ProductBundleBO?>>> {
        return scanProductLiveData
    }

    /**
     * Every call starts a new request that writes to the same LiveData, so with overlapping scans
     * the most recent emission wins, whichever scan it came from.
     */
    fun scanProduct(partNumberUC: String) {
        scanRepository.requestProductDetailByPartNumber(partNumberUC, object : RepositoryCallback<Pair<ScannedProductStatedEnum, ProductBundleBO?>> {
            override fun onChange(resource: Resource<Pair<ScannedProductStatedEnum, ProductBundleBO?>>) {
                scanProductLiveData.value = resource
            }
        })
    }

}
