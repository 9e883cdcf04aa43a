/*
 * Gson fills one product image's URL and fingerprint string, each null when its key is absent.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class DetectProductImageDTO(
    @SerializedName("imageUrl")

    val imageUrl: String?,
    @SerializedName("fingerprint")

    val fingerprint: String?,
)
