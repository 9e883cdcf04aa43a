/*
 * Gson model of one sponsor with numeric ID, names, email and a status that Gson maps onto
 * TeenPayStatusEnum constants.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName
import es.braratra.elvatec.data.bo.teenpay.TeenPayStatusEnum

open class TeenPaySponsorDTO(
    @SerializedName("id")
    val mId: Long,
    @SerializedName("firstName")
    val mFirstName: String,
    @SerializedName("lastName")
    val mLastName: String,
    @SerializedName("email")
    val mEmail: String,
    @SerializedName("status")
    val mStatusEnum: TeenPayStatusEnum
)
