package es.braratra.elvatec.data.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Who gets the money of a return paid back, by which method (associatedPaymentMethod) and to which
 * account.
 */
data class CashReturnFormDTO(
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("returnMethodForm") var returnMethodFormDTO: ReturnMethodFormDTO? = null,
    @SerializedName("middleName") var middleName: String? = null,
    @SerializedName("associatedPaymentMethod")
    @set:JvmName("assignAssociatedPaymentMethod")
    var associatedPaymentMethod: Int? = null,
    @SerializedName("documentNumber") var documentNumber: String? = null,
    @SerializedName("documentType") var documentType: String? = null
) {

    /**
     * Also callable by name from Kotlin, as the return form view model does.
     */
    fun setAssociatedPaymentMethod(associatedPaymentMethod: Int?) {
        this.associatedPaymentMethod = associatedPaymentMethod
    }
}
