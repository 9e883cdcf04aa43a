/*
 * Teenager record that Gson reads from JSON, where phone, ship mode, shipping data and card GUID
 * may be null.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

import es.braratra.elvatec.data.bo.teenpay.TeenPayStatusEnum

/**
 * Gson maps the status string to the TeenPayStatusEnum constant with that name, or to one whose
 * own SerializedName matches, and notificationType is a list of integer codes.
 */
open class TeenPayTeenagerDTO(
        @SerializedName("id") val mId: Long,
        @SerializedName("firstName") val mFirstName: String,
        @SerializedName("lastName") val mLastName: String,
        @SerializedName("email") val mEmail: String,
        @SerializedName("phone") val mPhone: TeenPayPhoneDTO?,
        @SerializedName("status") val mStatusEnum: TeenPayStatusEnum,
        @SerializedName("shipmode") val mShipMode: Int?,
        @SerializedName("shippingData") val mShippingData: TeenPayShippingDataDTO?,
        @SerializedName("cardGuid") val mCardGuid: String?,
        @SerializedName("notificationType") val mNotificationType: List<Int>
)
