/*
 * Sends a pin together with a shared token; as a plain class, it has no generated equals or copy.
 */
package es.braratra.android.project.api.wishlist.dto

import com.google.gson.annotations.SerializedName

class GiftlistCodeRequestDTO(
    @SerializedName("pin")
    val pin: String,
    @SerializedName("sharedToken")
    val sharedToken: String,
)
