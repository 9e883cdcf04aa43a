/*
 * Builds product-backed search suggestions for a term in two stages of blocking Retrofit requests.
 * executeUseCase asks the next-queries endpoint for related tags. getProducts then runs a product
 * search through searchProducts for each of the first NUM_SUGGESTIONS tags and keeps those with
 * hits as SuggestionBO entries. All requests run with execute() on the calling thread, and any
 * IOException propagates out before the callback is reached.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.FacetBO
import es.braratra.elvatec.data.bo.SuggestionBO
import es.braratra.elvatec.data.dto.response.ColbensonResponseDTO
import es.braratra.elvatec.data.dto.response.RelatedTagsDTO
import es.braratra.elvatec.data.mapper.DocMapper
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.ws.ColbensonWs
import es.braratra.elvatec.inditexprivacy.PrivacyHelper
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.ColbensonUtils
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.search.getSectionParam
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response

class GetWsColbesonNextQueriesUC @Inject constructor() :
        UseCase<GetWsColbesonNextQueriesUC.RequestValues, GetWsColbesonNextQueriesUC.ResponseValue>() {

    /**
     * Example: the next-queries call is sent with 10 rows, but only the first 3 returned tags are
     * searched, each search passing 3 as its product count.
     */
    companion object {
        private const val NUM_SUGGESTIONS = 3
        private const val NUM_PRODUCT_IN_SUGGESTIONS = 3
        private const val NUM_ROWS = 10
    }

    @Inject
    lateinit var colbensonWs: ColbensonWs

    @Throws(IOException::class)
    override fun executeUseCase(requestValues: RequestValues, callback: UseCaseCallback<ResponseValue>?) {
        // Nothing is requested when there is no callback to receive the result.
        callback?.let {
            val store = StoreUtils.getStore()
            val urlColbenson = StoreUtils.getBaseColbensonUrl()
            val language = ColbensonUtils.getLanguageForColbenson(store?.selectedLanguageCode)

            val response = colbensonWs.relatedTags(urlColbenson + "/search/v1/query/lefties/nextqueries",
                    language,
                    store?.center,
                    "mobileappandroid",
                    store?.id,
                    store?.androidCatalog,
                    NUM_ROWS,
                    requestValues.searchTerm).execute()

            // An unsuccessful response or a null body ends here without calling the callback.
            if (response.isSuccessful && response.body() != null) {
                getProducts(response.body()!!, callback)
            }
        }
    }

    @Throws(IOException::class)
    private fun getProducts(tags: List<RelatedTagsDTO>, callback: UseCaseCallback<ResponseValue>?) {
        val nextQueries = arrayListOf<SuggestionBO>()
        // Searches run one after another, so a full pass makes up to three extra requests.
        tags.take(NUM_SUGGESTIONS).forEach {
            val response = searchProducts(it.query)

            // Tags whose search fails or finds zero products are dropped. For tags A, B and C
            // where B finds nothing, the result is [A, C].
            if (response.isSuccessful && (response.body()?.content?.numFound ?: 0) > 0) {
                response.body()?.content?.let { content ->
                    val products = DocMapper.dtoToBO(content.docs, 0L)
                    val facet = FacetBO().apply {
                        // count is the search's total numFound, not the size of the mapped
                        // products list.
                        count = content.numFound
                        value = it.query
                    }
                    val suggestionBO = SuggestionBO(facet, products)
                    // Skips a suggestion already present in this run by SuggestionBO equality.
                    if (nextQueries.contains(suggestionBO)) {
                        return@forEach
                    }
                    nextQueries.add(suggestionBO)
                }
            }
        }
        // Called even when no tag produced a suggestion, giving an empty list.
        callback?.onSuccess(ResponseValue(nextQueries))
    }

    @Throws(IOException::class)
    private fun searchProducts(query: String): Response<ColbensonResponseDTO> {
        // Product searches take their URL from AppConfiguration as-is, without the path appended
        // to the next-queries request.
        val urlColbenson = AppConfiguration.getColbensonUrlOldValue()
        val store = StoreUtils.getStore()
        val language = ColbensonUtils.getLanguageForColbenson(store?.selectedLanguageCode)
        // Passes null when the privacy helper grants permission and false otherwise.
        val bakerParams = if (PrivacyHelper.hasColbensonPermission()) null else false

        return colbensonWs.searchProductList(
                urlColbenson,
                NUM_PRODUCT_IN_SUGGESTIONS,
                0,
                query,
                language,
                store?.id,
                store?.androidCatalog,
                store?.center,
                "mobileappandroid",
                null,
                getSectionParam(),
                null,
                null,
                bakerParams
        ).execute()
    }

    class RequestValues(var searchTerm: String) : UseCase.RequestValues()

    class ResponseValue(var response: List<SuggestionBO>) : UseCase.ResponseValue
}
