/*
 * A checkout message's text and type, plus the audience it targets. The userType getter falls back
 * to GENERIC whenever Gson has left rawUserType null, and both flags compare against that resolved
 * value, so a GUEST message reports neither flag.
 */
package es.braratra.elvatec.data.dto.`object`.spot.shipping

import com.google.gson.annotations.SerializedName

class CheckoutMessageDTO (

    @SerializedName("messageType")
    val messageType: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("userType")
    private val rawUserType: UserTypeDTO
) {
    val isRegistered: Boolean
        get() = UserTypeDTO.REGISTERED == userType

    val isGeneric: Boolean
        get() = UserTypeDTO.GENERIC == userType
    
    val userType: UserTypeDTO
        get() = rawUserType ?: UserTypeDTO.GENERIC
}
