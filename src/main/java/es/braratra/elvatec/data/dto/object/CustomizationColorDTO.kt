/*
 * Holds a customization color as an id, a name and a hex string.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

class CustomizationColorDTO (
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("hex") val hex: String?
)
