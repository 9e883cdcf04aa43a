/*
 * Mutable day record: every field can be reassigned, and only allowedRanges cannot be null.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.dto.AllowedDateRangeBO

data class AllowedDayBO(
    var dateTime: String?,
    var weekDayDescription: String?,
    var dateTimeFormat: String?,
    var allowedRanges: List<AllowedDateRangeBO>)
