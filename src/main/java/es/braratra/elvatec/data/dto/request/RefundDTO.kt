/*
 * Refund request combining a ContactDetailDTO and a BankAccountDTO, either of which may be null.
 */
package es.braratra.elvatec.data.dto.request

import com.google.gson.annotations.SerializedName

data class RefundDTO(
    @SerializedName("contactDetail")
    val contactDetail : ContactDetailDTO?,
    @SerializedName("bankAccount")
    val bankAccount : BankAccountDTO?)
