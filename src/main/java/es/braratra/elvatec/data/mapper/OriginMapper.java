/*
 * Copies the style value between origin DTOs and business objects in both directions; a null input
 * gives null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.OriginBO;
import es.braratra.elvatec.data.dto.object.OriginDTO;

public class OriginMapper {

    public static OriginBO dtoToBO(OriginDTO dto) {
        OriginBO bo = null;
        if (dto != null){
            bo = new OriginBO();
            bo.setStyle(dto.getStyle());
        }
        return bo;
    }

    public static OriginDTO boToDTO(OriginBO bo) {
        OriginDTO dto = null;
        if (bo != null){
            dto = new OriginDTO();
            dto.setStyle(bo.getStyle());
        }
        return dto;
    }
}
