package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The profile of the signed-in user as the Instagram sign-in API returns it.
 */
data class UserInstagramResponseDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("profile_picture")
    val profilePicture: String?,
    @SerializedName("full_name")
    val fullName: String?
)
