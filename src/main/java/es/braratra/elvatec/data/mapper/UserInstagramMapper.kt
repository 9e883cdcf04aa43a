/*
 * Nullable-receiver extensions turn an Instagram data response, with its token and nested user,
 * into business objects; a null response or user still produces an object whose fields are all
 * null.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.DataInstagramBO
import es.braratra.elvatec.data.bo.UserInstagramBO
import es.braratra.elvatec.data.dto.response.DataInstagramResponseDTO
import es.braratra.elvatec.data.dto.response.UserInstagramResponseDTO

fun DataInstagramResponseDTO?.dataDtoToDataBo(): DataInstagramBO = DataInstagramBO(
        token = this?.token,
        user = this?.user.dtoToBo(),
)

fun UserInstagramResponseDTO?.dtoToBo(): UserInstagramBO = UserInstagramBO(
        id = this?.id,
        username = this?.username,
        profilePicture = this?.profilePicture,
        fullName = this?.fullName
)
