/*
 * Wraps the JSON banks array as a list of PaymentBankDTO.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class PaymentBankResponseDTO(
        @SerializedName("banks")
        val banks:List<PaymentBankDTO>

)
