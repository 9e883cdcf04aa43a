/*
 * Gson request body for linking a teenager, where every property is nullable and mapped to a JSON
 * key by @SerializedName. Gson leaves null fields out of the JSON unless its instance is set to
 * serialize nulls. The secondary constructors fill in only the fields that each kind of request
 * needs.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

data class TeenPayTeenagerVinculationRequestDTO(

    @SerializedName("firstName")
    val mFirstName: String?,

    @SerializedName("lastName")
    val mLastName: String?,

    @SerializedName("email")
    val mEmail: String?,

    @SerializedName("phone")
    val mPhone: TeenPayPhoneDTO?,


    @SerializedName("age")
    val mAge: String? = null,

    @SerializedName("accepted")
    val mAccepted: Boolean? = null,

    @SerializedName("shippingMethodId")
    val mShippingMethodId: Int? = null,

    @SerializedName("shippingData")
    val mShippingData: TeenPayShippingDataDTO? = null,

    @SerializedName("cardHash")
    val mCardHash: String? = null,

    @SerializedName("notificationType")
    val mNotificationType: List<Int>? = null

) {
    /**
     * Personal-data form that leaves age, acceptance, shipping and card hash null and adds only
     * the notification types.
     */
    constructor(
        firstName: String,
        lastName: String,
        email: String,
        phone: TeenPayPhoneDTO,
        notificationType: List<Int>?
    ) : this(
        firstName,
        lastName,
        email,
        phone,
        mNotificationType = notificationType
    )

    /**
     * Same as the five-argument form, but it also sets acceptance. The named arguments skip the
     * age and shipping fields.
     */
    constructor(
        firstName: String,
        lastName: String,
        email: String,
        phone: TeenPayPhoneDTO,
        notificationType: List<Int>?,
        mAccepted: Boolean
    ) : this(
        firstName,
        lastName,
        email,
        phone,
        mAccepted = mAccepted,
        mNotificationType = notificationType
    )

    /**
     * Acceptance-only form: name, email and phone are null, so the body carries only
     * notificationType and accepted.
     */
    constructor(
        notifications: List<Int>,
        accept: Boolean
    ) : this(
        null,
        null,
        null,
        null,
        mNotificationType = notifications,
        mAccepted = accept
    )
}
