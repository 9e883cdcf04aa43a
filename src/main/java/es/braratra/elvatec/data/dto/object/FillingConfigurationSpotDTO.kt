/*
 * Holds four mutable, nullable string lists mapped from JSON; as a plain class it has identity
 * equality and no generated copy.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

class FillingConfigurationSpotDTO (
        @SerializedName("type")
        var type: List<String>? = null,

        @SerializedName("qualities")
        var qualities: List<String>? = null,

        @SerializedName("mocacos")
        var mocacos: List<String>? = null,

        @SerializedName("excluded")
        var excluded: List<String>? = null
)
