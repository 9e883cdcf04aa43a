/*
 * Builds the CRM and 360 flags object from its response, and both flags are null when the response
 * is null.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.ClubFeelCrm360BO
import es.braratra.elvatec.data.dto.response.ClubFeelCrm360DTO

class ClubFeelCrm360Mapper {
    companion object {
        @JvmStatic
        fun dtoToBo(crm360DTO: ClubFeelCrm360DTO?): ClubFeelCrm360BO {
            return ClubFeelCrm360BO(crm360DTO?.crmAccepted, crm360DTO?.is360)
        }
    }
}
