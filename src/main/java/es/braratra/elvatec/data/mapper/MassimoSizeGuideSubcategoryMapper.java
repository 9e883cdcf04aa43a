/*
 * Converts size-guide subcategory DTOs into business objects. The nested product list is delegated
 * to MassimoSizeGuideProductsMapper, while the name and sizes are copied directly. The list
 * overload maps element by element through the single-item overload.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.MassimoSizeGuideSubcategoryBO;
import es.braratra.elvatec.data.dto.response.MassimoSizeGuideSubcategoryDTO;

import java.util.ArrayList;
import java.util.List;

public class MassimoSizeGuideSubcategoryMapper {

    public static MassimoSizeGuideSubcategoryBO dtoToBO(MassimoSizeGuideSubcategoryDTO dto) {
        MassimoSizeGuideSubcategoryBO bo = null;

        if (dto != null) {
            bo = new MassimoSizeGuideSubcategoryBO();
            bo.setNameCategory(dto.getNameCategory());
            // Products go through their own mapper, but sizes on the next line are passed through
            // with no conversion.
            bo.setProducts(MassimoSizeGuideProductsMapper.dtoToBO(dto.getProducts()));
            bo.setSizes(dto.getSizes());
        }
        return bo;
    }

    /**
     * A null list gives null, and each element, null included, is mapped in place, so size and
     * order are kept.
     */
    public static List<MassimoSizeGuideSubcategoryBO> dtoToBO(List<MassimoSizeGuideSubcategoryDTO> listDTO) {
        List<MassimoSizeGuideSubcategoryBO> listBO = null;
        if (listDTO != null){
            listBO = new ArrayList<>();
            for (MassimoSizeGuideSubcategoryDTO dto : listDTO) {
                MassimoSizeGuideSubcategoryBO bo = dtoToBO(dto);
                listBO.add(bo);
            }
        }
        return listBO;
    }
}
