/*
 * Maps dimension DTOs, each an id, a name and a value, into DimensionBO objects, either one by one
 * or as a list. Null input gives null; the list form keeps input order and turns null elements
 * into null entries.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.product.DimensionBO;
import es.braratra.elvatec.data.dto.object.DimensionDTO;

import java.util.ArrayList;
import java.util.List;

public class DimensionMapper {

    public static DimensionBO dtoToBO(DimensionDTO dimensionDTO) {

        DimensionBO dimensionBO = null;
        if (dimensionDTO != null) {
            dimensionBO = new DimensionBO();
            dimensionBO.setId(dimensionDTO.getId());
            dimensionBO.setName(dimensionDTO.getName());
            dimensionBO.setValue(dimensionDTO.getValue());
        }
        return dimensionBO;
    }

    public static List<DimensionBO> dtoToBO(List<DimensionDTO> dimensionDTOList) {

        List<DimensionBO> dimensionBOList = null;
        if (dimensionDTOList != null) {
            dimensionBOList = new ArrayList<>();
            for (DimensionDTO dimensionDTO : dimensionDTOList) {
                dimensionBOList.add(dtoToBO(dimensionDTO));
            }
        }
        return dimensionBOList;
    }
}
