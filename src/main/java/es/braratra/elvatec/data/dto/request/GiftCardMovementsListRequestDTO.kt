/*
 * Request body that names a gift card by its required cardGuid.
 */
package es.braratra.elvatec.data.dto.request

import com.google.gson.annotations.SerializedName

data class GiftCardMovementsListRequestDTO(
    @SerializedName("cardGuid")
    val cardGuid : String)
