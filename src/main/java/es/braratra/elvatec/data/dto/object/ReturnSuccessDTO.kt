/*
 * Maps the JSON key rmaId to id, which stays null when missing.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class ReturnSuccessDTO (
    @SerializedName("rmaId") val id : Long? = null
)
