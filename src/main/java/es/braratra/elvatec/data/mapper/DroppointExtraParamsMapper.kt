/*
 * Maps drop-point extra parameters; JvmName lets Java reach this top-level function as
 * DroppointExtraParamsMapper.dtoToBo.
 */
@file:JvmName("DroppointExtraParamsMapper")

package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.DropPointExtraParamsBO
import es.braratra.elvatec.data.dto.`object`.solr.DropPointInfoExtraParamsDTO

fun dtoToBo(paramsDTO: DropPointInfoExtraParamsDTO?): DropPointExtraParamsBO {
    // A null DTO still gives a BO, with all four fields null.
    return DropPointExtraParamsBO(
            paramsDTO?.dropPointCustomerId,
            paramsDTO?.externalDestinationEmail,
            paramsDTO?.externalDestinationPhone,
            paramsDTO?.externalDestinationCode
    )
}
