/*
 * Pairs an event token with an integer free amount; both fields are mutable.
 */
package es.braratra.elvatec.data.bo.wishlist

data class EventInfoBO(
    var eventToken: String,
    var eventTotalFreeAmount: Int
)
