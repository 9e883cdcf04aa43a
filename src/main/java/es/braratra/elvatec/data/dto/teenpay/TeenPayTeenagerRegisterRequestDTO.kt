/*
 * Teenager registration body with identity, age, shipping choice, card hash and notification
 * types, all of them non-null.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

/**
 * Here shippingData is sent as a plain JSON string, whereas the update request sends it as a
 * nested object.
 */
open class TeenPayTeenagerRegisterRequestDTO(
        @SerializedName("firstName") val mFirstName: String,
        @SerializedName("lastName") val mLastName: String,
        @SerializedName("email") val mEmail: String,
        @SerializedName("phone") val mPhone: TeenPayPhoneDTO,
        @SerializedName("age") val mAge: Int,
        @SerializedName("shippingMethodId") val mShippingMethodId: Int,
        @SerializedName("shippingData") val mShippingData: String,
        @SerializedName("cardHash") val mCardHash: String,
        @SerializedName("notificationType") val mNotificationType: List<Int>
)
