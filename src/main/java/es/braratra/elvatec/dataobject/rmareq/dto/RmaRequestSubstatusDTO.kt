/*
 * Carries one sub-status code and its notification date as plain strings.
 */
package es.braratra.elvatec.dataobject.rmareq.dto

class RmaRequestSubstatusDTO(
        val status: String? = null,
        val notificationDate: String? = null
)
