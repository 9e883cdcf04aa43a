/*
 * Wraps one nullable flag that Gson reads from the JSON key isAnnulled.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class AnnulmentDTO(
    @SerializedName("isAnnulled")
    val isAnnulled: Boolean?
)
