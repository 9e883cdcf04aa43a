/*
 * Groups the customer's location data: a foreigner flag and an optional nested Mexico block, both
 * null by default.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class InvoiceCustomerDataLocationDTO(

    @SerializedName("foreigner")
    var foreigner: Boolean? = null,

    @SerializedName("mexico")
    var mexico: InvoiceCustomerDataLocationMexicoDTO? = null
)
