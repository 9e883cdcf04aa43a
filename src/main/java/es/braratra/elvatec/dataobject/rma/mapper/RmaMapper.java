/*
 * Builds RmaBO objects from RmaDTO data. dtoToBo converts a single record and hands its items to
 * RmaItemMapper, and map unwraps an RmaResponseDTO into a list of business objects.
 */
package es.braratra.elvatec.dataobject.rma.mapper;

import es.braratra.elvatec.data.mapper.generic.DtoBoMapper;
import es.braratra.elvatec.dataobject.rma.bo.RmaBO;
import es.braratra.elvatec.dataobject.rma.dto.RmaDTO;
import es.braratra.elvatec.dataobject.rma.dto.RmaResponseDTO;
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnStatus;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

public class RmaMapper extends DtoBoMapper<RmaDTO, RmaBO> {

    @Override
    public RmaBO dtoToBo(RmaDTO rmaDTO) {
        RmaBO rmaBO = new RmaBO();
        // A null DTO still yields a new, unfilled RmaBO rather than null.
        if (rmaDTO != null) {
            rmaBO.setId(rmaDTO.getId());
            rmaBO.setInuse(rmaDTO.getInuse());
            rmaBO.setRmaDate(rmaDTO.getRmaDate());
            rmaBO.setStatus(ReturnStatus.RmaStatus.getByIdentifier(rmaDTO.getStatus()));
            // Items are set only when the list holds at least one entry; otherwise the BO keeps
            // whatever item list it starts with.
            if (CollectionExtensions.isNotEmpty(rmaDTO.getRmaItems())) {
                RmaItemMapper rmaItemMapper = new RmaItemMapper();
                rmaBO.setRmaItems(rmaItemMapper.dtoToBo(rmaDTO.getRmaItems()));
            }
            // Only id, inuse, rmaDate, status, items and totalCredit are carried over;
            // orgentityId, policyId, comments, lastUpdate, currency and prepared stay on the DTO.
            rmaBO.setTotalCredit(rmaDTO.getTotalCredit());
        }
        return rmaBO;
    }

    public List<RmaBO> map(RmaResponseDTO rmaResponseDTO) {
        // A null response or an empty rmas list gives a new empty ArrayList, so callers never get
        // null; otherwise the inherited list overload converts each record.
        if (rmaResponseDTO != null && CollectionExtensions.isNotEmpty(rmaResponseDTO.getRmas())) {
            return dtoToBo(rmaResponseDTO.getRmas());
        } else {
            return new ArrayList<>();
        }
    }
}
