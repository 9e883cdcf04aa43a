/*
 * Gson fills one product entry from the JSON, including nested category and image DTOs; every
 * property is nullable, so callers must handle any missing key.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

/**
 * images may arrive as null or as an empty list, and callers see these as different results.
 */
data class DetectProductDTO(
    @SerializedName("id")

    val id: Long?,
    @SerializedName("uid")

    val uid: String?,
    @SerializedName("distance")

    val distance: Float?,
    @SerializedName("customData")

    val customData: String?,
    @SerializedName("category")

    val category: DetectProductCategoryDTO?,
    @SerializedName("gender")

    val gender: String?,
    @SerializedName("images")

    val images: List<DetectProductImageDTO>?,
    @SerializedName("productUrl")

    val productUrl: String?,
    @SerializedName("name")

    val name: String?,
)
