/*
 * Gson-mapped feature parameter of three non-null strings: an id, a gender and a label.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class FeatureParamDTO(
    @SerializedName(value = "featureId")
    val featureId: String,
    @SerializedName(value = "gender")
    val gender: String,
    @SerializedName(value = "label")
    val label: String,
)
