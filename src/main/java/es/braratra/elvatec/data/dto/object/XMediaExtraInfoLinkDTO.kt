/*
 * Gson model of a link target, given by a datatype string and a numeric id.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class XMediaExtraInfoLinkDTO(
    @SerializedName("datatype")
    val datatype: String,
    @SerializedName("id")
    val id: Long
)
