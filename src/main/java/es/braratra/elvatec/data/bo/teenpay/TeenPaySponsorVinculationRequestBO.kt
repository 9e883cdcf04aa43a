/*
 * Carries a sponsor's name, email and phone for a request; only the last name may be null.
 */
package es.braratra.elvatec.data.bo.teenpay

import java.io.Serializable

data class TeenPaySponsorVinculationRequestBO(
        val mFirstName: String,
        val mLastName: String?,
        val mEmail: String,
        val mPhone: TeenPayPhoneBO) : Serializable
