/*
 * Marks one wallet card, picked by its hash, as the default for a store through the wallet web
 * service. The base class runs the call built in createCall and hands a successful response to
 * onSuccess.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.dto.request.WalletDefaultCardRequestDTO
import es.braratra.elvatec.data.ws.WalletWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class UpdateDefaultWalletCardWsUc @Inject constructor() : UltimateUseCaseWS<UpdateDefaultWalletCardWsUc.RequestValues, UpdateDefaultWalletCardWsUc.ResponseValue, Void>() {

    @Inject
    lateinit var walletWs: WalletWs

    override fun createCall(requestValues: RequestValues): Call<Void> {
        // storeId is not declared in RequestValues, so it comes from the base request values. Only
        // the hash goes into the request body.
        return walletWs.makeDefaultWalletCard(requestValues.storeId, WalletDefaultCardRequestDTO(requestValues.hash))
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<Void>?, callback: UseCase.UseCaseCallback<ResponseValue>?) {
        // A Void body carries nothing to map, so an empty ResponseValue only signals success.
        callback?.onSuccess(ResponseValue())
    }

    class RequestValues(val hash: String) : UseCase.RequestValues()
    class ResponseValue() : UseCase.ResponseValue
}
