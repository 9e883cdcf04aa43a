/*
 * Package-private mapper that turns color range DTOs into ColorRangeBO objects, with localizations
 * and the product color mapping converted by their own mappers.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ColorRangeBO;
import es.braratra.elvatec.data.dto.object.ColorRangeDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

class ColorRangeMapper {

    public static ColorRangeBO dtoToBo(ColorRangeDTO colorRangeDTO) {

        ColorRangeBO colorRangeBO = null;
        if (colorRangeDTO != null) {

            colorRangeBO = new ColorRangeBO();
            colorRangeBO.setDefaultName(colorRangeDTO.getDefaultName());
            colorRangeBO.setId(colorRangeDTO.getId());
            colorRangeBO.setLocalizations(LocalizationMapper.dtoToBo(colorRangeDTO.getLocalizations()));
            colorRangeBO.setProductColorMapping(ProductColorMappingMapper.dtoToBo(colorRangeDTO.getProductColorMapping()));
        }

        return colorRangeBO;
    }

    /**
     * A null list and an empty list both give null, not an empty list. Otherwise the elements are
     * mapped in order, and null elements become null entries.
     */
    public static List<ColorRangeBO> dtoToBo(List<ColorRangeDTO> colorRangeDTOList) {

        List<ColorRangeBO> colorRangeBOList = null;
        if (CollectionExtensions.isNotEmpty(colorRangeDTOList)) {

            colorRangeBOList = new ArrayList<>();
            for (ColorRangeDTO colorRangeDTO : colorRangeDTOList) {

                colorRangeBOList.add(dtoToBo(colorRangeDTO));
            }
        }

        return colorRangeBOList;
    }
}
