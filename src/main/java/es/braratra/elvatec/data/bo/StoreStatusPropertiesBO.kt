/*
 * Groups store ids with the colour and texts shown for one store status.
 */
package es.braratra.elvatec.data.bo

data class StoreStatusPropertiesBO(
    val storeIds : MutableList<Long>, val color : String, val keyText : String, val text : String
)
