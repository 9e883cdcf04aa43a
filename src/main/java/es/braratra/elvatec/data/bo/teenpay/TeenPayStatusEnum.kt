/*
 * Maps integer status codes to states; Gson uses the quoted numbers, not the constant names, in
 * JSON.
 */
package es.braratra.elvatec.data.bo.teenpay

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class TeenPayStatusEnum(var value: Int) : Serializable {
    @SerializedName("1") ACCEPTED(1),
    /**
     * Only ACCEPTED is positive; the other states use zero or -4 to -1.
     */
    @SerializedName("-4") TEEN_REQUESTED(-4),
    @SerializedName("-3") TEEN_SPONSOR_REQUESTED(-3),
    @SerializedName("-2") DELETED(-2),
    @SerializedName("-1") REJECTED(-1),
    @SerializedName("0") UNSUBSCRIBE_REQUESTED(0)
}
