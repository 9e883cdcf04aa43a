/*
 * Wraps the teenager records found in the JSON array under the key teens.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

open class TeenPayTeenagerListResponseDTO(
    @SerializedName("teens") val mTeenagerList: List<TeenPayTeenagerDTO>
)
