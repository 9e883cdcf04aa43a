package es.braratra.elvatec.ui.product.controller

/**
 * Holds, for a product, whether each of its colors has big sizes
 *
 * @param productId Product identifier
 * @param colorHasBigSize Key representing a color reference value and a boolean (has big size or not)
 */
data class ProductBigSizeVO(val productId: Long, val colorHasBigSize: MutableMap<String, Boolean>)
