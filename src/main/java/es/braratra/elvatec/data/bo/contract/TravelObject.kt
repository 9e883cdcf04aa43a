/*
 * Contract for objects carrying a travel distance, both as nullable text and as a float.
 */
package es.braratra.elvatec.data.bo.contract

interface TravelObject {
    val travelDistance: String?
    val travelDistanceFloat: Float
}
