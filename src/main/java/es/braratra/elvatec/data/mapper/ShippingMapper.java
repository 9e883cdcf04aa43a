/*
 * Builds a ShippingBO from a ShippingDTO field by field, in one direction only; a null DTO gives
 * null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ShippingBO;
import es.braratra.elvatec.data.dto.object.ShippingDTO;

public class ShippingMapper {

    static public ShippingBO dtoToBO(ShippingDTO pShippingDTO) {
        ShippingBO shippingBO = null;
        // Values are handed to the BO setters unchanged, so a null field in the DTO is passed on
        // as null.
        if (pShippingDTO != null) {
            shippingBO = new ShippingBO();
            shippingBO.setDescription(pShippingDTO.getDescription());
            shippingBO.setIdentifier(pShippingDTO.getIdentifier());
            shippingBO.setKind(pShippingDTO.getKind());
            shippingBO.setMaxDeliveryDays(pShippingDTO.getMaxDeliveryDays());
            shippingBO.setName(pShippingDTO.getName());
            shippingBO.setShippingMethodId(pShippingDTO.getShippingMethodId());
        }
        return shippingBO;
    }
}
