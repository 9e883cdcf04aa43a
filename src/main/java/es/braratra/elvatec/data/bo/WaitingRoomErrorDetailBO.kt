/*
 * Waiting-room error details such as queue position and retry counts, all nullable.
 */
package es.braratra.elvatec.data.bo

data class WaitingRoomErrorDetailBO(
    val datatype: String?,
    val operation: String?,
    val queueUserPosition: Int?,
    val maxRetries: Int?,
    val retryAfter: Int?
)
