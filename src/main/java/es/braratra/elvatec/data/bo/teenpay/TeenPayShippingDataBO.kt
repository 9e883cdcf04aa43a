/*
 * Refers to a delivery target by ids, and any of them may be null.
 */
package es.braratra.elvatec.data.bo.teenpay

import java.io.Serializable

data class TeenPayShippingDataBO(
    val mAddressId: String?,
    val mWalletAddressId: String?,
    val mPhysicalStoreId: String?) : Serializable
