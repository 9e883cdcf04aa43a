package es.braratra.elvatec.util.debug

import es.braratra.elvatec.data.bo.product.ProductBundleBO

/**
 * Flattens every color's sizes into their skus; null if productDetail or colors is null.
 */
fun ProductBundleBO.getAllSkus(): List<Long>? = productDetail
    ?.colors
    ?.flatMap { it.sizes }
    ?.map { it.sku }
