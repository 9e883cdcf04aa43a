package es.braratra.elvatec.data.dto.request

import com.google.gson.annotations.SerializedName

/**
 * The bank account or card and the address to which the money of a return is paid back.
 */
data class ReturnMethodFormDTO(
    @SerializedName("bankName") var bankName: String? = null,
    @SerializedName("accountNumber") var accountNumber: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("zipCode") var zipCode: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("phonePrefix") var phonePrefix: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("bicCode") var bicCode: String? = null,
    @SerializedName("innCode") var innCode: String? = null,
    @SerializedName("accountType") var accountType: String? = null,
    @SerializedName("branchCode") var branchCode: String? = null,
    @SerializedName("branchName") var branchName: String? = null,
    @SerializedName("cardNumber") var cardNumber: String? = null
)
