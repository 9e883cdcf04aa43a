/*
 * Backs the search screen with five QuaravoLiveData streams, loaded through SearchRepository and
 * CategoryRepository, and with analytics tracking calls. Construction injects the repositories and
 * then starts the top-clicked, trending-term and trending-category requests at once. Related
 * searches and next queries load only when the screen passes a term. Each request hands over a
 * RepositoryCallback whose onChange stores the received Resource in the matching stream. Only the
 * top-clicked callback rebuilds the Resource; the other callbacks pass it through unchanged, null
 * included.
 */
package es.braratra.elvatec.ui.searchproducts.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SearchTerm
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.SuggestionBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.ui.category.CategoryRepository
import es.braratra.elvatec.ui.searchproducts.SearchRepository
import es.braratra.elvatec.util.getAddress
import es.braratra.elvatec.util.isWalletSetUp
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

class SearchScreenViewModel : ViewModel() {

    @Inject
    lateinit var categoryRepository: CategoryRepository

    @Inject
    lateinit var searchRepository: SearchRepository

    @Inject
    lateinit var sessionData: SessionData

    val topClicked = QuaravoLiveData<Resource<List<ProductBundleBO>>>()
    val searchEmpathizeLiveData = QuaravoLiveData<Resource<List<SearchTerm>>>()
    val trendingLiveData = QuaravoLiveData<Resource<List<SearchTerm>>>()
    val trendingCategoryLiveData = QuaravoLiveData<Resource<CategoryBO>>()
    val nextQueriesLiveData = QuaravoLiveData<Resource<List<SuggestionBO>>>()

    init {
        // Must run before the requests below, because reading a lateinit repository before
        // injection throws UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
        requestTopClickedProducts()
        requestTrending()
        requestTrendingCategory()
    }

    private fun requestTopClickedProducts() {
        // The stream reports loading synchronously, before the repository answers.
        topClicked.value = Resource.loading()
        searchRepository.requestTopClicked(object : RepositoryCallback<List<ProductBundleBO>> {
            override fun onChange(resource: Resource<List<ProductBundleBO>>?) {
                when {
                    // A success with null data is still posted as a success. An ERROR whose error
                    // is null, or a null resource, falls through to loading. The first two
                    // branches use postValue and the fallback uses value.
                    resource != null && Status.SUCCESS == resource.status -> topClicked.postValue(Resource.success(resource.data))
                    resource?.error != null && Status.ERROR == resource.status -> topClicked.postValue(
                        Resource.error(
                            resource.error
                        )
                    )
                    else -> topClicked.value = Resource.loading()
                }
            }
        })
    }

    fun requestRelatedSearchs(termSearch: String) {
        searchRepository.searchEmpathize(termSearch, object : RepositoryCallback<List<SearchTerm>> {
            override fun onChange(resource: Resource<List<SearchTerm>>?) {
                searchEmpathizeLiveData.value = resource
            }
        })
    }

    fun requestTrending() {
        // This is the same searchEmpathize call used for related searches, but with a null term,
        // and its result goes to trendingLiveData instead.
        searchRepository.searchEmpathize(null, object : RepositoryCallback<List<SearchTerm>> {
            override fun onChange(resource: Resource<List<SearchTerm>>?) {
                trendingLiveData.value = resource
            }
        })
    }

    fun requestTrendingCategory() {
        // Only 0L counts as unset. Any other id, negative ones included, is used as it is.
        var trendingSearchCategoryId = AppConfiguration.getTrendingSearchCategoryIdValue()
        // Without a configured id, fall back to the one bundled in resources
        if (trendingSearchCategoryId == 0L) {
            // The resource integer is read as an Int and widened to Long.
            trendingSearchCategoryId = ResourceUtil.getInteger(R.integer.trending_category_id).toLong()
        }

        categoryRepository.requestCategory(
            trendingSearchCategoryId,
            object : RepositoryCallback<CategoryBO> {
                override fun onChange(resource: Resource<CategoryBO>?) {
                    trendingCategoryLiveData.value = resource
                }
            })
    }

    fun requestNextQueries(searchTerm: String) {
        searchRepository.getNextQueries(searchTerm, object : RepositoryCallback<List<SuggestionBO>> {
            override fun onChange(resource: Resource<List<SuggestionBO>>?) {
                nextQueriesLiveData.value = resource
            }
        })
    }

    fun trackEndOfPage() {
        // Reports the term currently held by the repository's searchManager, not one passed in,
        // and always passes true.
        AnalyticsHelper.trackProductListScrollEnd(true, searchRepository.searchManager.searchTerm)
    }

    fun trackScrollEventSearchProducts(items: List<ProductBundleBO>) {
        // The address and wallet state are read when this is called, so each impression batch
        // reflects the state at that moment.
        AnalyticsHelper.trackProductListImpressions(
            items,
            getAddress(),
            isWalletSetUp()
        )
    }

    fun trackScanClick() {
        AnalyticsHelper.onSearchScanEventCLick()
    }

    fun trackEventFilter(filter: String) {
        // If analyticsManager is null, the event is skipped without error. Only the filter value
        // varies, and the three leading labels are fixed.
        DIManager
            .getAppComponent()
            .analyticsManager
            ?.trackEventFilter(
                "catalogo",
                "buscador",
                "aplicar_filtro",
                filter
            )
    }

    fun trackPageViewFull(
        productBundles: List<ProductBundleBO>,
        searchTerm: String
    ) {
        // The count argument is always the list size, so a full page of 20 bundles reports 20. The
        // flag and trailing arguments are fixed at true, null, false, true and 0.
        AnalyticsHelper.onProductListViewCreated(
            productBundles,
            true,
            productBundles.size,
            null,
            searchTerm,
            false,
            true,
            0
        )
    }
}
