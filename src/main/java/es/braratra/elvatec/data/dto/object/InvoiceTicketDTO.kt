/*
 * Wraps one ticket header so it serializes under the ticketHeader key.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class InvoiceTicketDTO(

    @SerializedName("ticketHeader")
    var ticketHeader: InvoiceTicketHeaderDTO? = null

)
