/*
 * Loads details for a set of product ids from the product web service and maps them into product
 * bundles. createCall joins the ids into one filter string; onSuccess maps the body, gives each
 * product its requested default colour by position, and, when asked, fetches stock synchronously
 * through GetWsProductStockListUC to attach it and optionally filter by it. The list reaches the
 * callback even if the stock step throws.
 */
package es.braratra.elvatec.task.usecases

import android.text.TextUtils
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.response.ProductListResponseDTO
import es.braratra.elvatec.data.mapper.ProductBundleMapper
import es.braratra.elvatec.data.ws.ProductWs
import es.braratra.elvatec.inditexextensions.view.checkIndex
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.ui.product.controller.ProductStockFilter
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.kotlin.addStockInfo
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetWsProductListWithDetailUC @Inject internal constructor():
        UltimateUseCaseWS<GetWsProductListWithDetailUC.RequestValues, GetWsProductListWithDetailUC.ResponseValue, ProductListResponseDTO>(){

        @Inject
        lateinit var productWs: ProductWs
        @Inject
        lateinit var getWsProductStockListUC: GetWsProductStockListUC

    override fun createCall(requestValues: RequestValues): Call<ProductListResponseDTO> {
        // Ids [10, 20] become "10,20"; storeId and catalogId come from the inherited request
        // values.
        val filter = TextUtils.join(",", requestValues.bunchOfIds)

        return productWs.getProductListWithDetail(requestValues.storeId, requestValues.catalogId, filter)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<ProductListResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val responseDto = response.body()
        val productListBO = ProductBundleMapper.dtoToBO(responseDto?.products, requestValues.forceAdd)
        //actualizamos el color por defecto que viene en la lista
        requestValues.colorIds?.toMutableList()?.let {colorIdsList ->
            productListBO?.let { productList ->
                val productIds = requestValues.bunchOfIds.toMutableList()
                // colorIds pairs with bunchOfIds by position, on copies of both. Example: ids
                // [10,20,30], colours [a,b,c]; product 20 is at index 1 and gets b, both lists
                // shrink to [10,30] and [a,c], so product 30 then finds index 1 and gets c.
                for (bo in productList) {
                    val productIndex = productIds.indexOf(bo.id)
                    // A returned id missing from the request gives index -1; the colour is set
                    // only when checkIndex accepts the index.
                    if(colorIdsList.checkIndex(productIndex)){
                        bo.defaultColorId = colorIdsList[productIndex]
                        //borramos el elemento de ambas listas para mantenerlas alineadas
                        productIds.removeAt(productIndex)
                        colorIdsList.removeAt(productIndex)
                    }
                }
            }

        }

        if(requestValues.checkStock){
            try {
                // Stock is asked for every requested id, not only those the service returned.
                val stockUseCaseRequestValues = GetWsProductStockListUC.RequestValues(requestValues.bunchOfIds)

                // Blocks until the stock response arrives, before the callback runs.
                val stockUseCaseResponse = getWsProductStockListUC.executeSynchronous(stockUseCaseRequestValues)


                productListBO.addStockInfo(stockUseCaseResponse.response.stocks)

                val availableColorFilter = requestValues.filterOutOfStockProducts
                // The flag is nullable, so filtering runs only when it is explicitly true.
                if (availableColorFilter != null && availableColorFilter) {
                    ProductStockFilter.filterByStock(stockUseCaseResponse.response.stocks, productListBO, StoreUtils.removeOutOfStockColors())
                }
            }catch (exception: Exception){
                // Stock failures are only logged; the mapped products are still delivered.
                AppUtils.log(exception)
            }
        }


        callback.onSuccess(GetWsProductListWithDetailUC.ResponseValue(productListBO))

    }




    class ResponseValue(response: List<ProductBundleBO>) : UseCase.ResponseValue {
        var products: List<ProductBundleBO> = response
            internal set
    }

    /**
     * The init block overwrites the property initialisers, so filterOutOfStockProducts is true
     * unless a caller passes another value.
     */
    class RequestValues @JvmOverloads constructor(bunchOfIds: List<Long>, checkStock: Boolean = false, forceAdd: Boolean = false, colorIds: List<String>? = null, filterOutOfStockProducts: Boolean? = true) : UseCase.RequestValues() {
        var bunchOfIds: List<Long>
        var checkStock: Boolean = false
        var forceAdd: Boolean = false
        var colorIds: List<String>? = null
        var filterOutOfStockProducts: Boolean? = false

        init {
            this.bunchOfIds = bunchOfIds
            this.checkStock = checkStock
            this.forceAdd = forceAdd
            this.colorIds = colorIds
            this.filterOutOfStockProducts = filterOutOfStockProducts
        }
    }
}
