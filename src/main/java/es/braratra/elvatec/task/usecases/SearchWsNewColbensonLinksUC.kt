/*
 * Looks up a direct link for a search query through the Colbenson web service and returns the URL
 * of its first direct result. createCall builds the Retrofit call from the request values, and
 * onSuccess reads the response body and reports either that URL or a default error. The language
 * sent with the query is worked out from the session's selected store when the request values are
 * built.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.response.ColbensonResponseDTO
import es.braratra.elvatec.data.ws.ColbensonWs
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.ColbensonUtils
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class SearchWsNewColbensonLinksUC @Inject constructor() : UltimateUseCaseWS<SearchWsNewColbensonLinksUC.RequestValues, SearchWsNewColbensonLinksUC.ResponseValue, ColbensonResponseDTO>() {

    @Inject lateinit var colbensonWs : ColbensonWs

    override fun createCall(requestValues: RequestValues): Call<ColbensonResponseDTO> {
        return colbensonWs.searchProductLink(requestValues.url, requestValues.query, requestValues.lang, requestValues.storeId)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<ColbensonResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val dto = response.body()

        // A null body, an empty direct list or an empty first URL all end in a default
        // UseCaseErrorBO; only the first direct entry is ever looked at.
        if (dto != null && dto.direct.isNotEmpty() && (dto.direct[0].url).isNotEmpty()) {
            val linkUrl: String = dto.direct[0].url
            callback.onSuccess(ResponseValue(linkUrl))
        } else callback.onError(UseCaseErrorBO())
    }

    class RequestValues (val url: String, val query: String, var isReference: Boolean): UseCase.RequestValues() {
        /**
         * Worked out once, when the request is built; if there is no store, selected language or
         * local code, it stays null and is passed to the service as null.
         */
        var lang: String? = DIManager.getAppComponent().sessionData.store?.selectedLanguage?.localCode?.let { ColbensonUtils.getLanguageForColbenson(it) }
    }

    class ResponseValue(val linkUrl: String) : UseCase.ResponseValue
}
