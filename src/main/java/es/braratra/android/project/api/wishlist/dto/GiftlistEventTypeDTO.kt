/*
 * Names an event type, with optional texts and a flag marking the default type; as a plain class,
 * it has no generated equals.
 */
package es.braratra.android.project.api.wishlist.dto

import com.google.gson.annotations.SerializedName

class GiftlistEventTypeDTO(
    @SerializedName("name")
    val name: String,
    @SerializedName("texts")
    val texts: GiftlistEventTypeTextsDTO?,
    @SerializedName("default")
    val default: Boolean,
)
