/*
 * Keeps product media whose colorCode matches a color id, returning all media if none match and an
 * empty list for null product or media.
 */
@file:JvmName("XmediaExtensions")

package es.braratra.elvatec.util.product

import es.braratra.elvatec.data.bo.product.ProductDetailBO
import es.braratra.elvatec.data.bo.product.XMediaInfoBO

fun ProductDetailBO?.getXmediasForColorsWithStockOrSameIfAllEmpty(): List<XMediaInfoBO> {
    if (this?.xmedia == null) return emptyList()

    val colorsIds = this.colors.map { it.id }
    return this.xmedia.filter { colorsIds.contains(it.colorCode) }.ifEmpty { this.xmedia }
}
