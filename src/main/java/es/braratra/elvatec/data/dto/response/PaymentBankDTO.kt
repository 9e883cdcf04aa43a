package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/***
 * response banks
 */
data class PaymentBankDTO(
    @SerializedName("bankId")
    val id: Long?,
    @SerializedName("bankName")
    val name: String?)
