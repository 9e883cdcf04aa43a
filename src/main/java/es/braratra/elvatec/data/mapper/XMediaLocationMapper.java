/*
 * Maps media location DTOs to BOs, copying the set and converting nested locations through
 * XLocationMapper. A null DTO or list gives null. The list keeps the input order and size.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.product.XMediaLocationBO;
import es.braratra.elvatec.data.dto.object.XMediaLocationDTO;

import java.util.ArrayList;
import java.util.List;

public class XMediaLocationMapper {

    public static XMediaLocationBO dtoToBO(XMediaLocationDTO dto) {

        XMediaLocationBO bo = null;

        if (dto != null) {

            bo = new XMediaLocationBO();
            bo.setSet(dto.getSet());
            bo.setLocations(XLocationMapper.dtoToBO(dto.getLocations()));
        }

        return bo;
    }

    public static List<XMediaLocationBO> dtoToBO(List<XMediaLocationDTO> dtos) {

        List<XMediaLocationBO> bos = null;

        if (dtos != null) {

            bos = new ArrayList<XMediaLocationBO>();

            for (XMediaLocationDTO dto : dtos) {
                bos.add(dtoToBO(dto));
            }
        }

        return bos;
    }
}
