/*
 * Request body that Gson writes under the keys newLogon, newLogonConfirm, password and code; every
 * field is a non-null string.
 */
package es.braratra.elvatec.data.dto.request.chinese_phone_login

import com.google.gson.annotations.SerializedName

data class UpdatePhoneLogonDTO(
    @SerializedName("newLogon")
    val logon: String,
    @SerializedName("newLogonConfirm")
    val logonConfirm: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("code")
    val code: String
)
