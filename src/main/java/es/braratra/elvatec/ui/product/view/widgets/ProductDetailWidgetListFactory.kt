/*
 * Builds the ordered image widgets for a product detail screen and answers two layout questions
 * about a visible widget list; a null image list yields an empty result.
 */
package es.braratra.elvatec.ui.product.view.widgets

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.logic.ProductDetailWidgetClickEvent
import es.braratra.elvatec.di.DIManager

class ProductDetailWidgetListFactory {

    companion object {
        private const val NULL_TEXT = "null"
    }

    fun createDetailWidgetList(productBundleBO: ProductBundleBO, onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit): ArrayList<BaseProductDetailWidget> {
        // A bundle wrapping exactly one product is unwrapped to that product; with zero, several
        // or a null list the bundle itself is used, though images are still fetched for the outer
        // bundle.
        val product = if (productBundleBO.productBundles?.size == 1) {
            productBundleBO.productBundles[0]
        } else {
            productBundleBO
        }
        val result = arrayListOf<BaseProductDetailWidget>()

        DIManager.getAppComponent().multimediaManager.getProductDetailCarrouselImages(productBundleBO)?.let { images ->
            var imageCounter = 0
            val imageWidgets = images
                .map { url ->
                    imageCounter++
                    ProductDetailImageWidget(url, product, imageCounter, onWidgetDetailClick)
                }
                .filter { imageWidget ->
                    !imageWidget.url.contains(NULL_TEXT)
                }
            result.addAll(imageWidgets)
        }
        return result
    }

    fun shouldShowNavUi(visibleWidgets: List<BaseProductDetailWidget>): Boolean {
        // An empty list passes this check and also the one below, since all and none are both true
        // for no elements.
        return visibleWidgets.all { widget ->
            widget is ProductDetailImageWidget
        }
    }

    fun shouldLockHorizontalSwipe(visibleWidgets: List<BaseProductDetailWidget>): Boolean {
        return visibleWidgets.none { widget ->
            widget is ProductDetailImageWidget
        }
    }
}
