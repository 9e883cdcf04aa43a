/*
 * Maps size guide product DTOs, each a name plus a sizes list, into BOs. The list overload maps
 * each product in order. Null input gives null, and null elements become null entries.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.MassimoSizeGuideProductBO;
import es.braratra.elvatec.data.dto.response.MassimoSizeGuideProductDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class for MassimoSizeGuideProductDTO instances.
 *
 */
public class MassimoSizeGuideProductsMapper {

    public static MassimoSizeGuideProductBO dtoToBO(MassimoSizeGuideProductDTO massimoSizeGuideProductDTO) {
        MassimoSizeGuideProductBO massimoSizeGuideProductBO = null;
        if (massimoSizeGuideProductDTO != null) {
            massimoSizeGuideProductBO = new MassimoSizeGuideProductBO();
            massimoSizeGuideProductBO.setName(massimoSizeGuideProductDTO.getName());
            // Product sizes use MassimoSizeGuideSizesProductsMapper rather than
            // MassimoSizeGuideSizesMapper, so product and category size lists are built by
            // separate mappers.
            massimoSizeGuideProductBO.setSizes(MassimoSizeGuideSizesProductsMapper.dtoToBO(massimoSizeGuideProductDTO.getSizes()));
        }
        return massimoSizeGuideProductBO;
    }

    public static List<MassimoSizeGuideProductBO> dtoToBO(List<MassimoSizeGuideProductDTO> massimoSizeGuideProductsDTO) {
        List<MassimoSizeGuideProductBO> massimoSizeGuideProductsBO = null;
        if (massimoSizeGuideProductsDTO != null) {
            massimoSizeGuideProductsBO = new ArrayList<>();
            for (MassimoSizeGuideProductDTO massimoSizeGuideProductDTO : massimoSizeGuideProductsDTO) {
                massimoSizeGuideProductsBO.add(dtoToBO(massimoSizeGuideProductDTO));
            }
        }
        return massimoSizeGuideProductsBO;
    }

}
