/*
 * Maps the streams object of a media item to an OlapicStreamsBO by converting its links with
 * OlapicLinksMapper; a null DTO returns null.
 */
package es.braratra.elvatec.ui.widget.olapic.data.mapper;

import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicStreamsBO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicStreamsDTO;

public class OlapicStreamsMapper {

    public static OlapicStreamsBO dtoToBo(OlapicStreamsDTO dto) {
        OlapicStreamsBO bo = null;

        if (dto != null) {
            bo = new OlapicStreamsBO();
            bo.setLinks(OlapicLinksMapper.dtoToBo(dto.getLinks()));
        }

        return bo;
    }
}
