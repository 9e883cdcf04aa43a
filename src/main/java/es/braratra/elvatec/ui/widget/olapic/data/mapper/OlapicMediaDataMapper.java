/*
 * Maps the data section of a media response to an OlapicMediaDataBO and hands its embedded list
 * object to OlapicEmbeddedMapper; null input returns null.
 */
package es.braratra.elvatec.ui.widget.olapic.data.mapper;

import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaDataBO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicMediaDataDTO;

public class OlapicMediaDataMapper {

    public static OlapicMediaDataBO dtoToBo(OlapicMediaDataDTO dto) {
        OlapicMediaDataBO bo = null;

        if (dto != null) {
            bo = new OlapicMediaDataBO();
            bo.setEmbedded(OlapicEmbeddedMapper.dtoToBo(dto.getEmbedded()));
        }

        return bo;
    }
}
