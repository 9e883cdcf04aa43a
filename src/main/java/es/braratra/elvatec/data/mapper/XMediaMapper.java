/*
 * Builds the top-level media BO from its DTO. It copies the default store set and converts the
 * format, set and size lists through their own mappers, each of which returns null for a null
 * list. A null DTO gives null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.XMediaBO;
import es.braratra.elvatec.data.dto.object.XMediaDTO;

public class XMediaMapper {

    public static XMediaBO dtoToBO(XMediaDTO dto) {

        XMediaBO bo = null;

        if (dto != null) {

            bo = new XMediaBO();

            bo.setDefaultStoreSet(dto.getDefaultStoreSet());
            bo.setxMediaFormats(XMediaFormatMapper.dtoToBO(dto.getxMediaFormats()));
            bo.setXmediaSets(XMediaSetMapper.dtoToBO(dto.getXmediaSets()));
            bo.setXmediaSizes(XMediaSizeMapper.dtoToBO(dto.getXmediaSizes()));
        }

        return bo;
    }
}
