/*
 * Gson model pairing a rectangular area with a link, both declared as non-null types.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class XMediaExtraInfoRegionDTO(
    @SerializedName("area")
    val area: XMediaExtraInfoAreaDTO,
    @SerializedName("link")
    val link: XMediaExtraInfoLinkDTO
)
