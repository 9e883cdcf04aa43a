/*
 * Converts the accept result into its response object by copying only the accepted flag.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.AcceptShowClubFeelBO
import es.braratra.elvatec.data.dto.response.AcceptShowClubFeelDTO

class AcceptShowClubFeelMapper {
    companion object {
        @JvmStatic
        fun boToDTO(acceptShowClubFeelBO: AcceptShowClubFeelBO) =
            AcceptShowClubFeelDTO(acceptShowClubFeelBO.accepted)
    }
}
