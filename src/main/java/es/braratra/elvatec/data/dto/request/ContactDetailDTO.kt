/*
 * Contact block of a refund request, holding one nullable email.
 */
package es.braratra.elvatec.data.dto.request

import com.google.gson.annotations.SerializedName

data class ContactDetailDTO(
    @SerializedName("email")
    val email : String?)
