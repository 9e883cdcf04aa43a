/*
 * One benefit as Gson reads it: text fields map into the Key-suffixed properties, active is a
 * nullable Int rather than a Boolean, and action nests an optional action object.
 */
package es.braratra.elvatec.data.dto.feel

import com.google.gson.annotations.SerializedName

data class ClubFeelBenefitsDetailDTO(
    @SerializedName("title") val titleKey: String?,
    @SerializedName("shortDescription") val shortDescriptionKey: String?,
    @SerializedName("longDescription") val longDescriptionKey: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("active") val active: Int?,
    @SerializedName("action") val action: ClubFeelBenefitsActionDTO?,
    @SerializedName("analyticsType") val analyticsType: String?
)
