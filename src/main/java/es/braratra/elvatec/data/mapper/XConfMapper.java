/*
 * Converts key/value configuration DTOs into BOs, singly or as a list. Nulls pass through: a null
 * DTO gives null, a null list gives null, and null elements become null entries.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.XConfBO;
import es.braratra.elvatec.data.dto.object.XConfDTO;

import java.util.ArrayList;
import java.util.List;

public class XConfMapper {

    public static XConfBO dtoToBO(XConfDTO dto) {

        XConfBO bo = null;

        if (dto != null) {

            bo = new XConfBO();
            bo.setValue(dto.getValue());
            bo.setKey(dto.getKey());
        }

        return bo;
    }

    /**
     * The output list has the same size and order as the input.
     */
    public static List<XConfBO> dtoToBO(List<XConfDTO> dtos) {

        List<XConfBO> bos = null;

        if (dtos != null) {

            bos = new ArrayList<XConfBO>();

            for (XConfDTO dto : dtos) {
                bos.add(dtoToBO(dto));
            }
        }

        return bos;
    }
}
