/*
 * Copies a gift-card request DTO into its BO field by field, and exposes this through the
 * companion object with JvmStatic so Java can call it.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.GiftCardRequestBO
import es.braratra.elvatec.data.dto.request.GiftCardRequestDTO

import kotlin.jvm.JvmStatic

class GiftCardDetailMapper {

    companion object {

        @JvmStatic
        fun dtoToBo(dto: GiftCardRequestDTO): GiftCardRequestBO = GiftCardRequestBO(
                sku = dto.sku,
                quantity = dto.quantity,
                senderName = dto.senderName,
                receiverName = dto.receiverName,
                receiverPhone = dto.receiverPhone,
                message = dto.message,
                receiverEmail = dto.receiverEmail,
                year = dto.year,
                month = dto.month,
                day = dto.day,
                hour = dto.hour,
                minute = dto.minute
        )
    }
}
