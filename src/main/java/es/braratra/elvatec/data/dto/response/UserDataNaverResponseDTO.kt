package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The profile of the signed-in user as the Naver sign-in API returns it.
 */
data class UserDataNaverResponseDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("profile_image")
    val profileImage: String?,
    @SerializedName("age")
    val age: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("birthday")
    val birthday: String?
)
