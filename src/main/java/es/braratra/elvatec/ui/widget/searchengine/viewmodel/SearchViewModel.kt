/*
 * Exposes search screen data as LiveData and delegates every fetch to injected repositories
 * through callbacks that write into private holders. Trending topics and top-clicked products are
 * fetched lazily when their getters are called. Suggestions and the three main search variants are
 * fetched when requested. The Colbenson, links and V3 searches all write to one shared response
 * holder, and only the Colbenson search triggers analytics after a successful reply. That tracking
 * also stores the facet map and term in SearchManager, which trackLastSearch later reads back to
 * replay tracking for the last stored response.
 */
package es.braratra.elvatec.ui.widget.searchengine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.BrandConstants
import es.braratra.elvatec.data.SearchTerm
import es.braratra.elvatec.data.bo.FacetBO
import es.braratra.elvatec.data.bo.SearchResponseBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.RecentSearchRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexextensions.view.isNotBlank
import es.braratra.elvatec.ui.searchproducts.SearchRepository
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager
import es.braratra.elvatec.util.MapUtils
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class SearchViewModel : ViewModel() {
    @Inject
    lateinit var recentSearchRepository: RecentSearchRepository
    @Inject
    lateinit var searchManager: SearchManager
    @Inject
    lateinit var searchRepository: SearchRepository

    /**
     * Each holder is private and handed out only as read-only LiveData, so repository callbacks
     * are the only writers.
     */
    private val topClickedProductsLiveData = QuaravoLiveData<Resource<List<ProductBundleBO>>>()
    private val searchSuggestionsLiveData = QuaravoLiveData<Resource<List<SearchTerm>>>()
    private val trendingTopicsLiveData = QuaravoLiveData<Resource<List<SearchTerm>>>()
    private val responseLiveData = QuaravoLiveData<Resource<SearchResponseBO>>()

    init {
        // Injection runs at construction and fills the lateinit fields; reading any of them before
        // this would throw UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
    }

    private fun requestTrending() {
        // The same empathize call feeds two holders: null text fills trending topics here, while
        // typed text in requestSuggestions fills suggestions.
        searchRepository.searchEmpathize(null, RepositoryCallback { resource ->
            trendingTopicsLiveData.value = resource
        })
    }

    private fun requestTopClickedProducts() {
        searchRepository.requestTopClicked(RepositoryCallback { resource ->
            topClickedProductsLiveData.value = resource
        })
    }

    fun getTrendingTopics(): LiveData<Resource<List<SearchTerm>>> {
        // A new request goes out only when mustRequestData approves the current holder; otherwise
        // the existing holder is returned unchanged.
        if (Resource.mustRequestData(trendingTopicsLiveData)) {
            requestTrending()
        }
        return trendingTopicsLiveData
    }

    fun getTopClickedProducts(): LiveData<Resource<List<ProductBundleBO>>> {
        if (Resource.mustRequestData(topClickedProductsLiveData)) {
            requestTopClickedProducts()
        }
        return topClickedProductsLiveData
    }

    fun preloadColbensonUserData() {
        searchRepository.preloadColbensonUserData()
    }

    fun getSearchSuggestions(): LiveData<Resource<List<SearchTerm>>> {
        return searchSuggestionsLiveData
    }

    fun requestSuggestions(text: String) {
        searchRepository.searchEmpathize(text, RepositoryCallback { resource ->
            searchSuggestionsLiveData.value = resource
        })
    }

    fun requestColbensonSearchWithLinks(
        searchTerm: SearchTerm,
        filter: String?
    ): LiveData<Resource<SearchResponseBO>> {
        // The result lands in the shared responseLiveData, so observers obtained from any of the
        // three search methods receive it.
        searchRepository.searchColbensonWithLinks(searchTerm, filter, RepositoryCallback<SearchResponseBO> { resource ->
            responseLiveData.value = resource
        })
        return responseLiveData
    }

    fun requestSearchV3(searchTerm: SearchTerm, filter: String?): LiveData<Resource<SearchResponseBO>> {
        searchRepository.searchV3(searchTerm, filter, RepositoryCallback<SearchResponseBO> { resource ->
            responseLiveData.value = resource
        })
        return responseLiveData
    }

    fun requestColbensonSearch(
        searchTerm: SearchTerm,
        filter: String?
    ): LiveData<Resource<SearchResponseBO>> {
        searchRepository.searchColbenson(searchTerm, filter, RepositoryCallback<SearchResponseBO> { resource ->
            responseLiveData.value = resource
            // Analytics run only for SUCCESS with non-null data; loading and error states just
            // update the LiveData.
            resource?.takeIf { resource.status == Status.SUCCESS }?.let { localResponse ->
                localResponse.data?.let {
                    trackColbensonSearch(it, searchTerm.termSearch)
                }
            }
        })
        return responseLiveData
    }

    fun requestSimpleSearch(
        searchTerm: SearchTerm,
        filter: String?
    ): LiveData<Resource<SearchResponseBO>> {
        // A fresh holder per call keeps simple-search results apart from responseLiveData and from
        // earlier simple searches.
        val data = QuaravoLiveData<Resource<SearchResponseBO>>()
        searchRepository.searchSimple(searchTerm, filter, RepositoryCallback<SearchResponseBO> { resource ->
            data.value = resource
        })
        return data
    }

    fun getRecentSearchs(): LiveData<List<SearchTerm>> {
        return recentSearchRepository.getRecentSearchs()
    }

    fun clearRecentSearchs() {
        recentSearchRepository.clear()
    }

    fun deleteRecentSearch(searchTerm: SearchTerm) {
        recentSearchRepository.delete(searchTerm)
    }

    fun logRecentSearch(searchTerm: SearchTerm) {
        recentSearchRepository.insert(searchTerm)
    }

    /**
     * Prefers the count stored on the "all" facet key, which may exceed the products returned. For
     * example, 20 listed products with a facet count of 134 gives 134. With no such key, the
     * result is the list size.
     */
    private fun getAllSearchResultsIfPossibleElseGetLimitedSearchCount(response: SearchResponseBO, allProducts: List<ProductBundleBO>): Int {
        var count = allProducts.size
        MapUtils.getKeyFromMap(response.facetProductsMaps, ProductUtils.buildFacetAll())?.count?.let {
            count = it
        }
        return count
    }

    // Tagging URL of the first facet that has one; only used with the new Colbenson search
    private fun getUrlToTrack(facetsMap: Map<FacetBO, List<ProductBundleBO>>?): String {
        // Returns an empty string when the flag is off, the map is null, or no facet has non-blank
        // tagging.
        return facetsMap?.takeIf { BrandConstants.NEW_COLBENSON }
            ?.keys
            ?.filterNotNull()
            ?.firstOrNull { it.urlEbTagging.isNotBlank() }
            ?.urlEbTagging
            ?: ""
    }

    private fun trackSearchProduct(searchTerm: String, itemsCount: Int) {
        AnalyticsHelper.trackSearchProduct(searchTerm, itemsCount)
    }

    private fun trackColbensonSearch(response: SearchResponseBO, searchTerm: String) {
        val facetsMap = response.facetProductsMaps
        // A missing "all" facet becomes an empty list, which routes tracking to the empty-search
        // branch below.
        val allProducts = facetsMap.get(ProductUtils.buildFacetAll())
                ?: emptyList()
        val itemsCount = getAllSearchResultsIfPossibleElseGetLimitedSearchCount(response, allProducts)

        // SearchManager state is set before the tracking call, and trackLastSearch later reuses
        // searchTerm from here.
        searchManager.facetProductListMap = facetsMap
        searchManager.searchTerm = searchTerm
        searchManager.trackingSearchProductsByColbenson(searchTerm, itemsCount, getUrlToTrack(facetsMap))

        // The branch follows the list's emptiness, not itemsCount. An empty list with a facet
        // count of 5 is still tracked as an empty search.
        if (allProducts.isEmpty()) {
            trackPageViewEmptySearch(searchTerm)
        } else {
            trackSearchProduct(searchTerm, itemsCount)
        }
    }

    private fun trackPageViewEmptySearch(searchTerm: String) {
        // If analyticsManager is null, the whole block is skipped. Otherwise section and page type
        // are pushed to both the manager and AnalyticsHelper before the zero-result event with
        // count 0.
        DIManager.getAppComponent().analyticsManager?.let {

            it.pushSection("catalogo")
            it.pushPageType("buscador")

            val screen = "sin_resultados?q=" + searchTerm
            it.trackScreenProductListEmptySearch(screen, searchTerm)

            AnalyticsHelper.pushSection("catalogo")
            AnalyticsHelper.pushPageType("buscador")
            it.trackEventSearchProduct("catalogo", "buscador", "cero_resultados", searchTerm, searchTerm, 0)
        }
    }

    fun trackLastSearch() {
        // Does nothing until a response holds data. It pairs that response with whatever term
        // SearchManager last stored.
        responseLiveData.value?.data?.let { trackColbensonSearch(it, searchManager.searchTerm) }
    }

}
