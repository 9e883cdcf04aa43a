/*
 * Describes one bundle size with display texts, position, current and old price, and its SKU id
 * entries.
 */
package es.braratra.elvatec.data.dto.`object`

class BundleSizeDTO(
    val sizeId: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val equivalence: String? = null,
    val dimension: String? = null,
    val measure: String? = null,
    val position: Int? = null,
    val price: Int? = null,
    val oldprice: Int? = null,
    val skuIds: List<ProductSkuIdsDTO>? = null
)
