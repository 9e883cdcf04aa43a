/*
 * Builds the gift card request DTO from its business object by copying each field one to one, with
 * nothing derived; a null input gives null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.GiftCardRequestBO;
import es.braratra.elvatec.data.dto.request.GiftCardRequestDTO;

public class GiftCardRequestMapper {

    public static GiftCardRequestDTO boToDTO(GiftCardRequestBO giftCardRequestBO) {
        GiftCardRequestDTO giftCardRequestDTO = null;
        if (giftCardRequestBO != null) {
            giftCardRequestDTO = new GiftCardRequestDTO();
            // The send moment travels as separate year, month, day, hour and minute values. They
            // are copied as they are with no range check, so whatever the caller set reaches the
            // request unchanged.
            giftCardRequestDTO.setDay(giftCardRequestBO.getDay());
            giftCardRequestDTO.setHour(giftCardRequestBO.getHour());
            giftCardRequestDTO.setMessage(giftCardRequestBO.getMessage());
            giftCardRequestDTO.setMinute(giftCardRequestBO.getMinute());
            giftCardRequestDTO.setMonth(giftCardRequestBO.getMonth());
            giftCardRequestDTO.setQuantity(giftCardRequestBO.getQuantity());
            giftCardRequestDTO.setReceiverEmail(giftCardRequestBO.getReceiverEmail());
            giftCardRequestDTO.setReceiverName(giftCardRequestBO.getReceiverName());
            giftCardRequestDTO.setReceiverPhone(giftCardRequestBO.getReceiverPhone());
            giftCardRequestDTO.setSenderName(giftCardRequestBO.getSenderName());
            giftCardRequestDTO.setSku(giftCardRequestBO.getSku());
            giftCardRequestDTO.setYear(giftCardRequestBO.getYear());
            giftCardRequestDTO.setVirtualStyle(giftCardRequestBO.getVirtualStyle());
        }
        return giftCardRequestDTO;
    }

}
