/*
 * Copies a checkout request BO into the DTO sent to the server, field by field, handing the
 * payment and shipping bundles to their own mappers. Null input gives null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.dto.request.CheckoutRequestDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;

public class CheckoutRequestMapper {

    public static CheckoutRequestDTO boToDTO(CheckoutRequestBO checkoutRequestBO) {
        CheckoutRequestDTO checkoutRequestDTO = null;
        if (checkoutRequestBO != null) {
            checkoutRequestDTO = new CheckoutRequestDTO();
            checkoutRequestDTO.setAddressId(checkoutRequestBO.getAddressId());
            checkoutRequestDTO.setDeviceChannel(checkoutRequestBO.getDeviceChannel());
            checkoutRequestDTO.setInvoice(checkoutRequestBO.getInvoice());
            checkoutRequestDTO.setJsReturn(checkoutRequestBO.getJsReturn());
            checkoutRequestDTO.setPassword(checkoutRequestBO.getPassword());
            checkoutRequestDTO.setPaymentBundle(PaymentBundleMapper.boToDTO(checkoutRequestBO.getPaymentBundle()));
            checkoutRequestDTO.setStlocId(checkoutRequestBO.getStlocId());
            checkoutRequestDTO.setVatin(checkoutRequestBO.getVatin());
            checkoutRequestDTO.setWalletCardName(checkoutRequestBO.getWalletCardName());
            checkoutRequestDTO.setWalletCheckBox(checkoutRequestBO.getWalletCheckBox());
            checkoutRequestDTO.setShippingBundle(ShippingBundleMapper.boToDTO(checkoutRequestBO.getShippingBundle()));
            //Caritas
            if (AppConfiguration.isCheckToCaritasEnabled()) {
                checkoutRequestDTO.setJoinLife(checkoutRequestBO.isJoinLife());
            }
        }

        return checkoutRequestDTO;
    }
}
