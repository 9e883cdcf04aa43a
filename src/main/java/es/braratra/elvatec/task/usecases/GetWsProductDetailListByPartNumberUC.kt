/*
 * Builds a list of product details from a list of part numbers, optionally keeping only products
 * offered in one size. executeUseCase calls the injected single-product use case synchronously
 * once per part number, in list order, and drops any that yield nothing. It then narrows the
 * result by size before reporting success.
 */
package es.braratra.elvatec.task.usecases

import android.util.Log
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.base.UseCase
import java.io.IOException
import javax.inject.Inject

/**
 *
 * Use case to retrieve a set of products based on a filter.
 * It will iterate on the products list to get details of each item to filter / complete product info
 */
class GetWsProductDetailListByPartNumberUC
@Inject constructor() : UseCase<GetWsProductDetailListByPartNumberUC.RequestValues, GetWsProductDetailListByPartNumberUC.ResponseValue>() {
    @Inject
    lateinit var mGetWsProductByPartNumberUC: GetWsProductByPartNumberUC

    class RequestValues(internal val partNumberList: List<String>, internal val productSizeFilter: String? = null) : UseCase.RequestValues()

    class ResponseValue(response: List<ProductBundleBO>) : UseCase.ResponseValue {
        var products: List<ProductBundleBO> = response
            internal set
    }

    override fun executeUseCase(requestValues: RequestValues, callback: UseCase.UseCaseCallback<ResponseValue>?) {
        val availableProducts = mutableListOf<ProductBundleBO>()
        // Calls run one after another, so total time grows with the length of the list; a failed
        // or empty lookup only leaves that part number out.
        for (partNumber in requestValues.partNumberList) {
            // Call use case for each product
            val product = requestProductDetailByPartNumber(partNumber)
            if (product != null) {
                availableProducts.add(product)
            }
        }

        // With a size filter, products lacking that size are removed and the remaining ones are
        // trimmed in place to that size.
        val filteredProducts = if (requestValues.productSizeFilter.isNotEmpty()) {
            filterProductsWhoseSizesDontContainFilteringSize(availableProducts, requestValues.productSizeFilter!!)
        } else availableProducts

        callback?.onSuccess(ResponseValue(filteredProducts))
    }

    /**
     * Method to filter the products that don't contain the required size.
     */
    private fun filterProductsWhoseSizesDontContainFilteringSize(products: MutableList<ProductBundleBO>,
                                                                 filteringSize: String): List<ProductBundleBO> {

        // Sizes from every color are pooled, so a product passes if any of its colors has a size
        // whose mastersSizeId equals the filter.
        return products.filter {
            val availableSizesForProduct = mutableListOf<SizeBO>()
            it.productColors.forEach { color ->
                availableSizesForProduct.addAll(color.sizes)
            }

            availableSizesForProduct.any { it.mastersSizeId == filteringSize }
        }.toMutableList()
                .apply { filterNonRequiredSizes(this, filteringSize) }
    }

    /**
     * Method to remove items with different size to filteringSize parameter.
     */
    private fun filterNonRequiredSizes(availableProducts: MutableList<ProductBundleBO>, filteringSize: String) {
        // Reassigns each color's sizes to only the matching ones, changing the product objects
        // themselves. For example, colors with sizes [S, M] and [L] filtered by M end up as [M]
        // and [], and the second color stays in the list with no sizes.
        availableProducts.forEach {
            val availableColors = it.productColors
            availableColors.forEach { color ->
                val requiredSizes = color.sizes.filter { it.mastersSizeId == filteringSize }
                color.sizes = requiredSizes
            }
        }
    }

    //<editor-fold desc="API REQUESTS">
    private fun requestProductDetailByPartNumber(partNumber: String): ProductBundleBO? {

        val requestValues = GetWsProductByPartNumberUC.RequestValues(partNumber)
        var detailResponse: ProductBundleBO? = null

        // Only IOException is caught and logged, leaving the result null; other exceptions
        // propagate out of executeUseCase. A null response also yields null.
        try {
            val response = mGetWsProductByPartNumberUC.executeSynchronous(requestValues).response
            detailResponse = response?.product
        } catch (e: IOException) {
            Log.e(TAG, "Failing retrieving product detail")
        }
        return detailResponse
    }
    //</editor-fold>

    companion object {

        val TAG = "GetProductListUCWithIds"
    }
}
