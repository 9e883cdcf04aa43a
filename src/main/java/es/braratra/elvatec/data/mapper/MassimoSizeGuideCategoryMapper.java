/*
 * Maps a size guide category DTO into its BO. The name is copied, and the equivalences and sizes
 * lists are delegated to their own mappers. The list overload maps each category in order, and
 * null input returns null at every level.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.MassimoSizeGuideCategoryBO;
import es.braratra.elvatec.data.dto.response.MassimoSizeGuideCategoryDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class for MassimoSizeGuideCategoryDTO instances.
 *
 */
public class MassimoSizeGuideCategoryMapper {

    public static MassimoSizeGuideCategoryBO dtoToBO(MassimoSizeGuideCategoryDTO categoryDTO) {
        MassimoSizeGuideCategoryBO categoryBO = null;
        if (categoryDTO != null) {
            categoryBO = new MassimoSizeGuideCategoryBO();
            // The delegated mappers return null for a null list, so a category without
            // equivalences or sizes holds null rather than an empty list.
            categoryBO.setEquivalences(MassimoSizeGuideEquivalencesMapper.dtoToBO(categoryDTO.getEquivalences()));
            categoryBO.setNameCategory(categoryDTO.getNameCategory());
            categoryBO.setSizes(MassimoSizeGuideSizesMapper.dtoToBO(categoryDTO.getSizes()));
        }
        return categoryBO;
    }

    public static List<MassimoSizeGuideCategoryBO> dtoToBO(List<MassimoSizeGuideCategoryDTO> categoryDTO) {
        List<MassimoSizeGuideCategoryBO> categoryBO = null;
        if (categoryDTO != null) {
            categoryBO = new ArrayList<>();
            for (MassimoSizeGuideCategoryDTO categoryDTO1 : categoryDTO) {
                categoryBO.add(dtoToBO(categoryDTO1));
            }
        }
        return categoryBO;
    }

}
