/*
 * Maps a stream's embedded object to an OlapicStreamEmbeddedBO, converting its base image with
 * OlapicMediaMapper. A null DTO, or a null base image, maps to null.
 */
package es.braratra.elvatec.ui.widget.olapic.data.mapper;

import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicStreamEmbeddedBO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicStreamEmbeddedDTO;

public class OlapicStreamEmbeddedMapper {

    public static OlapicStreamEmbeddedBO dtoToBo(OlapicStreamEmbeddedDTO dto) {
        OlapicStreamEmbeddedBO bo = null;

        if (dto != null) {
            bo = new OlapicStreamEmbeddedBO();
            bo.setBaseImage(OlapicMediaMapper.dtoToBo(dto.getBaseImage()));
        }

        return bo;
    }
}
