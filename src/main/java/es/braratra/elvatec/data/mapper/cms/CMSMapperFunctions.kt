/*
 * Gives CMS mapping a product bundle's image URLs and price strings; image URL and new price may
 * be null.
 */
package es.braratra.elvatec.data.mapper.cms

import es.braratra.elvatec.data.bo.product.ProductBundleBO

interface CMSMapperFunctions {
    fun getImageUrl(product: ProductBundleBO): String?
    fun getSilhouetteImageUrl(product: ProductBundleBO): String
    fun getPrice(product: ProductBundleBO): String
    fun getNewPrice(product: ProductBundleBO): String?
}
