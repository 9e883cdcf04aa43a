/*
 * Maps media size DTOs to BOs, copying the set and converting the size items through
 * XSizeItemMapper. A null DTO or list gives null. The list keeps the input order and size.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.XMediaSizeBO;
import es.braratra.elvatec.data.dto.object.XMediaSizeDTO;

import java.util.ArrayList;
import java.util.List;

public class XMediaSizeMapper {

    public static XMediaSizeBO dtoToBO(XMediaSizeDTO dto) {

        XMediaSizeBO bo = null;

        if (dto != null) {

            bo = new XMediaSizeBO();
            bo.setSet(dto.getSet());
            bo.setSizeItems(XSizeItemMapper.dtoToBO(dto.getSizeItems()));
        }

        return bo;
    }

    public static List<XMediaSizeBO> dtoToBO(List<XMediaSizeDTO> dtos) {

        List<XMediaSizeBO> bos = null;

        if (dtos != null) {

            bos = new ArrayList<XMediaSizeBO>();

            for (XMediaSizeDTO dto : dtos) {
                bos.add(dtoToBO(dto));
            }
        }

        return bos;
    }
}
