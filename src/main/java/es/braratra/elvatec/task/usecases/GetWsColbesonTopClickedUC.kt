/*
 * Fetches top-clicked products from a remote search service and turns them into a trimmed list of
 * product bundles. createCall builds the query from the current store, language and section;
 * onSuccess maps the response documents and passes them through removeItemsWithOutStock. That
 * method removes duplicate ids, then runs the stock use case and the product-detail use case
 * synchronously, one after the other. When details come back, they go through
 * ProductStockFilter.filterByStock and take the default colour of their source product; otherwise
 * the mapped list is used. Both paths return at most num_top_clicked_elements items.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.`object`.TopClikedResponseDTO
import es.braratra.elvatec.data.mapper.DocMapper
import es.braratra.elvatec.data.ws.ColbensonWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback
import es.braratra.elvatec.ui.product.controller.ProductStockFilter
import es.braratra.elvatec.util.ColbensonUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.search.getSectionParam

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

/**
 * Use case to get top clicked products from personalisation engine.
 */
class GetWsColbesonTopClickedUC @Inject
constructor() : UltimateUseCaseWS<GetWsColbesonTopClickedUC.RequestValues,
        GetWsColbesonTopClickedUC.ResponseValue, TopClikedResponseDTO>() {

    companion object {
        /**
         * Category id given to DocMapper for every mapped document.
         */
        private const val DEFAULT_SEARCH_RESULT_CATEGORY_ID = 0L
        /**
         * Number of results asked of the service; the count returned to the caller is capped
         * separately by num_top_clicked_elements.
         */
        private const val REQUEST_ELEMENT_NUMBER = 30
    }

    @Inject
    lateinit var colbensonWs: ColbensonWs

    @Inject
    lateinit var getWsProductListWithDetailUC: GetWsProductListWithDetailUC

    @Inject
    lateinit var getWsProductStockListUC: GetWsProductStockListUC

    @Inject
    lateinit var sessionData: SessionData

    override fun createCall(requestValues: RequestValues): Call<*> {
        val store = StoreUtils.getStore()
        val baseColbensonUrl = StoreUtils.getBaseColbensonUrl()
        val language = ColbensonUtils.getLanguageForColbenson(store?.selectedLanguageCode)
        val sectionParam = getSectionParam()
        return colbensonWs.topClicked("$baseColbensonUrl/search/v1/query/lefties/topclicked",
                language,
                store?.center,
                "mobileappandroid",
                store?.id,
                store?.androidCatalog,
                REQUEST_ELEMENT_NUMBER,
                sectionParam
        )
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<TopClikedResponseDTO>?,
                           callback: UseCase.UseCaseCallback<ResponseValue>?) {

        // Without a callback, the response is dropped unprocessed; a null body falls back to an
        // empty DTO so mapping still runs.
        callback?.let { callback ->
            val dto = response?.body() ?: TopClikedResponseDTO()

            //parse response
            val topClikedDTO = dto.topClikedDTO
            val baseProducts = DocMapper.dtoToBO(topClikedDTO.docs, DEFAULT_SEARCH_RESULT_CATEGORY_ID)

            val filteredBaseProducts = removeItemsWithOutStock(baseProducts)

            callback.onSuccess(ResponseValue(filteredBaseProducts))
        }
    }


    private fun removeItemsWithOutStock(baseProducts: List<ProductBundleBO>): List<ProductBundleBO> {
        // Remove duplicated
        // Get more data for each product (productModelDetailDTO to get stock) and (ProductDetailDTO to get images)
        val set: MutableSet<Long?> = HashSet()
        val docsNew: MutableList<ProductBundleBO> = ArrayList()
        for (baseProductBO in baseProducts) {
            // set.add returns false for an id already seen, so only the first bundle per id is
            // kept, in original order; ids 5, 7, 5 give 5, 7.
            if (set.add(baseProductBO.id)) {
                docsNew.add(baseProductBO)
            }
        }
        val ids = docsNew.map { it.id }

        val numberOfReturnedElement = ResourceUtil.getInteger(R.integer.num_top_clicked_elements)
        val stockUC: GetWsProductStockListUC.RequestValues = GetWsProductStockListUC.RequestValues(ids)
        // Blocks until the stock service answers; its response is read only on the branch where
        // details are present.
        var stocks = getWsProductStockListUC.executeSynchronous(stockUC)

        val productsParam = GetWsProductListWithDetailUC.RequestValues(ids)
        val productListWithDetail: UseCaseSynchronousCallback<GetWsProductListWithDetailUC.ResponseValue>? = getWsProductListWithDetailUC.executeSynchronous(productsParam)

        // Filter by stock and keep the default color of the source products
        val result: List<ProductBundleBO> = if(productListWithDetail!=null && productListWithDetail.response!=null && !productListWithDetail.response!!.products.isEmpty()) {
            ProductStockFilter.filterByStock(stocks.response!!.stocks, productListWithDetail.response!!.products, true)
            productListWithDetail.response?.let { responseValue ->
                for (productBundle in responseValue.products) {
                    // Matched by id against the mapped list; a product with no match gets a null
                    // defaultColorId.
                    val sourceProduct = baseProducts.firstOrNull { it.id == productBundle.id }
                    productBundle.defaultColorId = sourceProduct?.defaultColorId
                }
            }

            // coerceAtMost keeps the end index within the list: with a limit of 8, 12 products
            // give subList(0, 8) and 5 products give all 5.
            productListWithDetail.response!!.products.subList(0, productListWithDetail.response!!.products.size.coerceAtMost(numberOfReturnedElement))
        } else {
            baseProducts.subList(0, baseProducts.size.coerceAtMost(numberOfReturnedElement))
        }
        return  result
    }

    /**
     * Request values.
     */
    class RequestValues : UseCase.RequestValues()

    /**
     * Response values.
     */
    class ResponseValue(
            var response: List<ProductBundleBO>) : UseCase.ResponseValue
}
