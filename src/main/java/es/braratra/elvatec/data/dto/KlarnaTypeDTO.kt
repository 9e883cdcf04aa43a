/*
 * Carries a single nullable type string read from the JSON key type.
 */
package es.braratra.elvatec.data.dto

import com.google.gson.annotations.SerializedName

data class KlarnaTypeDTO (

    @SerializedName("type")
    val type: String?

)
