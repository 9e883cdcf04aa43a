/*
 * Wraps the optional navigation object found under JSON key nvgt.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class EditorialDTO(
    @SerializedName("nvgt")
    val navigation: NvgtDTO? = null
)
