package es.braratra.elvatec.dataobject.rmareq.dto

/**
 * Represents an RMA request item
 */
class SodItemDTO(
    val id: Long? = null,
    val orderItemId: String? = null,
    val catentryId: Long? = null,
    val quantity: Int? = null,
    val reasonId: String? = null,
    val reason: String? = null,
    val comment: String? = null
)
