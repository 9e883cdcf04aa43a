/*
 * Turns filtered shipping-method DTOs into ShippingMethodsFilteredBO objects, either one at a time
 * or as a list whose overload calls the single mapping for each element.
 */
package es.braratra.elvatec.data.mapper;

import androidx.annotation.Nullable;

import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodsFilteredBO;
import es.braratra.elvatec.dataobject.shippingunique.dto.ShippingMethodsFilteredDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShippingMethodFilteredMapper {

    @Nullable
    static public ShippingMethodsFilteredBO dtoToBO(@Nullable ShippingMethodsFilteredDTO dto) {
        // A null DTO maps to null, so the list overload can hold a null entry for each null
        // element.
        if (dto == null) return null;

        return new ShippingMethodsFilteredBO(
                dto.getId(),
                dto.getName(),
                dto.getOrderItems(),
                dto.getReason(),
                dto.getDescription(),
                dto.getPrice()
        );
    }

    @Nullable
    static public List<ShippingMethodsFilteredBO> dtoToBO(@Nullable List<ShippingMethodsFilteredDTO> dto) {
        // Null input gives the shared immutable Collections.emptyList(); any other input gives a
        // new ArrayList in the same order.
        if (dto == null) return Collections.emptyList();

        List<ShippingMethodsFilteredBO> boList = new ArrayList<>();
        for (ShippingMethodsFilteredDTO shippingMethodDTO : dto) {
            boList.add(dtoToBO(shippingMethodDTO));
        }
        return boList;
    }
}
