/*
 * A SizeBO variant for bundles that maps each product id to its own SKU and always reports itself
 * as a bundle size.
 */
package es.braratra.elvatec.data.bo.product

class BundleSizeBO(
        sizeId: Long? = null,
        name: String? = null,
        description: String? = null,
        equivalence: String? = null,
        position: Int? = null,
        price: Int? = null,
        oldPrice: Int? = null,
        val dimension: String? = null,
        val measure: String? = null,
        val skuIds: Map<Long, Long>? = null
) : SizeBO() {

    /**
     * Pushes constructor values into the base class setters. sizeId, price and oldPrice become
     * strings, so null stays null and a price of 1999 becomes "1999".
     */
    init {
        super.setMastersSizeId(sizeId?.toString())
        super.setName(name)
        super.setDescription(description)
        super.setEquivalence(equivalence)
        super.setPosition(position)
        super.setOldPrice(oldPrice?.toString())
        super.setPrice(price?.toString())
    }

    /**
     * Returns null when skuIds is null or has no entry for productId.
     */
    override fun getBundleSizeSku(productId: Long): Long? {
        return skuIds?.get(productId)
    }

    override fun isBundleSize(): Boolean = true
}
