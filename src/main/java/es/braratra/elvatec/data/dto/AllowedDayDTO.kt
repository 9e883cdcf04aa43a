/*
 * Gson model of one allowed day: date text, its format, a weekday label and its allowed ranges,
 * any of which can be null.
 */
package es.braratra.elvatec.data.dto

import com.google.gson.annotations.SerializedName

data class AllowedDayDTO (
    @SerializedName("dateTime")
    val dateTime: String?,
    @SerializedName("weekDayDescription")
    val weekDayDescription: String?,
    @SerializedName("dateTimeFormat")
    val dateTimeFormat: String?,
    @SerializedName("allowedRanges")
    val allowedRanges: List<AllowedDateRangeDTO>?,
)
