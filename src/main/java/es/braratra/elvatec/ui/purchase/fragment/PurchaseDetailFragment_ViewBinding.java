/*
 * Connects a PurchaseDetailFragment to the views of its inflated layout. The constructor looks up
 * each id under source, writes the result into the fragment's fields, and attaches debounced click
 * listeners that forward taps to the fragment's handler methods. Only loading and detailRecycler
 * are required lookups; the rest accept an absent id and leave the field null, so the same binding
 * can serve layouts that contain only some of these panels. Each view given a listener is also
 * kept in a private field, which unbind() uses to detach the listener after it has nulled the
 * fragment's fields. unbind() may run only once per binding, because a second call throws.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.AccessibilityConstraintHelper;
import es.braratra.elvatec.ui.widget.BottomCheckoutSummaryView;
import es.braratra.elvatec.ui.widget.PurchaseStatusView;
import es.braratra.elvatec.ui.widget.TotalTaxView;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;

/**
 * Implementing Unbinder lets the owner keep this object only as an Unbinder and release every view
 * reference it set up through the single unbind() call.
 */
public class PurchaseDetailFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment that receives the views. unbind() sets it to null, and that null is how a
	 * repeated unbind() is detected.
	 */
	private PurchaseDetailFragment target;

	/**
	 * These fields hold the views that received a click listener, one field per listener, 15 in
	 * all. A field stays null when its id was missing from the layout, because it is assigned only
	 * inside the non-null branch that also sets the listener.
	 */
	private View view8f3,view8para;
	private View view8f4;
	private View view8pd;
	private View view8le;
	private View view8ke;
	private View view8ke2;
	private View view8k8;
	private View view8ls;
	private View view8k7;
	private View view8k6;
	private View view8k5;
	/**
	 * view8lw, view8l8 and view8l7 hold views the fragment never receives as fields. The binding
	 * keeps them only so it can detach their listeners later.
	 */
	private View view8lw;
	private View view8l8;
	private View view8l7;

	/**
	 * source is the root searched for every id. target must already exist, because its fields are
	 * written directly and every listener captures it. To add a binding, add its lookup here and
	 * its clearing line in unbind(). A click target also needs a view field and a detach block.
	 */
	public PurchaseDetailFragment_ViewBinding(final PurchaseDetailFragment target, View source) {
		this.target = target;

		// Reused for each view that gets a listener. It is reassigned just before every null
		// check, so each check and each saved field refer to the lookup directly above it.
		View view;
		// This id comes from the app package's R, while every other id comes from
		// es.braratra.elvatec.R. Both must resolve to ids present in the inflated layout.
		target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
		// findOptionalViewAsType returns null when the id is not under source. It throws
		// IllegalStateException, naming the field string, when the view exists but is not the
		// requested class. So a missing panel is allowed, but a wrong widget type fails at bind
		// time.
		target.orderHeaderPanel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_header_panel, "field 'orderHeaderPanel'", ViewGroup.class);
		// Plain findViewById does no type check and has no message. The field simply gets null
		// when the layout lacks this id.
		target.orderHeaderStatusColumn = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_order_header_status_column);
		target.orderHeaderAmount = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_header_amount, "field 'orderHeaderAmount'", TextView.class);
		target.orderHeaderDate = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_header_date, "field 'orderHeaderDate'", TextView.class);
		target.orderHeaderNumber = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_header_number, "field 'orderHeaderNumber'", TextView.class);
		// A click-bound view is looked up once, and the same instance goes to the field and
		// receives the listener. The handler and the fragment's field therefore always refer to
		// one view.
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_order_header_status);
		// castView passes a null view through as null and throws IllegalStateException for a
		// non-TextView. Example: a layout that puts an ImageView under this id makes the
		// constructor fail with a message naming field 'orderHeaderStatus'.
		target.orderHeaderStatus = Utils.castView(view, es.braratra.elvatec.R.id.purchase_detail_order_header_status, "field 'orderHeaderStatus'", TextView.class);
		// The listener is attached only when the view exists. Saving it in view8f3 inside the same
		// branch keeps the saved field null exactly when no listener was set, and unbind() relies
		// on that.
		if(view!=null) {
			view8f3 = view;
			// DebouncingOnClickListener runs doClick only while clicks are enabled, then disables
			// them until a re-enable posted to the view runs. The flag is shared by all such
			// listeners, so a fast double tap across two of these views triggers only the first
			// handler.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					// mInfoLabel below calls this same handler. The tapped View is not passed on,
					// so onSubOrderStatusClicik cannot tell which of the two views was used.
					target.onSubOrderStatusClicik();
				}
			});
		}
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_order_header_button);
		// The header button must be a TextView if present. A Button also passes the cast, because
		// Button extends TextView.
		target.orderHeaderButton = Utils.castView(view, es.braratra.elvatec.R.id.purchase_detail_order_header_button, "field 'orderHeaderButton'", TextView.class);
		if(view!=null) {
			view8f4 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onOrderHeaderButtonClick();
				}
			});
		}
		target.orderHeaderDetailsContainer = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_order_header__container__details);
		target.repayContainer = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_header_reapay_container, "field 'repayContainer'", ViewGroup.class);
		target.mTeenpayUserLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__teenpay_linked_user, "field 'mTeenpayUserLabel'", TextView.class);
		target.mRepayInfoBox = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__infobox__repay_info_text, "field 'mRepayInfoBox'", TextView.class);
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_order_header_reapay_go_to_pay);
		// Stored without any cast, so any view type is accepted under this id. This differs from
		// orderHeaderStatus, which must be a TextView.
		target.mRepayAccept = view;
		if(view!=null) {
			// Kept in view8para, which is declared next to view8f3. unbind() detaches it after
			// view8f4, and no step depends on that order.
			view8para = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onRepayClicked();
				}
			});
		}
		target.orderHeaderItemCount = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_header_item_count, "field 'orderHeaderItemCount'", TextView.class);
		target.movementHeaderPanel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_receipt_header_panel, "field 'movementHeaderPanel'", ViewGroup.class);
		// The lookup uses only the id, so a field can be bound to an id from another naming
		// family. Here movementHeaderAmount gets a receipt_footer_detail id, and
		// footerShippingLabel below gets a cart_summary id.
		target.movementHeaderAmount = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_footer_detail__label__total_order, "field 'movementHeaderAmount'", TextView.class);
		target.movementHeaderShipping = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_header_shipping, "field 'movementHeaderShipping'", TextView.class);
		target.movementHeaderDate = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_detail__label__header_date, "field 'movementHeaderDate'", TextView.class);
		target.movementHeaderDeliveryDate = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_header_delivery_date, "field 'movementHeaderDeliveryDate'", TextView.class);
		target.movementHeaderNumber = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_detail__label__header_ticket_number, "field 'movementHeaderNumber'", TextView.class);
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_receipt_header_button);
		// The receipt header button, like mRepayAccept, is stored without a cast.
		// onMovementHeaderButtonClick then runs for whatever view type the layout declares.
		target.movementHeaderButton = view;
		if(view!=null) {
			view8pd = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onMovementHeaderButtonClick();
				}
			});
		}
		target.movementHeaderStatus = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_movement_header_status, "field 'movementHeaderStatus'", TextView.class);
		target.movementHeaderItemCount = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_movement_header_item_count, "field 'movementHeaderItemCount'", TextView.class);
		target.multibancoSpot = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_multibanco_spot, "field 'multibancoSpot'", TextView.class);
		target.multibancoEntity = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_multibanco_entity, "field 'multibancoEntity'", TextView.class);
		target.multibancoAmount = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_multibanco_amount, "field 'multibancoAmount'", TextView.class);
		target.multibancoReference = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_multibanco_reference, "field 'multibancoReference'", TextView.class);
		target.infoMultibanco = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_multibanco, "field 'infoMultibanco'", ViewGroup.class);
		// The movement barcode panel and its image and texts are display-only. Of the barcode
		// views, only the order barcode image below gets a click listener.
		target.movementBarcodePanel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_movement_barcode_panel, "field 'movementBarcodePanel'", ViewGroup.class);
		target.touchQRCodeTextView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_touch_qr_code, "field 'touchQRCodeTextView'", TextView.class);
		target.movementBarcodeImage = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_movement_barcode_image, "field 'movementBarcodeImage'", ImageView.class);
		target.movementBarcodeText = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_movement_barcode_text, "field 'movementBarcodeText'", TextView.class);
		target.movementBarcodeTitle = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_movement_barcode_title, "field 'movementBarcodeTitle'", TextView.class);
		target.movementBarcodeDescription = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_movement_barcode_description, "field 'movementBarcodeDescription'", TextView.class);
		target.orderBarcodePanel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_barcode_panel, "field 'orderBarcodePanel'", ViewGroup.class);
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_order_barcode_image);
		// If present, the order barcode image must be an ImageView. It is the tap target for
		// onQRCodeClick.
		target.orderBarcodeImage = Utils.castView(view, es.braratra.elvatec.R.id.purchase_detail_order_barcode_image, "field 'orderBarcodeImage'", ImageView.class);
		if(view!=null) {
			view8le = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onQRCodeClick();
				}
			});
		}
		target.footerTotalQuantity = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_footer_total_quantity, "field 'footerTotalQuantity'", TextView.class);
		target.footerTotalProduct = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_footer_total_product, "field 'footerTotalProduct'", TextView.class);
		target.footerShippingLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.cart_summary_shipping_label, "field 'footerShippingLabel'", TextView.class);
		target.footerShippingPrice = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_footer_shipping_price, "field 'footerShippingPrice'", TextView.class);
		target.footerTotalOrder = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_footer_total_order, "field 'footerTotalOrder'", TextView.class);
		target.discountContainer = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__container_discount, "field 'discountContainer'", LinearLayout.class);
		target.totalDiscountLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label_total_discount, "field 'totalDiscountLabel'", TextView.class);
		target.deletedProductPriceLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__deleted_products_price, "field 'deletedProductPriceLabel'", TextView.class);
		target.deletedProductsContainer = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__container__deleted_products, "field 'deletedProductsContainer'", LinearLayout.class);
		target.shippingPaymentContainerView = source.findViewById(es.braratra.elvatec.R.id.payment_shipping_container);
		// Custom widget classes are checked the same way as platform ones. A layout that places a
		// different view under this id fails here, not later in the fragment.
		target.paymentMethodAccessibilityGroup = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_extra_info__accessibility_group__payment_method, "field 'paymentMethodAccessibilityGroup'", AccessibilityConstraintHelper.class);
		target.paymentView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_payment_value, "field 'paymentView'", TextView.class);
		target.shippingView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_delivery_value, "field 'shippingView'", TextView.class);
		target.shippingSubInfo = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__delivery_sub_info, "field 'shippingSubInfo'", TextView.class);
		target.emptyDetailPanel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_empty_detail_panel, "field 'emptyDetailPanel'", ViewGroup.class);
		// This is the second required lookup, the only one besides loading. If the id is absent or
		// the view is not a RecyclerView, the constructor throws IllegalStateException for field
		// 'detailRecycler'. In that case the lookups after it never run, and their fields stay
		// unassigned.
		target.detailRecycler = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_detail_recycler, "field 'detailRecycler'", RecyclerView.class);
		// The payment actions list is optional, unlike detailRecycler. Fragment code must
		// null-check it before setting an adapter.
		target.paymentActionsRecycler = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_payment_actions_recycler, "field 'paymentActionsRecycler'", RecyclerView.class);
		target.shippingAndTotalView = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_order_footer_container);
		target.actionContainer = source.findViewById(es.braratra.elvatec.R.id.action_container);
		target.invoiceImageIcon = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_movement_header_image, "field 'invoiceImageIcon'", ImageView.class);
		target.invoiceTextView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_movement_header_text, "field 'invoiceTextView'", TextView.class);
		target.deliveryTitle = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_delivery_title, "field 'deliveryTitle'", TextView.class);
		target.paymentTitle = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_payment_title, "field 'paymentTitle'", TextView.class);
		// Several containers, such as this ticket button, are bound with plain findViewById and
		// get no listener. Any click handling for them has to be set up by the fragment itself.
		target.movementTicketButton = source.findViewById(es.braratra.elvatec.R.id.receipt_detail__button__show_ticket);
		target.shippingAndPaymentContainer = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_shipping_and_payment__container__shipping);
		target.shippingMethodNameView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_extra_info__label__shipping_method_name, "field 'shippingMethodNameView'", TextView.class);
		target.shippingMethodIconView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_extra_info__image__shipping_method_icon, "field 'shippingMethodIconView'", ImageView.class);
		target.shippingAddressNameView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_extra_info__shipping_address_name, "field 'shippingAddressNameView'", TextView.class);
		target.shippingAddressStreetView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_extra_info__shipping_address_street, "field 'shippingAddressStreetView'", TextView.class);
		target.shippingAddressZipcodeAndCityView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_extra_info__shipping_address_zipcode_and_city, "field 'shippingAddressZipcodeAndCityView'", TextView.class);
		target.shippingAddressPhoneNumberView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_extra_info__shipping_address_phone_number, "field 'shippingAddressPhoneNumberView'", TextView.class);
		target.paymentMethodNameView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_extra_info__payment_method_name, "field 'paymentMethodNameView'", TextView.class);
		target.billingAddressStreetView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_extra_info__billing_address_street, "field 'billingAddressStreetView'", TextView.class);
		target.billingAddressZipcodeAndCity = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_extra_info__billing_address_zipcode_and_city, "field 'billingAddressZipcodeAndCity'", TextView.class);
		target.shippingAddressContainerView = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_extra_info__shipping_address_container);
		target.billingAddressContainerView = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_extra_info__billing_address_container);
		target.paymentMethodImageView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_extra_info__payment_method_image, "field 'paymentMethodImageView'", ImageView.class);
		// The labels and lists from here to mSubOrdersContainer accept an absent id. That lets a
		// layout without the oxxo or sub-order sections bind without error.
		target.oxxoRedirectLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.oxxo_redirect, "field 'oxxoRedirectLabel'", TextView.class);
		target.mAdjusmentList = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.cart_summary__list__adjustments, "field 'mAdjusmentList'", RecyclerView.class);
		target.mPaymentList = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.cart_summary__list__payments, "field 'mPaymentList'", RecyclerView.class);
		target.oxxoReidrectContainer = source.findViewById(es.braratra.elvatec.R.id.oxxo_redirect_container);
		target.actionButtonsContainer = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__container__action_buttons, "field 'actionButtonsContainer'", LinearLayout.class);
		target.orderStatusIcon = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_header_status_icon, "field 'orderStatusIcon'", ImageView.class);
		target.mSubOrdersRecycler = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__list__suborders, "field 'mSubOrdersRecycler'", RecyclerView.class);
		target.mSubOrdersContainer = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__container__suborders);
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__label__info);
		// Stored without a cast. This label becomes the second tap target for
		// onSubOrderStatusClicik.
		target.mInfoLabel = view;
		if(view!=null) {
			view8ke = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onSubOrderStatusClicik();
				}
			});
		}
		target.mPaymentContainer = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_extra_info__container__payment);
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__btn__enter_bank_data);
		// The bank-data button is stored uncast and forwards taps to onEnterBankDataClick.
		target.enterBankDataBtn = view;
		if(view!=null) {
			view8ke2 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onEnterBankDataClick();
				}
			});
		}
		target.stimatedDate = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase__label__purchase_estimated_date, "field 'stimatedDate'", TextView.class);
		target.stimatedDateTitle = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__estimated_date_title, "field 'stimatedDateTitle'", TextView.class);
		// TotalTaxView must match exactly or be a subclass. Any other view under this id throws
		// during binding.
		target.totalTaxView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.order_summary__container__taxes, "field 'totalTaxView'", TotalTaxView.class);
		target.notIncludedTaxLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.cart_summary__label__not_included_tax_info, "field 'notIncludedTaxLabel'", TextView.class);
		target.trackingInfoContainer = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__container__tracking_info);
		target.singleOrderContainer = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__container__single_order);
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__label__tracking_status);
		// Three views reach onTrackingInfo: this label, trackingInfoLabel below, and the tracking
		// container, whose only reference is view8l7.
		target.trackingStatusLabel = Utils.castView(view, es.braratra.elvatec.R.id.purchase_detail__label__tracking_status, "field 'trackingStatusLabel'", TextView.class);
		if(view!=null) {
			view8k8 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onTrackingInfo();
				}
			});
		}
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__label__tracking_info);
		// Stored without a cast, unlike trackingStatusLabel above, which must be a TextView.
		target.trackingInfoLabel = view;
		if(view!=null) {
			view8ls = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onTrackingInfo();
				}
			});
		}
		// The status and gift fields from here down to detailItemCountList are display-only. A
		// missing id leaves the field null and adds no listener.
		target.orderIsGiftRootContainer = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.order_is_gift__container__root, "field 'orderIsGiftRootContainer'", ViewGroup.class);
		target.purchaseInfoLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__purchase_info, "field 'purchaseInfoLabel'", TextView.class);
		target.taxesContainer = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__container__taxes, "field 'taxesContainer'", ViewGroup.class);
		target.taxAmountLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__taxes_amount, "field 'taxAmountLabel'", TextView.class);
		target.progressContainer = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__view__order_in_progress);
		target.cancelledContainer = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__view__order_cancelled);
		target.redStatusLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__red_status, "field 'redStatusLabel'", TextView.class);
		target.accomplishedImage = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__img__accomplished_status, "field 'accomplishedImage'", ImageView.class);
		target.accomplishedLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__accomplished_status, "field 'accomplishedLabel'", TextView.class);
		target.inTransitImage = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__img__in_transit_status, "field 'inTransitImage'", ImageView.class);
		target.inTransitLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__in_transit_status, "field 'inTransitLabel'", TextView.class);
		target.deliveredImage = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__img__package_status, "field 'deliveredImage'", ImageView.class);
		target.deliveredLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__shipping_method_top, "field 'deliveredLabel'", TextView.class);
		target.deliveryInfoTop = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__header_delivery_info, "field 'deliveryInfoTop'", TextView.class);
		target.detailItemCountList = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__list_item_count, "field 'detailItemCountList'", TextView.class);
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__button__invoice_action);
		// The invoice action must be a Button if present. A tap calls onRequestInvoice.
		target.showInvoiceButton = Utils.castView(view, es.braratra.elvatec.R.id.purchase_detail__button__invoice_action, "field 'showInvoiceButton'", Button.class);
		if(view!=null) {
			view8k7 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onRequestInvoice();
				}
			});
		}
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__button__return_action);
		// The return action must also be a Button. It calls onReturn, which is a different handler
		// from the onOrderReturnButtonClick used by the refund button below.
		target.returnsButton = Utils.castView(view, es.braratra.elvatec.R.id.purchase_detail__button__return_action, "field 'returnsButton'", Button.class);
		if(view!=null) {
			view8k6 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onReturn();
				}
			});
		}
		// BottomCheckoutSummaryView, PurchaseStatusView and BottomBarView are all optional. A
		// layout may omit any of them.
		target.summaryView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__view__bottom_summary, "field 'summaryView'", BottomCheckoutSummaryView.class);
		target.shippingMethodLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_shipping_method, "field 'shippingMethodLabel'", TextView.class);
		target.shippingPriceLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__shipping_price, "field 'shippingPriceLabel'", TextView.class);
		target.shippingDateLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__shipping_date, "field 'shippingDateLabel'", TextView.class);
		target.shippingLine2Label = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__shipping_line2, "field 'shippingLine2Label'", TextView.class);
		target.topProgress = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__progress__top_progress, "field 'topProgress'", ProgressBar.class);
		target.purchaseStatusView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__view__purchase_status, "field 'purchaseStatusView'", PurchaseStatusView.class);
		target.bottomBarView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__view__bottom_actions, "field 'bottomBarView'", BottomBarView.class);
		target.receivedRefundContainerView = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__container__receive_return);
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__button__cancel_all);
		// cancelAllButton and the repay cancel-order view further down both call onCancelClicked.
		// Only this one is exposed as a fragment field.
		target.cancelAllButton = view;
		if(view!=null) {
			view8k5 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onCancelClicked();
				}
			});
		}
		target.shippingMethodContainer = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__container__shipping_method);
		// The refund button gets a listener but no fragment field. view8lw is the only reference
		// this binding keeps to it.
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__btn__refund);
		if(view!=null) {
			view8lw = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onOrderReturnButtonClick();
				}
			});
		}
		// The repay cancel-order view also has no fragment field. It shares onCancelClicked with
		// cancelAllButton, so that handler serves both places.
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail_order_header_reapay_cancel_order);
		if(view!=null) {
			view8l8 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onCancelClicked();
				}
			});
		}
		// The tracking container is the third tap target for onTrackingInfo. Like the two views
		// above it, it is reachable from this binding only through its saved field.
		view = source.findViewById(es.braratra.elvatec.R.id.purchase_detail__container__tracking);
		if(view!=null) {
			view8l7 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onTrackingInfo();
				}
			});
		}
	}

	/**
	 * Releases what the constructor set up. It clears the fragment's fields first, then removes
	 * every stored listener, so neither the fragment nor this binding keeps views from the old
	 * hierarchy.
	 */
	@Override
	public void unbind() {
		// Reads target into a local before clearing this.target. The nulling below still has a
		// reference, while the binding itself already no longer holds the fragment.
		PurchaseDetailFragment target = this.target;
		// A second call throws IllegalStateException instead of doing nothing. Owners must call
		// unbind() at most once per binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The fragment fields written in the constructor are reset to null, including the required
		// loading and detailRecycler. Fragment code that runs after unbind() must expect null for
		// all of them.
		target.loading = null;
		target.orderHeaderPanel = null;
		target.orderHeaderStatusColumn = null;
		target.orderHeaderAmount = null;
		target.orderHeaderDate = null;
		target.orderHeaderNumber = null;
		target.orderHeaderStatus = null;
		target.orderHeaderButton = null;
		target.orderHeaderDetailsContainer = null;
		target.repayContainer = null;
		target.mTeenpayUserLabel = null;
		target.mRepayInfoBox = null;
		target.mRepayAccept = null;
		target.orderHeaderItemCount = null;
		target.movementHeaderPanel = null;
		target.movementHeaderAmount = null;
		target.movementHeaderShipping = null;
		target.movementHeaderDate = null;
		target.movementHeaderDeliveryDate = null;
		target.movementHeaderNumber = null;
		target.movementHeaderButton = null;
		target.movementHeaderStatus = null;
		target.movementHeaderItemCount = null;
		target.multibancoSpot = null;
		target.multibancoEntity = null;
		target.multibancoAmount = null;
		target.multibancoReference = null;
		target.infoMultibanco = null;
		target.movementBarcodePanel = null;
		target.touchQRCodeTextView = null;
		target.movementBarcodeImage = null;
		target.movementBarcodeText = null;
		target.movementBarcodeTitle = null;
		target.movementBarcodeDescription = null;
		target.orderBarcodePanel = null;
		target.orderBarcodeImage = null;
		target.footerTotalQuantity = null;
		target.footerTotalProduct = null;
		target.footerShippingLabel = null;
		target.footerShippingPrice = null;
		target.footerTotalOrder = null;
		target.discountContainer = null;
		target.totalDiscountLabel = null;
		target.deletedProductPriceLabel = null;
		target.deletedProductsContainer = null;
		target.shippingPaymentContainerView = null;
		target.paymentMethodAccessibilityGroup = null;
		target.paymentView = null;
		target.shippingView = null;
		target.shippingSubInfo = null;
		target.emptyDetailPanel = null;
		target.detailRecycler = null;
		target.paymentActionsRecycler = null;
		target.shippingAndTotalView = null;
		target.actionContainer = null;
		target.invoiceImageIcon = null;
		target.invoiceTextView = null;
		target.deliveryTitle = null;
		target.paymentTitle = null;
		target.movementTicketButton = null;
		target.shippingAndPaymentContainer = null;
		target.shippingMethodNameView = null;
		target.shippingMethodIconView = null;
		target.shippingAddressNameView = null;
		target.shippingAddressStreetView = null;
		target.shippingAddressZipcodeAndCityView = null;
		target.shippingAddressPhoneNumberView = null;
		target.paymentMethodNameView = null;
		target.billingAddressStreetView = null;
		target.billingAddressZipcodeAndCity = null;
		target.shippingAddressContainerView = null;
		target.billingAddressContainerView = null;
		target.paymentMethodImageView = null;
		target.oxxoRedirectLabel = null;
		target.mAdjusmentList = null;
		target.mPaymentList = null;
		target.oxxoReidrectContainer = null;
		target.actionButtonsContainer = null;
		target.orderStatusIcon = null;
		target.mSubOrdersRecycler = null;
		target.mSubOrdersContainer = null;
		target.mInfoLabel = null;
		target.mPaymentContainer = null;
		target.enterBankDataBtn = null;
		target.stimatedDate = null;
		target.stimatedDateTitle = null;
		target.totalTaxView = null;
		target.notIncludedTaxLabel = null;
		target.trackingInfoContainer = null;
		target.singleOrderContainer = null;
		target.trackingStatusLabel = null;
		target.trackingInfoLabel = null;
		target.orderIsGiftRootContainer = null;
		target.purchaseInfoLabel = null;
		target.taxesContainer = null;
		target.taxAmountLabel = null;
		target.progressContainer = null;
		target.cancelledContainer = null;
		target.redStatusLabel = null;
		target.accomplishedImage = null;
		target.accomplishedLabel = null;
		target.inTransitImage = null;
		target.inTransitLabel = null;
		target.deliveredImage = null;
		target.deliveredLabel = null;
		target.deliveryInfoTop = null;
		target.detailItemCountList = null;
		target.showInvoiceButton = null;
		target.returnsButton = null;
		target.summaryView = null;
		target.shippingMethodLabel = null;
		target.shippingPriceLabel = null;
		target.shippingDateLabel = null;
		target.shippingLine2Label = null;
		target.topProgress = null;
		target.purchaseStatusView = null;
		target.bottomBarView = null;
		target.receivedRefundContainerView = null;
		target.cancelAllButton = null;
		// The views held only in view8lw, view8l8 and view8l7 have no fragment field, so there is
		// nothing to clear for them in this list.
		target.shippingMethodContainer = null;

		// Each saved view is null-checked because its id may have been absent at bind time.
		// Setting the listener to null drops the anonymous listener that captured target.
		if(view8f3!=null) {
			view8f3.setOnClickListener(null);
			// Nulling the saved field drops the binding's own reference to the view, so the
			// released hierarchy is not kept alive through this object.
			view8f3 = null;
		}
		if(view8f4!=null) {
			view8f4.setOnClickListener(null);
			view8f4 = null;
		}
		// view8para is detached after view8f4 even though it was bound before it. Each block is
		// independent, so the order has no effect.
		if(view8para!=null) {
			view8para.setOnClickListener(null);
			view8para = null;
		}
		if(view8pd!=null) {
			view8pd.setOnClickListener(null);
			view8pd = null;
		}
		if(view8le!=null) {
			view8le.setOnClickListener(null);
			view8le = null;
		}
		// view8ke is mInfoLabel. Its listener is removed here separately from view8f3, although
		// both call the same handler.
		if(view8ke!=null) {
			view8ke.setOnClickListener(null);
			view8ke = null;
		}
		if(view8ke2!=null) {
			view8ke2.setOnClickListener(null);
			view8ke2 = null;
		}
		if(view8k8!=null) {
			view8k8.setOnClickListener(null);
			view8k8 = null;
		}
		if(view8ls!=null) {
			view8ls.setOnClickListener(null);
			view8ls = null;
		}
		if(view8k7!=null) {
			view8k7.setOnClickListener(null);
			view8k7 = null;
		}
		if(view8k6!=null) {
			view8k6.setOnClickListener(null);
			view8k6 = null;
		}
		if(view8k5!=null) {
			view8k5.setOnClickListener(null);
			view8k5 = null;
		}
		// The three views without fragment fields are detached the same way. Otherwise a tap on
		// them after unbind() would still call a handler on the fragment that target referred to.
		if(view8lw!=null) {
			view8lw.setOnClickListener(null);
			view8lw = null;
		}
		if(view8l8!=null) {
			view8l8.setOnClickListener(null);
			view8l8 = null;
		}
		// The last block removes the tracking container's listener. After it runs, none of the 15
		// listeners set in the constructor is still attached.
		if(view8l7!=null) {
			view8l7.setOnClickListener(null);
			view8l7 = null;
		}
	}
}
