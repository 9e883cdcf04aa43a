/*
 * Maps media child DTOs to BOs by copying class, format, id and timestamp, and converting extra
 * info through XMediaExtraInfoMapper. A null DTO or list returns null, and null list elements
 * become null entries.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.XMediaChildBO;
import es.braratra.elvatec.data.dto.object.XMediaChildDTO;

import java.util.ArrayList;
import java.util.List;

public class XMediaChildMapper {

    public static XMediaChildBO dtoToBO(XMediaChildDTO dto) {

        XMediaChildBO bo = null;

        if (dto != null) {

            bo = new XMediaChildBO();
            bo.setClazz(dto.getClazz());
            // Extra info stays null when the DTO has none.
            bo.setExtraInfo(XMediaExtraInfoMapper.dtoToBO(dto.getExtraInfo()));
            bo.setFormat(dto.getFormat());
            bo.setIdMedia(dto.getIdMedia());
            bo.setTimestamp(dto.getTimestamp());
        }

        return bo;
    }

    public static List<XMediaChildBO> dtoToBO(List<XMediaChildDTO> dtos) {

        List<XMediaChildBO> bos = null;

        if (dtos != null) {

            bos = new ArrayList<XMediaChildBO>();

            for (XMediaChildDTO dto : dtos) {
                bos.add(dtoToBO(dto));
            }
        }

        return bos;
    }
}
