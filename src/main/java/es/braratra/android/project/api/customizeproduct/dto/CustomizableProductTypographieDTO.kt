/*
 * One selectable font, with its id, store, font value and display name.
 */
package es.braratra.android.project.api.customizeproduct.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the letter case from either "lettercase" or "letterCase", and writes it back under
 * "lettercase".
 */
data class CustomizableProductTypographieDTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("storeId")
    val storeId: Long?,
    @SerializedName("font")
    val font: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("lettercase", alternate = ["letterCase"])
    val letterCase: String?
)
