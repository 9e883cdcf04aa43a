/*
 * Pairs a nullable id and name that Gson reads for one customization area.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

class CustomizationAreaDTO (
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?
)
