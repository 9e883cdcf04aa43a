/*
 * Builds a ShopCartBO from the cart DTO, turning nullable values into fixed defaults and handing
 * nested parts (items, shipping, promotion, adjustment, taxes) to their own mappers. The overload
 * that takes a ShopCartBO returns a ShopCartDTO carrying the cart id. Null input gives null in
 * both overloads.
 */
package es.braratra.elvatec.data.mapper;

import androidx.annotation.Nullable;

import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.Booleans;

/** Clase que se encarga de el mapeo del cart entre DTO y BO.
 *
 */
public class ShopCartMapper {

    @Nullable
    static public ShopCartBO dtoToBO(@Nullable ShopCartDTO pShopCartDTO) {
        if (pShopCartDTO == null) return null;

        final ShopCartBO cartBO = new ShopCartBO();
        // A null or negative id collapses to 0; for example, -1 becomes 0 and 42 stays 42.
        cartBO.setId(pShopCartDTO.getId() != null && pShopCartDTO.getId() >= 0? pShopCartDTO.getId() : 0);
        cartBO.setLastUpdate(pShopCartDTO.getLastUpdate());
        cartBO.setTrackingNumber(pShopCartDTO.getTrackingNumber());
        cartBO.setCourier(pShopCartDTO.getCourier());
        cartBO.setItems(CartItemMapper.dtoToBO(pShopCartDTO.getItems()));
        Long shippingPrice = pShopCartDTO.getShippingPrice();
        // A missing shipping price is stored as 0 rather than null.
        cartBO.setShippingPrice(shippingPrice != null ? shippingPrice : 0);
        cartBO.setShippingTax(pShopCartDTO.getShippingTax());
        cartBO.setStatus( pShopCartDTO.getStatus() );
        // Set only when the DTO has a value, so null keeps the BO's own initial value.
        if(pShopCartDTO.getIsNoNexus() != null) {
            cartBO.setIsNoNexus(pShopCartDTO.getIsNoNexus());
        }
        cartBO.setTax( pShopCartDTO.getTax() );
        cartBO.setTotalTax( pShopCartDTO.getTotalTax() );
        cartBO.setTotalAdjustment(pShopCartDTO.getTotalAdjustement());
        cartBO.setTotalOrder( pShopCartDTO.getTotalOrder() );
        cartBO.setTotalProduct( pShopCartDTO.getTotalProduct() );
        cartBO.setShipping( ShippingBundleMapper.dtoToBO(pShopCartDTO.getShipping()) );
        cartBO.setMessage(pShopCartDTO.getMessage());
        // A null gift-packing flag counts as false.
        cartBO.setGiftPacking(pShopCartDTO.getGiftPacking() != null && pShopCartDTO.getGiftPacking() );
        cartBO.setGiftTicket(pShopCartDTO.getGiftTicket());
        cartBO.setBillingAddressId(pShopCartDTO.getBillingAddressId());
        cartBO.setDate( WalletOrderMapper.deserializeDate(pShopCartDTO.getDate()));
        cartBO.setPayment(pShopCartDTO.getPayment());
        cartBO.setRepay(pShopCartDTO.getRepay());
        cartBO.setRepayable(pShopCartDTO.getRepayable());
        // Unlike gift packing above, a missing cart gift-packing flag defaults to true; a missing
        // sfiCreditEnabled flag defaults to false.
        cartBO.setIsCartGiftPacking(pShopCartDTO.isCartGiftPacking() != null ? pShopCartDTO.isCartGiftPacking() : true);
        cartBO.setSfiCreditEnabled(pShopCartDTO.getSfiCreditEnabled() != null ? pShopCartDTO.getSfiCreditEnabled() : false);
        // Promotion and adjustment are mapped only when present, so absent ones leave the BO
        // fields as initialised.
        if (pShopCartDTO.getPromotion() != null) {
            cartBO.setPromotion( PromoCodeMapper.dtoToBO(pShopCartDTO.getPromotion()) );
        }
        if (pShopCartDTO.getAdjustment() != null) {
            cartBO.setAdjustment( AdjustmentCartMapper.dtoToBO(pShopCartDTO.getAdjustment()) );
        }
        // The tax array is mapped only when it has at least one element; null or empty input
        // leaves the BO field as initialised.
        if (CollectionExtensions.isNotEmpty(pShopCartDTO.getTaxArray())) {
            cartBO.setTaxArray( TaxMapper.dtoToBO(pShopCartDTO.getTaxArray()) );
        }
        // Nullable Boolean flags are turned into primitives through Booleans.toPrimitive before
        // they are stored.
        cartBO.setGiftpackingRestriction(Booleans.toPrimitive(pShopCartDTO.getGiftpackingRestriction()));
        cartBO.setIndomError(pShopCartDTO.getIndomError());
        cartBO.setRequestBankTransfer(Booleans.toPrimitive(pShopCartDTO.isRequestBankTransfer()));
        cartBO.setRefundDataNeeded(Booleans.toPrimitive(pShopCartDTO.isRefundDataNeeded()));
        cartBO.setFastSint(Booleans.toPrimitive(pShopCartDTO.isFastSint()));
        return cartBO;
    }

    @Nullable
    static public ShopCartDTO dtoToBO(@Nullable ShopCartBO pShopCartBO) {
        ShopCartDTO cartDTO = null;

        if (pShopCartBO != null) {
            cartDTO = new ShopCartDTO();
            // The BO id is copied when it is zero or positive; a null or negative id is sent as
            // 0L.
            if (pShopCartBO.getId() != null && pShopCartBO.getId() >= 0) {
                cartDTO.setId(pShopCartBO.getId());
            } else {
                cartDTO.setId(0L);
                cartDTO.setItems(CartItemMapper.boToDTO(pShopCartBO.getItems()));
            }
        }
        return cartDTO;
    }
}
