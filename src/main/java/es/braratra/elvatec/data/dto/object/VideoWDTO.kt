/*
 * Gson model of a video's path and autoplay flag, either of which may be null.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class VideoWDTO(
    @SerializedName("path")
    val path: String?,
    @SerializedName("autoPlay")
    val autoPlay: Boolean?
)
