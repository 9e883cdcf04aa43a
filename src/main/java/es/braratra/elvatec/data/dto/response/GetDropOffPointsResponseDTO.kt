/*
 * Wraps the list of drop-off points read from JSON key dropoffInfoList.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class GetDropOffPointsResponseDTO(
        @SerializedName("dropoffInfoList")
    val dropOffPoints: List<DropOffPointDTO>
){

}
