/*
 * Sponsor registration body; Gson sends each field under its SerializedName key, not under the
 * m-prefixed property name.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

data class TeenPaySponsorRegisterRequestDTO(
        @SerializedName("firstName") val mFirstName: String,
        @SerializedName("lastName") val mLastName: String,
        @SerializedName("email") val mEmail: String,
        @SerializedName("phone") val mPhone: TeenPayPhoneDTO
)
