/*
 * Maps shipping data between BO and DTO by checking the runtime subtype and handing off to the
 * delivery or pick-up mapper. A null input gives null, and any other subtype becomes a bare base
 * object.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShippingDeliveryBO;
import es.braratra.elvatec.data.bo.ShippingPickUpBO;
import es.braratra.elvatec.data.dto.object.ShippingDataDTO;
import es.braratra.elvatec.data.dto.object.ShippingDeliveryDTO;
import es.braratra.elvatec.data.dto.object.ShippingPickUpDTO;

public class ShippingDataMapper {

    public static ShippingDataDTO boToDTO(ShippingDataBO shippingDataBO) {
        ShippingDataDTO shippingDataDTO = null;

        if (shippingDataBO != null) {
            // Delivery is checked first, then pick-up; each goes to its own mapper with a cast to
            // that subtype.
            if (shippingDataBO instanceof ShippingDeliveryBO) {
                shippingDataDTO = ShippingDeliveryMapper.boToDTO((ShippingDeliveryBO)shippingDataBO);
            } else if (shippingDataBO instanceof ShippingPickUpBO) {
                shippingDataDTO = ShippingPickUpMapper.boToDTO((ShippingPickUpBO)shippingDataBO);
            } else {
                // Any other subtype becomes an empty base DTO, so its fields are not carried over.
                shippingDataDTO = new ShippingDataDTO();
            }
        }

        return shippingDataDTO;
    }

    public static ShippingDataBO dtoToBO(ShippingDataDTO shippingDataDTO) {
        ShippingDataBO shippingDataBO = null;

        if (shippingDataDTO != null) {
            // Same dispatch in reverse: the DTO's runtime class chooses the BO mapper.
            if (shippingDataDTO instanceof ShippingDeliveryDTO) {
                shippingDataBO = ShippingDeliveryMapper.dtoToBO((ShippingDeliveryDTO)shippingDataDTO);
            } else if (shippingDataDTO instanceof ShippingPickUpDTO) {
                shippingDataBO = ShippingPickUpMapper.dtoToBO((ShippingPickUpDTO)shippingDataDTO);
            } else {
                // Any other DTO subtype becomes an empty base BO, keeping none of its fields.
                shippingDataBO = new ShippingDataBO();
            }
        }

        return shippingDataBO;
    }
}
