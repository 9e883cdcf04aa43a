/*
 * Converts range DTOs to BOs by copying all four fields, keeping null input as null output.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.data.mapper;

import es.braratra.elvatec.ui.widget.shippingselector.range.data.bo.ShippingRangeBO;
import es.braratra.elvatec.ui.widget.shippingselector.range.data.dto.ShippingRangeDTO;

import java.util.ArrayList;
import java.util.List;

public class ShippingRangeMapper {

    public static ShippingRangeBO dtoToBo(ShippingRangeDTO dto){
        ShippingRangeBO bo = null;
        if(dto != null){
            bo = new ShippingRangeBO();
            bo.setDescription(dto.getDescription());
            bo.setIdTimeRange(dto.getIdTimeRange());
            bo.setIdType(dto.getIdType());
            bo.setShipmodelId(dto.getShipmodelId());
        }
        return bo;
    }

    public static List<ShippingRangeBO> dtoToBo(List<ShippingRangeDTO> dtoList){
        List<ShippingRangeBO> boList = null;

        // A null list gives null rather than an empty list.
        if(dtoList != null) {
            boList = new ArrayList<>();
            for (ShippingRangeDTO range : dtoList) {
                // Null elements become null entries, so [dto, null] maps to [bo, null] and the
                // size is kept.
                boList.add(dtoToBo(range));
            }
        }

        return boList;
    }
}
