/*
 * Sends a safe cart to the web service for update and maps the cart that comes back into a
 * business object for the caller. The base class issues the call from createCall and passes a
 * successful response to onSuccess.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.SafeCartBO
import es.braratra.elvatec.data.dto.`object`.SafeCartDTO
import es.braratra.elvatec.data.mapper.SafeCartMapper
import es.braratra.elvatec.data.ws.SafeCartWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class UpdateWsSafeCart @Inject constructor() : UltimateUseCaseWS<UpdateWsSafeCart.RequestValues, UpdateWsSafeCart.ResponseValue, SafeCartDTO>() {

    @Inject
    lateinit var safeCartWs: SafeCartWs

    override fun createCall(requestValues: RequestValues): Call<*> {
        return safeCartWs.updateSafeCart(requestValues.storeId, requestValues.safeCartDTO)
    }

    override fun onSuccess(requestValues: RequestValues?, response: Response<SafeCartDTO>?, callback: UseCase.UseCaseCallback<UpdateWsSafeCart.ResponseValue>?) {
        // A null response or an empty body falls back to a default SafeCartDTO. The mapper then
        // always gets an object, and the callback still fires.
        val responseDTO = response?.body() ?: SafeCartDTO()
        val updateSafeCartResponseBO = SafeCartMapper.dtoToBo(responseDTO)
        callback?.onSuccess(ResponseValue(updateSafeCartResponseBO))
    }

    class RequestValues(val safeCartDTO: SafeCartDTO) : UseCase.RequestValues()

    class ResponseValue(val safeCartResponseBO: SafeCartBO) : UseCase.ResponseValue
}
