/*
 * Wraps the JSON "benefits" array; a response lacking it leaves benefits null rather than empty.
 */
package es.braratra.elvatec.data.dto.feel

import com.google.gson.annotations.SerializedName

data class ClubFeelBenefitsDTO (
    @SerializedName("benefits") val benefits: List<ClubFeelBenefitsDetailDTO>?
)
