/*
 * Groups sender mail and name, a list of recipient mail strings, an isStoredList flag and a name;
 * all are nullable and default to null, and only mailRecipientList and name are var.
 */
package es.braratra.android.project.api.wishlist.dto

import com.google.gson.annotations.SerializedName

data class WishlistRequestShareDTO(
    @SerializedName("mailSender") val mailSender: String? = null,
    @SerializedName("nameSender") val nameSender: String? = null,
    @SerializedName("mailRecipientList") var mailRecipientList: List<String>? = null,
    @SerializedName("isStoredList") val isStoredList: Boolean? = null,
    @SerializedName("name") var name: String? = null
)
