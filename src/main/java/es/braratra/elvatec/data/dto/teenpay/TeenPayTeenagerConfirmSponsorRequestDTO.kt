/*
 * Request body carrying a teenager's accept or reject answer to a sponsor.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

data class TeenPayTeenagerConfirmSponsorRequestDTO(
        @SerializedName("accepted") val mAccepted: Boolean
)
