/*
 * Holds the big-sizes state for a product detail screen. When a product is set and the big-sizes
 * feature is on, it fetches that product's mocacos through a use case. From them it builds a
 * per-color map of which colors have a big-size style and publishes it through
 * bigSizeInfoLiveData. Separately, a user toggle flips the big-size display mode and publishes it
 * through showBigSizesStyleLiveData. The injected fields are filled in init, so they are set
 * before any method can run.
 */
package es.braratra.elvatec.ui.product.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.android.project.common.android.extensions.isTrue
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.GetWsProductMocacosUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.ui.product.controller.BigSizesController
import es.braratra.elvatec.ui.product.controller.ProductBigSizeVO
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class ProductDetailExtraLogicViewModel : ViewModel() {

    private val bigSizesController = BigSizesController()

    @Inject
    lateinit var getWsProductMocacosUC: GetWsProductMocacosUC

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    private var currentProduct: ProductBundleBO? = null
    private var productBigSizeInfo: ProductBigSizeVO? = null
    private var showBigSizesStyle = false

    private var showBigSizesStyleLiveData = QuaravoLiveData(showBigSizesStyle)
    private var bigSizeInfoLiveData = QuaravoLiveData<ProductBigSizeVO>()

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun updateCurrentProduct(product: ProductBundleBO) {
        currentProduct = product
        if (isBigSizesEnabled) {
            // When big sizes are enabled, a product without realProductId or categoryId makes
            // these !! throw.
            requestMocacosData(product.realProductId!!, product.categoryId!!)
        }
    }

    val isBigSizesEnabled: Boolean
        get() = bigSizesController.isBigSizesEnabled()

    fun getBigSizesStyleId() = bigSizesController.getBigSizesStyleId()

    fun colorHasBigSizeStyle(productId: Long, color: ColorBO): Boolean {
        // True only when productId is the current product's id and the cached info was built for
        // that same product, so info left over from a previous product is ignored.
        return currentProduct?.realProductId?.let { productId == it } == true && productBigSizeInfo?.takeIf { it.productId == productId }?.colorHasBigSize?.get(color.id).isTrue()
    }

    fun getShowBigSizeStyleLiveData(): LiveData<Boolean> {
        return showBigSizesStyleLiveData
    }

    fun getBigSizeInfoLiveData(): LiveData<ProductBigSizeVO> {
        return bigSizeInfoLiveData
    }

    fun getShowBigSizeStyle(): Boolean {
        return showBigSizesStyle
    }

    fun toogleBigSizeMode() {
        showBigSizesStyle = !showBigSizesStyle
        // postValue can be called from any thread; observers receive the new mode on the main
        // thread.
        showBigSizesStyleLiveData.postValue(showBigSizesStyle)
    }

    fun requestMocacosData(productId: Long, categoryId: Long) {
        useCaseHandler.execute(getWsProductMocacosUC, GetWsProductMocacosUC.RequestValues(productId, categoryId, true, true),
                object : UseCase.UseCaseCallback<GetWsProductMocacosUC.ResponseValue> {
                    override fun onSuccess(response: GetWsProductMocacosUC.ResponseValue?) {
                        // The product id is checked again because the current product may have
                        // changed while the request ran; a late response for an older product is
                        // dropped.
                        currentProduct?.run {
                            if (this.realProductId != null && this.realProductId == productId && response != null) {
                                // A color has big sizes when a mocaco with that default color offers it in a big size style
                                val colorHasBigSize = mutableMapOf<String, Boolean>()
                                for (color in this.productColors) {
                                    // For example, with product colors red and blue, a returned
                                    // mocaco whose default color is red and whose red color passes
                                    // the big-size style check marks red true. Blue stays false
                                    // unless some mocaco with default color blue has a blue color
                                    // that passes the check.
                                    colorHasBigSize[color.id] = response.products.any {
                                        it.defaultColorId == color.id && it.productColors.any {
                                            it.id == color.id && bigSizesController.colorHasBigSizeStyle(it)
                                        }
                                    }
                                }
                                productBigSizeInfo = ProductBigSizeVO(productId = productId, colorHasBigSize = colorHasBigSize)
                                bigSizeInfoLiveData.value = productBigSizeInfo
                            }
                        }
                    }

                    // Errors are ignored, so any previously published info stays in place.
                    override fun onError(error: UseCaseErrorBO?) {}
                })
    }

}
