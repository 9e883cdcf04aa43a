/*
 * Holds the customer details sent with an invoice, mapped to JSON by Gson through each
 * SerializedName key; every field is nullable and defaults to null, and locations nests the
 * location data.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class InvoiceCustomerDataDTO(

    //Common keys
    @SerializedName("isCompany")
    var isCompany: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("surname1")
    var surname1: String? = null,

    @SerializedName("surname2")
    var surname2: String? = null,

    @SerializedName("companyName")
    var companyName: String? = null,

    @SerializedName("customerNif")
    var customerNif: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("locations")
    var locations: InvoiceCustomerDataLocationDTO? = null

)
