/*
 * Describes one catalog entry booked at a store, with status dates and units booked versus
 * ordered.
 */
package es.braratra.elvatec.data.dto.`object`

/**
 * All parameters have defaults, so any subset can be passed.
 */
data class BookingStoreItem(
    val id: Long? = null,
    val bookingStatus: Int? = null,
    val dateBookingStatus: String? = null,
    val isCustomerStatement: Boolean = false,
    val dateCustomerStatement: String? = null,
    val bamStoreId: Long? = null,
    val bamStore: BamStore? = null,
    val catentryId: Long? = null,
    val unitsBooked: Int? = null,
    val unitsOrdered: Int? = null,
    val catentry: BookingItemDTO? = null
)
