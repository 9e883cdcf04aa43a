/*
 * Wraps the list of colors that a response returns under the "colors" key.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

import es.braratra.elvatec.data.dto.`object`.ColorDTO

class BundleColorsResponseDTO (
    @SerializedName("colors")
    val colors: List<ColorDTO>
)
