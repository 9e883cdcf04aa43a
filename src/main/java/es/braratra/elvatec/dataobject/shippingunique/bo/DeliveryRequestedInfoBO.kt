/*
 * Holds a requested delivery date, a time range and a nullable Int flag.
 */
package es.braratra.elvatec.dataobject.shippingunique.bo

data class DeliveryRequestedInfoBO(
    val deliveryRequestedDate: String?,
    val deliveryRequestedTimeRange: String?,
    val isDDDInfoChecked: Int?
)
