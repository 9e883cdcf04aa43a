/*
 * Builds the whole size guide BO from its DTO by mapping the men, women and boysgirls sections
 * through MassimoSizeGuideSectionMapper. A null DTO gives null, and a missing section leaves its
 * field null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.MassimoSizeGuideBO;
import es.braratra.elvatec.data.dto.response.MassimoSizeGuideDTO;

/**
 * Mapper class for MassimoSizeGuideDTO instances.
 *
 */
public class MassimoSizeGuideMapper {

    public static MassimoSizeGuideBO dtoToBO(MassimoSizeGuideDTO sizeGuideDTO) {
        MassimoSizeGuideBO sizeGuideBO = null;
        if (sizeGuideDTO != null) {
            sizeGuideBO = new MassimoSizeGuideBO();
            sizeGuideBO.setMen(MassimoSizeGuideSectionMapper.dtoToBO(sizeGuideDTO.getMen()));
            sizeGuideBO.setWomen(MassimoSizeGuideSectionMapper.dtoToBO(sizeGuideDTO.getWomen()));
            sizeGuideBO.setBoysgirls(MassimoSizeGuideSectionMapper.dtoToBO(sizeGuideDTO.getBoysgirls()));
        }
        return sizeGuideBO;
    }

}
