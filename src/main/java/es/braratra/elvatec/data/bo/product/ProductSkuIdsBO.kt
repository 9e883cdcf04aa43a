/*
 * Links an optional product id to an optional SKU id; both default to null.
 */
package es.braratra.elvatec.data.bo.product

class ProductSkuIdsBO(val productId: Long? = null, val skuId: Long? = null)
