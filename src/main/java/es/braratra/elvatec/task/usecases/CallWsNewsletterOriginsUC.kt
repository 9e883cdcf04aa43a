/*
 * Fetches the newsletter origins for the session's current store and maps them to business objects
 * for the caller. createCall ignores the request values and reads the store id from the injected
 * SessionData. onSuccess turns the DTO list into NewsletterOriginBO items through
 * NewsletterOriginMapper.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.dto.response.NewsletterOriginsResponseDTO
import es.braratra.elvatec.data.mapper.NewsletterOriginMapper
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

/**
 * @brief [CallWsNewsletterOriginsUC] - UseCase to call ws and get newsletter newsletterOrigins
 */
class CallWsNewsletterOriginsUC @Inject constructor() : UltimateUseCaseWS<CallWsNewsletterOriginsUC.RequestValues, CallWsNewsletterOriginsUC.ResponseValue, NewsletterOriginsResponseDTO>() {

    @Inject
    lateinit var userWs: UserWs

    @Inject
    lateinit var session: SessionData

    override fun createCall(requestValues: RequestValues): Call<NewsletterOriginsResponseDTO> {
        return userWs.getNewsletterOrigins(session.store.id)
    }

    override fun onSuccess(requestValues: RequestValues?, response: Response<NewsletterOriginsResponseDTO>?, callback: UseCaseCallback<ResponseValue>) {
        val responseDTO = response?.body()

        // With a null body no callback is invoked at all, so the caller gets neither success nor
        // error from this path.
        if (responseDTO != null) {
            val newsletterOriginsBO = NewsletterOriginMapper.dtoToBO(responseDTO.newsLetterOriginsList)

            callback.onSuccess(ResponseValue(newsletterOriginsBO))
        }
    }

    class RequestValues : UseCase.RequestValues() {}

    class ResponseValue(val newsletterOrigins: List<NewsletterOriginBO>) : UseCase.ResponseValue
}
