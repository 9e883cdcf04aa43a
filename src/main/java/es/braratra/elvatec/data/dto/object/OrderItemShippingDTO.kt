package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

/**
 * An order item of a shipping method and the rules that exclude it from that method.
 */
data class OrderItemShippingDTO(
    @SerializedName("orderItemId")
    val orderItemId: Long?,
    @SerializedName("exclusionRules")
    val exclusionRules: List<ExclusionRuleDTO>?
)
