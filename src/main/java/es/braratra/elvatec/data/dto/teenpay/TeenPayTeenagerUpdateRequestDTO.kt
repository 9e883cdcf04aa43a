/*
 * Teenager update body with the same JSON keys and non-null fields as the registration request.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

/**
 * shippingData is a TeenPayShippingDataDTO here, so Gson writes it as a nested JSON object rather
 * than as a string.
 */
open class TeenPayTeenagerUpdateRequestDTO(
        @SerializedName("firstName") val mFirstName: String,
        @SerializedName("lastName") val mLastName: String,
        @SerializedName("email") val mEmail: String,
        @SerializedName("phone") val mPhone: TeenPayPhoneDTO,
        @SerializedName("age") val mAge: Int,
        @SerializedName("shippingMethodId") val mShippingMethodId: Int,
        @SerializedName("shippingData") val mShippingData: TeenPayShippingDataDTO,
        @SerializedName("cardHash") val mCardHash: String,
        @SerializedName("notificationType") val mNotificationType: List<Int>
)
