/*
 * Converts size-guide product size entries from response DTOs into business objects by copying the
 * centimetre and inch values. The list overload sends each element through the single-item
 * overload, so both share one null rule: a null input gives null, not an empty result.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.MassimoSizeGuideSizesProductsBO;
import es.braratra.elvatec.data.dto.response.MassimoSizeGuideSizesProductsDTO;

import java.util.ArrayList;
import java.util.List;

public class MassimoSizeGuideSizesProductsMapper {

    public static MassimoSizeGuideSizesProductsBO dtoToBO(MassimoSizeGuideSizesProductsDTO dto) {
        MassimoSizeGuideSizesProductsBO bo = null;

        if (dto != null) {
            bo = new MassimoSizeGuideSizesProductsBO();
            bo.setCentimeter(dto.getCentimeter());
            bo.setInch(dto.getInch());
        }
        return bo;
    }

    /**
     * A null list gives null and an empty list gives an empty ArrayList. A null element becomes a
     * null entry, so the output keeps the input's size and order.
     */
    public static List<MassimoSizeGuideSizesProductsBO> dtoToBO(List<MassimoSizeGuideSizesProductsDTO> listDTO) {
        List<MassimoSizeGuideSizesProductsBO> listBO = null;
        if (listDTO != null){
            listBO = new ArrayList<>();
            for (MassimoSizeGuideSizesProductsDTO dto : listDTO) {
                MassimoSizeGuideSizesProductsBO bo = dtoToBO(dto);
                listBO.add(bo);
            }
        }
        return listBO;
    }
}
