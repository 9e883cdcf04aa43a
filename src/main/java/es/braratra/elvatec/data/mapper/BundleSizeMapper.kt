/*
 * Builds a bundle-size business object from its DTO and gives null for a null DTO. The descriptive
 * and price fields are copied directly, and the product/SKU id entries are turned into a map
 * through a pair-building helper.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.product.BundleSizeBO
import es.braratra.elvatec.data.dto.`object`.BundleSizeDTO
import es.braratra.elvatec.data.dto.`object`.ProductSkuIdsDTO
import es.braratra.elvatec.inditexextensions.view.toMapNotNull

class BundleSizeMapper {
    companion object {
        @JvmStatic
        fun dtoToBo(bundleSize: BundleSizeDTO?): BundleSizeBO? {
            return bundleSize?.run {
                BundleSizeBO(
                    sizeId = bundleSize.sizeId,
                    name = bundleSize.name,
                    description = bundleSize.description,
                    equivalence = bundleSize.equivalence,
                    position = bundleSize.position,
                    price = bundleSize.price,
                    oldPrice = bundleSize.oldprice,
                    dimension = bundleSize.dimension,
                    measure = bundleSize.measure,
                    skuIds = skuIds?.toMapNotNull(::mapProductSkuIdToPair)
                )
            }
        }

        /**
         * Yields a productId-to-skuId pair only when the entry and both of its ids are present.
         * For example, productId 5 with no skuId gives null.
         */
        private fun mapProductSkuIdToPair(idPair: ProductSkuIdsDTO?): Pair<Long, Long>? {
            return idPair?.productId?.let { productId ->
                idPair.skuId?.let { skuId ->
                    productId to skuId
                }
            }
        }
    }
}
