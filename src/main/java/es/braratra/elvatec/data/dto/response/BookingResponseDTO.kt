/*
 * Holds one booking read from a response: its locator, start date, customer contact details and
 * observations, statement status and store items.
 */
package es.braratra.elvatec.data.dto.response

import es.braratra.elvatec.data.dto.`object`.BookingStoreItem

data class BookingResponseDTO (
    val id: Long? = null,
    val locator: String? = null,
    val startDate: String? = null,
    val isCustomerStatement: Boolean=false,
    val dateCustomerStatement: String? = null,
    val customerName: String? = null,
    val customerEmail: String? = null,
    val customerPhone: String? = null,
    val customerObservations: String? = null,
    val bookingStoreItems: List<BookingStoreItem>? = null
)
