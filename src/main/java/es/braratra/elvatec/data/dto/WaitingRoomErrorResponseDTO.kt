/*
 * Pairs an action code with its detail; extending UseCaseErrorDTO lets it stand wherever that type
 * is expected.
 */
package es.braratra.elvatec.data.dto

import com.google.gson.annotations.SerializedName

data class WaitingRoomErrorResponseDTO (
    @SerializedName("action") val action : Int?,
    @SerializedName("detail") val detail : WaitingRoomErrorDetailDTO?
) : UseCaseErrorDTO()
