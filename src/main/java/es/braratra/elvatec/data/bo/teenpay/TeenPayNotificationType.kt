/*
 * Lists notification channels, each with an integer code and a display name; Gson reads and writes
 * them as "1" to "3".
 */
package es.braratra.elvatec.data.bo.teenpay

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class TeenPayNotificationType(var value: Int, val displayName: String) : Serializable {
    @SerializedName("1") PUSH(1, "Push"),
    @SerializedName("2") EMAIL(2, "Email"),
    @SerializedName("3") SMS(3, "SMS")
}
