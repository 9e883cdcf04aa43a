/*
 * Maps a size guide section DTO into its BO. The category value is copied, categories go through
 * MassimoSizeGuideCategoryMapper, and subcategories go through MassimoSizeGuideSubcategoryMapper.
 * With the category, equivalences and sizes mappers, this forms a tree that MassimoSizeGuideMapper
 * walks top-down. Null input gives null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.MassimoSizeGuideSectionBO;
import es.braratra.elvatec.data.dto.response.MassimoSizeGuideSectionDTO;

import java.util.ArrayList;
import java.util.List;

public class MassimoSizeGuideSectionMapper {

    public static MassimoSizeGuideSectionBO dtoToBO(MassimoSizeGuideSectionDTO sectionDTO) {
        MassimoSizeGuideSectionBO sectionBO = null;
        if (sectionDTO != null) {
            sectionBO = new MassimoSizeGuideSectionBO();
            sectionBO.setCategory(sectionDTO.getCategory());
            sectionBO.setCategories(MassimoSizeGuideCategoryMapper.dtoToBO(sectionDTO.getCategories()));
            sectionBO.setSubcategories(MassimoSizeGuideSubcategoryMapper.dtoToBO(sectionDTO.getSubcategories()));
        }
        return sectionBO;
    }

    public static List<MassimoSizeGuideSectionBO> dtoToBO(List<MassimoSizeGuideSectionDTO> sectionDTO) {
        List<MassimoSizeGuideSectionBO> sectionBO = null;
        if (sectionDTO != null) {
            sectionBO = new ArrayList<>();
            for (MassimoSizeGuideSectionDTO sectionDTO1 : sectionDTO) {
                sectionBO.add(dtoToBO(sectionDTO1));
            }
        }
        return sectionBO;
    }

}
