/*
 * Wraps the color ranges of a ColorRangeListDTO in a ColorRangeListBO and leaves element mapping
 * to ColorRangeMapper; a null DTO gives null. Unlike its neighbors, dtoToBo here is an instance
 * method.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ColorRangeListBO;
import es.braratra.elvatec.data.dto.object.ColorRangeListDTO;

public class ColorRangeListMapper {

    public ColorRangeListBO dtoToBo(ColorRangeListDTO colorRangeListDTO) {

        ColorRangeListBO colorRangeListBO = null;
        if (colorRangeListDTO != null) {
            colorRangeListBO = new ColorRangeListBO();
            colorRangeListBO.setColorRanges(ColorRangeMapper.dtoToBo(colorRangeListDTO.getColorRanges()));
        }
        return colorRangeListBO;
    }
}
