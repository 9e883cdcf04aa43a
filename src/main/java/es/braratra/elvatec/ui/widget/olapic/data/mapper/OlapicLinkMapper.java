/*
 * Maps one link DTO to an OlapicLinkBO by copying its href. A null DTO maps to null, and the
 * mappers built on this one pass that null through.
 */
package es.braratra.elvatec.ui.widget.olapic.data.mapper;

import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicLinkBO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicLinkDTO;

public class OlapicLinkMapper {

    public static OlapicLinkBO dtoToBo(OlapicLinkDTO dto) {
        OlapicLinkBO bo = null;

        if (dto != null) {
            bo = new OlapicLinkBO();
            bo.setHref(dto.getHref());
        }

        return bo;
    }
}
