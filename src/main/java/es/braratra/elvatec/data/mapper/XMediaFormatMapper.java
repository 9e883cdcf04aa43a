/*
 * Maps media format DTOs to BOs by copying codec, extension and format. The list overload converts
 * each element in order; a null DTO or list gives null, and null elements become null entries.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.XMediaFormatBO;
import es.braratra.elvatec.data.dto.object.XMediaFormatDTO;

import java.util.ArrayList;
import java.util.List;

public class XMediaFormatMapper {

    public static XMediaFormatBO dtoToBO(XMediaFormatDTO dto) {

        XMediaFormatBO bo = null;

        if (dto != null) {

            bo = new XMediaFormatBO();

            bo.setCodec(dto.getCodec());
            bo.setExtension(dto.getExtension());
            bo.setFormat(dto.getFormat());
        }

        return bo;
    }

    public static List<XMediaFormatBO> dtoToBO(List<XMediaFormatDTO> dtos) {

        List<XMediaFormatBO> bos = null;

        if (dtos != null) {

            bos = new ArrayList<XMediaFormatBO>();

            for (XMediaFormatDTO dto : dtos) {
                bos.add(dtoToBO(dto));
            }
        }

        return bos;
    }
}
