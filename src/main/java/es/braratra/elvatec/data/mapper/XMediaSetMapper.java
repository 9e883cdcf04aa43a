/*
 * Maps media set DTOs to BOs by copying base URI, folder and set. The list overload converts each
 * element in order; a null DTO or list gives null, and null elements become null entries.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.XMediaSetBO;
import es.braratra.elvatec.data.dto.object.XMediaSetDTO;

import java.util.ArrayList;
import java.util.List;

public class XMediaSetMapper {

    public static XMediaSetBO dtoToBO(XMediaSetDTO dto) {

        XMediaSetBO bo = null;

        if (dto != null) {

            bo = new XMediaSetBO();

            bo.setBaseUri(dto.getBaseUri());
            bo.setFolder(dto.getFolder());
            bo.setSet(dto.getSet());
        }

        return bo;
    }

    public static List<XMediaSetBO> dtoToBO(List<XMediaSetDTO> dtos) {

        List<XMediaSetBO> bos = null;

        if (dtos != null) {

            bos = new ArrayList<XMediaSetBO>();

            for (XMediaSetDTO dto : dtos) {
                bos.add(dtoToBO(dto));
            }
        }

        return bos;
    }
}
