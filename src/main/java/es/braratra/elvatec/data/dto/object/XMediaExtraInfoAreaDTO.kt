/*
 * Gson model of a rectangular area spanned by integer corners x1,y1 and x2,y2.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class XMediaExtraInfoAreaDTO(
    @SerializedName("x1")
    val x1: Int,
    @SerializedName("x2")
    val x2: Int,
    @SerializedName("y1")
    val y1: Int,
    @SerializedName("y2")
    val y2: Int
)
