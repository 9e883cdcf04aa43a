/*
 * Holds one integer padding value for each side: top, bottom, right and left.
 */
package es.braratra.elvatec.data.bo

data class AdvanceSpotPaddingBO(
	val top: Int,
	val bottom: Int,
	val right: Int,
	val left: Int
)
