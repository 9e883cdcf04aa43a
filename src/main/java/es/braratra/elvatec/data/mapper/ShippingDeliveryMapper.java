/*
 * Converts shipping-delivery data between its DTO and BO forms, returning null for null input in
 * both directions. Going to the DTO, only the address id and the wallet address id are carried.
 * Coming back to the BO, the nested address info is also mapped through AddressMapper.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ShippingDeliveryBO;
import es.braratra.elvatec.data.dto.object.ShippingDeliveryDTO;

public class ShippingDeliveryMapper {

    static public ShippingDeliveryDTO boToDTO(ShippingDeliveryBO pShippingDeliveryBO) {
        ShippingDeliveryDTO shippingDeliveryDTO = null;

        if(pShippingDeliveryBO != null){
            shippingDeliveryDTO = new ShippingDeliveryDTO();
            shippingDeliveryDTO.setAddressId(pShippingDeliveryBO.getAddressId());
            shippingDeliveryDTO.setWalletAddressId(pShippingDeliveryBO.getWalletAddressId());
        }

        return shippingDeliveryDTO;
    }

    static public ShippingDeliveryBO dtoToBO(ShippingDeliveryDTO pShippingDeliveryDTO) {
        ShippingDeliveryBO shippingDeliveryBO = null;

        if(pShippingDeliveryDTO != null){
            shippingDeliveryBO = new ShippingDeliveryBO();
            shippingDeliveryBO.setAddressId(pShippingDeliveryDTO.getAddressId());
            shippingDeliveryBO.setWalletAddressId(pShippingDeliveryDTO.getWalletAddressId());
            // Only this direction fills the nested address; boToDTO does not copy it back to the
            // DTO.
            shippingDeliveryBO.setAddressBO(AddressMapper.dtoToBO(pShippingDeliveryDTO.getAddressInfo()));
        }

        return shippingDeliveryBO;
    }
}
