/*
 * Supplies the default CMS mapping for a product bundle. Image URLs come from the multimedia
 * manager fetched through the DI app component. Price strings come from ProductUtils, which first
 * calculates the prices and then formats them for display.
 */
package es.braratra.elvatec.data.mapper.cms

import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.ProductPricesBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.util.ProductUtils

class CMSDefaultMapperFunctions : CMSMapperFunctions {

    override fun getImageUrl(product: ProductBundleBO): String {
        // Asks for the grid image at the product page location, with null as the third argument.
        return DIManager.getAppComponent().multimediaManager.getProductGridImageUrl(product, XMediaLocation.PRODUCT_PAGE, null)
    }

    override fun getSilhouetteImageUrl(product: ProductBundleBO): String {
        // Same lookup as the main image, but at the silhouette location that MultimediaManager
        // supplies.
        return DIManager.getAppComponent().multimediaManager.getProductGridImageUrl(product, MultimediaManager.getSilhouetteLocation(), null)
    }

    override fun getPrice(product: ProductBundleBO): String {
        // Prices are recalculated on every call, so asking for both price and new price does the
        // calculation twice.
        val calculatePrices: ProductPricesBO = ProductUtils.calculatePrices(product)
        val prices: ProductUtils.ProductPricesVO = ProductUtils.getHumanReadbleProductPrices(calculatePrices, null)
        return prices.getPrice()
    }

    override fun getNewPrice(product: ProductBundleBO): String? {
        val calculatePrices: ProductPricesBO = ProductUtils.calculatePrices(product)
        val prices: ProductUtils.ProductPricesVO = ProductUtils.getHumanReadbleProductPrices(calculatePrices, null)
        return prices.getNewPrice()
    }

}
