/*
 * Gson-mapped shop cart or order: owner identity, items, promotions, adjustments, payments, taxes,
 * the chosen shipping, totals, gift options, tracking data and status flags. It only stores what
 * it is given. No total is computed or checked here, and nothing is derived from the items.
 * SafeCartDTO holds one of these and can replace a null or empty items list with an empty one.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.OrderDate;
import es.braratra.elvatec.data.dto.PaymentMethodDTO;

import java.util.List;

public class ShopCartDTO {

	@SerializedName("id")
	private Long id;

	@SerializedName("identity")
	private IdentityDTO identity;

	/**
	 * Uses the project's OrderDate type instead of a string. Gson has to be able to map it.
	 */
	@SerializedName("lastUpdate")
	private OrderDate lastUpdate;

	@SerializedName("billingAddressId")
	private String billingAddressId;

	/**
	 * Null when the JSON has no items, unless SafeCartDTO.loadDefaultItems has run on the
	 * enclosing snapshot.
	 */
	@SerializedName("items")
	private List<CartItemDTO> items;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private String status;

	@SerializedName("promotion")
	private List<PromoCodeDTO> promotion;

	@SerializedName("adjustment")
	private List<AdjustmentCartDTO> adjustment;

	@SerializedName("payment")
	private List<PaymentMethodDTO> payment;

	@SerializedName("repay")
	private Boolean repay;

	@SerializedName("repayable")
	private Boolean repayable;

	@SerializedName("taxArray")
	private List<TaxDTO> taxArray;

	/**
	 * The chosen shipping method, including its address or store data.
	 */
	@SerializedName("shipping")
	private ShippingBundleDTO shipping;

	/**
	 * These totals are boxed Longs, stored as sent. Nothing here checks that totalOrder matches
	 * the sum of totalProduct, totalAdjustment, totalTax and shippingPrice.
	 */
	@SerializedName("totalProduct")
	private Long totalProduct;

	/**
	 * The JSON key is totalAdjustment, but the field and its accessors are spelled
	 * totalAdjustement. Searching for the accessors must use that spelling.
	 */
	@SerializedName("totalAdjustment")
	private Long totalAdjustement;

	@SerializedName("totalTax")
	private Long totalTax;
	
	@SerializedName("shippingPrice")
	private Long shippingPrice;

	@SerializedName("totalOrder")
	private Long totalOrder;
	
	/**
	 * Kept apart from totalTax and shippingTax. Each is set and read on its own.
	 */
	@SerializedName("tax")
	private Long tax;
	
	@SerializedName("shippingTax")
	private Long shippingTax;

	@SerializedName("giftTicket")
	private String giftTicket;

	/**
	 * A different field from mIsCartGiftPacking, which comes from its own JSON key,
	 * isCartGiftPacking.
	 */
	@SerializedName("giftPacking")
	private Boolean giftPacking;

	@SerializedName("deliveryDate")
	private String deliveryDate;

	@SerializedName("date")
	private String date;

	/**
	 * Both returnable-date flags are Integers, not Booleans, so callers compare numbers instead of
	 * testing true or false.
	 */
	@SerializedName("isEnabledReturnableDateLimit")
	private Integer isEnabledReturnableDateLimit;

	@SerializedName("isReturnableDate")
	private Integer isReturnableDate;

	@SerializedName("courier")
	private String courier;

	@SerializedName("trackingNumber")
	private String trackingNumber;

	@SerializedName("isCartGiftPacking")
	private Boolean mIsCartGiftPacking;

	@SerializedName("sfiCreditEnabled")
	private Boolean mSfiCreditEnabled;

	/**
	 * Has a getter but no setter, so only the JSON can set it.
	 */
	@SerializedName("isNoNexus")
	private Integer isNoNexus;

	@SerializedName("indomError")
	private String indomError;

	@SerializedName("giftpackingRestriction")
	private Boolean giftpackingRestriction;

	@SerializedName("isRequestBankTransfer")
	private Boolean requestBankTransfer;

	@SerializedName("isRefundDataNeeded")
	private Boolean refundDataNeeded;

	/**
	 * ShippingBundleDTO has the same JSON key. The two values are separate and are not kept in
	 * step.
	 */
	@SerializedName("isFastSint")
	private Boolean isFastSint;

	public OrderDate getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(OrderDate lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public List<CartItemDTO> getItems() {
		return items;
	}

	public void setItems(List<CartItemDTO> items) {
		this.items = items;
	}

	public IdentityDTO getIdentity() {
		return identity;
	}

	public void setIdentity(IdentityDTO identity) {
		this.identity = identity;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public Long getTotalAdjustement() {
		return totalAdjustement;
	}

	public void setTotalAdjustement(Long totalAdjustement) {
		this.totalAdjustement = totalAdjustement;
	}
	
	public Long getTax() {
		return tax;
	}

	public void setTax(Long tax) {
		this.tax = tax;
	}

	public Long getShippingPrice() {
		return shippingPrice;
	}

	public void setShippingPrice(Long shippingPrice) {
		this.shippingPrice = shippingPrice;
	}
	
	public Long getShippingTax() {
		return shippingTax;
	}

	public void setShippingTax(Long shippingTax) {
		this.shippingTax = shippingTax;
	}

	public ShippingBundleDTO getShipping() {
		return shipping;
	}

	public void setShipping(ShippingBundleDTO shipping) {
		this.shipping = shipping;
	}

	public String getGiftTicket() {
		return giftTicket;
	}

	public void setGiftTicket(String giftTicket) {
		this.giftTicket = giftTicket;
	}

	/**
	 * Returns the boxed value, which is null when the JSON has no such key.
	 */
	public Boolean getGiftPacking() {
		return giftPacking;
	}

	public void setGiftPacking(Boolean giftPacking) {
		this.giftPacking = giftPacking;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<PromoCodeDTO> getPromotion() {
		return promotion;
	}

	public void setPromotion(List<PromoCodeDTO> promotion) {
		this.promotion = promotion;
	}

	public List<AdjustmentCartDTO> getAdjustment() {
		return adjustment;
	}

	public void setAdjustment(List<AdjustmentCartDTO> adjustment) {
		this.adjustment = adjustment;
	}

	public String getBillingAddressId() {
		return billingAddressId;
	}

	public void setBillingAddressId(String billingAddressId) {
		this.billingAddressId = billingAddressId;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public List<PaymentMethodDTO> getPayment() {
		return payment;
	}

	public void setPayment(List<PaymentMethodDTO> payment) {
		this.payment = payment;
	}

	public Boolean getRepay() {
		return repay;
	}

	public void setRepay(Boolean repay) {
		this.repay = repay;
	}

	public List<TaxDTO> getTaxArray() {
		return taxArray;
	}

	public void setTaxArray(List<TaxDTO> taxArray) {
		this.taxArray = taxArray;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public Integer getIsEnabledReturnableDateLimit() {
		return isEnabledReturnableDateLimit;
	}

	public void setIsEnabledReturnableDateLimit(Integer isEnabledReturnableDateLimit) {
		this.isEnabledReturnableDateLimit = isEnabledReturnableDateLimit;
	}

	public Integer getIsReturnableDate() {
		return isReturnableDate;
	}

	public void setIsReturnableDate(Integer isReturnableDate) {
		this.isReturnableDate = isReturnableDate;
	}

	public Boolean getRepayable() {
		return repayable;
	}

	public void setRepayable(Boolean repayable) {
		this.repayable = repayable;
	}

	public String getCourier() {
		return courier;
	}

	public void setCourier(String courier) {
		this.courier = courier;
	}

	public String getTrackingNumber() {
		return trackingNumber;
	}

	public void setTrackingNumber(String trackingNumber) {
		this.trackingNumber = trackingNumber;
	}

	/**
	 * Boxed despite the is prefix. A missing value returns null, and using it in a condition
	 * throws on unboxing.
	 */
	public Boolean isCartGiftPacking() {
		return mIsCartGiftPacking;
	}

	public void setIsCartGiftPacking(Boolean isCartGiftPacking) {
		this.mIsCartGiftPacking = isCartGiftPacking;
	}

	public Boolean getSfiCreditEnabled() {
		return mSfiCreditEnabled;
	}

	public void setSfiCreditEnabled(Boolean sfiCreditEnabled) {
		this.mSfiCreditEnabled = sfiCreditEnabled;
	}

	public Integer getIsNoNexus() {
		return isNoNexus;
	}

	public Boolean getGiftpackingRestriction() {
		return giftpackingRestriction;
	}

	public void setGiftpackingRestriction(Boolean giftpackingRestriction) {
		this.giftpackingRestriction = giftpackingRestriction;
	}

	public String getIndomError() {
		return indomError;
	}

	public void setIndomError(String indomError) {
		this.indomError = indomError;
	}

	public Long getTotalTax() {
		return totalTax;
	}

	public void setTotalTax(Long totalTax) {
		this.totalTax = totalTax;
	}

	/**
	 * Boxed, like isCartGiftPacking, so check for null before use.
	 */
	public Boolean isRequestBankTransfer() {
		return requestBankTransfer;
	}

	public void setRequestBankTransfer(Boolean requestBankTransfer) {
		this.requestBankTransfer = requestBankTransfer;
	}

	/**
	 * Boxed, so null when absent.
	 */
	public Boolean isRefundDataNeeded() {
		return refundDataNeeded;
	}

	public void setRefundDataNeeded(Boolean refundDataNeeded) {
		this.refundDataNeeded = refundDataNeeded;
	}

	/**
	 * Boxed, so null when absent.
	 */
	public Boolean isFastSint() {
		return isFastSint;
	}

	public void setFastSint(Boolean fastSint) {
		isFastSint = fastSint;
	}
}
