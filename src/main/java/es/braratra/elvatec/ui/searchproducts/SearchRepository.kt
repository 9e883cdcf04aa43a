/*
 * Wraps the search-related use cases behind callback methods that report each outcome as a
 * Resource of loading, success or error. Each public method builds the request values for one use
 * case, runs it through the injected UseCaseHandler and turns the use case's reply into a Resource
 * for the caller's RepositoryCallback. The fields are filled by the app component when the
 * repository is built, so any instance can be used right away. searchColbensonWithLinks chains two
 * calls: a link lookup first, then the plain search only if no link is resolved.
 * preloadColbensonUserData keeps a tracking-user entry in SessionData under the same key it reads.
 */
package es.braratra.elvatec.ui.searchproducts

import android.text.TextUtils
import es.braratra.elvatec.data.SearchTerm
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.FacetBO
import es.braratra.elvatec.data.bo.SearchResponseBO
import es.braratra.elvatec.data.bo.SuggestionBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC
import es.braratra.elvatec.task.usecases.GetWsColbesonEmpathizeUC
import es.braratra.elvatec.task.usecases.GetWsColbesonNextQueriesUC
import es.braratra.elvatec.task.usecases.GetWsColbesonRelatedTagsUC
import es.braratra.elvatec.task.usecases.GetWsColbesonTopClickedUC
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC
import es.braratra.elvatec.task.usecases.SearchWsNewColbensonLinksUC
import es.braratra.elvatec.task.usecases.SearchWsProductListUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.ui.deeplink.callback.DeepLinkMatchingFallback
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager
import es.braratra.elvatec.inditexcms.util.LogUtils
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.StoreUtils
import javax.inject.Inject

/**
 * Holds no search state of its own; the only shared state is the tracking-user entry kept in
 * sessionData.
 */
class SearchRepository {

    @Inject
    lateinit var searchManager: SearchManager
    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    @Inject
    lateinit var getWsColbesonTopClickedUC: GetWsColbesonTopClickedUC
    @Inject
    lateinit var getWsColbesonEmpathizeUC: GetWsColbesonEmpathizeUC
    @Inject
    lateinit var getWsColbesonNextQueriesUC: GetWsColbesonNextQueriesUC
    @Inject
    lateinit var getWsColbesonRelatedTagsUC: GetWsColbesonRelatedTagsUC

    @Inject
    lateinit var searchWsColbensonListUC: SearchWsColbensonListUC
    @Inject
    lateinit var searchWsColbensonLinksUC: SearchWsNewColbensonLinksUC
    @Inject
    lateinit var createPingWsColbensonUC: CreatePingWsColbensonUC

    @Inject
    lateinit var sessionData: SessionData

    /**
     * Injection runs inside the constructor, so every lateinit field is set before any method can
     * be called on the new instance.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Sends loading first and then exactly one success or error, so observers can show progress
     * before the result arrives.
     */
    fun requestTopClicked(repositoryCallback: RepositoryCallback<List<ProductBundleBO>>) {
        repositoryCallback.onChange(Resource.loading())
        useCaseHandler.execute(getWsColbesonTopClickedUC, GetWsColbesonTopClickedUC.RequestValues(), object: UseCase.UseCaseCallback<GetWsColbesonTopClickedUC.ResponseValue> {

            override fun onSuccess(response: GetWsColbesonTopClickedUC.ResponseValue) {
                repositoryCallback.onChange(Resource.success(response.response))
            }

            override fun onError(error: UseCaseErrorBO) {
                repositoryCallback.onChange(Resource.error(error))
            }
        })
    }

    /**
     * Unlike requestTopClicked, no loading state is sent, so the caller sees only the final
     * success or error.
     */
    fun searchEmpathize(searchQuery: String?, callback: RepositoryCallback<List<SearchTerm>>) {
        useCaseHandler.execute(getWsColbesonEmpathizeUC, GetWsColbesonEmpathizeUC.RequestValues(searchQuery), object: UseCase.UseCaseCallback<GetWsColbesonEmpathizeUC.ResponseValue> {
            override fun onSuccess(response: GetWsColbesonEmpathizeUC.ResponseValue) {
                callback.onChange(Resource.success(response.response))
            }

            override fun onError(error: UseCaseErrorBO) {
                callback.onChange(Resource.error(error))
            }
        })
    }

    fun requestRelatedTags(searchQuery: String, callback: RepositoryCallback<List<String>>) {
        useCaseHandler.execute(getWsColbesonRelatedTagsUC, GetWsColbesonRelatedTagsUC.RequestValues(searchQuery), object: UseCase.UseCaseCallback<GetWsColbesonRelatedTagsUC.ResponseValue> {
            // A null response is dropped without any callback, so the caller may never hear back
            // for that request.
            override fun onSuccess(response: GetWsColbesonRelatedTagsUC.ResponseValue?) {
                response?.let { callback.onChange(Resource.success(response.response)) }
            }

            override fun onError(error: UseCaseErrorBO) {
                callback.onChange(Resource.error(error))
            }
        })
    }

    fun getNextQueries(searchQuery: String, callback: RepositoryCallback<List<SuggestionBO>>) {
        useCaseHandler.execute(getWsColbesonNextQueriesUC, GetWsColbesonNextQueriesUC.RequestValues(searchQuery), object: UseCase.UseCaseCallback<GetWsColbesonNextQueriesUC.ResponseValue> {
            // Same null handling as requestRelatedTags: a null reply produces no success and no
            // error.
            override fun onSuccess(response: GetWsColbesonNextQueriesUC.ResponseValue?) {
                response?.let { callback.onChange(Resource.success(response.response)) }
            }

            override fun onError(error: UseCaseErrorBO) {
                callback.onChange(Resource.error(error))
            }
        })
    }

    /**
     * Requests up to COLBENSON_ROWS results starting at offset 0 and passes every facet through
     * unchanged, unlike searchV3.
     */
    fun searchColbenson(searchTerm: SearchTerm, filter: String?, repositoryCallback: RepositoryCallback<SearchResponseBO>) {
        repositoryCallback.onChange(Resource.loading())
        useCaseHandler.execute(searchWsColbensonListUC, SearchWsColbensonListUC.RequestValues("", COLBENSON_ROWS, 0, searchTerm.termSearch, filter), object:UseCase.UseCaseCallback<SearchWsColbensonListUC.ResponseValue> {

            override fun onSuccess(response: SearchWsColbensonListUC.ResponseValue) {
                 val searchResponseBO = SearchResponseBO(response.facetProductsMaps, searchTerm, filter)
                 repositoryCallback.onChange(Resource.success(searchResponseBO))
            }

            override fun onError(error: UseCaseErrorBO) {
                repositoryCallback.onChange(Resource.error(error))
            }
        })
    }

    fun searchV3(searchTerm: SearchTerm, filter: String?, repositoryCallback: RepositoryCallback<SearchResponseBO>) {
        // Builds the endpoint from the store's base URL plus the SEARCH_V3 path rather than from
        // DEFAULT_URL.
        val searchUrlBase = StoreUtils.getBaseColbensonUrl() + SEARCH_V3
        repositoryCallback.onChange(Resource.loading())
        useCaseHandler.execute(searchWsColbensonListUC, SearchWsColbensonListUC.RequestValues(searchUrlBase, COLBENSON_ROWS, 0, searchTerm.termSearch, filter), object:UseCase.UseCaseCallback<SearchWsColbensonListUC.ResponseValue> {

            override fun onSuccess(response: SearchWsColbensonListUC.ResponseValue) {
                val groupedProducts: Map<FacetBO, List<ProductBundleBO>> = response.facetProductsMaps
                // Drop empty facets and cap each remaining one to MAX_SUGGESTIONS products
                val nonEmptyGroups = groupedProducts.filterValues { it.isNotEmpty() }
                // Example: facets with 30, 0 and 5 products come out as 24 and 5 products, and the
                // empty facet is gone.
                val limitedGroups = nonEmptyGroups.mapValues { (_, value) -> value.take(MAX_SUGGESTIONS) }
                // This is the only search here that also passes the flat product list from the
                // response.
                val searchResponseBO = SearchResponseBO(limitedGroups, searchTerm, filter, response.products)
                repositoryCallback.onChange(Resource.success(searchResponseBO))
            }

            override fun onError(error: UseCaseErrorBO) {
                repositoryCallback.onChange(Resource.error(error))
            }
        })
    }

    /**
     * The caller's repositoryCallback is used only by the fallback search, so it receives loading
     * and results only when no link is resolved.
     */
    fun searchColbensonWithLinks(searchTerm: SearchTerm, filter: String?, repositoryCallback: RepositoryCallback<SearchResponseBO>) {
        searchLink(searchTerm) { searchColbenson(searchTerm, filter, repositoryCallback) }
    }

    /**
     * onNoLinkFound is called at most once per lookup: on an error, on a missing or empty link, or
     * when the deep-link manager cannot match the link's URI.
     */
    private fun searchLink(searchTerm: SearchTerm, onNoLinkFound: () -> Unit) {
        val searchUrlBase = DEFAULT_URL + SEARCH_V1
        val searchTermSend = searchTerm.termSearch
        // The final argument false and the extra path segment after SEARCH_V1 form this use case's
        // request as given.
        val suggestionLinksSearch = SearchWsNewColbensonLinksUC.RequestValues("${searchUrlBase}lefties/links", searchTermSend, false)

        useCaseHandler.execute(searchWsColbensonLinksUC, suggestionLinksSearch, object: UseCase.UseCaseCallback<SearchWsNewColbensonLinksUC.ResponseValue> {
            override fun onSuccess(response: SearchWsNewColbensonLinksUC.ResponseValue?) {
                // TextUtils.isEmpty treats both null and "" as no link, so either one falls back
                // to the search.
                if (response != null && !TextUtils.isEmpty(response.linkUrl)) {
                    // When the URI matches, the deep-link manager handles it and nothing further
                    // happens in this repository.
                    DIManager.getAppComponent().deepLinkManager.getUri(response.linkUrl, object : DeepLinkMatchingFallback {
                        override fun onMatchingUriFailed() {
                            onNoLinkFound.invoke()
                        }
                    })
                } else {
                    onNoLinkFound.invoke()
                }
            }

            override fun onError(error: UseCaseErrorBO?) {
                onNoLinkFound.invoke()
            }
        })
    }

    /**
     * Wraps the product-list search into the same SearchResponseBO shape as the other searches, so
     * callers need not tell them apart.
     */
    fun searchSimple(searchTerm: SearchTerm, filter: String?, repositoryCallback: RepositoryCallback<SearchResponseBO>) {
        searchManager.searchProductsBySimple(searchTerm.termSearch, filter, object : UseCase.UseCaseCallback<SearchWsProductListUC.ResponseValue> {
            override fun onSuccess(response: SearchWsProductListUC.ResponseValue) {
                val groupedProducts = mutableMapOf<FacetBO, List<ProductBundleBO>>()
                val groupedProductsList = mutableListOf<ProductBundleBO>()

                val categoryProductMap = response.categoryProductMap
                // A null or empty map skips the loop, and the result is one facet holding an empty
                // list rather than no facets.
                if (categoryProductMap != null && !categoryProductMap.isEmpty()) {
                    // Every category's products are appended into one flat list in key order.
                    // Duplicates across categories are kept.
                    for (category in response.categoryProductMap.keys) {
                        response.categoryProductMap[category]?.let {
                            groupedProductsList.addAll(it)
                        }
                    }
                }

                // All products end up under the single facet built by ProductUtils.buildFacetAll,
                // so category grouping is lost.
                groupedProducts[ProductUtils.buildFacetAll()] = groupedProductsList
                // The response is wrapped in the other use case's ResponseValue only to reuse its
                // facetProductsMaps shape for SearchResponseBO.
                val responseSearchWsColbensonListUC = SearchWsColbensonListUC.ResponseValue(groupedProducts)
                val searchResponseBO = SearchResponseBO(responseSearchWsColbensonListUC.facetProductsMaps, searchTerm, filter)
                repositoryCallback.onChange(Resource.success(searchResponseBO))
            }

            override fun onError(useCaseErrorBO: UseCaseErrorBO) {
                // The specific use-case error is discarded and replaced with the default error
                // resource.
                repositoryCallback.onChange(Resource.defaultError())
            }
        })
    }

    /**
     * Requests a tracking user only when none is stored yet, so calls after the first successful
     * one do no network work.
     */
    fun preloadColbensonUserData() {
        val userColbenson : ColbensonUserSessionDTO? = sessionData.getData("USER_COLBENSON", ColbensonUserSessionDTO::class.java)

        if (userColbenson == null) {
            useCaseHandler.execute(createPingWsColbensonUC, CreatePingWsColbensonUC.RequestValues(), object : UseCase.UseCaseCallback<CreatePingWsColbensonUC.ResponseValue> {
                override fun onSuccess(response: CreatePingWsColbensonUC.ResponseValue) {
                    // Stores the reply under the key read above, which prevents later pings. On
                    // error nothing is stored, so the next call tries again.
                    sessionData.setData("USER_COLBENSON", response.colbensonUserSessionDTO)
                    LogUtils.log(TAG, "Loaded colbenson search tracking user data")
                }

                override fun onError(useCaseErrorBO: UseCaseErrorBO) {
                    LogUtils.log(TAG, "Error loading colbenson search tracking user data ${useCaseErrorBO?.description ?: ""}")
                }
            })
        }
    }

    companion object {
        const val TAG = "SearchRepository"
        const val DEFAULT_URL = "https://api.empathybroker.com"
        const val SEARCH_V1 = "/search/v1/query/"
        const val SEARCH_V3 = "/search/v1/query/lefties/searchv3"
        /**
         * Row count sent with both list searches, always starting at offset 0.
         */
        const val COLBENSON_ROWS = 100
        /**
         * Per-facet product limit applied only in searchV3.
         */
        const val MAX_SUGGESTIONS = 24
    }
}
