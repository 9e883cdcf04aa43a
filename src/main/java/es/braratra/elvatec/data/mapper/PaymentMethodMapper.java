/*
 * Maps payment methods into PaymentMethodBO from two sources: generic payment-method DTOs and
 * saved wallet-card DTOs. Each list variant turns a null list into null and sends every element
 * through the single-item overload. Wallet cards get the fixed kind "walletcard" and take their
 * type from the card's payment method. toWalletCardList then projects already-mapped business
 * objects into WalletCardByDeviceBO rows, reading the fields that the wallet mapping filled in.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.data.dto.PaymentMethodDTO;
import es.braratra.elvatec.data.dto.object.WalletCardDTO;
import es.braratra.elvatec.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodMapper {

    public static PaymentMethodBO dtoToBO(PaymentMethodDTO paymentMethodDTO) {

        PaymentMethodBO paymentMethodBO = null;

        if (paymentMethodDTO != null){
            paymentMethodBO = new PaymentMethodBO();
            // The code goes through NumberUtils.asIntegerOrNull instead of being copied as is, and
            // the wallet-card mapping treats its payment code the same way.
            paymentMethodBO.setCode(NumberUtils.asIntegerOrNull(paymentMethodDTO.getCode()));
            paymentMethodBO.setId(paymentMethodDTO.getId());
            paymentMethodBO.setName(paymentMethodDTO.getName());
            paymentMethodBO.setKind(paymentMethodDTO.getKind());
            paymentMethodBO.setType(paymentMethodDTO.getType());
            paymentMethodBO.setEntity(paymentMethodDTO.getEntity());
            paymentMethodBO.setReference(paymentMethodDTO.getReference());
            paymentMethodBO.setIs3DSecure(paymentMethodDTO.is3DSecure());
            // usedForWallet is written only when the DTO carries a value, so a missing flag leaves
            // the new PaymentMethodBO's default in place.
            if (paymentMethodDTO.getUsedForWallet() != null){
                paymentMethodBO.setUsedForWallet(paymentMethodDTO.getUsedForWallet());
            }
            paymentMethodBO.setBillingAddressMandatory(paymentMethodDTO.getBillingAddressMandatory());
            paymentMethodBO.setBarcode(paymentMethodDTO.getBarcode());
            paymentMethodBO.setCardHolder(paymentMethodDTO.getCardHolder());
            paymentMethodBO.setRedirectURL(paymentMethodDTO.getRedirectURL());

        }

        return paymentMethodBO;
    }

    public static List<PaymentMethodBO> dtoToBO(List<PaymentMethodDTO> paymentMethodDTOList) {

        List<PaymentMethodBO> paymentMethodBOList = null;

        // A null list yields null, not an empty list. A null element comes back from the
        // single-item overload as a null entry, so the output keeps the input's size and order.
        if (paymentMethodDTOList != null){
            paymentMethodBOList = new ArrayList<>();
            for (PaymentMethodDTO paymentMethodDTO : paymentMethodDTOList) {
                paymentMethodBOList.add(dtoToBO(paymentMethodDTO));
            }
        }

        return paymentMethodBOList;
    }

    //SOLO metodo de pago Tarjeta

    public static PaymentMethodBO dtoToBO(WalletCardDTO cardDTO){

        // The holder name becomes the business object's name, and the card's payment method is
        // stored both as paymentMethod and as type.
        PaymentMethodBO paymentMethodBO = null;

        if (cardDTO != null){
            paymentMethodBO = new PaymentMethodBO();
            paymentMethodBO.setCode(NumberUtils.asIntegerOrNull(cardDTO.getPaymentCode()));
            paymentMethodBO.setName(cardDTO.getHolderName());
            paymentMethodBO.setPrintablePan(cardDTO.getPrintablePan());
            paymentMethodBO.setPaymentCodeName(cardDTO.getPaymentCodeName());
            paymentMethodBO.setPaymentMethod(cardDTO.getPaymentMethod());
            paymentMethodBO.setHash(cardDTO.getHash());
            paymentMethodBO.setExpiredDate(cardDTO.getExpiredDate());
            paymentMethodBO.setPaymentModes(PaymentModeMapper.dtoToBO(cardDTO.getPaymentModes()));
            paymentMethodBO.setKind("walletcard");
            paymentMethodBO.setType(cardDTO.getPaymentMethod());
            paymentMethodBO.setDefaultCard(cardDTO.getDefaultCard());
            paymentMethodBO.setTrustedAddresses(cardDTO.getTrustedAddresses());
            paymentMethodBO.setTrustedPhysicalStores(cardDTO.getTrustedPhysicalStores());
            // Only the exact string "1" marks the card as expired; null, "0" or any other value
            // gives false.
            paymentMethodBO.setExpired("1".equals(cardDTO.getExpired()));

        }

        return paymentMethodBO;
    }

    /**
     * This method has its own name because List<WalletCardDTO> and List<PaymentMethodDTO> erase to
     * the same type, so Java cannot overload dtoToBO on them.
     */
    public static List<PaymentMethodBO> walletDtoToBO(List<WalletCardDTO> walletCardDTOList){

        List<PaymentMethodBO> paymentMethodBOList = null;

        if (walletCardDTOList != null){
            paymentMethodBOList = new ArrayList<>();
            for (WalletCardDTO walletCardDTO : walletCardDTOList) {
                paymentMethodBOList.add(dtoToBO(walletCardDTO));
            }
        }

        return paymentMethodBOList;
    }

    public static List<WalletCardByDeviceBO> toWalletCardList(List<PaymentMethodBO> methodBOs) {

        List<WalletCardByDeviceBO> cardByDeviceBOs = new ArrayList<>();
        WalletCardByDeviceBO walletCardByDeviceBO;
        // Each row is created active, its card GUID comes from the hash, and its payment code is
        // read with getPaymentMethodCode rather than getCode.
        for (PaymentMethodBO methodBO: methodBOs) {
            walletCardByDeviceBO = new WalletCardByDeviceBO();
            walletCardByDeviceBO.setActive(true);
            walletCardByDeviceBO.setCardGuid(methodBO.getHash());
            walletCardByDeviceBO.setExpired(methodBO.isExpired());
            walletCardByDeviceBO.setHolderName(methodBO.getName());
            walletCardByDeviceBO.setPrintablePan(methodBO.getPrintablePan());
            walletCardByDeviceBO.setDefaultCard(methodBO.getDefaultCard());
            walletCardByDeviceBO.setIsHeader(methodBO.isHeader());
            walletCardByDeviceBO.setPaymentCode(methodBO.getPaymentMethodCode());
            walletCardByDeviceBO.setPaymentCodeName(methodBO.getPaymentCodeName());
            cardByDeviceBOs.add(walletCardByDeviceBO);
        }

        return cardByDeviceBOs;
    }
}
