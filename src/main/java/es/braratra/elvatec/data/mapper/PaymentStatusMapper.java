/*
 * Converts payment status between its business object and DTO. Going out, the status enum is sent
 * as its type string, together with the error key and message. Coming in, a non-empty status
 * string is resolved through PaymentStatus.fromKey, and the error details, order id and
 * re-authorization flag are copied. A redirect context, when present, is rebuilt as a
 * RedirectContextBO.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.constants.enums.PaymentStatus;
import es.braratra.elvatec.data.bo.PaymentStatusBO;
import es.braratra.elvatec.data.bo.RedirectContextBO;
import es.braratra.elvatec.data.dto.object.PaymentStatusDTO;

public class PaymentStatusMapper {

    public static PaymentStatusDTO boToDTO(PaymentStatusBO paymentStatusBO){
        PaymentStatusDTO paymentStatusDTO = null;

        if (paymentStatusBO != null){
            paymentStatusDTO = new PaymentStatusDTO();
            paymentStatusDTO.setErrorKey(paymentStatusBO.getErrorKey());
            paymentStatusDTO.setErrorMessage(paymentStatusBO.getErrorMessage());
            paymentStatusDTO.setPaymentStatus(paymentStatusBO.getPaymentStatus().getType());
        }

        return paymentStatusDTO;
    }

    public static PaymentStatusBO dtoToBO(PaymentStatusDTO paymentStatusDTO){
        PaymentStatusBO paymentStatusBO = null;

        if (paymentStatusDTO != null){
            paymentStatusBO = new PaymentStatusBO();
            // A null or empty status string skips fromKey entirely, so the business object's
            // status stays unset and no empty key reaches the lookup.
            if (!TextUtils.isEmpty(paymentStatusDTO.getPaymentStatus())) {
                paymentStatusBO.setPaymentStatus(PaymentStatus.fromKey(paymentStatusDTO.getPaymentStatus()));
            }
            paymentStatusBO.setErrorMessage(paymentStatusDTO.getErrorMessage());
            paymentStatusBO.setErrorKey(paymentStatusDTO.getErrorKey());

            // The URL, method, new-tab flag and payment parameters are copied into a new
            // RedirectContextBO. Without a redirect context in the DTO, setRedirectContextBO is
            // never called.
            if (paymentStatusDTO.getRedirectContext() != null) {
                RedirectContextBO redirectContextBO = new RedirectContextBO();
                redirectContextBO.setUrl(paymentStatusDTO.getRedirectContext().getUrl());
                redirectContextBO.setMethod(paymentStatusDTO.getRedirectContext().getMethod());
                redirectContextBO.setNewTab(paymentStatusDTO.getRedirectContext().getNewTab());
                redirectContextBO.setPaymentParameters(paymentStatusDTO.getRedirectContext().getPaymentParameters());
                paymentStatusBO.setRedirectContextBO(redirectContextBO);
            }
            paymentStatusBO.setOrderId(paymentStatusDTO.getOrderId());
            paymentStatusBO.setAuthAgain(paymentStatusDTO.needAuthAgain());
        }

        return paymentStatusBO;
    }
}
