/*
 * Response flag that Gson reads from the isEmptyResponse JSON key.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

data class TeenPaySuccessDTO(
        @SerializedName("isEmptyResponse") val mIsEmptyResponse: Boolean
)
