/*
 * Copies the personalization id and result of a wallet response DTO into a new WalletResponseBO,
 * returning null for a null DTO.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.WalletResponseBO;
import es.braratra.elvatec.data.dto.response.WalletResponseDTO;

public class WalletResponseMapper {
	public static WalletResponseBO dtoToBO(WalletResponseDTO walletResponseDTO) {
		WalletResponseBO walletResponseBO = null;

		if (walletResponseDTO != null) {
			walletResponseBO = new WalletResponseBO();
			walletResponseBO.setPersonalizationId(walletResponseDTO.getPersonalizationId());
			walletResponseBO.setResult(walletResponseDTO.getResult());
		}

		return walletResponseBO;
	}
}
