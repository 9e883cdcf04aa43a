/*
 * Converts shipping date DTOs into BOs, either one item or a whole list, copying datetime and
 * formattedDate unchanged. A null input gives null rather than an empty BO or an empty list.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.data.mapper;

import es.braratra.elvatec.ui.widget.shippingselector.date.data.bo.ShippingDateBO;
import es.braratra.elvatec.ui.widget.shippingselector.date.data.dto.ShippingDateDTO;

import java.util.ArrayList;
import java.util.List;

public class ShippingDateMapper {
    public static ShippingDateBO dtoToBO(ShippingDateDTO dto) {
        ShippingDateBO bo = null;

        if (dto != null) {
            bo = new ShippingDateBO();
            bo.setDatetime(dto.getDatetime());
            bo.setFormattedDate(dto.getFormattedDate());
        }
        return bo;
    }

    public static List<ShippingDateBO> dtoToBO(List<ShippingDateDTO> dtoList) {
        List<ShippingDateBO> bo = null;

        if (dtoList != null) {
            bo = new ArrayList<>();

            // A null element becomes a null entry, so the output keeps the input's size and order;
            // for example, [a, null] maps to [boA, null].
            for (ShippingDateDTO dto : dtoList){
                bo.add(dtoToBO(dto));
            }
        }
        return bo;
    }
}
