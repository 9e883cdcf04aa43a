/*
 * Describes an area by its x1, x2, y1 and y2 integer bounds.
 */
package es.braratra.elvatec.data.bo.product

data class XMediaExtraInfoAreaBO(val x1: Int, val x2: Int, val y1: Int, val y2: Int)
