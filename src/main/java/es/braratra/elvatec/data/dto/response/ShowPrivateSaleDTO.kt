/*
 * Wraps one nullable Int, which Gson reads from the key showPrivateSales.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class ShowPrivateSaleDTO(
    @SerializedName("showPrivateSales") val showPrivateSales: Int?
)
