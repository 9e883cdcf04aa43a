/*
 * Converts one RmaItemDTO into a new RmaItemBO by copying its values field by field. The list
 * conversion that RmaMapper calls is inherited from DtoBoMapper.
 */
package es.braratra.elvatec.dataobject.rma.mapper;

import es.braratra.elvatec.data.mapper.generic.DtoBoMapper;
import es.braratra.elvatec.dataobject.rma.bo.RmaItemBO;
import es.braratra.elvatec.dataobject.rma.dto.RmaItemDTO;
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnStatus;

public class RmaItemMapper extends DtoBoMapper<RmaItemDTO, RmaItemBO> {

    @Override
    public RmaItemBO dtoToBo(RmaItemDTO dto) {
        RmaItemBO rmaItem = new RmaItemBO();
        // The dto is dereferenced without a null check, so callers must pass a non-null item.
        rmaItem.setQuantity(dto.getQuantity());
        rmaItem.setComment(dto.getComments());
        rmaItem.setCatentryId(dto.getCatentryId());
        rmaItem.setOrderItemsId(dto.getOrderItemsId());
        rmaItem.setRtnReasonId(dto.getRtnReasonId());
        rmaItem.setCreditAmount(dto.getCreditAmount());
        rmaItem.setCreditDate(dto.getCreditDate());
        // The payload's status text becomes a ReturnStatus.RmaStatus here, and every other value
        // is copied as is; the DTO's id and lastUpdate are not carried over.
        rmaItem.setStatus(ReturnStatus.RmaStatus.getByIdentifier(dto.getStatus()));
        rmaItem.setCurrency(dto.getCurrency());
        rmaItem.setTaxAmount(dto.getTaxAmount());
        rmaItem.setAdjustmentCredit(dto.getAdjustmentCredit());
        rmaItem.setAdjustment(dto.getAdjustment());
        rmaItem.setTotalCredit(dto.getTotalCredit());
        rmaItem.setInvQuantity(dto.getInvQuantity());
        return  rmaItem;
    }
}
