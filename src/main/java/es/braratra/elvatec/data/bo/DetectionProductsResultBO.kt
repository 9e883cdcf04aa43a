/*
 * Pairs a list of detected products with a single category string.
 */
package es.braratra.elvatec.data.bo

data class DetectionProductsResultBO(val products : List<DetectProductBO>, val category: String)
