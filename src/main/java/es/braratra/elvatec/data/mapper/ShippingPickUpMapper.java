/*
 * Maps pick-up-in-store shipping data between BO and DTO, where the BO keeps the physical store id
 * as a Long and the DTO keeps it as a String. Null input gives null in both directions.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ShippingPickUpBO;
import es.braratra.elvatec.data.dto.object.ShippingPickUpDTO;

public class ShippingPickUpMapper {

    static public ShippingPickUpDTO boToDTO(ShippingPickUpBO pShippingPickUpBO) {
        ShippingPickUpDTO shippingPickUpDTO = null;
        // A BO without a store id produces no DTO at all; for example, id 1234L becomes "1234",
        // while a null id gives null.
        if(pShippingPickUpBO != null && pShippingPickUpBO.getPhysicalStoreId() != null){
            shippingPickUpDTO = new ShippingPickUpDTO(pShippingPickUpBO.getPhysicalStoreId().toString());
        }
        return shippingPickUpDTO;
    }

    static public ShippingPickUpBO dtoToBO(ShippingPickUpDTO pShippingPickUpDTO) {
        ShippingPickUpBO shippingPickUpBO = null;
        if(pShippingPickUpDTO != null){

            shippingPickUpBO = new ShippingPickUpBO();
            // A null or empty id leaves the BO id unset; a non-numeric string makes Long.valueOf
            // throw NumberFormatException.
            if(pShippingPickUpDTO.getPhysicalStoreId() != null &&
                    !pShippingPickUpDTO.getPhysicalStoreId().isEmpty()){
                shippingPickUpBO.setPhysicalStoreId(Long.valueOf(pShippingPickUpDTO.getPhysicalStoreId()));
            }

            if(pShippingPickUpDTO.getPhysicalStoreInfo() != null){
                shippingPickUpBO.setPhysicalStoreInfo(PhysicalStoreMapper.dtoToBo(pShippingPickUpDTO.getPhysicalStoreInfo(), false, false));
            }
        }
        return shippingPickUpBO;
    }
}
