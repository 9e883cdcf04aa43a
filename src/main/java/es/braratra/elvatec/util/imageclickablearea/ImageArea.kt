/*
 * Rectangle of an image in percentage coordinates, carrying an untyped action payload.
 */
package es.braratra.elvatec.util.imageclickablearea

data class ImageArea(
    val startXPercentage: Int,
    val startYPercentage: Int,
    val endXPercentage: Int,
    val endYPercentage: Int,
    val action: Any)
