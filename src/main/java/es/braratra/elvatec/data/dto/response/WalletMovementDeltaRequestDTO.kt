/*
 * Gson-mapped paging and date filter for wallet movements, carrying start, count, lastUpdate,
 * endDate and a movement list.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

import es.braratra.elvatec.data.dto.`object`.WalletMovementDTO

/**
 * When built in Kotlin, start defaults to 0 and count to 10, and movements is serialized under the
 * key movementTypeList.
 */
data class WalletMovementDeltaRequestDTO(
    @SerializedName("start") val start: Int? = 0,
    @SerializedName("count") val count: Int? = 10,
    @SerializedName("lastUpdate") val lastUpdate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("movementTypeList") val movements: List<WalletMovementDTO>? = null
)
