/*
 * Carries the requested delivery date and time range as strings, with isDDDInfoChecked held as a
 * nullable Int.
 */
package es.braratra.elvatec.dataobject.shippingunique.dto

data class DeliveryRequestedInfoDTO(
    val deliveryRequestedDate: String?,
    val deliveryRequestedTimeRange: String?,
    val isDDDInfoChecked: Int?
)
