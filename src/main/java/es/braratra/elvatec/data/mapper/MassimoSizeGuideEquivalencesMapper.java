/*
 * Maps size guide equivalence DTOs, each a name with centimeter and inch values, into BOs, either
 * singly or as an ordered list. Null input gives null output, and null elements become null
 * entries.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.MassimoSizeGuideEquivalencesBO;
import es.braratra.elvatec.data.dto.response.MassimoSizeGuideEquivalencesDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class for MassimoSizeGuideEquivalencesDTO instances.
 *
 */
public class MassimoSizeGuideEquivalencesMapper {

    public static MassimoSizeGuideEquivalencesBO dtoToBO(MassimoSizeGuideEquivalencesDTO equivalencesDTO) {
        MassimoSizeGuideEquivalencesBO equivalencesBO = null;
        if (equivalencesDTO != null) {
            equivalencesBO = new MassimoSizeGuideEquivalencesBO();
            equivalencesBO.setName(equivalencesDTO.getName());
            // Centimeter and inch are copied side by side without any conversion between them, so
            // they agree only as far as the DTO data does.
            equivalencesBO.setCentimeter(equivalencesDTO.getCentimeter());
            equivalencesBO.setInch(equivalencesDTO.getInch());
        }
        return equivalencesBO;
    }

    public static List<MassimoSizeGuideEquivalencesBO> dtoToBO(List<MassimoSizeGuideEquivalencesDTO> equivalencesDTO) {
        List<MassimoSizeGuideEquivalencesBO> equivalencesBO = null;
        if (equivalencesDTO != null) {
            equivalencesBO = new ArrayList<>();
            for (MassimoSizeGuideEquivalencesDTO equivalencesDTO1 : equivalencesDTO) {
                equivalencesBO.add(dtoToBO(equivalencesDTO1));
            }
        }
        return equivalencesBO;
    }

}
