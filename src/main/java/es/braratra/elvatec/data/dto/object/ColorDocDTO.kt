/*
 * Maps a color entry from JSON with its image, sizes and sizesByStock lists.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

/**
 * The JSON key name fills the list property names.
 */
data class ColorDocDTO(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("name")
        var names: List<String>? = null,
        @SerializedName("image")
        var image: ImageDTO? = null,
        @SerializedName("sizes")
        var sizes: List<SizeDTO>? = null,
        @SerializedName("sizesByStock")
        var sizesByStock: List<String>? = null
)
