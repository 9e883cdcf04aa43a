/*
 * Converts delivery point DTOs into DeliveryPointBO objects. Flat store data is copied as is,
 * while drop point extra params and the address go through their own mappers. The internal id is
 * also copied onto the mapped address. The list form returns an empty list, never null, when given
 * a null input.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.dto.object.DeliveryPointDTO;

import java.util.ArrayList;
import java.util.List;

public class DeliveryPointMapper {


    public static DeliveryPointBO dtoToBO(DeliveryPointDTO deliveryPointDTO) {

        DeliveryPointBO deliveryPointBO = null;
        if (deliveryPointDTO != null) {
            deliveryPointBO = new DeliveryPointBO();
            deliveryPointBO.setId(deliveryPointDTO.getId());
            deliveryPointBO.setPickUpType(deliveryPointDTO.getPickUpType());
            deliveryPointBO.setInternalId(deliveryPointDTO.getInternalId());
            deliveryPointBO.setPhoto(deliveryPointDTO.getPhoto());
            deliveryPointBO.setSections(deliveryPointDTO.getSections());
            deliveryPointBO.setArea(deliveryPointDTO.getArea());
            deliveryPointBO.setPickUpAllowed(deliveryPointDTO.isPickUpAllowed());
            deliveryPointBO.setReceiveBooking(deliveryPointDTO.isReceiveBooking());
            deliveryPointBO.setRestrictedStocksections(deliveryPointDTO.getRestrictedStocksections());
            deliveryPointBO.setShippingOnlyForEmployees(deliveryPointDTO.isShippingOnlyForEmployees());
            deliveryPointBO.setReceiveStockQuery(deliveryPointDTO.isReceiveStockQuery());
            deliveryPointBO.setBlocked(deliveryPointDTO.isBlocked());
            deliveryPointBO.setUrl(deliveryPointDTO.getUrl());
            deliveryPointBO.setIdStoreType(deliveryPointDTO.getIdStoreType());
            deliveryPointBO.setNameStoreType(deliveryPointDTO.getNameStoreType());
            deliveryPointBO.setProvider(deliveryPointDTO.getProvider());
            deliveryPointBO.setName(deliveryPointDTO.getName());
            deliveryPointBO.setHomeNo(deliveryPointDTO.getHomeNo());
            deliveryPointBO.setGenericOpeningHours(deliveryPointDTO.getGenericOpeningHours());
            // Opening hours are kept in two forms: a generic value and an opening hours DTO, which
            // is passed to the BO as is without a mapper.
            deliveryPointBO.setOpeningHoursDTO(deliveryPointDTO.getOpeningHoursDTO());

            // The extra params are read from the DTO's drop point info extra params field and
            // converted by DroppointExtraParamsMapper.
            deliveryPointBO.setDropPointExtraParamsBO(DroppointExtraParamsMapper.dtoToBo(deliveryPointDTO.getDropPointInfoExtraParamsDTO()));

            AddressBO addressBO = AddressMapper.dtoToBO(deliveryPointDTO.getAddressDTO());
            // IdDropPointInterno on the mapped address is overwritten only by a non-null internal
            // id; otherwise the address keeps the value AddressMapper gave it.
            if (deliveryPointDTO.getInternalId() != null){
                addressBO.setIdDropPointInterno(deliveryPointDTO.getInternalId());
            }
            deliveryPointBO.setAddressBO(addressBO);
        }
        return deliveryPointBO;
    }

    /**
     * Unlike most mappers here, a null list gives an empty list. Elements are mapped in order, and
     * null elements become null entries.
     */
    public static List<DeliveryPointBO> dtoToBO(List<DeliveryPointDTO> deliveryPointDTOList) {

        List<DeliveryPointBO> deliveryPointBOList = new ArrayList<>();
        if (deliveryPointDTOList != null) {
            deliveryPointBOList = new ArrayList<>();
            for (DeliveryPointDTO deliveryPointDTO : deliveryPointDTOList) {
                deliveryPointBOList.add(dtoToBO(deliveryPointDTO));
            }
        }
        return deliveryPointBOList;
    }
}
