/*
 * Gson model of a phone number split into country code, prefix and subscriber number, with
 * optional code, functionality and type.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

open class TeenPayPhoneDTO(
    @SerializedName("countryCode")
    val mCountryCode: String?,
    @SerializedName("subscriberNumber")
    val mSubscribeNumber: String,
    @SerializedName("prefixCode")
    val mPrefixCode: String,
    @SerializedName("code")
    val mCode: String?,
    @SerializedName("functionality")
    val mFunctionality: String?,
    @SerializedName("type")
    val mType: Int?
) {
    /**
     * Builds a phone from only the three number parts, passing null for code, functionality and
     * type.
     */
    constructor(countryCode: String?, subscribeNumber: String, prefixCode: String) :
            this(countryCode, subscribeNumber, prefixCode, null, null, null)
}
