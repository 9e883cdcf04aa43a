/*
 * Pairs a nullable uid with a nullable Long read from product_id.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class FlorenDTO(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("product_id")
    val idProduct: Long?
)
