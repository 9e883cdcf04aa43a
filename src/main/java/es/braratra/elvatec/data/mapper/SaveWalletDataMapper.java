/*
 * Copies the three save-wallet settings between DTO and BO in either direction: payment update,
 * shipping update and card name.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.SaveWalletDataBO;
import es.braratra.elvatec.data.dto.object.SaveWalletDataDTO;

public class SaveWalletDataMapper {

    /**
     * Null DTO gives null; otherwise the three fields are copied as they are.
     */
    public static SaveWalletDataBO dtoToBO(SaveWalletDataDTO saveWalletDataDTO) {
        SaveWalletDataBO saveWalletDataBO = null;

        if (saveWalletDataDTO != null) {
            saveWalletDataBO = new SaveWalletDataBO();
            saveWalletDataBO.setUpdatePayment(saveWalletDataDTO.getUpdatePayment());
            saveWalletDataBO.setUpdateShipping(saveWalletDataDTO.getUpdateShipping());
            saveWalletDataBO.setWalletCardName(saveWalletDataDTO.getWalletCardName());
        }

        return saveWalletDataBO;
    }

    /**
     * Inverse of dtoToBO over the same three fields; null BO gives null.
     */
    public static SaveWalletDataDTO boToDTO(SaveWalletDataBO saveWalletDataBO) {
        SaveWalletDataDTO saveWalletDataDTO = null;

        if (saveWalletDataBO != null) {
            saveWalletDataDTO = new SaveWalletDataDTO();
            saveWalletDataDTO.setWalletCardName(saveWalletDataBO.getWalletCardName());
            saveWalletDataDTO.setUpdateShipping(saveWalletDataBO.getUpdateShipping());
            saveWalletDataDTO.setUpdatePayment(saveWalletDataBO.getUpdatePayment());
        }

        return saveWalletDataDTO;
    }

}
