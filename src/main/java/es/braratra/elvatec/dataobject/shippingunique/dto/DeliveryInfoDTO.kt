/*
 * Carries delivery dates as unparsed strings, with most dates paired with a UTC variant, plus a
 * local date format string.
 */
package es.braratra.elvatec.dataobject.shippingunique.dto

/**
 * No defaults are given, so all seven values must be supplied.
 */
data class DeliveryInfoDTO(
    val minimumGlobalDeliveryDate: String?,
    val minimumGlobalDeliveryDateUTC: String?,
    val maximumGlobalDeliveryDate: String?,
    val maximumGlobalDeliveryDateUTC: String?,
    val dateLocalFormat: String?,
    val deliveryDate: String?,
    val deliveryDateUTC: String?
)
