/*
 * Pairs a title with its text content for shipping and returns information.
 */
package es.braratra.elvatec.data.bo

data class ShippingReturnsBO(
    val title : String, val content : String
)
