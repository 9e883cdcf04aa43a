/*
 * Parses a Naver login JSON string with the app component's Gson into a response object, then maps
 * it and its nested user profile to business objects, with a null at any level producing an object
 * whose fields are null.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.DataNaverBO
import es.braratra.elvatec.data.bo.UserDataNaverBO
import es.braratra.elvatec.data.dto.response.DataNaverResponseDTO
import es.braratra.elvatec.data.dto.response.UserDataNaverResponseDTO
import es.braratra.elvatec.di.DIManager

fun String.stringDataToDto(): DataNaverResponseDTO {
    // Gson throws on malformed JSON, so callers must handle that failure.
    return DIManager.getAppComponent().gson.fromJson(this, DataNaverResponseDTO::class.java)
}

fun DataNaverResponseDTO?.dataDtoToDataBo(): DataNaverBO = DataNaverBO(
    resultCode = this?.resultCode,
    message = this?.message,
    response = this?.response.dtoToBo()
)

fun UserDataNaverResponseDTO?.dtoToBo(): UserDataNaverBO = UserDataNaverBO(
    id = this?.id,
    nickname = this?.nickname,
    image = this?.profileImage,
    age = this?.age,
    gender = this?.gender,
    email = this?.email,
    name = this?.name,
    birthday = this?.birthday
)
