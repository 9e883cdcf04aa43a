/*
 * Holds a box (top, left, width, height) with its reference width and height.
 */
package es.braratra.elvatec.data.bo.product

data class XMediaExtraInfoCustomizableInfoRawDataBO(
    val referenceWidth: Float,
    val referenceHeight: Float,
    val top: Float,
    val left: Float,
    val width: Float,
    val height: Float
)
