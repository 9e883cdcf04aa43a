/*
 * Converts order data between three shapes: network DTOs (OrderDTO or ShopCartDTO), the
 * WalletOrderBO business object, and the Realm-persisted WalletOrderRealm. dtoToBO builds a BO
 * from a server response; boToRealm stores a BO; realmToBO rebuilds a BO from storage. Each step
 * hands nested items, suborders, adjustments, payments and tracking to their own mappers. Every
 * method returns null for null input, so a missing order stays missing through the whole pipeline.
 * The methods share no state except the constant date pattern used to parse order dates that
 * arrive as text.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.data.OrderDate;
import es.braratra.elvatec.data.WalletOrderRealm;
import es.braratra.elvatec.data.bo.SubOrderBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.CartItemDTO;
import es.braratra.elvatec.data.dto.object.OrderDTO;
import es.braratra.elvatec.data.dto.object.OrderTrackingDTO;
import es.braratra.elvatec.data.dto.object.ShippingBundleDTO;
import es.braratra.elvatec.data.dto.object.ShippingDataDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.dto.object.SubOrderDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.DateUtils;

import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static es.braratra.elvatec.inditexextensions.view.CollectionExtensions.isNotEmpty;
import static es.braratra.elvatec.util.Booleans.toPrimitive;

public class WalletOrderMapper {

	/**
	 * Order dates from the server are parsed with this day-only pattern, so the resulting Date has
	 * no time-of-day part.
	 */
	private final static String DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * Builds a full BO from a server OrderDTO, defaulting several nullable fields: a null shipping
	 * price or event id becomes 0L, and a null return-request flag becomes false. Optional flags
	 * such as isNoNexus, paperless, phone purchase and replacement are only copied when non-null,
	 * so the BO keeps its own default otherwise.
	 */
	public static WalletOrderBO dtoToBO(OrderDTO orderDTO) {
		WalletOrderBO walletOrderBO = null;

		if (orderDTO != null) {
			walletOrderBO = new WalletOrderBO();

			walletOrderBO.setLastUpdate(orderDTO.getLastUpdate());
			walletOrderBO.setId(orderDTO.getId());

			walletOrderBO.setStatus(orderDTO.getStatus());
			walletOrderBO.setTotalOrder(orderDTO.getTotalOrder());
			walletOrderBO.setDate(deserializeDate(orderDTO.getDate()));
			walletOrderBO.seteInvoiceStatus(orderDTO.geteInvoiceStatus());
			walletOrderBO.setTax(orderDTO.getTax());
			walletOrderBO.setShippingTax(orderDTO.getShippingTax());
			walletOrderBO.setBillingAddressId(orderDTO.getBillingAddressId());
			walletOrderBO.setShippingPrice(orderDTO.getShippingPrice() == null ? 0L : orderDTO.getShippingPrice());
			walletOrderBO.setSfiCreditEnabled(toPrimitive(orderDTO.getSfiCreditEnabled()));
			walletOrderBO.setEventId(orderDTO.getEventId() != null ? orderDTO.getEventId() : 0L);
			if (orderDTO.getIsNoNexus() != null) {
				walletOrderBO.setIsNoNexus(orderDTO.getIsNoNexus());
			}

			// Items and suborders include the deleted ones, merged by the helper methods below, so
			// later lookups (such as tracking matching) can also reach deleted suborders.
			walletOrderBO.setItems(CartItemMapper.dtoToBO(getAllItems(orderDTO)));
			walletOrderBO.setSubOrders(SubOrderMapper.dtoToBO(getAllSuborders(orderDTO)));

			// Attach each tracking to its matching suborder; the first one is the order's own tracking
			if (isNotEmpty(orderDTO.getOrderTracking())) {
				List<OrderTrackingDTO> orderTrackingListDTO = orderDTO.getOrderTracking();
				if (isNotEmpty(orderTrackingListDTO)){
					for (OrderTrackingDTO orderTrackingDTO : orderTrackingListDTO) {
						List<SubOrderBO> subOrdersBO = walletOrderBO.getSubOrders();
						for (SubOrderBO subOrderBO: subOrdersBO) {
							// A tracking entry matches a suborder when its idTracking equals the
							// suborder's numeric id rendered as text; for example, suborder id 42
							// matches idTracking "42". Every matching suborder gets its own
							// freshly mapped tracking object.
							if (orderTrackingDTO.getIdTracking().equals(String.valueOf(subOrderBO.getId()))){
								subOrderBO.setOrderTrackingBO(OrderTrackingMapper.dtoToBo(orderTrackingDTO));
							}
						}
					}
					walletOrderBO.setOrderTrackingBO(OrderTrackingMapper.dtoToBo(orderTrackingListDTO.get(0)));
				}
			}

			if (orderDTO.getShipping() != null) {
				ShippingBundleDTO shippingDTO = orderDTO.getShipping();
				walletOrderBO.setShippingDescription(shippingDTO.getDescription());
				walletOrderBO.setShippingMethod(shippingDTO.getName());
				walletOrderBO.setShippingKind(shippingDTO.getKind());
				// The whole shipping bundle is also mapped; the description, name and kind above
				// are flattened copies of the same DTO, kept so they can be stored directly.
				walletOrderBO.setShipping(ShippingBundleMapper.dtoToBO(shippingDTO));

				if(shippingDTO.getShippingDataDTO()!=null){
					ShippingDataDTO shippingDataDTO = shippingDTO.getShippingDataDTO();
					walletOrderBO.setShippingMethodId(shippingDataDTO.getId());
					// The address name is only built when both the address info and its name
					// exist; the result is upper-cased for display, e.g. a name "home" yields an
					// upper-case full address string.
					if (shippingDataDTO.getAddressInfo() != null && shippingDataDTO.getAddressInfo().getAddressName() != null) {
						AddressDTO addressDTO = shippingDataDTO.getAddressInfo();
						walletOrderBO.setAddressName(addressDTO.getCompleteOrderAddress(addressDTO.getAddressName()).toUpperCase());
					}
				}
			}

			walletOrderBO.setPaymentName(getPaymentName(orderDTO));
			walletOrderBO.setBarcode(getPaymentBarcode(orderDTO));
			walletOrderBO.setTotalProduct(orderDTO.getTotalProduct());
			walletOrderBO.setTotalAdjustment(orderDTO.getTotalAdjustement());
			walletOrderBO.setAdjustment(AdjustmentCartMapper.dtoToBO(orderDTO.getAdjustment()));
			walletOrderBO.setPayment(orderDTO.getPayment());
			walletOrderBO.setRepay(orderDTO.getRepay());
			walletOrderBO.setRepayable(orderDTO.getRepayable());
			if (orderDTO.getPaperless() != null)
				walletOrderBO.setPaperless(orderDTO.getPaperless());
			walletOrderBO.setTeenUserId(orderDTO.getTeenUserId());

			walletOrderBO.setDeliveryDate(orderDTO.getDeliveryDate());
			walletOrderBO.setIsReturnableDate(orderDTO.getIsReturnableDate());
			walletOrderBO.setIsEnabledReturnableDateLimit(orderDTO.getIsEnabledReturnableDateLimit());

			walletOrderBO.setCourier(orderDTO.getCourier());

			Boolean hasReturnRequest = orderDTO.isHasReturnRequest();
			walletOrderBO.setHasReturnRequest((hasReturnRequest != null) ? hasReturnRequest : false);

			if (orderDTO.isPhonePurchase() != null){
				walletOrderBO.setIsPhonePurchase(orderDTO.isPhonePurchase());
			}
			if (orderDTO.getReplacement() != null){
				walletOrderBO.setReplacement(orderDTO.getReplacement());
			}
			if (orderDTO.getTax() != null){
				walletOrderBO.setTax(orderDTO.getTax());
			}

			walletOrderBO.setMessage(orderDTO.getMessage());
			walletOrderBO.setGiftPacking(orderDTO.getGiftPacking());
			walletOrderBO.setGiftTicket(orderDTO.getGiftTicket());
			Boolean sfiCreditEnabled = orderDTO.getSfiCreditEnabled();
			walletOrderBO.setSfiCreditEnabled((sfiCreditEnabled != null) ? sfiCreditEnabled : false);

			// The nullable nullified flag is reduced to a three-state int by
			// getOrderNullifyStatus, so "unknown" stays distinct from "not nullified".
			walletOrderBO.setNullifyStatus(getOrderNullifyStatus(orderDTO.isOrderNullified()));
			walletOrderBO.setRefundDataNeeded(toPrimitive(orderDTO.isRefundDataNeeded()));
			walletOrderBO.setRequestBankTransfer(toPrimitive(orderDTO.isRequestBankTransfer()));
			walletOrderBO.setFastSint(toPrimitive(orderDTO.isFastSint()));

			if (orderDTO.getTotalInitialOrder() != null) {
				walletOrderBO.setTotalInitialOrder(orderDTO.getTotalInitialOrder());
			}
			if (orderDTO.getTotalDeletedOrder() != null) {
				walletOrderBO.setTotalDeletedOrder(orderDTO.getTotalDeletedOrder());
			}
		}

		return walletOrderBO;
	}

	/**
	 * Combines active and deleted items into the one list the BO exposes, active ones passed first
	 * to CollectionExtensions.plus.
	 */
	private static List<CartItemDTO> getAllItems(OrderDTO order) {
		return CollectionExtensions.plus(order.getItems(), order.getItemsDeleted());
	}

	/**
	 * Same combination as getAllItems, for suborders; this is what lets tracking entries attach to
	 * deleted suborders too.
	 */
	private static List<SubOrderDTO> getAllSuborders(OrderDTO order) {
		return CollectionExtensions.plus(order.getSuborders(), order.getSubordersDeleted());
	}

	/**
	 * Only the first payment entry is used; with a null order or an empty payment list the result
	 * is an empty string rather than null.
	 */
	private static String getPaymentName(OrderDTO orderDTO) {
		return (orderDTO != null && isNotEmpty(orderDTO.getPayment())) ? orderDTO.getPayment().get(0).getName() : "";
	}

	private static String getPaymentBarcode(OrderDTO orderDTO) {
		return (orderDTO != null && isNotEmpty(orderDTO.getPayment())) ? orderDTO.getPayment().get(0).getBarcode() : "";
	}

	/**
	 * ShopCartDTO overload of the same first-payment barcode rule, used by the cart-based dtoToBO.
	 */
	private static String getPaymentBarcode(ShopCartDTO orderDTO) {
		return (orderDTO != null && isNotEmpty(orderDTO.getPayment())) ? orderDTO.getPayment().get(0).getBarcode() : "";
	}

	/**
	 * Builds a lighter BO from a shopping cart: no suborders, tracking, shipping details, payment
	 * name or nullify status are set, and the shipping price is copied as-is with no 0L default.
	 */
	public static WalletOrderBO dtoToBO(ShopCartDTO orderDTO) {
		WalletOrderBO walletOrderBO = null;

		if (orderDTO != null) {
			walletOrderBO = new WalletOrderBO();

			walletOrderBO.setId(orderDTO.getId());
			walletOrderBO.setLastUpdate(orderDTO.getLastUpdate());
			walletOrderBO.setStatus(orderDTO.getStatus());

			walletOrderBO.setTotalOrder(orderDTO.getTotalOrder());

			walletOrderBO.setTotalAdjustment(orderDTO.getTotalAdjustement());

			walletOrderBO.setDate(deserializeDate(orderDTO.getDate()));
			walletOrderBO.setShippingPrice(orderDTO.getShippingPrice());

			walletOrderBO.setItems(CartItemMapper.dtoToBO(orderDTO.getItems()));
			walletOrderBO.setTotalProduct(orderDTO.getTotalProduct());
			walletOrderBO.setRepay(orderDTO.getRepay());
			walletOrderBO.setRepayable(orderDTO.getRepayable());

			walletOrderBO.setDeliveryDate(orderDTO.getDeliveryDate());
			walletOrderBO.setIsReturnableDate(orderDTO.getIsReturnableDate());
			walletOrderBO.setIsEnabledReturnableDateLimit(orderDTO.getIsEnabledReturnableDateLimit());

			walletOrderBO.setBarcode(getPaymentBarcode(orderDTO));
			walletOrderBO.setCourier(orderDTO.getCourier());

			walletOrderBO.setTax(orderDTO.getTax());
			walletOrderBO.setShippingTax(orderDTO.getShippingTax());

			// ORDERS NO NEXUS
			if (orderDTO.getIsNoNexus() != null) {
				walletOrderBO.setIsNoNexus(orderDTO.getIsNoNexus());
			}

			walletOrderBO.setGiftTicket(orderDTO.getGiftTicket());
			walletOrderBO.setMessage(orderDTO.getMessage());
			walletOrderBO.setGiftPacking(orderDTO.getGiftPacking());
			walletOrderBO.setSfiCreditEnabled(orderDTO.getSfiCreditEnabled());
		}

		return walletOrderBO;
	}

	/**
	 * Maps each order in turn, preserving order and size; a null list yields null, an empty list
	 * an empty list, and a null element becomes a null entry.
	 */
	public static List<WalletOrderBO> dtoToBO(List<OrderDTO> orderDTOList) {
		List<WalletOrderBO> walletOrderBOList = null;

		if (orderDTOList != null) {
			walletOrderBOList = new ArrayList<>();

			for (OrderDTO orderDTO : orderDTOList) {
				walletOrderBOList.add(dtoToBO(orderDTO));
			}
		}

		return walletOrderBOList;
	}

	/**
	 * Copies a BO into a new, unmanaged Realm object; nested collections go through their own
	 * mappers' boToRealm.
	 */
	public static WalletOrderRealm boToRealm(WalletOrderBO walletOrderBO) {
		WalletOrderRealm walletOrderRealm = null;

		if (walletOrderBO != null) {
			walletOrderRealm = new WalletOrderRealm();

			walletOrderRealm.setId(walletOrderBO.getId());
			walletOrderRealm.setStatus(walletOrderBO.getStatus());
			walletOrderRealm.setTotalOrder(walletOrderBO.getTotalOrder());
			walletOrderRealm.setTotalAdjustment(walletOrderBO.getTotalAdjustment());
			walletOrderRealm.setDate(walletOrderBO.getDate());
			walletOrderRealm.setShippingPrice(walletOrderBO.getShippingPrice());
			walletOrderRealm.setShippingDescription(walletOrderBO.getShippingDescription());
			walletOrderRealm.setShippingMethod(walletOrderBO.getShippingMethod());
			walletOrderRealm.setShippingKind(walletOrderBO.getShippingKind());
			walletOrderRealm.setShippingMethodId(walletOrderBO.getShippingMethodId());
			walletOrderRealm.setPaymentName(walletOrderBO.getPaymentName());
			walletOrderRealm.seteInvoiceStatus(walletOrderBO.geteInvoiceStatus());
			walletOrderRealm.setBarcode(walletOrderBO.getBarcode());
			walletOrderRealm.setItems(CartItemMapper.boToRealm(walletOrderBO.getItems()));
			walletOrderRealm.setAdjustments(AdjustmentCartMapper.boToRealm(walletOrderBO.getAdjustment()));
			walletOrderRealm.setPayments(PaymentCartMapper.dtoToRealm(walletOrderBO.getPayment()));
			walletOrderRealm.setTotalProduct(walletOrderBO.getTotalProduct());
			walletOrderRealm.setRepay(walletOrderBO.getRepay());
			walletOrderRealm.setRepayable(walletOrderBO.getRepayable());
			walletOrderRealm.setPaperless(walletOrderBO.getPaperless());
			walletOrderRealm.setTeenUserId(walletOrderBO.getTeenUserId());
			walletOrderRealm.setLastUpdate(walletOrderBO.getLastUpdate());
			walletOrderRealm.setDeliveryDate(walletOrderBO.getDeliveryDate());
			walletOrderRealm.setIsReturnableDate(walletOrderBO.getIsReturnableDate());
			walletOrderRealm.setIsEnabledReturnableDateLimit(walletOrderBO.getIsEnabledReturnableDateLimit());
			walletOrderRealm.setOrderTracking(OrderTrackingMapper.boToRealm(walletOrderBO.getOrderTrackingBO()));

			walletOrderRealm.setCourier(walletOrderBO.getCourier());

			// Suborders are only written when present, leaving the Realm object's own default when
			// the BO has none.
			if (isNotEmpty(walletOrderBO.getSubOrders())) {
				walletOrderRealm.setSuborders(SubOrderMapper.boToRealm(walletOrderBO.getSubOrders()));
			}

			walletOrderRealm.setReplacement(walletOrderBO.isReplacement());
			walletOrderRealm.setPhonePurchase(walletOrderBO.isPhonePurchase());

			if (walletOrderBO.getTax() != null){
				walletOrderRealm.setTax(walletOrderBO.getTax());
			}

			walletOrderRealm.setIsNoNexus(walletOrderBO.getIsNoNexus());
			// The BO's message field is stored as the gift message, and the credit flag as the
			// cart flag, so these Realm names differ from the BO names.
			walletOrderRealm.setGiftMessage(walletOrderBO.getMessage());
			walletOrderRealm.setGiftPacking(walletOrderBO.isGiftPacking());
			walletOrderRealm.setGiftTicket(walletOrderBO.getGiftTicket());
			walletOrderRealm.setSfiCartEnabled(walletOrderBO.isSfiCreditEnabled());
			walletOrderRealm.setEventId(walletOrderBO.getEventId());
			walletOrderRealm.setRefundDataNeeded(walletOrderBO.isRefundDataNeeded());

			walletOrderRealm.setTotalInitialOrder(walletOrderBO.getTotalInitialOrder());
			walletOrderRealm.setTotalDeletedOrder(walletOrderBO.getTotalDeletedOrder());
		}

		return walletOrderRealm;
	}

	/**
	 * Same null and ordering rules as the DTO list mapper, but produces a RealmList so the result
	 * can be set on a Realm parent.
	 */
	public static RealmList<WalletOrderRealm> boToRealm(List<WalletOrderBO> walletOrderBOList) {
		RealmList<WalletOrderRealm> walletOrderRealmList = null;

		if (walletOrderBOList != null) {
			walletOrderRealmList = new RealmList<>();

			for (WalletOrderBO walletOrderBO : walletOrderBOList) {
				walletOrderRealmList.add(boToRealm(walletOrderBO));
			}
		}

		return walletOrderRealmList;
	}

	/**
	 * Full restore: equivalent to realmToBO with removeNonStrictFields false.
	 */
	public static WalletOrderBO realmToBO(WalletOrderRealm walletOrderRealm) {
		return realmToBO(walletOrderRealm, false);
	}

	/**
	 * Rebuilds a BO from storage. When removeNonStrictFields is true, the shipping fields, product
	 * total, repay, paperless and teen user id are skipped and left at BO defaults; null is
	 * treated like false.
	 */
	public static WalletOrderBO realmToBO(WalletOrderRealm walletOrderRealm, Boolean removeNonStrictFields) {
		WalletOrderBO walletOrderBO = null;

		if (walletOrderRealm != null) {
			walletOrderBO = new WalletOrderBO();

			walletOrderBO.setId(walletOrderRealm.getId());
			walletOrderBO.setStatus(walletOrderRealm.getStatus());
			walletOrderBO.setTotalOrder(walletOrderRealm.getTotalOrder());
			walletOrderBO.setTotalAdjustment(walletOrderRealm.getTotalAdjustment());
			walletOrderBO.setAdjustment(AdjustmentCartMapper.realmToBO(walletOrderRealm.getAdjustments()));
			walletOrderBO.setPayment(PaymentCartMapper.realmToDTO(walletOrderRealm.getPayments()));
			walletOrderBO.setDate(walletOrderRealm.getDate());
			walletOrderBO.seteInvoiceStatus(walletOrderRealm.geteInvoiceStatus());
			// lastUpdate must be non-null here, since toOrderDate calls getTime on it directly.
			walletOrderBO.setLastUpdate(toOrderDate(walletOrderRealm.getLastUpdate()));
			walletOrderBO.setOrderTrackingBO(OrderTrackingMapper.realmToBo(walletOrderRealm.getOrderTracking()));

			if (removeNonStrictFields == null || !removeNonStrictFields) {
				walletOrderBO.setShippingPrice(walletOrderRealm.getShippingPrice());
				walletOrderBO.setShippingDescription(walletOrderRealm.getShippingDescription());
				walletOrderBO.setShippingMethod(walletOrderRealm.getShippingMethod());
				walletOrderBO.setShippingMethodId(walletOrderRealm.getShippingMethodId());
				walletOrderBO.setShippingKind(walletOrderRealm.getShippingKind());
				walletOrderBO.setTotalProduct(walletOrderRealm.getTotalProduct());
				walletOrderBO.setRepay(walletOrderRealm.getRepay());
				if (walletOrderRealm.getPaperless() != null)
					walletOrderBO.setPaperless(walletOrderRealm.getPaperless());
				walletOrderBO.setTeenUserId(walletOrderRealm.getTeenUserId());
			}

			walletOrderBO.setItems(CartItemMapper.realmToBO(walletOrderRealm.getItems()));
			walletOrderBO.setPaymentName(walletOrderRealm.getPaymentName());
			walletOrderBO.setBarcode(walletOrderRealm.getBarcode());

			walletOrderBO.setDeliveryDate(walletOrderRealm.getDeliveryDate());
			walletOrderBO.setIsReturnableDate(walletOrderRealm.getIsReturnableDate());
			walletOrderBO.setIsEnabledReturnableDateLimit(walletOrderRealm.getIsEnabledReturnableDateLimit());

			walletOrderBO.setRepayable(walletOrderRealm.getRepayable());
			walletOrderBO.setCourier(walletOrderRealm.getCourier());

			// Suborders are only mapped back when stored ones exist, mirroring the check in
			// boToRealm.
			if (isNotEmpty(walletOrderRealm.getSuborders()))
				walletOrderBO.setSubOrders(SubOrderMapper.realmToBO(walletOrderRealm.getSuborders()));

			walletOrderBO.setReplacement(walletOrderRealm.isReplacement());
			walletOrderBO.setIsPhonePurchase(walletOrderRealm.isAssistedPurchase());

			walletOrderBO.setTax(walletOrderRealm.getTax());
			walletOrderBO.setMessage(walletOrderRealm.getGiftMessage());
			walletOrderBO.setGiftPacking(walletOrderRealm.isGiftPacking());
			walletOrderBO.setGiftTicket(walletOrderRealm.getGiftTicket());
			walletOrderBO.setSfiCreditEnabled(walletOrderRealm.isSfiCartEnabled());
			walletOrderBO.setEventId(walletOrderRealm.getEventId());
			walletOrderBO.setRefundDataNeeded(walletOrderRealm.isRefundDataNeeded());

			walletOrderBO.setTotalInitialOrder(walletOrderRealm.getTotalInitialOrder());
			walletOrderBO.setTotalDeletedOrder(walletOrderRealm.getTotalDeletedOrder());
		}

		return walletOrderBO;
	}

	public static List<WalletOrderBO> realmToBO(RealmList<WalletOrderRealm> walletOrderRealmList) {
		return realmToBO(walletOrderRealmList, false);
	}

	/**
	 * Applies the same strict-field choice to every element; null list gives null, and the output
	 * order matches the input order.
	 */
	public static List<WalletOrderBO> realmToBO(RealmList<WalletOrderRealm> walletOrderRealmList, Boolean removeNonStrictFields) {
		List<WalletOrderBO> walletOrderBOList = null;

		if (walletOrderRealmList != null) {
			walletOrderBOList = new ArrayList<>();

			for (WalletOrderRealm walletOrderRealm : walletOrderRealmList) {
				walletOrderBOList.add(realmToBO(walletOrderRealm, removeNonStrictFields));
			}
		}

		return walletOrderBOList;
	}

	/**
	 * Returns null for a null or empty string. It first tries the shared formatter from DateUtils;
	 * on a ParseException it logs and retries with a new formatter in the default locale, which
	 * catches any exception. If both attempts fail, both errors are logged and null is returned.
	 */
	public static Date deserializeDate(String dateString) {
		if (!TextUtils.isEmpty(dateString)) {
			try {
				SimpleDateFormat simpleDateFormat = DateUtils.getGlobalDateFormat(DATE_PATTERN);
				return simpleDateFormat.parse(dateString);
			} catch (ParseException e) {
				Log.e(WalletOrderMapper.class.getSimpleName(), "Date Deserializer Error", e);
			}
			try {
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
				return simpleDateFormat.parse(dateString);
			} catch (Exception e) {
				Log.e(WalletOrderMapper.class.getSimpleName(), "Date Deserializer Error", e);
			}
		}

		return null;
	}

	/**
	 * Wraps the instant of the given Date, as epoch milliseconds, into a new OrderDate.
	 */
	public static OrderDate toOrderDate(Date date) {
		OrderDate lastUpdateOrder = new OrderDate();
		lastUpdateOrder.setTime(date.getTime());
		return lastUpdateOrder;
	}

	// 0: unknown, 1: not nullified, 2: nullified
	private static int getOrderNullifyStatus(Boolean nullified) {
		if (nullified == null) {
			return 0;
		} else {
			return toPrimitive(nullified) ? 2 : 1;
		}
	}
}
