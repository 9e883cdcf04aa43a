/*
 * Builds an OlapicLinksBO by mapping each of the self, first and prev links through
 * OlapicLinkMapper. A null DTO returns null, and any absent link stays null in the result.
 */
package es.braratra.elvatec.ui.widget.olapic.data.mapper;

import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicLinksBO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicLinksDTO;

public class OlapicLinksMapper {

    public static OlapicLinksBO dtoToBo(OlapicLinksDTO dto) {
        OlapicLinksBO bo = null;

        if (dto != null) {
            bo = new OlapicLinksBO();
            bo.setFirst(OlapicLinkMapper.dtoToBo(dto.getFirst()));
            bo.setPrev(OlapicLinkMapper.dtoToBo(dto.getPrev()));
            bo.setSelf(OlapicLinkMapper.dtoToBo(dto.getSelf()));
        }

        return bo;
    }
}
