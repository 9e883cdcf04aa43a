/*
 * Maps key/value size entries of a size guide category into BOs, singly or as an ordered list.
 * Null input gives null, and a null element in a list becomes a null entry.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.MassimoSizeGuideSizesBO;
import es.braratra.elvatec.data.dto.response.MassimoSizeGuideSizesDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class for MassimoSizeGuideSizesDTO instances.
 *
 */
public class MassimoSizeGuideSizesMapper {

    public static MassimoSizeGuideSizesBO dtoToBO(MassimoSizeGuideSizesDTO sizesDTO) {
        MassimoSizeGuideSizesBO sizesBO = null;
        if (sizesDTO != null) {
            sizesBO = new MassimoSizeGuideSizesBO();
            sizesBO.setKey(sizesDTO.getKey());
            // Key and value are copied as given, with no parsing or validation.
            sizesBO.setValue(sizesDTO.getValue());
        }
        return sizesBO;
    }

    public static List<MassimoSizeGuideSizesBO> dtoToBO(List<MassimoSizeGuideSizesDTO> sizesDTO) {
        List<MassimoSizeGuideSizesBO> sizesBO = null;
        if (sizesDTO != null) {
            sizesBO = new ArrayList<>();
            for (MassimoSizeGuideSizesDTO sizesDTO1 : sizesDTO) {
                sizesBO.add(dtoToBO(sizesDTO1));
            }
        }
        return sizesBO;
    }

}
