/*
 * Copies a wallet card DTO into its business object field by field, handing payment modes to the
 * payment mode mapper. A null DTO returns null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.WalletCardBO;
import es.braratra.elvatec.data.dto.object.WalletCardDTO;

public class WalletCardMapper {


    public static WalletCardBO dtoToBO(WalletCardDTO walletCardDTO) {
        WalletCardBO walletCardBO = null;

        if (walletCardDTO != null) {
            walletCardBO = new WalletCardBO();
            walletCardBO.setDefaultCard(walletCardDTO.getDefaultCard());
            walletCardBO.setAlias(walletCardDTO.getAlias());
            walletCardBO.setExpiredDate(walletCardDTO.getExpiredDate());
            walletCardBO.setHash(walletCardDTO.getHash());
            walletCardBO.setHolderName(walletCardDTO.getHolderName());
            walletCardBO.setPaymentCode(walletCardDTO.getPaymentCode());
            walletCardBO.setPaymentCodeName(walletCardDTO.getPaymentCodeName());
            walletCardBO.setPaymentMethod(walletCardDTO.getPaymentMethod());
            // Payment modes are converted by their own mapper rather than being copied as they
            // are.
            walletCardBO.setPaymentModes(PaymentModeMapper.dtoToBO(walletCardDTO.getPaymentModes()));
            walletCardBO.setPrintablePan(walletCardDTO.getPrintablePan());
            walletCardBO.setRequestPaymentDetails(walletCardDTO.getRequestPaymentDetails());
            // The expired flag arrives as a string. Only exactly "1" counts as expired; "0", null
            // or any other value map to false.
            walletCardBO.setExpired("1".equals(walletCardDTO.getExpired()));
        }

        return walletCardBO;
    }
}
