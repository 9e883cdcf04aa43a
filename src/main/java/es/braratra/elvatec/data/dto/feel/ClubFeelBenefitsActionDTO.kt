/*
 * Gson-read benefit action; the JSON "text" field fills textKey, and any field may be null.
 */
package es.braratra.elvatec.data.dto.feel

import com.google.gson.annotations.SerializedName

data class ClubFeelBenefitsActionDTO(
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("text") val textKey: String?
)
