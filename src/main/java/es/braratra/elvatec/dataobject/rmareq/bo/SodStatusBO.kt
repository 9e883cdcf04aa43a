package es.braratra.elvatec.dataobject.rmareq.bo

import android.net.Uri

import java.util.Date

/**
 * Represents the status of an RMA request
 */
class SodStatusBO(
        val rmaReqStatus: ReturnStatus.SodStatus? = null, // Current status
        val createdAt: Date? = null, // Notification date of the current status
        val rmaReqSubStatus: List<SodSubstatusBO>? = null, // Das Datenarray mit sub-Statusen
        val trackingCode: String? = null, // Tacking code
        val url: Uri? = null // URL for same status tracking
)
