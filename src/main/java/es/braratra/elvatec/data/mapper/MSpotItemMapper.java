/*
 * Maps name/value item DTOs into MSpotItemBO objects, one at a time or as an ordered list. A null
 * item or a null list gives null, and null elements in a list become null entries.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.MSpotItemBO;
import es.braratra.elvatec.data.dto.object.MSpotItemDTO;

import java.util.ArrayList;
import java.util.List;

public class MSpotItemMapper {


    public static MSpotItemBO dtoToBO(MSpotItemDTO mSpotItemDTO) {
        MSpotItemBO mSpotItemBO = null;
        if (mSpotItemDTO != null) {
            mSpotItemBO = new MSpotItemBO();
            mSpotItemBO.setName(mSpotItemDTO.getName());
            mSpotItemBO.setValue(mSpotItemDTO.getValue());
        }
        return mSpotItemBO;
    }

    public static List<MSpotItemBO> dtoToBO(List<MSpotItemDTO> mSpotItemsDTO) {
        List<MSpotItemBO> mSpotItemsBO = null;
        if (mSpotItemsDTO != null) {
            mSpotItemsBO = new ArrayList<>();
            for (MSpotItemDTO mSpotItemDTO : mSpotItemsDTO) {
                mSpotItemsBO.add(dtoToBO(mSpotItemDTO));
            }
        }
        return mSpotItemsBO;
    }

}
