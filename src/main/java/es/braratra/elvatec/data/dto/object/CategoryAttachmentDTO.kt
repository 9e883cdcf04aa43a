/*
 * Maps uppercase JSON keys to one rule: target category ids, an action, an optional value and
 * optional conditions.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class CategoryAttachmentDTO(
    @SerializedName("ID") val ids: List<Long>,
    @SerializedName("ACTION") val action: CategoryAction,
    @SerializedName("VALUE") val value: String?,
    @SerializedName("COND") val conditions: List<CategoryAttachmentConditionsDTO>?
)
