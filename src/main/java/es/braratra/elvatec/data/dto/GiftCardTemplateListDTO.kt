/*
 * Wraps the JSON array under giftcard_templates; the list itself may be null.
 */
package es.braratra.elvatec.data.dto

import com.google.gson.annotations.SerializedName

data class GiftCardTemplateListDTO (
        @SerializedName("giftcard_templates")
        val giftCardTemplateList: List<GiftCardTemplateDTO>?
)
