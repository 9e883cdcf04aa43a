/*
 * Gson model of one cause inside an error response, with code, key, description and string
 * parameters.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

open class TeenPayErrorCauseDTO(
    @SerializedName("code")
    val mCode: String,
    @SerializedName("key")
    val mKey: String,
    @SerializedName("description")
    val mDescription: String,
    @SerializedName("params")
    val mParams: List<String>
)
