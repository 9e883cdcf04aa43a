/*
 * Gson model of one customizable area of a product, holding its store, name, customization type,
 * type and attribute as plain strings.
 */
package es.braratra.android.project.api.customizeproduct.dto

import com.google.gson.annotations.SerializedName

data class CustomizableProductAreaDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("storeId")
    val storeId: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("customizationType")
    val customizationType: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("attribute")
    val attribute: String?
)
