/*
 * Sponsor link body with the same JSON keys as sponsor registration, except that lastName may be
 * null here.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

data class TeenPaySponsorVinculationRequestDTO(
    @SerializedName("firstName") val mFirstName: String,
    @SerializedName("lastName") val mLastName: String?,
    @SerializedName("email") val mEmail: String,
    @SerializedName("phone") val mPhone: TeenPayPhoneDTO
)
