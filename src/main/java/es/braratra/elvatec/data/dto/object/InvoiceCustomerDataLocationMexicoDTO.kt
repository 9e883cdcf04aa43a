/*
 * Carries the Mexico-specific receiverUseCfdi value under the same JSON key, null by default.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class InvoiceCustomerDataLocationMexicoDTO(
    @SerializedName("receiverUseCfdi")
    var receiverUseCfdi: String? = null
)
