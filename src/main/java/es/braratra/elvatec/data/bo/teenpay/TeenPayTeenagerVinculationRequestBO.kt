/*
 * Carries the data for linking a teenager, including optional age, acceptance, shipping, card and
 * notification details.
 */
package es.braratra.elvatec.data.bo.teenpay

data class TeenPayTeenagerVinculationRequestBO(
        val mFirstName: String,
        val mLastName: String?,
        val mEmail: String,
        val mPhone: TeenPayPhoneBO?,
        val mAge: String?,
        val mAccepted: Boolean?,
        var mShippingMethodId: Int?,
        var mShippingData: TeenPayShippingDataBO?,
        var mCardHash: String?,
        val mNotificationType: List<TeenPayNotificationType>?) {
    /**
     * Shorter form that sets age, acceptance, shipping method, shipping data and card hash to
     * null. The shipping and card fields are var and can be set later, but age and acceptance stay
     * null.
     */
    constructor(mFirstName: String,
                mLastName: String?,
                mEmail: String,
                mPhone: TeenPayPhoneBO?,
                notificationType: List<TeenPayNotificationType>?) : this(mFirstName, mLastName, mEmail, mPhone, null, null, null, null, null, notificationType)
}
