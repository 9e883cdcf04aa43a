/*
 * Fetches the related products for one product and category from the product web service and maps
 * them into product bundles. When checkStock is set, onSuccess looks up stock for the mapped
 * products synchronously via GetWsProductStockListUC, attaches it to a mutable copy of the list
 * and, if filterOutOfStockProducts is true, applies the stock filter to that copy. A failure there
 * is logged and the list is still returned.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.dto.response.ProductMocacosResponseDTO
import es.braratra.elvatec.data.mapper.ProductBundleMapper
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.ws.ProductWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.ui.product.controller.ProductStockFilter
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.kotlin.addStockInfo
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetWsProductMocacosUC @Inject internal constructor() : UltimateUseCaseWS<GetWsProductMocacosUC.RequestValues,GetWsProductMocacosUC.ResponseValue,ProductMocacosResponseDTO>(){

    @Inject
    lateinit var productWs: ProductWs

    @Inject
    lateinit var getWsProductStockListUC: GetWsProductStockListUC
    override fun createCall(requestValues: RequestValues): Call<ProductMocacosResponseDTO> {
        // storeId and catalogId come from the inherited request values.
        return productWs.requestMocacos(requestValues.storeId,requestValues.catalogId, requestValues.categoryId, requestValues.productId)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<ProductMocacosResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val mocacoList = ProductBundleMapper.dtoToBO(response.body()?.products, false)

        // The stock helpers receive, and the callback returns, this same mutable copy.
        val mocacoCompleList = mocacoList.toMutableList()
        if(requestValues.checkStock){
            try{

                // Stock ids come from the mapped products, so only returned products are looked
                // up.
                val stockBundleUseCaseRequestValues = GetWsProductStockListUC.RequestValues(mocacoCompleList.map { it.id })
                val stockBundleUseCaseResponse = getWsProductStockListUC.executeSynchronous(stockBundleUseCaseRequestValues)
                mocacoCompleList.addStockInfo(stockBundleUseCaseResponse.response.stocks)

                if(requestValues.filterOutOfStockProducts){
                    ProductStockFilter.filterByStock(stockBundleUseCaseResponse.response.stocks, mocacoCompleList, StoreUtils.removeOutOfStockColors())
                }

            }catch (exception: Exception){
                AppUtils.log(exception)
            }
        }

        callback.onSuccess(ResponseValue(mocacoCompleList))
    }

    /**
     * filterOutOfStockProducts is non-null and defaults to true, so filtering follows checkStock
     * unless turned off.
     */
    class RequestValues @JvmOverloads constructor(var productId: Long, var categoryId: Long, var checkStock: Boolean = false, var filterOutOfStockProducts: Boolean = true) : UseCase.RequestValues()

    class ResponseValue(val products: List<ProductBundleBO>) : UseCase.ResponseValue

}
