/*
 * Maps Klarna session data from its DTO to a BO; a null DTO still yields a BO, with null client
 * token and session id.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.KlarnaSessionDataBO
import es.braratra.elvatec.data.dto.`object`.KlarnaSessionDataDTO

class KlarnaSessionDataMapper {

    companion object {

        fun dtoToBo(dto: KlarnaSessionDataDTO?): KlarnaSessionDataBO {
            return KlarnaSessionDataBO(
                clientToken = dto?.clientToken,
                sessionId = dto?.sessionId
            )
        }
    }
}
