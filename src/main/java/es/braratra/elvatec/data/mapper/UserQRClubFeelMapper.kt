/*
 * Converts the Club Feel QR user data, an email and a functionality, between business and transfer
 * objects; mapping to the business object turns nulls into empty strings, while the other
 * direction copies the values as they are.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.UserQRClubFeelBO
import es.braratra.elvatec.data.dto.response.UserQRClubFeelDTO

class UserQRClubFeelMapper {
    companion object {

        @JvmStatic
        fun boToDto(userQRClubFeelBO: UserQRClubFeelBO): UserQRClubFeelDTO {
            return UserQRClubFeelDTO(
                email = userQRClubFeelBO.email,
                functionality = userQRClubFeelBO.functionality
            )
        }

        @JvmStatic
        fun dtoToBo(userQRClubFeelDTO: UserQRClubFeelDTO): UserQRClubFeelBO {
            return UserQRClubFeelBO(
                email = userQRClubFeelDTO.email.orEmpty(),
                functionality = userQRClubFeelDTO.functionality.orEmpty()
            )
        }
    }
}
