/*
 * Forms the invoice creation request body that Gson builds from captcha code, brand id, ticket and
 * customer data.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class CreateInvoiceRequestDTO(
        @SerializedName("captchaCode")
        var captchaCode: String? = null,
        @SerializedName("brandId")
        var brandId: Int? = null,
        @SerializedName("ticket")
        var ticket: InvoiceTicketDTO? = null,
        @SerializedName("customerData")
        var customerData: InvoiceCustomerDataDTO? = null
)
