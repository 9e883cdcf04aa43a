/*
 * Converts gift-card payment data between the network DTO and the business object in both
 * directions, and null input gives null output. dtoToBO copies balance, CVV, expiry, number,
 * variant, method kind, method type and payment code field by field. boToDTO builds the outgoing
 * DTO as a PaymentGiftCardCvvDTO. When the card itself has no variant, boToDTO fills it from the
 * business object's adjustment.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.dto.object.PaymentGiftCardCvvDTO;
import es.braratra.elvatec.data.dto.object.PaymentGiftCardDTO;

public class PaymentGiftCardMapper {

    public static PaymentGiftCardBO dtoToBO(PaymentGiftCardDTO paymentGiftCardDTO){
        PaymentGiftCardBO paymentGiftCardBO = null;

        if (paymentGiftCardDTO != null){
            paymentGiftCardBO = new PaymentGiftCardBO();
            paymentGiftCardBO.setBalance(paymentGiftCardDTO.getBalance());
            paymentGiftCardBO.setCvv(paymentGiftCardDTO.getCvv());
            paymentGiftCardBO.setExpirationDate(paymentGiftCardDTO.getExpirationDate());
            paymentGiftCardBO.setNumber(paymentGiftCardDTO.getNumber());
            paymentGiftCardBO.setVariant(paymentGiftCardDTO.getVariant());
            paymentGiftCardBO.setPaymentMethodKind(paymentGiftCardDTO.getPaymentMethodKind());
            paymentGiftCardBO.setPaymentMethodType(paymentGiftCardDTO.getPaymentMethodType());
            paymentGiftCardBO.setPaymentCode(paymentGiftCardDTO.getPaymentCode());
        }

        return paymentGiftCardBO;
    }

    public static PaymentGiftCardDTO boToDTO(PaymentGiftCardBO paymentGiftCardBO){

        PaymentGiftCardDTO paymentGiftCardDTO = null;

        if (paymentGiftCardBO != null){

            // The object created is the CVV subtype, although the declared and returned type is
            // the PaymentGiftCardDTO parent.
            paymentGiftCardDTO = new PaymentGiftCardCvvDTO();

            paymentGiftCardDTO.setNumber(paymentGiftCardBO.getNumber());
            paymentGiftCardDTO.setExpirationDate(paymentGiftCardBO.getExpirationDate());
            paymentGiftCardDTO.setCvv(paymentGiftCardBO.getCvv());
            paymentGiftCardDTO.setBalance(paymentGiftCardBO.getBalance());
            paymentGiftCardDTO.setVariant(paymentGiftCardBO.getVariant());
            paymentGiftCardDTO.setPaymentMethodType(paymentGiftCardBO.getPaymentMethodType());
            paymentGiftCardDTO.setPaymentMethodKind(paymentGiftCardBO.getPaymentMethodKind());

            //setPaymentModeAdjustment
            if (TextUtils.isEmpty(paymentGiftCardDTO.getVariant())){
                // This runs only when the copied variant is null or empty, and the adjustment is
                // null-checked before use. For example, a card with variant "" and an adjustment
                // whose card variant is "X" is sent with variant "X".
                if(paymentGiftCardBO.getAdjustment() != null) {
                    paymentGiftCardDTO.setVariant(paymentGiftCardBO.getAdjustment().getCardVariant());
                }
            }
        }

        return paymentGiftCardDTO;
    }
}
