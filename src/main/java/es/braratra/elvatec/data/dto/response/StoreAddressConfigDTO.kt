package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The address form configuration of the store.
 */
data class StoreAddressConfigDTO(
    @SerializedName("addressConfig")
    val addressConfigDTO: AddressConfigDTO
)
