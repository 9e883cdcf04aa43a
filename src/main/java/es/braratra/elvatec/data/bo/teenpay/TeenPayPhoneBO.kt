/*
 * Holds a phone number split into country, prefix and subscriber parts, plus optional
 * verification-related fields.
 */
package es.braratra.elvatec.data.bo.teenpay

import java.io.Serializable

data class TeenPayPhoneBO(
    val mCountryCode: String?,
    val mSubscribeNumber: String,
    val mPrefixCode: String,
    val mCaptcha: String?,
    val mCode: String?,
    val mFunctionality: String?,
    val mType: Int?) : Serializable {
    /**
     * The short form for a bare number sets captcha, code, functionality and type to null.
     */
    constructor(countryCode: String?, subscribeNumber: String, prefixCode: String) : this(countryCode, subscribeNumber, prefixCode, null, null, null, null)
}
