/*
 * One selectable color, identified by numeric id and store, with its hex string and display name
 * kept exactly as sent.
 */
package es.braratra.android.project.api.customizeproduct.dto

import com.google.gson.annotations.SerializedName

data class CustomizableProductColorDTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("storeId")
    val storeId: Long?,
    @SerializedName("hex")
    val hex: String?,
    @SerializedName("name")
    val name: String?
)
