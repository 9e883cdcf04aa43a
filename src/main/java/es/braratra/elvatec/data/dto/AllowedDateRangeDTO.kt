/*
 * Gson maps the rangeCode and rangeDescription JSON keys here, and either can be null when absent.
 */
package es.braratra.elvatec.data.dto

import com.google.gson.annotations.SerializedName

data class AllowedDateRangeDTO(
    @SerializedName("rangeCode")
    val rangeCode: String?,
    @SerializedName("rangeDescription")
    val rangeDescription: String?,
)
