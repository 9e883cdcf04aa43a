/*
 * Carries two nullable flags read from a response; in Kotlin construction both default to false.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class ClubFeelCrm360DTO(
    @SerializedName("crmAccepted")
    val crmAccepted: Boolean? = false,
    @SerializedName("is360")
    val is360: Boolean? = false
)
