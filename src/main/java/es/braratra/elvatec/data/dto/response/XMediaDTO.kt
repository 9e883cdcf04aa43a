/*
 * Gson-mapped description of a media item, giving its path, type, kind, size, the screens it may
 * appear on, timestamp, name and gravity.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are capitalized, so each property depends on its SerializedName to match, and any
 * key that is absent stays null.
 */
data class XMediaDTO(
    @SerializedName("Path")
    val path: String?,
    @SerializedName("Type")
    val type: String?,
    @SerializedName("Set")
    val set: Int?,
    @SerializedName("Kind")
    val kind: String?,
    @SerializedName("AllowedScreens")
    val allowedScreens: List<String>?,
    @SerializedName("Height")
    val height: Int?,
    @SerializedName("Width")
    val width: Int?,
    @SerializedName("Timestamp")
    val timestamp: Int?,
    @SerializedName("Datatype")
    val datatype: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Gravity")
    val gravity: String?,
)
