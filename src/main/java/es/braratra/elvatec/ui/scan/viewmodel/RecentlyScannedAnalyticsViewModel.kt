/*
 * Sends the recent-scans screen analytics event once per ViewModel. onResume reads the scan list
 * held by the RecyclerView's RecentlyScannedAdapter and sends its part numbers to the product
 * repository. The first successful, non-empty product list from a call made by onResume triggers
 * the event and sets the flag that blocks repeats.
 */
package es.braratra.elvatec.ui.scan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.data.bo.ScanBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.scan.adapter.RecentlyScannedAdapter

class RecentlyScannedAnalyticsViewModel : ViewModel() {

    /**
     * Set after the first event and never cleared, so later resumes still request product details
     * but send no event.
     */
    private var hasListBeenLoaded: Boolean = false

    fun onResume(recyclerView: RecyclerView?) {
        (recyclerView?.adapter as? RecentlyScannedAdapter)?.let {
            onScanListReceived(it.getData(), isCalledForOnResume = true)
        }
    }

    @JvmOverloads
    fun onScanListReceived(scanList: List<ScanBO>?, isCalledForOnResume: Boolean = false) {
        val partnumberList = scanList?.map { it.partnumber }
        if (partnumberList.isNotEmpty()) {
            DIManager.getAppComponent().productRepository.requestProductDetailListByPartNumberList(partnumberList, "", object : RepositoryCallback<List<ProductBundleBO>> {
                override fun onChange(resource: Resource<List<ProductBundleBO>>) {
                    // Calls where isCalledForOnResume is false still make the request but never
                    // send the event. Loading and error resources are ignored.
                    if (resource.status == Status.SUCCESS && resource.data.isNotEmpty() && isCalledForOnResume && !hasListBeenLoaded) {
                        onScreenShown(resource.data!!.toList())
                        hasListBeenLoaded = true
                    }
                }
            })
        }
    }

    private fun onScreenShown(productList: List<ProductBundleBO>) {
        AnalyticsHelper.onScreenRecentScans(productList)
    }
}
