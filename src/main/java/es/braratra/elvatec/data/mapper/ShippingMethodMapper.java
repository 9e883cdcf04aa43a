/*
 * Converts shipping-method DTOs into ShippingMethodBO objects, singly or as a list whose overload
 * runs the single mapping per element. Nested delivery info, per-order-item delivery info and
 * order items are handed to the shippingunique mappers. The enabled flag gets a default when the
 * DTO leaves it out, and order items are copied only when present.
 */
package es.braratra.elvatec.data.mapper;

import androidx.annotation.Nullable;

import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.dto.object.ShippingMethodDTO;
import es.braratra.elvatec.dataobject.shippingunique.mapper.DeliveryInfoMapMapper;
import es.braratra.elvatec.dataobject.shippingunique.mapper.DeliveryInfoMapper;
import es.braratra.elvatec.dataobject.shippingunique.mapper.OrderItemShippingMapperKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Este clase se encarga de las conversiones para todo lo relacionado
 * con metodos de envio entre DTO y BO.
 *
 */
public class ShippingMethodMapper {

    @Nullable
    static public ShippingMethodBO dtoToBO(@Nullable ShippingMethodDTO pShippingMethodDTO) {
        // Null in, null out, so the list overload keeps a null entry for each null element.
        if (pShippingMethodDTO == null) return null;

        ShippingMethodBO shippingMethodBO = new ShippingMethodBO();
        shippingMethodBO.setDbcode(pShippingMethodDTO.getDbcode());
        shippingMethodBO.setDescription(pShippingMethodDTO.getDescription());
        shippingMethodBO.setId(pShippingMethodDTO.getId());
        shippingMethodBO.setKind(pShippingMethodDTO.getKind());
        shippingMethodBO.setName(pShippingMethodDTO.getName());
        shippingMethodBO.setPrice(pShippingMethodDTO.getPrice());
        shippingMethodBO.setCode(pShippingMethodDTO.getCode());
        shippingMethodBO.setMaxDeliveryDays(pShippingMethodDTO.getMaxDeliveryDays());
        shippingMethodBO.setMinDeliveryDays(pShippingMethodDTO.getMinDeliveryDays());
        shippingMethodBO.setCode(pShippingMethodDTO.getCode());
        shippingMethodBO.setUsedForWallet(pShippingMethodDTO.getUsedForWallet());
        shippingMethodBO.setPriceWithDiscounts(pShippingMethodDTO.getPriceWithDiscounts());
        // DeliveryInfoMapper is used through a fresh instance on each call, whereas the map and
        // order-item mappers are called statically.
        shippingMethodBO.setDeliveryInfo(new DeliveryInfoMapper().dtoToBo(pShippingMethodDTO.getDeliveryInfo()));
        shippingMethodBO.setDeliveryInfoByOrderItem(DeliveryInfoMapMapper.dtoToBo(pShippingMethodDTO.getDeliveryInfoByOrderItem()));
        // Order items are set only when the DTO has them, so otherwise the BO keeps its own
        // initial value.
        if (pShippingMethodDTO.getOrderItems() != null) {
            shippingMethodBO.setOrderItems(OrderItemShippingMapperKt.dtoToBo(pShippingMethodDTO.getOrderItems()));
        }
        shippingMethodBO.setAirShipping(pShippingMethodDTO.getAirShipping());
        // A missing enabled flag counts as enabled: null becomes true, while an explicit false is
        // kept.
        if (pShippingMethodDTO.getShipMethodEnabled() != null) {
            shippingMethodBO.setShipMethodEnabled(pShippingMethodDTO.getShipMethodEnabled());
        } else {
            shippingMethodBO.setShipMethodEnabled(true);
        }
        shippingMethodBO.setDDDAllowed(pShippingMethodDTO.isDDDAllowed());
        return shippingMethodBO;
    }

    @Nullable
    static public List<ShippingMethodBO> dtoToBO(@Nullable List<ShippingMethodDTO> pShippingMethodDTO) {
        // Null input gives the immutable Collections.emptyList(); a non-null list yields a new
        // ArrayList in the same order.
        if (pShippingMethodDTO == null) return Collections.emptyList();

        List<ShippingMethodBO> shippingMethodBOs = new ArrayList<>();
        for (ShippingMethodDTO shippingMethodDTO : pShippingMethodDTO) {
            shippingMethodBOs.add(dtoToBO(shippingMethodDTO));
        }
        return shippingMethodBOs;
    }
}
