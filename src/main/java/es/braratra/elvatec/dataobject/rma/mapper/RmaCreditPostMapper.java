/*
 * Maps a refund-posting DTO to an empty business object that only marks whether one was present.
 */
package es.braratra.elvatec.dataobject.rma.mapper;

import es.braratra.elvatec.data.mapper.generic.DtoBoMapper;
import es.braratra.elvatec.dataobject.rmareq.bo.RmaCreditPostBO;
import es.braratra.elvatec.dataobject.rmareq.dto.RmaCreditPostDTO;

/**
 * A missing refund posting stays null.
 */
public class RmaCreditPostMapper extends DtoBoMapper<RmaCreditPostDTO, RmaCreditPostBO> {

    @Override
    public RmaCreditPostBO dtoToBo(RmaCreditPostDTO dto) {
        // No fields are copied: any non-null DTO gives a fresh empty RmaCreditPostBO.
        return dto != null ? new RmaCreditPostBO() : null;
    }
}
