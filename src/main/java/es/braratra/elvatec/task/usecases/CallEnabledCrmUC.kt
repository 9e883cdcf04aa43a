/*
 * Sends the given CRM consent data to the user web service for a store. On a successful HTTP
 * response it reports an empty ResponseValue, since the Void body carries nothing.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.dto.response.AcceptShowClubFeelDTO
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class CallEnabledCrmUC @Inject constructor() : UltimateUseCaseWS<CallEnabledCrmUC.RequestValue, CallEnabledCrmUC.ResponseValue, Void>() {

    /**
     * Field-injected, so it is only set once injection has run; createCall depends on it.
     */
    @Inject
    lateinit var userWS: UserWs

    override fun createCall(requestValues: RequestValue): Call<Void> {
        return userWS.enableCRM(requestValues.storeId, requestValues.crmDTO)
    }

    override fun onSuccess(requestValues: RequestValue?, response: Response<Void>, callback: UseCaseCallback<ResponseValue>) {
        callback.onSuccess(ResponseValue())
    }

    /**
     * storeId, read in createCall, is inherited from UseCase.RequestValues.
     */
    class RequestValue(val crmDTO: AcceptShowClubFeelDTO) : UseCase.RequestValues()

    class ResponseValue : UseCase.ResponseValue
}
