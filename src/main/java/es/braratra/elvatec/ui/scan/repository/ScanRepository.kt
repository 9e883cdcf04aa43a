/*
 * Turns a scanned part number into a product plus a scan state, reported through one callback. The
 * product lookup runs first. If the product has an image, the colour that matches the part number
 * is selected on it, the scan is recorded, and a second use case checks its stock. The callback
 * first gets loading, then an error, or success with the product paired with SUCCESS or
 * OUT_OF_STOCK. The use cases run through UseCaseHandler, and each use case's failure is passed on
 * unchanged.
 */
package es.braratra.elvatec.ui.scan.repository

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.ui.scan.controller.ScanManager
import es.braratra.elvatec.ui.scan.presenter.ProductScanPresenter
import es.braratra.elvatec.ui.widget.barcode.ScanFragment.ScannedProductStatedEnum
import es.braratra.elvatec.util.ProductUtils
import javax.inject.Inject

class ScanRepository {

    @Inject
    lateinit var getWsProductByPartNumberUC : GetWsProductByPartNumberUC

    @Inject
    lateinit var getWsProductStockListUC : GetWsProductStockListUC

    @Inject
    lateinit var scanManager : ScanManager

    @Inject
    lateinit var useCaseHandler : UseCaseHandler

    /**
     * Fills the four injected fields when the object is built; every request method relies on them
     * being set.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    fun requestProductDetailByPartNumber(requestPartNumber: String?, callback: RepositoryCallback<Pair<ScannedProductStatedEnum, ProductBundleBO?>>) {
        // Loading is sent before the use case starts, so observers see it ahead of any success or
        // error.
        callback.onChange(Resource.loading())

        useCaseHandler.execute(getWsProductByPartNumberUC, GetWsProductByPartNumberUC.RequestValues(requestPartNumber), object : UseCase.UseCaseCallback<GetWsProductByPartNumberUC.ResponseValue> {
            override fun onSuccess(response: GetWsProductByPartNumberUC.ResponseValue?) {
                val product = response?.product

                // If there is no image, the result is an error with a fresh UseCaseErrorBO, and no
                // scan is recorded or stock checked.
                if (ProductUtils.hasImage(product)) {
                    // The colour tied to the scanned part number is set on the product before the
                    // product is handed to createScan.
                    val colorProductBO = ProductUtils.getColorByPartNumber(product, requestPartNumber)
                    if (colorProductBO != null && product != null) {
                        product.setColorIdSelected(colorProductBO.id)
                    }
                    scanManager.createScan(product, requestPartNumber)

                    if (product != null) {
                        // Success is only sent from the stock check, so the final result comes
                        // after a second use case call.
                        checkProductStock(product, callback)
                    }
                } else {
                    callback.onChange(Resource.error(UseCaseErrorBO()))
                }

            }

            override fun onError(useCaseErrorBO: UseCaseErrorBO) {
                callback.onChange(Resource.error(useCaseErrorBO))
            }
        })
    }

    /**
     * Builds a one-item id list from this product and asks for its stock, then reports the same
     * product paired with its stock state.
     */
    private fun checkProductStock(productBundleBO : ProductBundleBO, callback: RepositoryCallback<Pair<ScannedProductStatedEnum, ProductBundleBO?>>) {
        val productList = ArrayList<ProductBundleBO>()
        productList.add(productBundleBO)
        val productsIds = ArrayList<Long>()
        productsIds.add(productList[0].id)

        val requestValues = GetWsProductStockListUC.RequestValues(productsIds)

        useCaseHandler.execute(getWsProductStockListUC, requestValues, object : UseCase.UseCaseCallback<GetWsProductStockListUC.ResponseValue> {
            override fun onSuccess(response: GetWsProductStockListUC.ResponseValue?) {
                // The default is out of stock. A null response, null stocks, or getStockMap
                // returning false all leave it that way; only a true result changes it to success.
                var result = ScannedProductStatedEnum.SCANNED_PRODUCT_OUT_OF_STOCK
                response?.stocks?.let {
                    if (ProductScanPresenter.getStockMap(it)) {
                        result = ScannedProductStatedEnum.SCANNED_PRODUCT_SUCCESS
                    }
                }
                callback.onChange(Resource.success(Pair(result, productBundleBO)))

            }

            override fun onError(error: UseCaseErrorBO) {
                callback.onChange(Resource.error(error))
            }


        })
    }
}
