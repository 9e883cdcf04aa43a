/*
 * Pairs an optional product id and SKU id, both null by default.
 */
package es.braratra.elvatec.data.dto.`object`

class ProductSkuIdsDTO(val productId: Long? = null, val skuId: Long? = null)
