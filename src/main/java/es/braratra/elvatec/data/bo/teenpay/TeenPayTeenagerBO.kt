/*
 * Holds one teenager's account data (identity, contact, status, shipping choice, card reference
 * and notification preferences) as a Serializable value that also fulfils the TeenPayUserBO
 * contract.
 */
package es.braratra.elvatec.data.bo.teenpay

import java.io.Serializable

/**
 * mLastName must be var here because the interface declares it var; the other overridden members
 * are val in both places.
 */
data class TeenPayTeenagerBO(override val mId: Long,
                             override val mFirstName: String,
                             override var mLastName: String?,
                             override val mEmail: String,
                             val mPhone: TeenPayPhoneBO?,
                             override val mStatusEnum: TeenPayStatusEnum,
                             var mShipMode: Int?,
                             var mShippingData: TeenPayShippingDataBO?,
                             var mCardGuid: String?,
                             var mNotificationType: List<TeenPayNotificationType>) : Serializable, TeenPayUserBO {

    /**
     * Returns the same value the mPhone property already exposes.
     */
    fun getPhone(): TeenPayPhoneBO? = mPhone
}
