package es.braratra.elvatec.dataobject.rmareq.dto

/**
 * Represents the status of an RMA request.
 */
class RmaRequestStatusDTO(
        val rmaReqStatus: String? = null, // Current status
        val createdAt: String? = null, // Notification date of the current status
        val rmaReqSubStatus: List<RmaRequestSubstatusDTO>? = null, // Sub-state array
        val trackingCode: String? = null, // Tracking ID
        val url: String? = null // URL to tracking data
)
