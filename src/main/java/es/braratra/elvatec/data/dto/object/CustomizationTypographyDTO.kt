/*
 * Holds a typography choice: id, font, display name and the lettercase value from JSON.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

class CustomizationTypographyDTO (
        @SerializedName("id") val id: Int?,
        @SerializedName("font") val font: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("lettercase") val lettercase: String?
)
