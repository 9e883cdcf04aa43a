/*
 * Downloads a store purchase ticket as raw bytes from OrderWs, and the whole PDF body is held in
 * memory for the caller.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * The PDF ticket of a purchase made in a physical store, found by its till, store location and
 * operation number.
 */
class GetTicketOrder360UC @Inject constructor() : UltimateUseCaseWS<GetTicketOrder360UC.RequestValues, GetTicketOrder360UC.ResponseValue, ResponseBody>() {

    class RequestValues(val idBox: Long, val stlocId: Long, val operationNumber: Long) : UseCase.RequestValues()

    class ResponseValue(val ticket: ByteArray?) : UseCase.ResponseValue

    @Inject
    lateinit var orderWs: OrderWs

    /**
     * The service takes the store id, stloc id and operation number first and idBox last, an order
     * different from the RequestValues constructor.
     */
    override fun createCall(requestValues: RequestValues): Call<ResponseBody> =
        orderWs.getTicketPDF(requestValues.storeId, requestValues.stlocId, requestValues.operationNumber, requestValues.idBox)

    override fun onSuccess(requestValues: RequestValues, response: Response<ResponseBody>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        try {
            // bytes() reads the full body into a ByteArray. A null body still counts as success,
            // with ticket null.
            callback.onSuccess(ResponseValue(response.body()?.bytes()))
        } catch (e: IOException) {
            // A failure while reading the body goes to the inherited onError with null as its last
            // argument.
            onError(requestValues, callback, null)
        }
    }
}
