/*
 * Converts payment modes between DTO and business object, copying channel, id, name and section in
 * each direction. The single-item methods return null for null input. The list methods return null
 * for a null list; otherwise they build a new ArrayList of the same length, converting each
 * element through the single-item overload so null elements stay null in place.
 * PaymentMethodMapper and PaymentModeResponseMapper call the list dtoToBO for nested payment
 * modes.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PaymentModeBO;
import es.braratra.elvatec.data.dto.object.PaymentModeDTO;

import java.util.ArrayList;
import java.util.List;

public class PaymentModeMapper {

    public static PaymentModeBO dtoToBO(PaymentModeDTO paymentModeDTO){
        PaymentModeBO paymentModeBO = null;

        if (paymentModeDTO != null){
            paymentModeBO = new PaymentModeBO();
            paymentModeBO.setChannel(paymentModeDTO.getChannel());
            paymentModeBO.setId(paymentModeDTO.getId());
            paymentModeBO.setName(paymentModeDTO.getName());
            paymentModeBO.setSection(paymentModeDTO.getSection());
        }

        return paymentModeBO;
    }

    public static PaymentModeDTO boToDTO(PaymentModeBO paymentModeBO){
        PaymentModeDTO paymentModeDTO = null;

        if (paymentModeBO != null){
            paymentModeDTO = new PaymentModeDTO();
            paymentModeDTO.setSection(paymentModeBO.getSection());
            paymentModeDTO.setName(paymentModeBO.getName());
            paymentModeDTO.setId(paymentModeBO.getId());
            paymentModeDTO.setChannel(paymentModeBO.getChannel());
        }

        return paymentModeDTO;
    }

    public static List<PaymentModeDTO> boToDTO (List<PaymentModeBO> paymentModeBOList){
        List<PaymentModeDTO> paymentModeDTOList = null;

        if (paymentModeBOList  != null){
            paymentModeDTOList = new ArrayList<>();
            for (PaymentModeBO paymentModeBO : paymentModeBOList) {
                paymentModeDTOList.add(boToDTO(paymentModeBO));
            }
        }

        return paymentModeDTOList;
    }

    public static List<PaymentModeBO> dtoToBO(List<PaymentModeDTO> paymentModeDTOList) {
        List<PaymentModeBO> paymentModeBOList = null;

        if (paymentModeDTOList != null){
            // The output keeps the input order, so the i-th business object is the mapping of the
            // i-th DTO.
            paymentModeBOList = new ArrayList<>();
            for (PaymentModeDTO paymentModeDTO : paymentModeDTOList) {
                paymentModeBOList.add(dtoToBO(paymentModeDTO));
            }
        }

        return paymentModeBOList;
    }
}
