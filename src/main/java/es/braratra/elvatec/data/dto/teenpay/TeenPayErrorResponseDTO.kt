/*
 * Gson model of an error response body; alongside its own code, key, description, action and URL
 * it nests a list of TeenPayErrorCauseDTO entries.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

open class TeenPayErrorResponseDTO(
    @SerializedName("code")
    val mCode: String,
    @SerializedName("action")
    val mAction: String,
    @SerializedName("key")
    val mKey: String,
    @SerializedName("commitMark")
    val mCommitMark: Boolean,
    @SerializedName("description")
    val mDescription: String,
    @SerializedName("url")
    val mUrl: String,
    @SerializedName("causes")
    val mCauses: List<TeenPayErrorCauseDTO>,
    @SerializedName("params")
    val mParams: List<String>
)
