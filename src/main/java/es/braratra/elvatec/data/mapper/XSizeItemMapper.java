/*
 * Converts size-item DTOs into business objects by copying format and class and handing the nested
 * size list to XSizeMapper. The list overload maps each element through the single-item overload,
 * so a null list comes back as null and a null element becomes a null entry.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.XSizeItemBO;
import es.braratra.elvatec.data.dto.object.XSizeItemDTO;

import java.util.ArrayList;
import java.util.List;

public class XSizeItemMapper {

    public static XSizeItemBO dtoToBO(XSizeItemDTO object) {
        XSizeItemBO bo = null;
        if (object != null) {
            bo = new XSizeItemBO();
            bo.setFormat(object.getFormat());
            bo.setClazz(object.getClazz());
            // A null size list stays null, because XSizeMapper's list overload returns null for
            // null input.
            bo.setSizes(XSizeMapper.dtoToBO(object.getSizes()));
        }
        return bo;
    }

    public static List<XSizeItemBO> dtoToBO(List<XSizeItemDTO> object) {
        List<XSizeItemBO> productBundleBOList = null;
        if (object != null) {
            productBundleBOList = new ArrayList<>();
            for (XSizeItemDTO bundleDTO : object) {
                productBundleBOList.add(dtoToBO(bundleDTO));
            }
        }
        return productBundleBOList;
    }
}
