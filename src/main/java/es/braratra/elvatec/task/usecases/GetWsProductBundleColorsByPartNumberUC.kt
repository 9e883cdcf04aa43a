/*
 * Loads the colors available for a product bundle from the product web service. createCall sends
 * the store and catalog ids from the base request values together with the bundle's product
 * reference. onSuccess maps whatever color list the body holds into ColorBO objects for the
 * callback.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.response.BundleColorsResponseDTO
import es.braratra.elvatec.data.mapper.ColorMapper
import es.braratra.elvatec.data.ws.ProductWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetWsProductBundleColorsByPartNumberUC
@Inject constructor() : UltimateUseCaseWS<GetWsProductBundleColorsByPartNumberUC.RequestValues,
        GetWsProductBundleColorsByPartNumberUC.ResponseValue, BundleColorsResponseDTO>() {

    @Inject
    lateinit var productWs: ProductWs


    override fun createCall(requestValues: RequestValues): Call<BundleColorsResponseDTO> {
        return productWs.getProductBundleColorsByPartnumber(requestValues.storeId,
                requestValues.catalogId,
                requestValues.product.productReference)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<BundleColorsResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        // The body or its colors may be null here; the value goes to the mapper as it is, without
        // a check.
        val colorListDTO = response.body()?.colors
        val colorList = ColorMapper.dtoToBO(colorListDTO)
        callback.onSuccess(ResponseValue(colorList))
    }

    class RequestValues(val product: ProductBundleBO): UseCase.RequestValues()


    class ResponseValue(val response: List<ColorBO>): UseCase.ResponseValue
}
