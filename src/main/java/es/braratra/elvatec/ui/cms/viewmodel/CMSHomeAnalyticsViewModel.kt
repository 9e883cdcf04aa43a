/*
 * Turns home-screen events into analytics calls: tab shown, list scrolls and impressions, end of
 * scroll, search taps and CMS link clicks. Scroll tracking keeps a threshold per list id, so
 * products are reported only when the last visible position reaches that list's next threshold.
 * Products come from the product repository's detail cache, and any without a cached entry are
 * dropped.
 */
package es.braratra.elvatec.ui.cms.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSProductBO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.getGender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CMSHomeAnalyticsViewModel : ViewModel() {

    /**
     * Maps each list id to the last visible position that triggers its next report; starts at 4
     * and grows by 15 per report.
     */
    private val idList = hashMapOf<String, Int>()
    /**
     * Latches after the first end-of-scroll event, so it is sent once per ViewModel instance.
     */
    private var hasReachedEndOfList: Boolean = false
    private var gender: String? = null

    fun initializeViewModel(gender: String?) {
        this.gender = gender
    }

    fun onHomeScreenShown(position: Int) {
        val session = DIManager.getAppComponent().sessionData
        // Tab position 0 is female, 1 male and 2 kid; any other value, including negatives, is
        // any.
        val genderText = when (position) {
            0 -> Gender.FEMALE
            1 -> Gender.MALE
            2 -> Gender.KID
            else -> Gender.ANY
        }
        AnalyticsHelper.onHomeScreenShown(genderText, session.store, session.address)
    }

    fun onProductListScrolled(firstVisiblePosition: Int, lastVisiblePosition: Int, state: Int, dataList: List<*>?, id: String?) {
        if (!id.isNullOrEmpty()) {
            if (!idList.containsKey(id)) {
                idList[id] = 4
            }
            // Impressions are tracked each time the list advances past the next 15-item threshold
            var lastImpression = idList[id] ?: 4
            // Example: lastVisiblePosition 5 passes 4, stores 19 and reports with 19; the next
            // report needs position 19 and stores 34. One call advances only one step, even after
            // a long jump.
            if(lastVisiblePosition>=lastImpression){
                lastImpression += 15
                idList[id] = lastImpression
                // If no product has a cached detail, nothing is reported, but the threshold has
                // already moved.
                dataList?.filterIsInstance<CMSProductBO>()?.mapNotNull {
                    DIManager.getAppComponent().productRepository.getProductDetailCache(it.id)
                }?.takeIf { it.isNotEmpty() }?.let { onImpressionsScrolled(it, idList[id]) }
            }
        }
    }

    private fun onImpressionsScrolled(products: List<ProductBundleBO>, lastPositionTrack: Int?) {
        // The report runs on the IO dispatcher and is cancelled with the ViewModel scope.
        viewModelScope.launch(Dispatchers.IO) {
            AnalyticsHelper.onHomeProductListScrolled(
                    products,
                    lastPositionTrack,
                    getGender())
        }
    }

    fun onProductListImpressionsShown(dataList: List<*>?) {
        val products = dataList?.filterIsInstance<CMSProductBO>()
        if (products != null && products.isNotEmpty()) {
            // Unlike scroll tracking, there is no threshold here, and an empty list after cache
            // lookup is still reported.
            val productBundleBO = products.mapNotNull { it ->
                DIManager.getAppComponent().productRepository.getProductDetailCache(it.id)
            }
            AnalyticsHelper.onHomeProductListImpressionsShown(productBundleBO, getGender())
        }
    }

    fun trackEndOfScroll() {
        if (!hasReachedEndOfList) {
            AnalyticsHelper.onHomeScrollEnd(Session.userGender())
            hasReachedEndOfList = true
        }
    }

    fun onSearchBarButtonClicked() {
        AnalyticsHelper.onGoToProductSearchClicked()
    }

    fun onCmsItemClicked(link: CMSLinkBO?) {
        // Only app section links are tracked; other types and unknown or null sections do nothing.
        if (link != null && link.getType() != null && link.type == "appSectionLink") {
            link.section?.let {
                when (it) {
                    "ecommTvVideo" -> AnalyticsHelper.onPixleeHomeVideoClicked(AppConfiguration.getPixleeHomeVideoId())
                    "ecommTvLanding" -> AnalyticsHelper.onPixleeHomeAlbumClicked()
                }
            }
        }
    }
}
