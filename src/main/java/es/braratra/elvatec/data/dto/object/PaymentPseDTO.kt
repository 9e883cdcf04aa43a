/*
 * Holds a bank payment's Gson-mapped fields, with the JSON keys holder and documentType read into
 * name and documentISOCode.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class PaymentPseDTO(
    @SerializedName("bankId") val bankId: String?,
    @SerializedName("personType") val personType: String?,
    @SerializedName("holder") val name: String?,
    @SerializedName("documentType") val documentISOCode: String?,
    @SerializedName("documentNumber") val documentNumber: String?,
    @SerializedName("prefixPhoneNumber") val prefixPhoneNumber: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?
) : PaymentDataDTO() {

    /**
     * Delegates to the primary constructor, then sets the inherited method kind and type, which
     * the data-class equals, hashCode, toString and copy all ignore.
     */
    constructor(
        paymentKind: String?,
        paymentType: String?,
        bankId: String?,
        personType: String?,
        name: String?,
        documentISOCode: String?,
        documentNumber: String?,
        prefixPhoneNumber: String?,
        phoneNumber: String?
    ) : this(bankId, personType, name, documentISOCode, documentNumber, prefixPhoneNumber, phoneNumber) {
        paymentMethodKind = paymentKind
        paymentMethodType = paymentType
    }
}
