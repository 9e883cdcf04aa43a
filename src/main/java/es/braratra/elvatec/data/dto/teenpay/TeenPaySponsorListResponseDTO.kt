/*
 * Wraps the list of sponsors read from the JSON key teenSponsor.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

open class TeenPaySponsorListResponseDTO(
    @SerializedName("teenSponsor")
    val mTeenSponsorList: List<TeenPaySponsorDTO>
)
