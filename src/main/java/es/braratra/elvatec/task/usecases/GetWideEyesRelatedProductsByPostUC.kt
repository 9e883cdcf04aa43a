/*
 * Posts a uid to one of two recommendation endpoints, chosen by RequestValues.isRelated, and turns
 * the returned similar items into product bundles. Each similar's uid is split into a product id
 * and a colour id; all product ids are then fetched in a single synchronous detail request. The
 * colours are assigned to the fetched products in arrival order. The result goes into
 * similarProducts for the related search and into lookProducts otherwise. onSuccess is called even
 * when the call fails, with an empty ResponseValue.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.response.wide_eyes.SimpleWideEyeProductDTO
import es.braratra.elvatec.data.ws.ProductWs
import es.braratra.elvatec.data.ws.WideEyesWs
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.StoreUtils
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

open class GetWideEyesRelatedProductsByPostUC @Inject constructor() : UseCase<GetWideEyesRelatedProductsByPostUC.RequestValues, GetWideEyesRelatedProductsUC.ResponseValue>() {

    @Inject
    lateinit var productWs: ProductWs

    @Inject
    lateinit var wideEyesWs : WideEyesWs

    @Inject
    lateinit var getWsProductDetailListFromIdsUC: GetWsProductListWithDetailUC

    override fun executeUseCase(requestValues: RequestValues, callback: UseCaseCallback<GetWideEyesRelatedProductsUC.ResponseValue>?) {
        val responseValue = GetWideEyesRelatedProductsUC.ResponseValue()
        val wideEyeRelatedProductDTO = SimpleWideEyeProductDTO()
        wideEyeRelatedProductDTO.country = StoreUtils.getStore()?.countryCode?.lowercase(Locale.getDefault())
        wideEyeRelatedProductDTO.uid = requestValues.uid

        val walletClientKey = ""
        // isRelated defaults to true, so callers that pass only a uid get the related search.
        val endpoint = if (requestValues.isRelated) END_POINT_RELATED else END_POINT_LOOK
        val wideEyesCall = wideEyesWs.getStaticWideEyeByPost(walletClientKey, endpoint, wideEyeRelatedProductDTO)

        // IOException is turned into a null response so failure falls through to the same
        // onSuccess call as an empty result.
        val response = try { wideEyesCall.execute() } catch (e: IOException) { null }
        if(response != null && response.isSuccessful) {
            val wideEyesProducts = response.body()?.similars
            if(wideEyesProducts != null) {
                if (wideEyesProducts.isNotEmpty()) {
                    var wideEyesResponse = response.body()
                    val lookProductsIds = hashMapOf<String, ArrayList<String>>()
                    val idList = arrayListOf<Long>()
                    wideEyesResponse?.similars?.forEach {
                        // "1234-5" yields product "1234" and colour "5"; a uid that does not split
                        // into exactly two parts, such as "1234" or "1-2-3", is ignored.
                        it -> val wideEyesId = it.uid.split("-")
                        if (wideEyesId.size == 2) {
                            // When the id already has a list, add returns a non-null Boolean and
                            // the put is skipped; otherwise a new list holding this colour is
                            // stored.
                            lookProductsIds[wideEyesId[0]]?.add(wideEyesId[1])
                                    ?: lookProductsIds.put(wideEyesId[0], arrayListOf(wideEyesId[1]))
                            // Ids are added once per occurrence, so a product with two colours
                            // appears twice in the request list.
                            idList.add(wideEyesId[0].toLong())
                        }
                    }
                    getProductDetail(idList, lookProductsIds, requestValues.isRelated, responseValue)
                }
            }
        }
        callback?.onSuccess(responseValue)
    }

    private fun getProductDetail(idList: ArrayList<Long>, colorsList: HashMap<String, ArrayList<String>>, isRelated: Boolean, responseValue: GetWideEyesRelatedProductsUC.ResponseValue) {
        // No stock filter is passed here, so out-of-stock products are kept in the result.
        val requestValues = GetWsProductListWithDetailUC.RequestValues(idList, true)
        val responseProductStock = getWsProductDetailListFromIdsUC.executeSynchronous(requestValues)
        val response = responseProductStock.response
        if(response != null && response.products.isNotEmpty()) {
            val productsResponse = response.products
            setIdColor(productsResponse, colorsList)
            if(isRelated) {
                responseValue.similarProducts = productsResponse
            } else {
                responseValue.lookProducts = productsResponse
            }
        }
    }

    /**
     * Each product takes and removes the first remaining colour for its id, so repeated products
     * get their colours in the order the service returned them.
     */
    private fun setIdColor(products: List<ProductBundleBO>, colors: HashMap<String, ArrayList<String>>) {
        products.forEach {
            it -> run {
                val colorsProductList = colors[it.id.toString()]
                if (colorsProductList != null && colorsProductList.isNotEmpty()) {
                    it.defaultColorId = colorsProductList[0]
                    colorsProductList.removeAt(0)
                }
            }
        }
    }

    /**
     * Also used as the request type by GetWideEyesRecommendationRelatedProductsByPostUC, which
     * reads only uid.
     */
    class RequestValues(val uid: String, val isRelated : Boolean = true) : UseCase.RequestValues()

    companion object {
        private const val END_POINT_LOOK = "https://pro.api-mirror.wide-eyes.it/v2/RecommendById"
        private const val END_POINT_RELATED = "https://pro.api-mirror.wide-eyes.it/v4/SearchById"
    }
}
