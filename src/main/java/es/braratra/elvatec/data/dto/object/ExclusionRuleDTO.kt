/*
 * Gson-mapped exclusion rule: an id, a nullable list of ExclusionReasonDTO pairs, and an optional
 * maxItems count.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class ExclusionRuleDTO(
        @SerializedName("idExclusionRule")
        val idExclusionRule: Long?,


        @SerializedName("exclusionReasons")
        val exclusionReasons: List<ExclusionReasonDTO>?,

        @SerializedName("maxItems")
        val maxItems: Int? = null
)
