/*
 * Bundle id and quantity for a return, both nullable Longs, in a plain class.
 */
package es.braratra.elvatec.data.dto.request

import com.google.gson.annotations.SerializedName

class ReturnBundleInfoDTO(
    @SerializedName("idBundle")
    val idBundle: Long?,
    @SerializedName("quantityBundle")
    val quantityBundle: Long?
)
