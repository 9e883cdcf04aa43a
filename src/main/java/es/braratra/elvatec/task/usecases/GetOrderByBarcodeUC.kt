/*
 * Looks up a gift order from a barcode and a captcha entered by the user. createCall sends both to
 * OrderWs together with the store id of the current session. onSuccess maps the returned
 * GiftOrderDTO to a GiftOrderBO for the callback.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.GiftOrderBO
import es.braratra.elvatec.data.dto.UseCaseErrorDTO
import es.braratra.elvatec.data.dto.`object`.GiftOrderDTO
import es.braratra.elvatec.data.mapper.GiftOrderMapper
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Use case used to get a gift order by its barcode and a captcha.
 */
class GetOrderByBarcodeUC @Inject constructor() : UltimateUseCaseWS<GetOrderByBarcodeUC.RequestValues, GetOrderByBarcodeUC.ResponseValue, GiftOrderDTO>() {

    @Inject
    lateinit var orderWs: OrderWs
    @Inject
    lateinit var sessionData: SessionData


    /**
     * Both values are passed to the service unchanged, without any checks.
     */
    class RequestValues (val barcode: String, val catpcha:String):UseCase.RequestValues()
    class ResponseValue(val giftOrder: GiftOrderBO):UseCase.ResponseValue

    override fun createCall(requestValues: RequestValues): Call<GiftOrderDTO> {
        // The store comes from SessionData rather than from the inherited storeId, so the session
        // must already hold a store when the call is built.
        val store = sessionData.store
        return orderWs.getOrderBarcode(store.id, requestValues.barcode, requestValues.catpcha)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<GiftOrderDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        // An empty body is reported as the default error.
        response.body()?.let{
            callback.onSuccess(ResponseValue(GiftOrderMapper.dtoToBo(it)))
        } ?: callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
    }
}
