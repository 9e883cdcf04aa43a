/*
 * Maps media item DTOs to BOs, copying the set and converting the child media list through
 * XMediaChildMapper. A null DTO or list gives null, and null elements become null entries.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.XMediaItemBO;
import es.braratra.elvatec.data.dto.object.XMediaItemDTO;

import java.util.ArrayList;
import java.util.List;

public class XMediaItemMapper {

    public static XMediaItemBO dtoToBO(XMediaItemDTO dto) {

        XMediaItemBO bo = null;

        if (dto != null) {

            bo = new XMediaItemBO();
            bo.setMedias(XMediaChildMapper.dtoToBO(dto.getMedias()));
            bo.setSet(dto.getSet());
        }

        return bo;
    }

    public static List<XMediaItemBO> dtoToBO(List<XMediaItemDTO> dtos) {

        List<XMediaItemBO> bos = null;

        if (dtos != null) {

            bos = new ArrayList<XMediaItemBO>();

            for (XMediaItemDTO dto : dtos) {
                bos.add(dtoToBO(dto));
            }
        }

        return bos;
    }
}
