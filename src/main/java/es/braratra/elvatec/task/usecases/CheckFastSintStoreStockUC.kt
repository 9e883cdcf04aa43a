/*
 * Asks the pickup service which SKUs can be picked up at a given physical store. createCall builds
 * the whole request URL from the current store host, the physical store id, the selected language
 * and the app id. onSuccess reduces the reply to its SKU list.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.constants.AppConstants
import es.braratra.elvatec.data.dto.`object`.PickupResponseDTO
import es.braratra.elvatec.data.ws.CartWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.StoreUtils
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class CheckFastSintStoreStockUC @Inject constructor() : UltimateUseCaseWS<CheckFastSintStoreStockUC.RequestValue, CheckFastSintStoreStockUC.ResponseValue, PickupResponseDTO>() {

    @Inject
    lateinit var cartWs: CartWs

    override fun createCall(requestValues: RequestValue): Call<*> {
        // For physicalStoreId 42 the path ends in /physicalStore/42/product/pickup, followed by
        // the languageId and appId query parameters.
        return cartWs.checkFastSintStoreStock("https://${StoreUtils.getStore()?.hostName ?: ""}/integration/bamservices/v1/physicalStore/${requestValues.physicalStoreId}/product/pickup?languageId=${StoreUtils.getSelectedLanguageId()}&appId=${AppConstants.APP_ID}")
    }

    override fun onSuccess(requestValues: RequestValue?, response: Response<PickupResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {

        // A missing body or missing skus gives an empty list, so the callback always receives a
        // non-null list.
        callback.onSuccess(ResponseValue(response.body()?.skus ?: listOf()))
    }

    class RequestValue(val physicalStoreId: Long) : UseCase.RequestValues()

    class ResponseValue(val skus: List<String>) : UseCase.ResponseValue
}
