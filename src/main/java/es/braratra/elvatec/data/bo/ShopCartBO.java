/*
 * Holds one shopping cart or order as a Parcelable object: money totals as Long amounts, the item,
 * adjustment, promo code, payment and tax lists, the shipping bundle, tracking data and several
 * flags. Derived values such as the item count, the cart price, the tax total or free shipping are
 * computed from those lists on every call and are never stored. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so any field added or moved must change
 * both at the same position. getItems creates the item list when it is null, so the item helpers
 * can use it without a null check.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import es.braratra.elvatec.data.OrderDate;
import es.braratra.elvatec.data.dto.PaymentMethodDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.NumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class ShopCartBO implements Parcelable {

    protected Long id;

    private Boolean repay;

    protected String status;
    protected Long totalOrder;
    private Long totalProduct;
    private Long totalTax;
    private Long totalAdjustment;
    private String shippingDescription;

    /**
     * A primitive, so an unset shipping price is 0, and isFreeShipping treats that as free
     * shipping.
     */
    private long mShippingPrice;
    private Long shippingTax;

    private List<CartItemBO> items;

    private ShippingBundleBO shipping;
    private List<PromoCodeBO> promotion;
    private List<AdjustmentCartBO> adjustment;
    private List<PaymentMethodDTO> payment;

    private Long tax;

    protected Date date;
    private Boolean repayable;

    private String courier;

    private String urlTracking;
    private String trackingNumber;
    private Long totalOrderEuro;
    private Long shippingPriceEuro;

    /**
     * Summed by getTotalTaxes, which is separate from the tax, totalTax and shippingTax fields
     * used by calculateTotalTaxes.
     */
    private List<TaxBO> taxArray;
    /**
     * Token for a Guest User
     */
    private String guestToken;
    private String eInvoiceStatus;
    private String urlTrackingCIS;
    private String shippingMethod;
    private String paymentName;
    private String barcode;
    private String shippingKind;
    private String shippingMethodId;
    private String message;
    private String giftTicket;
    private boolean mIsCartGiftPacking;
    private Boolean mSfiCreditEnabled;
    private boolean giftpackingRestriction;
    private String indomError;
    private OrderDate lastUpdate;
    private boolean giftPacking;
    private String billingAddressId;
    /**
     * Read by taxesEnabled: 0, the default, means taxes are enabled and any other value disables
     * them.
     */
    private int isNoNexus;

    /**
     * Type value that marks an adjustment as the gift adjustment in the adjustment filters and
     * sums below.
     */
    public static final String GIFT = "gift";

    private OrderRmaBO orderRmaBO;

    private boolean requestBankTransfer;

    /**
     * is true when refund datas is needed in an order
     */
    private boolean refundDataNeeded;

    private boolean isFastSint;

    public OrderDate getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(OrderDate lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public boolean isGiftPacking() {
        return giftPacking;
    }

    public void setGiftPacking(boolean giftPacking) {
        this.giftPacking = giftPacking;
    }

    public String getBillingAddressId() {
        return billingAddressId;
    }

    public void setBillingAddressId(String billingAddressId) {
        this.billingAddressId = billingAddressId;
    }

    /**
     * Relies on CartItemBO equality: an item equal to one already in the list replaces it at the
     * same position, and any other item is appended. A null argument changes nothing.
     */
    public void addCartItem(CartItemBO cartItemBO) {
        if (cartItemBO != null) {
            if (getItems().contains(cartItemBO)) {
                getItems().set(getItems().indexOf(cartItemBO), cartItemBO);
            } else {
                getItems().add(cartItemBO);
            }
        }
    }

    /**
     * Adds up the cart item price by theirs quantity
     *
     * @return Cart price added
     */
    public long getCartPriceNotFormatted() {
        // Sums price times quantity for each item, skipping items whose price or quantity is null.
        // For example, two items at 1999 x 3 and 500 x 1 give 6497. An empty list gives 0.
        List<CartItemBO> cartItems = getItems();
        long total = 0;
        if (CollectionExtensions.isNotEmpty(cartItems)) {
            for (CartItemBO item : cartItems) {
                if (item != null && item.getPrice() != null && item.getQuantity() != null) {
                    total += item.getPrice().intValue() * item.getQuantity();
                }
            }
        }
        return total;
    }

    public List<AdjustmentCartBO> getAdjustmentsWithoutShippingAndZeroDiscount() {
        List<AdjustmentCartBO> adjustmentCartBOS = new ArrayList<>();
        if (CollectionExtensions.isNotEmpty(adjustment)) {
            for (AdjustmentCartBO adjustmentCartBO : adjustment) {

                // Keeps adjustments that are neither gift-typed nor shipping, and also keeps any
                // adjustment whose amount is 0 whatever its type. For example, with gift 700,
                // shipping -300, shipping 0 and promo -200, the result is shipping 0 and promo
                // -200.
                if (!(GIFT.equals(adjustmentCartBO.getType()) || adjustmentCartBO.isShipping())
                        || adjustmentCartBO.getLongAmount() == 0) {
                    adjustmentCartBOS.add(adjustmentCartBO);
                }
            }
        }
        return adjustmentCartBOS;
    }

    public List<PaymentMethodDTO> getPaymentDiscount() {
        List<PaymentMethodDTO> adjustmentCartBOS = new ArrayList<>();
        if (CollectionExtensions.isNotEmpty(payment)) {
            for (PaymentMethodDTO paymentMethodDTO : payment) {
                // The discount is compared as a string, so only an empty value or exactly "0"
                // drops a payment method. A value such as "0.00" is kept.
                if (!TextUtils.isEmpty(paymentMethodDTO.getDiscountedAmount()) && !"0".equals(
                        paymentMethodDTO.getDiscountedAmount())) {
                    adjustmentCartBOS.add(paymentMethodDTO);
                }
            }
        }
        return adjustmentCartBOS;
    }

    public Integer getCartItemCount() {
        int amount = 0;
        List<CartItemBO> cart = new LinkedList<>();
        if (CollectionExtensions.isNotEmpty(getItems())) {
            cart = getItems();
        } else if (CollectionExtensions.isNotEmpty(getItems())) {
            cart = getItems();
        }
        // Sums the quantities, not the number of entries: quantities 2 and 3 give 5. Null items or
        // quantities are skipped, and an empty cart gives 0.
        for (CartItemBO item : cart) {
            if (item != null && item.getQuantity() != null) {
                amount += item.getQuantity();
            }
        }
        return amount;
    }



    /**
     * Total price added the gift adjustment.
     *
     * @return Total price cart.
     */
    public long getTotalPriceCart() {
        // A null totalProduct counts as 0.
        long totalPrice = 0;
        if (getTotalProduct() != null) {
            totalPrice = getTotalProduct();
        }

        long adjustmentAmount = getAdjustmentAmountWhenIsGift();

        // The gift adjustment is added only while some item is auto-added. With totalProduct 5000
        // and gift amount 700 the result is 5700, and without an auto-add item it is 5000.
        if (isCartItemListWithGift()) {
            return totalPrice + adjustmentAmount;
        }

        return totalPrice;
    }

    /**
     * Check if is any Gift in the list of CartProducts
     *
     * @return true if any CartItemBO has gift
     */
    private boolean isCartItemListWithGift() {
        if (CollectionExtensions.isNotEmpty(items)) {
            // Auto-added items are what count as gifts here. Null entries are ignored.
            return CollectionsKt.any(items, cartBo -> cartBo != null && cartBo.isAutoAdd());
        }
        return false;
    }

    public long getAdjustmentAmountWhenIsGift() {
        if (CollectionExtensions.isNotEmpty(adjustment)) {
            // Only the first gift-typed adjustment is used. Its amount is converted with
            // NumberUtils.asLong using 0 as the fallback, and the method returns 0 when there is
            // no such adjustment or the list is empty.
            AdjustmentCartBO adjustmentCartBOGift = CollectionsKt.firstOrNull(adjustment, bo -> bo != null && GIFT.equals(bo.getType()));
            return adjustmentCartBOGift != null ? NumberUtils.asLong(adjustmentCartBOGift.getAmount(), 0L) : 0;
        }
        return 0;
    }
    public long getAdjustmentAmountExcludeGift() {
        if (CollectionExtensions.isNotEmpty(adjustment)) {
            long adjustmentTotal = 0;
            // Sums every non-gift amount: gift 700, shipping -300 and promo -200 give -500. Null
            // entries are skipped.
            for (AdjustmentCartBO adjustmentCartBO : adjustment) {
                if (adjustmentCartBO != null && !GIFT.equals(adjustmentCartBO.getType())) {
                    adjustmentTotal += NumberUtils.asLong(adjustmentCartBO.getAmount(), 0L);
                }
            }
            return adjustmentTotal;
        }
        return 0;
    }

    public List<AdjustmentCartBO> getAdjustmentWithoutGift() {
        if (CollectionExtensions.isNotEmpty(adjustment)) {
            // Returns a filtered list with null and gift-typed entries removed. When the field is
            // null or empty, a new empty list is returned, so the result is never null.
            return KotlinCompat.filter(adjustment, bo -> bo != null && !GIFT.equals(bo.getType()));
        }
        return new ArrayList<>();
    }

    public static List<CartItemBO> filterGiftProducts(List<CartItemBO> cartProducts) {
        List<CartItemBO> cartProductsWithoutGift = new ArrayList<>();
        if (cartProducts != null) {
            if (cartProducts != null) {
                // Drops items whose reference is "XGIFTSKU" in any letter case, and also items
                // with a null reference. A null input list gives an empty result.
                for (CartItemBO cartProduct : cartProducts) {
                    if (cartProduct.getReference() != null && !cartProduct.getReference().equalsIgnoreCase("XGIFTSKU")) {
                        cartProductsWithoutGift.add(cartProduct);
                    }
                }
            }
        }
        return cartProductsWithoutGift;
    }

    public ShopCartBO() {
    }

    /**
     * Reads the fields in writeToParcel's order. The lists are created before readList, so
     * payment, adjustment, promotion and items are non-null after unparcelling. taxArray comes
     * from createTypedArrayList and is null when a null list was written.
     */
    protected ShopCartBO(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        isNoNexus = in.readInt();
        status = in.readString();
        giftPacking = in.readByte() == 1;
        billingAddressId = in.readString();
        payment = new ArrayList<>();
        in.readList(payment, PaymentMethodDTO.class.getClassLoader());
        totalOrder = (Long) in.readValue(Long.class.getClassLoader());
        totalProduct = (Long) in.readValue(Long.class.getClassLoader());
        totalTax = (Long) in.readValue(Long.class.getClassLoader());
        totalAdjustment = (Long) in.readValue(Long.class.getClassLoader());
        adjustment = new ArrayList<>();
        in.readList(adjustment, AdjustmentCartBO.class.getClassLoader());
        promotion = new ArrayList<>();
        in.readList(promotion, PromoCodeBO.class.getClassLoader());
        tax = (Long) in.readValue(Long.class.getClassLoader());
        mShippingPrice = in.readLong();
        shippingTax = (Long) in.readValue(Long.class.getClassLoader());
        shipping = in.readParcelable(ShippingBundleBO.class.getClassLoader());

        shippingDescription = in.readString();
        shippingMethod = in.readString();
        long tmpDate = in.readLong();
        // -1 is the marker writeToParcel uses for a null date.
        date = tmpDate == -1 ? null : new Date(tmpDate);
        message = in.readString();
        giftTicket = in.readString();

        byte repayByte = in.readByte();
        // Both Boolean flags were written as one byte each, so a null repay or repayable comes
        // back as false, not null.
        repay = repayByte == 1;

        byte repayableByte = in.readByte();
        repayable = repayableByte == 1;

        courier = in.readString();
        urlTracking = in.readString();
        trackingNumber = in.readString();
        totalOrderEuro = (Long) in.readValue(Long.class.getClassLoader());
        shippingPriceEuro = (Long) in.readValue(Long.class.getClassLoader());

        taxArray = in.createTypedArrayList(TaxBO.CREATOR);

        guestToken = in.readString();
        eInvoiceStatus = in.readString();
        urlTrackingCIS = in.readString();

        paymentName = in.readString();

        barcode = in.readString();

        items = new ArrayList<>();
        in.readList(items, CartItemBO.class.getClassLoader());

        // OrderDate travels as a Serializable, so it must stay serializable for this read to work.
        lastUpdate = (OrderDate) in.readSerializable();
        shippingKind = in.readString();
        shippingMethodId = in.readString();
        mIsCartGiftPacking = in.readByte() != 0;
        // A null sfi credit flag was written as 0, so it comes back as false.
        mSfiCreditEnabled = in.readByte() != 0;
        giftpackingRestriction = in.readByte() != 0;
        indomError = in.readString();
        orderRmaBO = in.readParcelable(OrderRmaBO.class.getClassLoader());
        requestBankTransfer = in.readByte() != 0;
        refundDataNeeded = in.readByte() != 0;
        isFastSint = in.readByte() != 0;
    }

    public boolean isShippingFreeByAdjustment() {
        // Shipping is free when some shipping adjustment exactly cancels the price. For example, a
        // price of 395 with an adjustment of -395 sums to 0 and returns true, while -200 leaves
        // 195 and the loop goes on.
        long shipping = getShippingPrice();
        if (CollectionExtensions.isNotEmpty(getAdjustment())) {
            for (AdjustmentCartBO adjustmentCartBO : getAdjustment()) {
                if (adjustmentCartBO.isShipping()) {
                    double adjustmentTotal = shipping + adjustmentCartBO.getLongAmount();
                    if (adjustmentTotal == 0) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public List<AdjustmentCartBO> getAdjustmentsWithoutPromoCodeDiscount() {
        List<AdjustmentCartBO> adjustmentsList = new ArrayList<>();
        // Removes adjustments whose description equals the description of any promo code. Promo
        // codes with a null description never match.
        if (CollectionExtensions.isNotEmpty(promotion) && CollectionExtensions.isNotEmpty(adjustment)) {
            for (AdjustmentCartBO adjustmentCartBO : adjustment) {
                boolean isAdjusmentPromoCode = false;
                for (PromoCodeBO promoCodeBO : promotion) {
                    if (promoCodeBO.getDescription() != null && promoCodeBO.getDescription().equals(adjustmentCartBO.getDescription())) {
                        isAdjusmentPromoCode = true;
                        break;
                    }
                }

                if (!isAdjusmentPromoCode) {
                    adjustmentsList.add(adjustmentCartBO);
                }
            }
        } else {
            // When either list is null or empty, the adjustment field itself is returned. The
            // result can then be null, and it is the cart's own list, so changing it changes the
            // cart.
            adjustmentsList = adjustment;
        }
        return adjustmentsList;
    }

    public long getTotalTaxes() {
        long total = 0;
        if (CollectionExtensions.isNotEmpty(taxArray)) {
            for (TaxBO taxBO : taxArray) {
                // A tax entry with a null price counts as 0, and an empty or null taxArray gives
                // 0.
                total += taxBO.getPrice() != null ? taxBO.getPrice().intValue() : 0L;
            }
        }
        return total;
    }

    public ShippingBundleBO getShipping() {
        return shipping;
    }

    /**
     * @return Address of the Shopping Cart
     */
    public AddressBO getAddress(){
        // Returns null as soon as the shipping bundle, its shipping data or the address is
        // missing.
        return shipping != null && shipping.getShippingData() != null && shipping.getShippingData().getAddressBO() != null
                ? shipping.getShippingData().getAddressBO() : null;
    }

    public void setShipping(ShippingBundleBO shipping) {
        this.shipping = shipping;
    }

    public Long getTotalAdjustment() {
        return totalAdjustment;
    }

    public void setTotalAdjustment(Long totalAdjustment) {
        this.totalAdjustment = totalAdjustment;
    }

    public List<AdjustmentCartBO> getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(List<AdjustmentCartBO> adjustment) {
        this.adjustment = adjustment;
    }

    public List<PromoCodeBO> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<PromoCodeBO> promotion) {
        this.promotion = promotion;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIsNoNexus() {
        return isNoNexus;
    }

    public void setIsNoNexus(int isNoNexus) {
        this.isNoNexus = isNoNexus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PaymentMethodDTO> getPayment() {
        return payment;
    }

    public void setPayment(List<PaymentMethodDTO> payment) {
        this.payment = payment;
    }

    public Long getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(Long totalOrder) {
        this.totalOrder = totalOrder;
    }

    public Long getTotalProduct() {
        return totalProduct;
    }

    public void setTotalProduct(Long totalProduct) {
        this.totalProduct = totalProduct;
    }

    public Long getTax() {
        return tax;
    }

    public void setTax(Long tax) {
        this.tax = tax;
    }

    public long getShippingPrice() {
        return mShippingPrice;
    }

    public void setShippingPrice(long price) {
        mShippingPrice = price;
    }

    public Long getShippingTax() {
        return shippingTax;
    }

    public void setShippingTax(Long shippingTax) {
        this.shippingTax = shippingTax;
    }

    public Long calculateTotalTaxes() {
        // Adds the shipping tax, if present, to the order tax when that is positive, and otherwise
        // to totalTax. For example, shippingTax 100 with tax 0 and totalTax 900 gives 1000, and
        // with tax 500 gives 600. Null values add nothing.
        Long total = 0L;

        Long orderTax = getTax();
        // getTotalTax maps null to 0, so this value is never null.
        Long totalTax = getTotalTax();

        Long shippingTax = getShippingTax();

        if (shippingTax != null) {
            total += shippingTax;
        }

        if (orderTax != null && orderTax > 0) {
            total += orderTax;
        } else if (totalTax != null) {
            total += totalTax;
        }

        return total;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getGiftTicket() {
        return giftTicket;
    }

    public void setGiftTicket(String giftTicket) {
        this.giftTicket = giftTicket;
    }

    public List<CartItemBO> getItems() {
        // Creates the list on first access, so callers never get null. After setItems(null), the
        // next call installs a fresh empty list.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<CartItemBO> items) {
        this.items = items;
    }

    public String getCourier() {
        return courier;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public String getUrlTracking() {
        return urlTracking;
    }

    public void setUrlTracking(String urlTracking) {
        this.urlTracking = urlTracking;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public Long getTotalOrderEuro() {
        return totalOrderEuro;
    }

    public void setTotalOrderEuro(Long totalOrderEuro) {
        this.totalOrderEuro = totalOrderEuro;
    }

    public Long getShippingPriceEuro() {
        return shippingPriceEuro;
    }

    public void setShippingPriceEuro(Long shippingPriceEuro) {
        this.shippingPriceEuro = shippingPriceEuro;
    }

    public String getGuestToken() {
        return guestToken;
    }

    public void setGuestToken(String guestToken) {
        this.guestToken = guestToken;
    }

    public String geteInvoiceStatus() {
        return eInvoiceStatus;
    }

    public void seteInvoiceStatus(String eInvoiceStatus) {
        this.eInvoiceStatus = eInvoiceStatus;
    }

    public String getUrlTrackingCIS() {
        return urlTrackingCIS;
    }

    public void setUrlTrackingCIS(String urlTrackingCIS) {
        this.urlTrackingCIS = urlTrackingCIS;
    }

    public Boolean getRepay() {
        return repay;
    }

    public void setRepay(Boolean repay) {
        this.repay = repay;
    }

    public String getShippingDescription() {
        return shippingDescription;
    }

    public void setShippingDescription(String shippingDescription) {
        this.shippingDescription = shippingDescription;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public List<TaxBO> getTaxArray() {
        return taxArray;
    }

    public void setTaxArray(List<TaxBO> taxArray) {
        this.taxArray = taxArray;
    }

    public Boolean getRepayable() {
        // A null value is reported as false.
        if (repayable != null) {
            return repayable;
        } else {
            return false;
        }
    }

    public void setRepayable(Boolean repayable) {
        this.repayable = repayable;
    }

    public String getShippingKind() {
        return shippingKind;
    }

    public void setShippingKind(String shippingKind) {
        this.shippingKind = shippingKind;
    }

    public String getShippingMethodId() {
        return shippingMethodId;
    }

    public void setShippingMethodId(String shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public boolean isCartGiftPacking() {
        return mIsCartGiftPacking;
    }

    public void setIsCartGiftPacking(boolean isCartGiftPacking) {
        mIsCartGiftPacking = isCartGiftPacking;
    }

    public boolean isSfiCreditEnabled() {
        return Booleans.toPrimitive(mSfiCreditEnabled);
    }

    public void setSfiCreditEnabled(boolean sfiCreditEnabled) {
        mSfiCreditEnabled = sfiCreditEnabled;
    }

    public boolean isGiftpackingRestriction() {
        return giftpackingRestriction;
    }

    public void setGiftpackingRestriction(boolean giftpackingRestriction) {
        this.giftpackingRestriction = giftpackingRestriction;
    }

    public String getIndomError() {
        return indomError;
    }

    public void setIndomError(String indomError) {
        this.indomError = indomError;
    }

    public OrderRmaBO getOrderRmaBO() {
        return orderRmaBO;
    }

    public void setOrderRmaBO(OrderRmaBO orderRmaBO) {
        this.orderRmaBO = orderRmaBO;
    }

    public void setTotalTax(Long totalTax) {
        this.totalTax = totalTax;
    }

    public Long getTotalTax() {
        // A null total tax is reported as 0.
        return totalTax == null ? 0 : totalTax;
    }

    public boolean isRequestBankTransfer() {
        return requestBankTransfer;
    }

    public void setRequestBankTransfer(boolean requestBankTransfer) {
        this.requestBankTransfer = requestBankTransfer;
    }

    public boolean isRefundDataNeeded() {
        return refundDataNeeded;
    }

    public void setRefundDataNeeded(boolean refundDataNeeded) {
        this.refundDataNeeded = refundDataNeeded;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // The write order below is the contract the Parcel constructor reads back. A change to one
        // without the same change to the other shifts every later field.
        parcel.writeValue(id);
        parcel.writeInt(isNoNexus);
        parcel.writeString(status);

        // Primitive booleans travel as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (giftPacking ? 1 : 0));
        parcel.writeString(billingAddressId);

        parcel.writeList(payment);
        parcel.writeValue(totalOrder);
        parcel.writeValue(totalProduct);
        parcel.writeValue(totalTax);
        parcel.writeValue(totalAdjustment);
        parcel.writeList(adjustment);
        parcel.writeList(promotion);
        parcel.writeValue(tax);
        parcel.writeLong(mShippingPrice);
        parcel.writeValue(shippingTax);
        parcel.writeParcelable(shipping, i);
        parcel.writeString(shippingDescription);
        parcel.writeString(shippingMethod);
        // -1 stands for a null date. Reading turns it back into null, and any other value becomes
        // a Date with that time in milliseconds.
        parcel.writeLong(date != null ? date.getTime() : -1);
        parcel.writeString(message);
        parcel.writeString(giftTicket);

        // Boolean objects go through Booleans.toPrimitive, so null and false are written the same
        // way.
        parcel.writeByte((byte) (Booleans.toPrimitive(repay) ? 1 : 0));
        parcel.writeByte((byte) (Booleans.toPrimitive(repayable) ? 1 : 0));

        parcel.writeString(courier);
        parcel.writeString(urlTracking);
        parcel.writeString(trackingNumber);
        parcel.writeValue(totalOrderEuro);
        parcel.writeValue(shippingPriceEuro);

        // Written as a typed list, so TaxBO.CREATOR rebuilds it in the constructor.
        parcel.writeTypedList(taxArray);

        parcel.writeString(guestToken);
        parcel.writeString(eInvoiceStatus);
        parcel.writeString(urlTrackingCIS);

        parcel.writeString(paymentName);
        parcel.writeString(barcode);

        // Items are written from the field, not from getItems, so a null list is written as null.
        // The constructor still gives back a non-null list.
        parcel.writeList(items);

        parcel.writeSerializable(lastUpdate);
        parcel.writeString(shippingKind);
        parcel.writeString(shippingMethodId);
        parcel.writeByte((byte) (mIsCartGiftPacking ? 1 : 0));
        parcel.writeByte((byte) (Booleans.toPrimitive(mSfiCreditEnabled) ? 1 : 0));
        parcel.writeByte((byte) (giftpackingRestriction ? 1 : 0));
        parcel.writeString(indomError);

        parcel.writeParcelable(orderRmaBO, i);

        parcel.writeByte((byte) (requestBankTransfer ? 1 : 0));
        parcel.writeByte((byte) (refundDataNeeded ? 1 : 0));
        parcel.writeByte((byte) (isFastSint ? 1 : 0));
    }

    /**
     * Android uses this creator to rebuild carts and cart arrays from a Parcel.
     */
    public static final Parcelable.Creator<ShopCartBO> CREATOR = new Parcelable.Creator<ShopCartBO>() {
        @Override
        public ShopCartBO createFromParcel(Parcel in) {
            return new ShopCartBO(in);
        }

        @Override
        public ShopCartBO[] newArray(int size) {
            return new ShopCartBO[size];
        }
    };

    public int getCountDeferredDelivery() {
        int count = 0;
        // Counts items flagged as stocked in a physical store. An empty cart gives 0.
        for (CartItemBO cpbo : getItems()) {
            if (cpbo.isStockInPhysicalStore()) {
                count++;
            }
        }
        return count;
    }

    public boolean taxesEnabled() {
        return isNoNexus == 0;
    }

    public boolean isFreeShipping() {
        // Free when the shipping price is 0, or when a shipping adjustment brings it to 0.
        return getShippingPrice() == 0 || isShippingFreeByAdjustment();
    }

    public boolean isFastSint() {
        return isFastSint;
    }

    public void setFastSint(boolean fastSint) {
        isFastSint = fastSint;
    }
}
