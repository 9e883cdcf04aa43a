/*
 * Converts a cash-return form in both directions between the request DTO and its business object.
 * The nested return-method form is delegated to same-named overloads.
 */
@file:JvmName("CashReturnFormMapper")

package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.CashReturnFormBO
import es.braratra.elvatec.data.dto.request.CashReturnFormDTO

/**
 * A null DTO still produces a form object whose own fields are all null.
 */
fun dtoToBo(dto: CashReturnFormDTO?) = CashReturnFormBO(
    firstName = dto?.firstName,
    lastName = dto?.lastName,
    returnMethodFormBO = dtoToBo(dto?.returnMethodFormDTO),
    middleName = dto?.middleName,
    associatedPaymentMethod = dto?.associatedPaymentMethod,
    documentNumber = dto?.documentNumber
)

fun boToDto(bo: CashReturnFormBO?) = CashReturnFormDTO(
    firstName = bo?.firstName,
    lastName = bo?.lastName,
    returnMethodFormDTO = boToDto(bo?.returnMethodFormBO),
    middleName = bo?.middleName,
    associatedPaymentMethod = bo?.associatedPaymentMethod,
    documentNumber = bo?.documentNumber
)
