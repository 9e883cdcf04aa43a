/*
 * Naver user profile fields, all nullable Strings, including age and birthday.
 */
package es.braratra.elvatec.data.bo

data class UserDataNaverBO(
        val id: String?,
        val nickname: String?,
        val image: String?,
        val age: String?,
        val gender: String?,
        val email: String?,
        val name: String?,
        val birthday: String?
)
