/*
 * Mutable holder for a range code and description, defaulting to empty but nullable.
 */
package es.braratra.elvatec.data.dto

data class AllowedDateRangeBO(
    var rangeCode: String? = "",
    var rangeDescription: String? = "",
)
