package es.braratra.elvatec.dataobject.rmareq.bo

import java.util.Date

/**
 * Represents the sub-status of an SOD request
 */
class SodSubstatusBO(
        val status: SodSubstatus? = null, // Current sub-status
        val notificationDate: Date? = null // Notification date of the sub-status
)
