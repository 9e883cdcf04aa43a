/*
 * Fetches trending or query-completion search terms for the current store and maps them to
 * SearchTerm objects. createCall builds a Retrofit call to the empathize endpoint from the store's
 * language, center, id, catalog and section, plus the request query. onSuccess turns the received
 * ColbensonResponseDTO into a ResponseValue and hands it to the callback. The result list is
 * empty, never null, whenever the body or its trends are missing.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SearchTerm
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.dto.response.ColbensonResponseDTO
import es.braratra.elvatec.data.ws.ColbensonWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.ColbensonUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.search.getSectionParam
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetWsColbesonEmpathizeUC @Inject constructor():
        UltimateUseCaseWS<GetWsColbesonEmpathizeUC.RequestValues, GetWsColbesonEmpathizeUC.ResponseValue, ColbensonResponseDTO>() {

    class RequestValues(var query: String?) : UseCase.RequestValues()

    class ResponseValue(var response: List<SearchTerm>) : UseCase.ResponseValue

    @Inject
    lateinit var colbensonWs: ColbensonWs

    @Inject
    lateinit var sessionData: SessionData

    override fun createCall(requestValues: RequestValues): Call<*> {
        val store = StoreUtils.getStore()
        val urlColbenson = StoreUtils.getBaseColbensonUrl()
        // A null store makes every store-derived argument below null, including the language code
        // given to the converter.
        val language = ColbensonUtils.getLanguageForColbenson(store?.selectedLanguageCode)
        return colbensonWs.getEmpathize(urlColbenson + "/search/v1/query/lefties/empathize",
                language,
                store?.center,
                "mobileappandroid",
                store?.id,
                store?.androidCatalog,
                ResourceUtil.getInteger(R.integer.trending_topics_num),
                requestValues.query,
                getSectionParam())
    }

    override fun onSuccess(requestValues: RequestValues?,
                           response: Response<ColbensonResponseDTO>?,
                           callback: UseCase.UseCaseCallback<ResponseValue>?) {
        // Starts as an empty result so a non-null callback is always invoked, even when the body
        // or topTrends is null.
        var responseValue: ResponseValue = ResponseValue(emptyList())
        val topTrendsDTO: ColbensonResponseDTO? = response?.body()
        topTrendsDTO?.let {
            val topTrendsList: List<SearchTerm> = it.topTrends?.map { topTrend ->
                SearchTerm().apply {
                    termSearch = topTrend.title
                    // Terms fetched without a query get sourceData 4. With a non-empty query the
                    // field keeps SearchTerm's own default.
                    if (requestValues?.query.isNullOrEmpty()) {
                        sourceData = 4
                    }
                }
            } ?: emptyList()

            // An empty mapped list leaves the initial empty ResponseValue in place.
            if (topTrendsList.isNotEmpty()) {
                responseValue = ResponseValue(topTrendsList.toList())
            }
        }
        callback?.onSuccess(responseValue)
    }
}
