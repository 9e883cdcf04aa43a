/*
 * Sends the user's ticketless preference for the request's store to the web service. The response
 * has no body, so success only emits an empty ResponseValue.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.dto.response.PaperlessClubFeelDTO
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class CallWsPaperlessEnabledUC @Inject constructor() : UltimateUseCaseWS<CallWsPaperlessEnabledUC.RequestValue,
        CallWsPaperlessEnabledUC.ResponseValue, Void>() {


    class RequestValue(val isTicketless: Boolean) : UseCase.RequestValues()

    class ResponseValue : UseCase.ResponseValue

    @Inject
    lateinit var userWS: UserWs


    override fun createCall(requestValues: RequestValue): Call<Void> {
        // The boolean is wrapped in PaperlessClubFeelDTO as the request body; storeId comes from
        // the base request values.
        return userWS.enablePaperless(requestValues.storeId, PaperlessClubFeelDTO(requestValues.isTicketless))
    }

    override fun onSuccess(requestValues: RequestValue?, response: Response<Void>, callback: UseCaseCallback<ResponseValue>) {
        callback.onSuccess(ResponseValue())
    }

}
