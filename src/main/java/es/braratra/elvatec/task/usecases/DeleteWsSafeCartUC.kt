/*
 * Deletes a store's safe cart through SafeCartWs and reports whether the HTTP response was
 * successful.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.dto.`object`.SafeCartDeleteDTO
import es.braratra.elvatec.data.ws.SafeCartWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class DeleteWsSafeCartUC @Inject constructor() : UltimateUseCaseWS<DeleteWsSafeCartUC.RequestValues, DeleteWsSafeCartUC.ResponseValue, SafeCartDeleteDTO>() {

    @Inject
    lateinit var safeCartWs: SafeCartWs

    override fun createCall(requestValues: DeleteWsSafeCartUC.RequestValues): Call<*> {

        // storeId comes from UseCase.RequestValues, since this RequestValues declares no fields.
        return safeCartWs.deleteSafeCart(requestValues.storeId)
    }

    override fun onSuccess(requestValues: DeleteWsSafeCartUC.RequestValues?, response: Response<SafeCartDeleteDTO>?, callback: UseCase.UseCaseCallback<DeleteWsSafeCartUC.ResponseValue>?) {
        // The flag mirrors response.isSuccessful and the body is never read. A null response
        // passes null to the callback instead of a ResponseValue.
        callback?.onSuccess(response?.run { ResponseValue(this.isSuccessful) })
    }

    class RequestValues : UseCase.RequestValues()
    class ResponseValue(val deleteSuccessfull : Boolean) : UseCase.ResponseValue

}
