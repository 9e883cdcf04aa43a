/*
 * Sends an update of the user's phone logon for a store. RequestValues packs the phone, password
 * and code into an UpdatePhoneLogonDTO, and createCall hands that DTO to UserWs together with the
 * store id. onSuccess ignores the Void body and reports an empty ResponseValue.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.dto.request.chinese_phone_login.UpdatePhoneLogonDTO
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class CallWsUpdatePhoneLogonUC @Inject constructor(
        private val userWs: UserWs
) : UltimateUseCaseWS<CallWsUpdatePhoneLogonUC.RequestValues, CallWsUpdatePhoneLogonUC.ResponseValue, Void>() {

    override fun createCall(requestValues: CallWsUpdatePhoneLogonUC.RequestValues): Call<*> {
        // storeId is not declared in this RequestValues, so this is the one inherited from
        // UseCase.RequestValues.
        return userWs.updateUserPhoneLogon(requestValues.storeId, requestValues.updatePhoneLogonDTO)
    }

    override fun onSuccess(requestValues: CallWsUpdatePhoneLogonUC.RequestValues, response: Response<Void>?, callback: UseCase.UseCaseCallback<CallWsUpdatePhoneLogonUC.ResponseValue>?) {
        callback?.onSuccess(ResponseValue())
    }

    class RequestValues(phoneLogon: String, password: String, code: String) : UseCase.RequestValues() {
        /**
         * phoneLogon fills both of the first two DTO arguments.
         */
        val updatePhoneLogonDTO = UpdatePhoneLogonDTO(phoneLogon, phoneLogon, password, code)
    }

    class ResponseValue : UseCase.ResponseValue
}
