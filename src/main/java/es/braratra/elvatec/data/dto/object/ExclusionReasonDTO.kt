/*
 * One type and value string pair, both nullable and defaulting to null.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class ExclusionReasonDTO(
        @SerializedName(value = "type")
        val type: String? = null,
        @SerializedName(value = "value")
        val value: String? = null
)
