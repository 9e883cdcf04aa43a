/*
 * Maps size-dimension DTOs to SizeDimensionBO objects and nests their dimensions through
 * DimensionMapper. The list form drops sizes that have no name and returns the rest ordered by
 * SizeDimensionComparator.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import es.braratra.elvatec.data.bo.product.SizeDimensionBO;
import es.braratra.elvatec.data.dto.object.SizeDimensionDTO;
import es.braratra.elvatec.data.mapper.sizedimension.SizeDimensionComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mapper for SizeDimension.
 */

public class SizeDimensionMapper {

    @Nullable
    static public SizeDimensionBO dtoToBO(@Nullable SizeDimensionDTO pSizeDimensionDTO) {
        if (pSizeDimensionDTO == null) return null;

        SizeDimensionBO sizeDimensionBO = new SizeDimensionBO();
        sizeDimensionBO.setSku(pSizeDimensionDTO.getSku());
        sizeDimensionBO.setSizeName(pSizeDimensionDTO.getSizeName());
        sizeDimensionBO.setDimensions(DimensionMapper.dtoToBO(pSizeDimensionDTO.getDimensions()));

        return sizeDimensionBO;
    }

    @Nullable
    static public List<SizeDimensionBO> dtoToBO(@Nullable List<SizeDimensionDTO> pSizeDimensionDTO) {
        // The result list is created up front, so null input yields an empty list rather than
        // null.
        List<SizeDimensionBO> sizeDimensionBO = new ArrayList<>();

        if (pSizeDimensionDTO != null) {

            for (SizeDimensionDTO sizeDimensionDTO : pSizeDimensionDTO) {

                // TextUtils.isEmpty is true for both null and "", so nameless sizes never reach
                // the output; for example, names ["S", "", null] keep only "S".
                if (!TextUtils.isEmpty(sizeDimensionDTO.getSizeName())) {
                    sizeDimensionBO.add(dtoToBO(sizeDimensionDTO));
                }
            }
        }

        Collections.sort(sizeDimensionBO, new SizeDimensionComparator());
        return sizeDimensionBO;
    }
}
