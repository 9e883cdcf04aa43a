/*
 * Wraps an optional, mutable map of string keys to stock threshold texts.
 */
package es.braratra.elvatec.data.bo

data class SpotStockThresholdSizesBO(
    var StockThresholdSizesText : MutableMap<String, String>?
)
