/*
 * Copies the five wallet save settings between the business object and the DTO in both directions,
 * field for field. Each direction returns null for null input.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.WalletInfoBO;
import es.braratra.elvatec.data.dto.object.WalletInfoDTO;

public class WalletInfoMapper {


    /**
     * Builds the outgoing DTO from the business object's five settings.
     */
    public static WalletInfoDTO boToDTO(WalletInfoBO walletInfoBO){
        WalletInfoDTO walletInfoDTO = null;

        if(walletInfoBO != null){
            walletInfoDTO = new WalletInfoDTO();

            walletInfoDTO.setFirstTimeSave(walletInfoBO.getFirstTimeSave());
            walletInfoDTO.setSavePayment(walletInfoBO.getSavePayment());
            walletInfoDTO.setSaveShipping(walletInfoBO.getSaveShipping());
            walletInfoDTO.setSecurePass(walletInfoBO.getSecurePass());
            walletInfoDTO.setShowSaveDialog(walletInfoBO.getShowSaveDialog());
        }

        return walletInfoDTO;
    }

    /**
     * Inverse of boToDTO over the same five fields, reading from the DTO into a new business
     * object.
     */
    public static WalletInfoBO dtoToBO(WalletInfoDTO walletInfoDTO){
        WalletInfoBO walletInfoBO = null;
        if(walletInfoDTO != null){
            walletInfoBO = new WalletInfoBO();

            walletInfoBO.setShowSaveDialog(walletInfoDTO.getShowSaveDialog());
            walletInfoBO.setSecurePass(walletInfoDTO.getSecurePass());
            walletInfoBO.setSaveShipping(walletInfoDTO.getSaveShipping());
            walletInfoBO.setSavePayment(walletInfoDTO.getSavePayment());
            walletInfoBO.setFirstTimeSave(walletInfoDTO.getFirstTimeSave());
        }

        return walletInfoBO;
    }
}
