/*
 * Fetches related search tags for a query and returns them as plain strings. createCall builds the
 * Retrofit call to the related-tags endpoint from the current store's settings and asks for 10
 * rows. onSuccess reduces each RelatedTagsDTO to its tag field and passes the list to the
 * callback.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.dto.response.RelatedTagsDTO
import es.braratra.elvatec.data.ws.ColbensonWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.ColbensonUtils
import es.braratra.elvatec.util.StoreUtils
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetWsColbesonRelatedTagsUC @Inject constructor():
        UltimateUseCaseWS<GetWsColbesonRelatedTagsUC.RequestValues, GetWsColbesonRelatedTagsUC.ResponseValue, List<RelatedTagsDTO>>() {

    class RequestValues(query: String) : UseCase.RequestValues() {
        /**
         * The query is fixed at construction. createCall still guards against a null RequestValues
         * by passing a null query.
         */
        val query: String = query
    }

    class ResponseValue(var response: List<String>) : UseCase.ResponseValue

    @Inject
    lateinit var colbensonWs: ColbensonWs

    @Inject
    lateinit var sessionData: SessionData

    override fun createCall(requestValues: RequestValues?): Call<*> {
        val store = StoreUtils.getStore()
        val urlColbenson = StoreUtils.getBaseColbensonUrl()
        // A null store makes the language, center, id and catalog arguments null.
        val language = ColbensonUtils.getLanguageForColbenson(store?.selectedLanguageCode)
        return colbensonWs.relatedTags(urlColbenson + "/search/v1/query/lefties/relatedtags",
                language,
                store?.center,
                "mobileappandroid",
                store?.id,
                store?.androidCatalog,
                10,
                requestValues?.query)
    }

    override fun onSuccess(requestValues: RequestValues?,
                           response: Response<List<RelatedTagsDTO>>?,
                           callback: UseCase.UseCaseCallback<ResponseValue>?) {
        if (null != callback) {
            // A missing body yields an empty list, and a null callback means nothing is delivered.
            val relatedTags = response?.body()?.map { it.tag }
            callback.onSuccess(ResponseValue(relatedTags ?: emptyList()))
        }
    }
}
