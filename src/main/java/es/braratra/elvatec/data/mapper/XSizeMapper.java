/*
 * Converts size DTOs into business objects by copying code, height, id and width, singly or as a
 * list. A null single DTO yields an empty XSizeBO rather than null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.XSizeBO;
import es.braratra.elvatec.data.dto.object.XSizeDTO;

import java.util.ArrayList;
import java.util.List;

public class XSizeMapper {
    /**
     * Never returns null, so the list overload produces a non-null XSizeBO for every null entry in
     * the input.
     */
    public static XSizeBO dtoToBO(XSizeDTO object) {
        XSizeBO bo = new XSizeBO();
        if (object != null) {
            bo = new XSizeBO();
            bo.setCode(object.getCode());
            bo.setHeight(object.getHeight());
            bo.setIdSize(object.getIdSize());
            bo.setWidth(object.getWidth());
        }
        return bo;
    }

    /**
     * A null input list returns null, while an empty one returns a new empty list; element order
     * is kept.
     */
    public static List<XSizeBO> dtoToBO(List<XSizeDTO> object) {
        List<XSizeBO> bo = null;
        if (object != null) {
            bo = new ArrayList<>();
            for (XSizeDTO sizeDTO : object) {
                bo.add(dtoToBO(sizeDTO));
            }
        }
        return bo;
    }
}
