/*
 * Builds an order preview business object by mapping the nested cart order and wallet card through
 * their own mappers.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.OrderPreviewBO;
import es.braratra.elvatec.data.dto.response.OrderPreviewResponseDTO;

public class OrderPreviewMapper {

    public static OrderPreviewBO dtoToBO(OrderPreviewResponseDTO dto) {
        OrderPreviewBO bo = null;
        if (dto != null) {
            bo = new OrderPreviewBO();
            bo.setOrder(ShopCartMapper.dtoToBO(dto.getOrder()));
            bo.setWalletCard(WalletCardMapper.dtoToBO(dto.getWalletCard()));
            // The flag is true only when the DTO string is exactly "1". Null, "0", "true" or any
            // other value give false, and calling equals on the constant avoids a null
            // dereference.
            bo.setTrustedShipping("1".equals(dto.getIsTrustedShipping()));
        }
        return bo;
    }
}
