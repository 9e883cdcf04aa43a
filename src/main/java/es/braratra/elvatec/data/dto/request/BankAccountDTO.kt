/*
 * Bank-account details sent inside RefundDTO; all seven fields are nullable strings whose JSON
 * keys match the property names, so any of them may be left null.
 */
package es.braratra.elvatec.data.dto.request

import com.google.gson.annotations.SerializedName

data class BankAccountDTO(
    @SerializedName("firstName")
    val firstName : String?,
    @SerializedName("lastName")
    val lastName : String?,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("accountType")
    val accountType : String?,
    @SerializedName("accountCode")
    val accountCode: String?,
    @SerializedName("nif")
    val nif: String?,
    @SerializedName("documentTypeCode")
    val documentTypeCode: String?)
