/*
 * Top-level converters between the return-method form's transfer object and business object,
 * callable from Java through the ReturnMethodFormMapper facade class; each copies the same fifteen
 * bank, address, phone and card fields one to one.
 */
@file:JvmName("ReturnMethodFormMapper")

package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.ReturnMethodFormBO
import es.braratra.elvatec.data.dto.request.ReturnMethodFormDTO

fun dtoToBo(dto: ReturnMethodFormDTO?): ReturnMethodFormBO {
    // A null input still yields a form object with every field null, so callers never receive
    // null.
    return ReturnMethodFormBO(
        dto?.bankName,
        dto?.accountNumber,
        dto?.address,
        dto?.zipCode,
        dto?.city,
        dto?.country,
        dto?.state,
        dto?.phonePrefix,
        dto?.phone,
        dto?.bicCode,
        dto?.innCode,
        dto?.accountType,
        dto?.branchCode,
        dto?.branchName,
        dto?.cardNumber
    )
}

fun boToDto(bo: ReturnMethodFormBO?): ReturnMethodFormDTO {
    return ReturnMethodFormDTO(
        bo?.bankName,
        bo?.accountNumber,
        bo?.address,
        bo?.zipCode,
        bo?.city,
        bo?.country,
        bo?.state,
        bo?.phonePrefix,
        bo?.phone,
        bo?.bicCode,
        bo?.innCode,
        bo?.accountType,
        bo?.branchCode,
        bo?.branchName,
        bo?.cardNumber
    )
}
