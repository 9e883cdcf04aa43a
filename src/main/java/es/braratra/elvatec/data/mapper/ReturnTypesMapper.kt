/*
 * Turns a return-types response into a flat list of return-type business objects, one per entry,
 * keeping type, title, description and price.
 */
@file:JvmName("ReturnTypesMapper")

package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.ReturnTypeBO
import es.braratra.elvatec.data.dto.response.MSpotReturnTypesDTO

fun dtoToBo(dto: MSpotReturnTypesDTO?): List<ReturnTypeBO> {
    val list = mutableListOf<ReturnTypeBO>()

    dto?.returnTypes?.let {
        it.forEach { returnTypeDTO ->
            list.add(
                ReturnTypeBO(
                    returnTypeDTO.type,
                    returnTypeDTO.title,
                    returnTypeDTO.description,
                    returnTypeDTO.price
                )
            )
        }
    }
    // The list is empty, never null, when the response or its list is null.
    return list
}
