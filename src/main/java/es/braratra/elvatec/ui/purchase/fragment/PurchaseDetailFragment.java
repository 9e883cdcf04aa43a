/*
 * Shows the detail of one purchase, either an online order or a store movement, using views bound
 * by ButterKnife. newInstance packs the purchase type, number and analytics origin into the
 * arguments. initializeView hands them to the presenter and picks the order or movement header.
 * The contract's view methods (setOrderHeader, updateOrderDetails, setFooter, setUpPaymentActions
 * and others) then fill the views, and taps go back to the presenter through paymentActionSelected
 * and related calls. Fragment-scoped view models load teen or sponsor data, invoices, movement
 * detail and the ticket PDF through LiveData. A few fields carry state between calls: the two
 * bank-action flags, mNumSuborders and adjustmentContent.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.PaymentActionType;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.AdjustmentCartBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.InvoiceBO;
import es.braratra.elvatec.data.bo.Order360BO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.SubOrderBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.dto.PaymentMethodDTO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.vo.PaymentActionVO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.cart.util.ShippingUtils;
import es.braratra.elvatec.ui.order.activity.SelectReturnTypeActivity;
import es.braratra.elvatec.ui.order.adapter.AdjustmentAdapter;
import es.braratra.elvatec.ui.order.adapter.PaymentAdapter;
import es.braratra.elvatec.ui.purchase.activity.CancelPurchaseConfirmationActivity;
import es.braratra.elvatec.ui.purchase.activity.SuborderActivity;
import es.braratra.elvatec.ui.purchase.adapter.AlternativeOrderCartItemsAdapter;
import es.braratra.elvatec.ui.purchase.adapter.MovementItemsAdapter;
import es.braratra.elvatec.ui.purchase.adapter.Order360Adapter;
import es.braratra.elvatec.ui.purchase.adapter.OrderCartItemsAdapter;
import es.braratra.elvatec.ui.purchase.adapter.PaymentActionsAdapter;
import es.braratra.elvatec.ui.purchase.adapter.SuborderAdapter;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;
import es.braratra.elvatec.ui.purchase.presenter.PurchaseDetailPresenter;
import es.braratra.elvatec.ui.purchase.viewmodel.MyPurchaseViewModel;
import es.braratra.elvatec.ui.purchase.viewmodel.PurchaseDetailAnalyticsViewModel;
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayLinkedUserDataViewModel;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNifActivity;
import es.braratra.elvatec.ui.widget.AccessibilityConstraintHelper;
import es.braratra.elvatec.ui.widget.BottomCheckoutSummaryView;
import es.braratra.elvatec.ui.widget.DrawableItemDecoration;
import es.braratra.elvatec.ui.widget.PurchaseStatusView;
import es.braratra.elvatec.ui.widget.TaxController;
import es.braratra.elvatec.ui.widget.TotalTaxView;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour;
import es.braratra.elvatec.ui.widget.bottombar.Tab;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity;
import es.braratra.elvatec.util.AdjustmentUtils;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DateUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ResourceObserver;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.purchase.PurchaseUtils;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class PurchaseDetailFragment extends QuaravoFragment implements PurchaseDetailContract.View, BaseContract.View {

    /**
     * Bundle keys written by newInstance and read back in initializeView; the analytics origin
     * uses its own literal key, which newInstance and getProcedence share.
     */
    public static final String PURCHASE_NUMBER_KEY = "PURCHASE_NUMBER_KEY";
    public static final String PURCHASE_TYPE_KEY = "PURCHASE_TYPE_KEY";
    /**
     * Request code for the PersonalDataNifActivity started in requestDNI; onActivityResult matches
     * this same value before it continues the invoice request.
     */
    public static final int DNI_REQUEST = 247;

    /**
     * Receives the purchase id and origin in initializeView and every user action from the click
     * handlers; getPresenter also returns it to the base fragment.
     */
    @Inject
    PurchaseDetailContract.Presenter presenter;

    @Inject
    PdfManager pdfManager;

    @Inject
    TabsContract.Presenter tabsPresenter;

    /**
     * Injected once and reused: setSubodersInformation replaces its listener, order and sub-order
     * list each time the sub-order list is shown.
     */
    @Inject
    SuborderAdapter suborderAdapter;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;
    @BindView(R.id.action_container)
    View actionContainer;
    @BindView(R.id.purchase_detail_detail_recycler)
    RecyclerView detailRecycler;
    @BindView(R.id.purchase_detail_extra_info__container__payment)
    View mPaymentContainer;
    @BindView(R.id.cart_summary__list__adjustments)
    RecyclerView mAdjusmentList;
    @BindView(R.id.cart_summary__list__payments)
    RecyclerView mPaymentList;
    @BindView(R.id.cart_summary__label__not_included_tax_info)
    TextView notIncludedTaxLabel;
    @BindView(R.id.purchase_detail_extra_info__shipping_address_name)
    TextView shippingAddressNameView;
    @BindView(R.id.purchase_detail_extra_info__shipping_address_street)
    TextView shippingAddressStreetView;
    @BindView(R.id.purchase_detail_extra_info__shipping_address_zipcode_and_city)
    TextView shippingAddressZipcodeAndCityView;
    @BindView(R.id.purchase_detail_extra_info__shipping_address_phone_number)
    TextView shippingAddressPhoneNumberView;
    @BindView(R.id.purchase_detail_extra_info__billing_address_street)
    TextView billingAddressStreetView;
    @BindView(R.id.purchase_detail_extra_info__billing_address_zipcode_and_city)
    TextView billingAddressZipcodeAndCity;
    @BindView(R.id.purchase_detail_extra_info__payment_method_name)
    TextView paymentMethodNameView;
    @BindView(R.id.purchase_detail_extra_info__payment_method_image)
    ImageView paymentMethodImageView;
    @BindView(R.id.purchase_detail_extra_info__shipping_address_container)
    View shippingAddressContainerView;
    @BindView(R.id.purchase_detail_extra_info__billing_address_container)
    View billingAddressContainerView;
    @BindView(R.id.payment_shipping_container)
    View shippingPaymentContainerView;
    @BindView(R.id.purchase_detail__container__shipping_method)
    View shippingMethodContainer;
    @BindView(R.id.purchase_detail_extra_info__image__shipping_method_icon)
    ImageView shippingMethodIconView;
    @BindView(R.id.purchase_detail_extra_info__label__shipping_method_name)
    TextView shippingMethodNameView;
    @BindView(R.id.purchase_detail_delivery_title)
    TextView deliveryTitle;
    @BindView(R.id.purchase_detail_delivery_value)
    TextView shippingView;
    @BindView(R.id.purchase_detail_shipping_method)
    TextView shippingMethodLabel;
    @BindView(R.id.purchase_detail__label__shipping_method_top)
    TextView deliveredLabel;
    @BindView(R.id.purchase_detail__img__package_status)
    ImageView deliveredImage;
    @BindView(R.id.purchase_detail__label__accomplished_status)
    TextView accomplishedLabel;
    @BindView(R.id.purchase_detail__img__accomplished_status)
    ImageView accomplishedImage;
    @BindView(R.id.purchase_detail__label__in_transit_status)
    TextView inTransitLabel;
    @BindView(R.id.purchase_detail__img__in_transit_status)
    ImageView inTransitImage;
    @BindView(R.id.purchase_detail__label__header_delivery_info)
    TextView deliveryInfoTop;
    @BindView(R.id.purchase_detail__label__list_item_count)
    TextView detailItemCountList;
    @BindView(R.id.purchase_detail_payment_title)
    TextView paymentTitle;
    @BindView(R.id.purchase_detail_payment_value)
    TextView paymentView;
    @BindView(R.id.purchase_detail__label__shipping_price)
    TextView shippingPriceLabel;
    @BindView(R.id.purchase_detail__view__bottom_actions)
    BottomBarView bottomBarView;
    @BindView(R.id.purchase_detail__view__bottom_summary)
    BottomCheckoutSummaryView summaryView;
    @BindView(R.id.purchase_detail__view__purchase_status)
    PurchaseStatusView purchaseStatusView;
    @BindView(R.id.purchase_detail_order_header_panel)
    ViewGroup orderHeaderPanel;
    @BindView(R.id.purchase_detail_order_header_button)
    TextView orderHeaderButton;
    @BindView(R.id.purchase_detail_order_header_item_count)
    TextView orderHeaderItemCount;
    @BindView(R.id.receipt_footer_detail__label__total_order)
    TextView movementHeaderAmount;
    @BindView(R.id.purchase_detail_payment_actions_recycler)
    RecyclerView paymentActionsRecycler;
    @BindView(R.id.purchase_detail__btn__enter_bank_data)
    View enterBankDataBtn;
    @BindView(R.id.purchase_detail__container__receive_return)
    View receivedRefundContainerView;
    @BindView(R.id.purchase_detail__container__action_buttons)
    LinearLayout actionButtonsContainer;
    @BindView(R.id.purchase_detail_movement_header_status)
    TextView movementHeaderStatus;
    @BindView(R.id.receipt_detail__label__header_date)
    TextView movementHeaderDate;
    @BindView(R.id.purchase_detail__view__order_in_progress)
    View progressContainer;
    @BindView(R.id.purchase_detail__progress__top_progress)
    ProgressBar topProgress;
    @BindView(R.id.receipt_detail__label__header_ticket_number)
    TextView movementHeaderNumber;
    @BindView(R.id.purchase_detail_receipt_header_button)
    View movementHeaderButton;
    @BindView(R.id.purchase_detail_order_multibanco)
    ViewGroup infoMultibanco;
    @BindView(R.id.purchase_detail_order_multibanco_spot)
    TextView multibancoSpot;
    @BindView(R.id.purchase_detail_order_multibanco_entity)
    TextView multibancoEntity;
    @BindView(R.id.purchase_detail_order_multibanco_reference)
    TextView multibancoReference;
    @BindView(R.id.purchase_detail_order_multibanco_amount)
    TextView multibancoAmount;
    @BindView(R.id.purchase_detail__label__estimated_date_title)
    TextView stimatedDateTitle;
    @BindView(R.id.purchase__label__purchase_estimated_date)
    TextView stimatedDate;
    @BindView(R.id.purchase_detail__label__delivery_sub_info)
    TextView shippingSubInfo;

    @BindView(R.id.purchase_detail__container__single_order)
    View singleOrderContainer;
    @BindView(R.id.purchase_detail__container__tracking_info)
    View trackingInfoContainer;
    @BindView(R.id.purchase_detail__label__tracking_info)
    View trackingInfoLabel;
    @BindView(R.id.purchase_detail__label__tracking_status)
    TextView trackingStatusLabel;
    @BindView(R.id.purchase_detail__label__shipping_date)
    TextView shippingDateLabel;
    @BindView(R.id.purchase_detail_shipping_and_payment__container__shipping)
    View shippingAndPaymentContainer;
    @BindView(R.id.purchase_detail_order_footer_container)
    View shippingAndTotalView;

    @BindView(R.id.purchase_detail__label__purchase_info)
    TextView purchaseInfoLabel;
    @BindView(R.id.purchase_detail__button__cancel_all)
    View cancelAllButton;

    @BindView(R.id.purchase_detail__container__taxes)
    ViewGroup taxesContainer;
    @BindView(R.id.purchase_detail__label__taxes_amount)
    TextView taxAmountLabel;
    @BindView(R.id.order_summary__container__taxes)
    TotalTaxView totalTaxView;
    @BindView(R.id.purchase_detail_order_header_status)
    TextView orderHeaderStatus;
    @BindView(R.id.purchase_detail_order_header_status_column)
    View orderHeaderStatusColumn;
    @BindView(R.id.receipt_detail__button__show_ticket)
    View movementTicketButton;
    @BindView(R.id.purchase_detail_order_header_delivery_date)
    TextView movementHeaderDeliveryDate;
    @BindView(R.id.purchase_detail_order_header_shipping)
    TextView movementHeaderShipping;
    @BindView(R.id.purchase_detail_order_header_status_icon)
    ImageView orderStatusIcon;
    @BindView(R.id.purchase_detail_movement_header_item_count)
    TextView movementHeaderItemCount;
    @BindView(R.id.purchase_detail__view__order_cancelled)
    View cancelledContainer;
    @BindView(R.id.purchase_detail__label__red_status)
    TextView redStatusLabel;
    @BindView(R.id.purchase_detail__button__return_action)
    Button returnsButton;
    @BindView(R.id.purchase_detail__button__invoice_action)
    Button showInvoiceButton;
    @BindView(R.id.purchase_detail_empty_detail_panel)
    ViewGroup emptyDetailPanel;
    @BindView(R.id.purchase_detail_movement_header_image)
    ImageView invoiceImageIcon;
    @BindView(R.id.purchase_detail_movement_header_text)
    TextView invoiceTextView;
    @BindView(R.id.purchase_detail_order_barcode_panel)
    ViewGroup orderBarcodePanel;
    @BindView(R.id.purchase_detail_order_barcode_image)
    ImageView orderBarcodeImage;
    @BindView(R.id.purchase_detail_movement_barcode_panel)
    ViewGroup movementBarcodePanel;
    @BindView(R.id.purchase_detail_movement_barcode_image)
    ImageView movementBarcodeImage;
    @BindView(R.id.purchase_detail_movement_barcode_text)
    TextView movementBarcodeText;
    @BindView(R.id.oxxo_redirect_container)
    View oxxoReidrectContainer;
    @BindView(R.id.oxxo_redirect)
    TextView oxxoRedirectLabel;
    @BindView(R.id.purchase_detail_movement_barcode_title)
    TextView movementBarcodeTitle;
    @BindView(R.id.purchase_detail_order_header_amount)
    TextView orderHeaderAmount;
    @BindView(R.id.purchase_detail_order_header_number)
    TextView orderHeaderNumber;
    @BindView(R.id.purchase_detail_order_header_date)
    TextView orderHeaderDate;
    @BindView(R.id.purchase_detail__label_total_discount)
    TextView totalDiscountLabel;
    @BindView(R.id.purchase_detail_movement_barcode_description)
    TextView movementBarcodeDescription;
    @BindView(R.id.purchase_detail__label__deleted_products_price)
    TextView deletedProductPriceLabel;
    @BindView(R.id.purchase_detail__container__deleted_products)
    LinearLayout deletedProductsContainer;
    @BindView(R.id.purchase_detail__container_discount)
    LinearLayout discountContainer;
    @BindView(R.id.purchase_detail_receipt_header_panel)
    ViewGroup movementHeaderPanel;
    @BindView(R.id.purchase_detail_order_touch_qr_code)
    TextView touchQRCodeTextView;
    @BindView(R.id.purchase_detail_order_footer_total_quantity)
    TextView footerTotalQuantity;
    @BindView(R.id.purchase_detail_order_footer_total_product)
    TextView footerTotalProduct;
    @BindView(R.id.cart_summary_shipping_label)
    TextView footerShippingLabel;
    @BindView(R.id.purchase_detail_order_footer_shipping_price)
    TextView footerShippingPrice;
    @BindView(R.id.purchase_detail_order_footer_total_order)
    TextView footerTotalOrder;
    @BindView(R.id.purchase_detail_extra_info__accessibility_group__payment_method)
    AccessibilityConstraintHelper paymentMethodAccessibilityGroup;
    @BindView(R.id.purchase_detail__label__shipping_line2)
    TextView shippingLine2Label;
    @BindView(R.id.purchase_detail_order_header__container__details)
    View orderHeaderDetailsContainer;
    @BindView(R.id.purchase_detail__label__info)
    View mInfoLabel;
    @BindView(R.id.purchase_detail__container__suborders)
    View mSubOrdersContainer;
    @BindView(R.id.purchase_detail__list__suborders)
    RecyclerView mSubOrdersRecycler;
    @BindView(R.id.purchase_detail__label__teenpay_linked_user)
    TextView mTeenpayUserLabel;
    @BindView(R.id.purchase_detail_order_header_reapay_container)
    ViewGroup repayContainer;
    @BindView(R.id.purchase_detail_order_header_reapay_go_to_pay)
    View mRepayAccept;
    @BindView(R.id.purchase_detail__infobox__repay_info_text)
    TextView mRepayInfoBox;
    @BindView(R.id.order_is_gift__container__root)
    ViewGroup orderIsGiftRootContainer;

    /**
     * Kept from onCreateView so that onDestroyView can release the ButterKnife bindings made for
     * this view.
     */
    private Unbinder unbinder;

    /**
     * Both are read from the arguments in initializeView. purchaseType selects the order or
     * movement layout, and with purchaseNumber it is passed on when a cancellation screen opens or
     * analytics are reported.
     */
    private int purchaseType;
    private String purchaseNumber;

    /**
     * Count of sub-orders last shown in the sub-order list. It is set only when that list is
     * shown, and it is read by the sub-order dialog title and by the item list visibility check in
     * setUpExtraInfo.
     */
    private int mNumSuborders = 0;
    /**
     * Set by showBankDataButton when the bank action must be shown before paymentActionsAdapter
     * exists; setUpPaymentActions consumes it and clears it.
     */
    private boolean mNeedsBankUpdate;
    /**
     * True once the update-bank action is in the current paymentActionsAdapter, so
     * showBankDataButton does not add it twice to the same adapter.
     */
    private boolean mBankActionAdded;
    private MovementItemsAdapter movementItemsAdapter;
    /**
     * updateOrderDetails creates only one of these two item adapters, chosen by the
     * show_expand_items_into_purchase_detail flag, and reuses it on later updates.
     */
    private OrderCartItemsAdapter orderCartItemsAdapter;
    private AlternativeOrderCartItemsAdapter alternativeOrderCartItemsAdapter;
    /**
     * Rebuilt on every setUpPaymentActions call in the recycler branch; showBankDataButton adds to
     * it directly when it already exists.
     */
    private PaymentActionsAdapter paymentActionsAdapter;
    private ProcedenceAnalyticsPurchase procedence;
    /**
     * Spoken text for the adjustment list. setAdjustmentList sets it and
     * prepareContentShippingAndTotalPrice reads it; it stays empty until a non-empty list arrives.
     */
    private String adjustmentContent = "";

    /**
     * Scoped to this fragment in onCreateView; showTeenpayInfo uses it to load teen or sponsor
     * data.
     */
    TeenPayLinkedUserDataViewModel mViewModel;

    protected PurchaseDetailAnalyticsViewModel analyticsViewModel;
    /**
     * Supplies the invoice list, the store movement detail and the ticket PDF bytes, each observed
     * with a ResourceObserver declared below.
     */
    private MyPurchaseViewModel myPurchaseViewModel;

    /**
     * Forwards bottom bar taps to the tabs presenter, with this fragment as the source;
     * initializeView attaches it when the bottom bar exists.
     */
    private final BottomBarViewNoBehaviour.OnTabClickListener onTabClickListener = new BottomBarViewNoBehaviour.OnTabClickListener() {

        @Override
        public void onTabClick(int index, Tab tab) {
            tabsPresenter.onTabClick(PurchaseDetailFragment.this, tab);
        }
    };

    /**
     * Builds the fragment with its arguments. initializeView calls getArguments() without a null
     * check, so a fragment created without arguments fails there. A null procedence is stored as
     * is and later replaced by NOT_DEFINED_BY_DEVELOPER in getProcedence.
     */
    public static PurchaseDetailFragment newInstance(int purchaseType, String purchaseNumber, ProcedenceAnalyticsPurchase procedence) {

        Bundle args = new Bundle();
        args.putInt(PURCHASE_TYPE_KEY, purchaseType);
        args.putString(PURCHASE_NUMBER_KEY, purchaseNumber);
        args.putSerializable("key_procedence_analytics", procedence);
        PurchaseDetailFragment fragment = new PurchaseDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // ----------------------------------------------------------------------------------------------------
    // INITIALIZATION
    // ----------------------------------------------------------------------------------------------------

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_purchase_detail;
    }

    @Override
    protected void initializeView() {
        // Reads the values stored by newInstance. A missing type key yields 0 from Bundle.getInt,
        // which takes the order branch below rather than the movement branch.
        purchaseType = getArguments().getInt(PURCHASE_TYPE_KEY);
        purchaseNumber = getArguments().getString(PURCHASE_NUMBER_KEY);

        procedence = getProcedence();

        // The only place in this class that gives the presenter the purchase id and origin; it
        // happens before any view is arranged.
        presenter.setPurchaseId(purchaseType, purchaseNumber);
        presenter.setProcedence(procedence);

        // Purchase type 2 is a store movement (ticket) instead of an online order
        if (2 == purchaseType) {
            ViewUtils.setVisible(false, orderHeaderPanel, shippingAndTotalView, actionContainer);
            ViewUtils.setVisible(true, movementHeaderPanel);
        } else {
            ViewUtils.setVisible(false, movementHeaderPanel);
            ViewUtils.setVisible(true, actionButtonsContainer, orderHeaderPanel, actionContainer);
        }

        // The action recycler and the shipping/payment block start hidden. setUpPaymentActions and
        // setShippingtAndPaymentData reveal them once their data arrives.
        ViewUtils.setVisible(false, paymentActionsRecycler);
        if(shippingPaymentContainerView!= null) {
            shippingPaymentContainerView.setVisibility(View.GONE);
        }

        // A resource flag selects a horizontal or vertical item list. The divider is added only
        // when a context is available, and nested scrolling is turned off on the list.
        if (ResourceUtil.getBoolean(R.bool.horizontal_list_in_purchase_detail)) {
            detailRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        } else {
            detailRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        Context context = getContext();
        if (context != null) {
            DrawableItemDecoration divider = new DrawableItemDecoration(context, RecyclerView.VERTICAL, R.drawable.purchase_items_divider_gray, false);
            detailRecycler.addItemDecoration(divider);
        }
        detailRecycler.setNestedScrollingEnabled(false);

        // Appends a colon to the layout's title text, so a title "Payment" becomes "Payment:". It
        // relies on fresh view text, since running again on the same views would add a second
        // colon.
        if (deliveryTitle != null) {
            deliveryTitle.setText(deliveryTitle.getText() + ":");
        }
        if (paymentTitle != null) {
            paymentTitle.setText(paymentTitle.getText() + ":");
        }
        if (bottomBarView!= null) {
            bottomBarView.setOnTabClickListener(onTabClickListener);
        }
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    // ----------------------------------------------------------------------------------------------------
    // VIEW INIT/DESTROY
    // ----------------------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens after the base class inflates the layout; requireNonNull throws at once
        // if that inflation returned null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, Objects.requireNonNull(view));
        // ViewModelProviders.of(this) scopes all three view models to this fragment, so they
        // survive a configuration change together with it.
        mViewModel = ViewModelProviders.of(this).get(TeenPayLinkedUserDataViewModel.class);
        myPurchaseViewModel = ViewModelProviders.of(this).get(MyPurchaseViewModel.class);
        analyticsViewModel = ViewModelProviders.of(this).get(PurchaseDetailAnalyticsViewModel.class);
        return view;
    }

    @Override
    public void setLoading(boolean isLoading) {
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        if(getActivity()!= null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reports the screen with the origin read in initializeView.
        analyticsViewModel.onResume(procedence);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, after the base class has handled
        // its own teardown.
        unbinder.unbind();
    }

    // ----------------------------------------------------------------------------------------------------
    // UP ACTION BUTTONS
    // ----------------------------------------------------------------------------------------------------

    @Override
    public void setUpPaymentActions(List<PaymentActionVO> paymentActions) {
        // Returns early when the activity can no longer be used, and leaves the existing action
        // views unchanged.
        if (!ViewUtils.canUse(getActivity()))
            return;
        // The header button width is set first, from the action count before any electronic
        // receipt action is added.
        setWidthButtonsForHorizontallyOrientation(paymentActions);

        ViewUtils.setVisible(true, orderHeaderButton);
        ViewUtils.setText(getString(R.string.purchase_detail_button_more,
                getString(R.string.purchase_detail_button_options)), orderHeaderButton);

        boolean showPaymentActionsAlways = ResourceUtil.getBoolean(R.bool.payment_actions_always_visible_into_purchase_detail);
        // The layout decides the mode: a null paymentActionsRecycler means the actions are
        // inflated as rows into actionButtonsContainer instead of listed in a recycler.
        boolean isMovement = paymentActionsRecycler == null;

        // A copy, so appending the electronic receipt action does not change the caller's list.
        // The recycler branch below works on the original list and may append to it.
        List<PaymentActionVO> paymentActionsWithElectronicReceipt = new ArrayList<>(paymentActions);

        if (isMovement) {
            paymentActionsWithElectronicReceipt.add(new PaymentActionVO(R.string.electronic_acquittance, PaymentActionType.ELECTRONIC_RECEIPT));
        }

        // In this branch the copy always holds the receipt action, so the emptiness check passes.
        // The container is cleared and its rows rebuilt, and RETURN or INVOICE_REQUEST actions
        // also reveal their dedicated buttons.
        if (isMovement) {
            if (CollectionExtensions.isNotEmpty(paymentActionsWithElectronicReceipt)) {
                LinearLayout actionContainer = this.actionButtonsContainer;
                if (actionContainer != null) {
                    actionContainer.removeAllViews();
                }
                LayoutInflater inflater = LayoutInflater.from(getContext());
                for (PaymentActionVO action: paymentActionsWithElectronicReceipt) {
                    PaymentActionType type = action.getType();
                    addActionView(inflater, action);
                    if (type == PaymentActionType.RETURN) {
                        ViewUtils.setVisible(true, returnsButton);
                    } else if (type == PaymentActionType.INVOICE_REQUEST) {
                        ViewUtils.setVisible(true, showInvoiceButton);
                    }
                }
            }
        } else {
            // The recycler is shown when both actionContainer and the header button exist. With
            // the always-visible flag and at least one action, the toggle button is also hidden.
            if (this.actionContainer != null && orderHeaderButton != null) {
                this.paymentActionsRecycler.setVisibility(View.VISIBLE);
            }
            if (showPaymentActionsAlways && orderHeaderButton != null  && CollectionExtensions.isNotEmpty(paymentActions)) {
                this.paymentActionsRecycler.setVisibility(View.VISIBLE);
                orderHeaderButton.setVisibility(View.GONE);
            }
            paymentActionsRecycler.setHasFixedSize(true);
            // Consumes a bank action deferred by showBankDataButton. Without one, mBankActionAdded
            // becomes false, which matches the new adapter built below because that adapter holds
            // only the given actions.
            mBankActionAdded = mNeedsBankUpdate && paymentActions != null;
            if (mBankActionAdded) {
                paymentActions.add(buildUpdateBankAction());
                mNeedsBankUpdate = false;
            }
            // isEcoButtonVisible is read at this moment, so the adapter sees the movement header
            // button's visibility as it was before this call.
            paymentActionsAdapter = new PaymentActionsAdapter(getActivity(), paymentActions, isEcoButtonVisible());
            // When purchase_buttons_horizontally_orientation is true the actions are laid out
            // horizontally; otherwise they are laid out vertically.
            boolean horizontalOrientation = !ResourceUtil.getBoolean(R.bool.purchase_buttons_horizontally_orientation);
            paymentActionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), horizontalOrientation ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
            paymentActionsRecycler.setNestedScrollingEnabled(false);
            paymentActionsRecycler.setAdapter(paymentActionsAdapter);
        }
    }

    /**
     * Inflates one row_payment_action row, fills its label and icon from the action, and sends
     * taps to the presenter with that same action object. Does nothing when the container is null.
     */
    private void addActionView(LayoutInflater inflater, final PaymentActionVO paymentAction) {

        if (actionButtonsContainer != null) {
            PaymentActionType actionType = paymentAction.getType();
            int actionNameResourceId = paymentAction.getNameResId();
            ConstraintLayout actionButtonView = getActionButton(inflater, R.layout.row_payment_action, actionButtonsContainer);
            setupActionView((TextView) actionButtonView.findViewById(R.id.payment_action_name), (ImageView) actionButtonView.findViewById(R.id.payment_action_image), actionNameResourceId, getActionButtonDrawableId(actionType));
            actionButtonView.setOnClickListener(view -> presenter.paymentActionSelected(paymentAction));
            actionButtonsContainer.addView(actionButtonView);
        }
    }

    /**
     * Only four action types have an icon. The others, and any enum value not listed, fall to the
     * default 0.
     */
    private @DrawableRes int getActionButtonDrawableId(PaymentActionType actionType) {
        int res;
        switch (actionType) {
            case ELECTRONIC_RECEIPT:
                res = R.drawable.ic_iconbarcodeqr;
                break;
            case SHOW_INVOICE:
                res = R.drawable.ic_iconinvoice;
                break;
            case RETURN:
                res = R.drawable.ic_return;
                break;
            case CANCEL:
                res = R.drawable.ic_iconremoveblack;
                break;
            case INVOICE_REQUEST:
            case REPAY:
            case EDIT_RETURN_BANK_DATA:
            default:
                res = 0;
        }
        return res;
    }

    /**
     * Sets the label from a string resource and the icon from ResourceUtil's drawable lookup; the
     * icon id can be 0 for action types without an icon.
     */
    private void setupActionView(TextView actionNameView, ImageView actionIconView, int actionNameResId, @DrawableRes int actionIconResId) {
        actionNameView.setText(actionNameResId);
        actionIconView.setImageDrawable(ResourceUtil.getDrawable(actionIconResId));
    }

    /**
     * Inflates with attachToRoot false, so the parent's layout params apply but addActionView
     * decides when to add the row.
     */
    private ConstraintLayout getActionButton(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return (ConstraintLayout) inflater.inflate(layoutId, parent, false);
    }

    /**
     * Passed to PaymentActionsAdapter. It is true only when the movement header button exists and
     * is VISIBLE, as it is after setupPaperlessButton.
     */
    private boolean isEcoButtonVisible() {
        return this.movementHeaderButton != null && this.movementHeaderButton.getVisibility() == View.VISIBLE ;
    }

    /**
     * Shares the screen width between the header button and the actions when the horizontal flag
     * is on. The cast applies to the width before the division, so a 1080-wide screen with 3
     * actions gives the button 1080 / 4 = 270. With no actions it takes the full width.
     */
    private void setWidthButtonsForHorizontallyOrientation(List<PaymentActionVO> paymentActions) {
        if (ResourceUtil.getBoolean(R.bool.purchase_buttons_horizontally_orientation) && movementHeaderButton != null ) {
            if (CollectionExtensions.isNotEmpty(paymentActions)) {
                movementHeaderButton.getLayoutParams().width = (int) ScreenUtils.width() / (paymentActions.size() + 1);
            } else {
                movementHeaderButton.getLayoutParams().width = (int) ScreenUtils.width();
            }
        }
    }

    @Override
    public void setEmptyDetailPanelVisibility(int visibility) {
        ViewGroup panel = this.emptyDetailPanel;
        if (panel != null) {
            panel.setVisibility(visibility);
        }
    }

    @Override
    public void setDetailRecyclerVisibility(int visibility) {
        this.detailRecycler.setVisibility(visibility);
    }

    /**
     * Fills the order header panel. When the delivery date row exists, date is rewritten through a
     * format string, and the content description uses that rewritten value.
     */
    @Override
    public void setOrderHeader(String date, String orderPriceFormatted, String orderNumber, int status, Integer colorBackgroud, boolean orderReturnedButtonVisible, int itemCount, String deliveryDate, boolean isInPaymentPending, boolean isPartial) {
        if (getActivity() == null) {
            return;
        }
        ViewUtils.setText(orderPriceFormatted, orderHeaderAmount);
        ViewUtils.setText(orderNumber, orderHeaderNumber);
        // Summary line: the date, a line break, then the price, a bar and the plural article
        // count. For example, itemCount 3 picks the plural form and fills it with 3.
        String purchaseInfo = date + "\n" + orderPriceFormatted + " | " + ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, itemCount, itemCount);
        ViewUtils.setText(purchaseInfoLabel, purchaseInfo);

        // Both stay empty unless the details container is visible, and empty values are left out
        // of the header's content description.
        String contentNumber = "";
        String contentAmount = "";
        if(ViewUtils.isVisible(orderHeaderDetailsContainer)) {
            contentNumber  = getContentText(orderHeaderAmount);
            contentAmount  = getContentText(orderHeaderNumber);
        }

        String statusText;

        // A null delivery date view marks the layout without that row; there the date is shown
        // unformatted.
        if (movementHeaderDeliveryDate == null) {
            ViewUtils.setText(date, orderHeaderDate);
        } else {
            date = ResourceUtil.getString(R.string.purchase_detail_date_format, date);
            ViewUtils.setText(date, orderHeaderDate);
            if (!TextUtils.isEmpty(deliveryDate) ) {
                deliveryDate = ResourceUtil.getString(R.string.purchase_detail_delivery_date_format, deliveryDate);
                movementHeaderDeliveryDate.setText(deliveryDate);
            } else {
                movementHeaderDeliveryDate.setVisibility(View.GONE);
            }
        }

        // Pending payment replaces the given status and also reveals the status icon. Otherwise
        // the status text gets the partial suffix: the status string, a space, then the parcial
        // string.
        if (isInPaymentPending) {
            statusText = ResourceUtil.getString(R.string.pending_payment);
            ViewUtils.setText(ResourceUtil.getString(R.string.pending_payment), orderHeaderStatus);
            showStatusImage();
        } else {
            statusText = isPartial ? ResourceUtil.getString(status) + " " + ResourceUtil.getString(R.string.parcial) : ResourceUtil.getString(status);
            ViewUtils.setText(statusText, orderHeaderStatus);
        }

        Context context = getContext();
        if (context != null) {

            // The colour goes either to the status text, with black as default (when the flag is
            // set, or when there is no status column but there is a status label), or to the
            // status column background, with transparent as default. Example: a null colour, the
            // flag off and a column present give a transparent column.
            if (ResourceUtil.getBoolean(R.bool.need_statustext_with_color_into_purchase_detail)  || (orderHeaderStatusColumn == null && orderHeaderStatus != null) ) {
                colorBackgroud = colorBackgroud != null ? colorBackgroud: ContextCompat.getColor(context, R.color.black);
                if (orderHeaderStatus != null) {
                    orderHeaderStatus.setTextColor(colorBackgroud);
                }
            }else {
                colorBackgroud = colorBackgroud != null ? colorBackgroud : ContextCompat.getColor(context, R.color.transparent);
                if (orderHeaderStatusColumn != null) {
                    orderHeaderStatusColumn.setBackgroundColor(colorBackgroud);
                }
            }
        }

        ViewUtils.setText(getString(R.string.purchase_detail_button_more, getString(R.string.purchase_detail_button_options)));
        // The header button follows orderReturnedButtonVisible here; setUpPaymentActions makes it
        // visible whenever it sets up actions.
        ViewUtils.setVisible(orderReturnedButtonVisible, orderHeaderButton);
        String footerTotalQuantityText = "";
        if(orderHeaderItemCount != null) {
            footerTotalQuantityText = ResourceUtil.getString(R.string.purchase_detail_order_footer_total_quantity_label, itemCount);
            orderHeaderItemCount.setText(footerTotalQuantityText);
        }
        // Copies the final header status, including any partial or pending text, into the tracking
        // status label.
        if(orderHeaderStatus != null) {
            ViewUtils.setText(orderHeaderStatus.getText(), trackingStatusLabel);
        }
        if(orderHeaderPanel != null) {
            orderHeaderPanel.setContentDescription(preparedContentDescriptionOrderHeader(contentAmount, date, statusText, contentNumber, footerTotalQuantityText));
        }
    }

    /**
     * Builds the spoken header text in a fixed order: number, date, status, price, shipping
     * method, article count. Number and price are added only when non-empty. The shipping method
     * is movementHeaderShipping's current text, which updateOrderDetails sets.
     */
    private StringBuilder  preparedContentDescriptionOrderHeader(String orderNumber, String date, String status, String priceFormatted, String footerTotalQuantityText) {
        StringBuilder contentDescription = new StringBuilder();
        if(!TextUtils.isEmpty(orderNumber)) {
            StringBuilderExtensions.addPreparedContent(
                    contentDescription,
                    orderNumber);
        }
        StringBuilderExtensions.addPreparedContent(
                contentDescription,
                ResourceUtil.getString(R.string.order_date, date));
        StringBuilderExtensions.addPreparedContent(
                contentDescription,
                status,
                ResourceUtil.getString(R.string.order_status));
        if(!TextUtils.isEmpty(priceFormatted)) {
            StringBuilderExtensions.addPreparedContent(
                    contentDescription,
                    priceFormatted,
                    ResourceUtil.getString(R.string.price));
        }
        if(movementHeaderShipping!= null) {
            StringBuilderExtensions.addPreparedContent(
                    contentDescription,
                    movementHeaderShipping.getText(),
                    ResourceUtil.getString(R.string.shipping_method));
        }
        StringBuilderExtensions.addPreparedContent(
                contentDescription,
                footerTotalQuantityText);

        return contentDescription;
    }

    /**
     * Returns the view's text only when the view is visible and the text is non-empty; otherwise
     * returns an empty string.
     */
    private String getContentText(TextView textView) {
        String text = "";
        if (ViewUtils.isVisible(textView) && !TextUtils.isEmpty(textView.getText())) {
            text = textView.getText().toString();
        }
        return text;
    }

    private void showStatusImage() {
        if (orderStatusIcon != null) {
            orderStatusIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupRepayViews(boolean show) {
        // Null-checked toggle of the repay block; showTeenpayButtons and showTeenPayData change
        // the same container.
        if (repayContainer != null) {
            repayContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Loads the teen or the sponsor through the view model and shows the name when the data
     * succeeds. Only the teen branch passes the data to the presenter and shows the repay button;
     * the sponsor branch hides that button.
     */
    @Override
    public void showTeenpayInfo(long teenpayTeenDataId, boolean isTeenPayTeenData) {
        if (isTeenPayTeenData) {
            mViewModel.getCurrentTeen(teenpayTeenDataId).observe(this, new ResourceObserver<TeenPayTeenagerBO>(this) {
                @Override
                public void success(TeenPayTeenagerBO data) {
                    showTeenPayData(data.getMFirstName(), data.getMLastName(), true);
                    presenter.setTeenData(data);
                }
            });
        } else {
            mViewModel.getCurrentSponsor().observe(this, new ResourceObserver<TeenPaySponsorBO>(this) {
                @Override
                public void success(TeenPaySponsorBO data) {
                    showTeenPayData(data.getMFirstName(), data.getMLastName(), false);
                }
            });
        }
    }

    @Override
    public void showTeenpayButtons(boolean show) {
        ViewUtils.setVisible(show, repayContainer);
    }

    /**
     * Shows the repay container with its info box hidden and the repay button following
     * showRepayButton. The name joins first and last with a space only when both are non-empty:
     * "first" with an empty last name shows just "first", and an empty first name shows an empty
     * label.
     */
    private void showTeenPayData(String name, String lastname, boolean showRepayButton) {
        if (repayContainer != null) {
            repayContainer.setVisibility(View.VISIBLE);
            if (mRepayInfoBox != null) {
                mRepayInfoBox.setVisibility(View.GONE);
                ViewUtils.setVisible(showRepayButton, mRepayAccept);
            }
        }
        final String fullName;
        if (mTeenpayUserLabel != null) {
            ViewExtensions.setVisible(mTeenpayUserLabel, true);
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(lastname)) {
                fullName = name + " " + lastname;
            } else {
                fullName = name;
            }
            mTeenpayUserLabel.setText(fullName);
        }
    }

    /**
     * The listener captures this order, so clicks open, cancel or track sub-orders of the order
     * last passed in. The adapter's confirmation flag, listener, order and list are all replaced
     * on each call.
     */
    public void setSubodersInformation(WalletOrderBO order) {
        if(mSubOrdersRecycler != null) {
            mSubOrdersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            mSubOrdersRecycler.setAdapter(suborderAdapter);
            SuborderAdapter.OnSuborderClick listener = new SuborderAdapter.OnSuborderClick() {

                @Override
                public void onClick(long suborderId, String pdfUrl) {
                    // Opens the sub-order screen with the order id, the tapped sub-order id and
                    // its PDF URL.
                    SuborderActivity.startActivity(getActivity(), order.getId(), suborderId, pdfUrl);
                }

                @Override
                public void onCancelSuborderClick(long suborderId) {
                    // Cancels a single sub-order; goToCancelPurchaseConfirmation passes
                    // INVALID_SUBORDER_ID for the whole purchase instead.
                    CancelPurchaseConfirmationActivity.startActivity(getActivity(), purchaseType, purchaseNumber, suborderId);
                }

                @Override
                public void onTrackSuborderClick(long suborderId) {
                    // Looks up the tapped sub-order in the captured order and opens its status
                    // screen with that sub-order's status and id.
                    FragmentActivity activity = getActivity();
                    if (order != null) {
                        SubOrderBO suborder = order.getSuborder(suborderId);
                        DIManager.getAppComponent().getNavigationManager().goToOrderStatus(activity, order.getId(),
                                suborder.getStatus(), suborder.getId());
                    }
                }
            };

            suborderAdapter.setConfirmationWithDetail(true);
            suborderAdapter.setListener(listener);
            suborderAdapter.setOrder(order);
            suborderAdapter.setSuborders(order.getSubOrders());
        }
    }

    @Override
    public void setShippingtAndPaymentData(String shipping, String payment) {
        // Payment text goes to paymentView when it exists, otherwise to paymentMethodNameView. The
        // same choice is repeated below so the accessibility description reads the view that
        // received the text.
        if(paymentView == null) {
            if(paymentMethodNameView != null) {
                paymentMethodNameView.setText(payment);
            }
        } else {
            paymentView.setText(payment);
        }
        if(shippingView != null) {
            shippingView.setText(shipping);
        }
        if(shippingPaymentContainerView != null) {
            shippingPaymentContainerView.setVisibility(View.VISIBLE);
        }

        TextView paymentMethodName = paymentView == null ? paymentMethodNameView : paymentView;
        setUpAccessibility(paymentMethodAccessibilityGroup, paymentTitle, paymentMethodName, deliveryTitle, shippingView);

    }

    /**
     * Each description is set only when its text view exists. Titles may be null, in which case
     * string resources stand in for them.
     */
    private void setUpAccessibility(AccessibilityConstraintHelper paymentGroup, TextView paymentTitle, TextView paymentName, TextView shippingTitle, TextView shippingDescription) {
        if(paymentName != null) {
            setPaymentMethodContentDescription(paymentGroup, paymentTitle, paymentName);
        }
        if(shippingDescription!= null) {
            setShippingContentDescription(shippingTitle, shippingDescription);
        }
    }

    private void setShippingContentDescription(TextView shippingTitle, TextView shippingDescription)    {
        shippingDescription.setContentDescription(getShippingContentDescription(shippingTitle, shippingDescription));
    }

    /**
     * A payment accessibility group, when present, carries the description for the whole group;
     * otherwise the name view carries it.
     */
    private void setPaymentMethodContentDescription(AccessibilityConstraintHelper paymentGroup, TextView paymentTitle, TextView paymentName) {
        StringBuilder contentDescription = getPaymentContentDescription(paymentTitle, paymentName);
        if(paymentGroup != null) {
            paymentGroup.setContentDescription(contentDescription);
        } else {
            paymentName.setContentDescription(contentDescription);
        }
    }

    /**
     * The description text comes before its title. The title is the title view's text, or the
     * shipping string when that view is absent; getPaymentContentDescription follows the same
     * pattern.
     */
    private StringBuilder getShippingContentDescription(TextView shippingTitle, TextView shippingDescription) {
        CharSequence shippingTitleText = shippingTitle != null ?  shippingTitle.getText() : getString(R.string.shipping);
        CharSequence shippingDescriptionText = shippingDescription.getText();
        StringBuilder contentDescription = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(
                contentDescription,
                shippingDescriptionText,
                shippingTitleText);
        return contentDescription;
    }

    private StringBuilder getPaymentContentDescription(TextView paymentTitle, TextView paymentName) {
        CharSequence paymentTitleText = paymentTitle != null ?  paymentTitle.getText() : getString(R.string.payment_method);
        CharSequence paymentNameText = paymentName.getText();
        StringBuilder contentDescription = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(
                contentDescription,
                paymentNameText,
                paymentTitleText);
        return contentDescription;
    }

    @Override
    public void setBillingAddress(AddressBO billingAddress) {
        // Changes nothing unless the address and all three views exist, so a null address leaves
        // the container as it was. Name and phone are passed as null, since the billing block
        // fills only street and city.
        if(billingAddress != null
                && billingAddressContainerView!=null
                && billingAddressStreetView!=null
                && billingAddressZipcodeAndCity!=null) {
            billingAddressContainerView.setVisibility(View.VISIBLE);
            billingAddressStreetView.setText(billingAddress.getMyInfoAddress());
            billingAddressZipcodeAndCity.setText(billingAddress.getMyInfoCity());
            this.billingAddressContainerView.setContentDescription(getBillingAddressContentDescription(ResourceUtil.getString(R.string.billing_address), null, billingAddress.getMyInfoAddress(), billingAddress.getMyInfoCity(), null));
        }
    }

    /**
     * Shared by billing and shipping addresses, in this order: title, name labelled with the name
     * string, street, city, and phone labelled with the phone string.
     */
    private StringBuilder getBillingAddressContentDescription(String title, String name, String address, String city, String phone) {
        StringBuilder contentDescription = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(contentDescription, title);
        StringBuilderExtensions.addPreparedContent(contentDescription, name, ResourceUtil.getString(R.string.name));
        StringBuilderExtensions.addPreparedContent(contentDescription, address);
        StringBuilderExtensions.addPreparedContent(contentDescription, city);
        StringBuilderExtensions.addPreparedContent(contentDescription, phone, ResourceUtil.getString(R.string.phone) );
        return contentDescription;
    }
    @Override
    public void setPaymentMethodImage(String url) {
        // A null URL hides the image; any other URL shows the view and loads the image into it.
        if (paymentMethodImageView != null) {
            if (url != null) {
                paymentMethodImageView.setVisibility(View.VISIBLE);
                ImageLoaderExtension.loadImage(paymentMethodImageView, url);
            } else {
                paymentMethodImageView.setVisibility(View.GONE);
            }
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // ENTER DATA ACTIONS
    // ----------------------------------------------------------------------------------------------------

    @OnClick({R.id.purchase_detail__button__cancel_all, R.id.purchase_detail__btn__cancel_action})
    @Optional
    public void onCancelClicked() {
        // Both cancel buttons send a CANCEL action through the same presenter entry point as the
        // inflated action rows, with name resource 0 because no label is drawn from it here.
        presenter.paymentActionSelected(new PaymentActionVO(0, PaymentActionType.CANCEL));
    }

    @OnClick(R.id.purchase_detail__button__return_action)
    @Optional
    public void onReturn() {
        // The dedicated return button also reaches the presenter as a RETURN action, like a RETURN
        // row inflated by addActionView.
        presenter.paymentActionSelected(new PaymentActionVO(0, PaymentActionType.RETURN));
    }

    @OnClick(R.id.purchase_detail__btn__enter_bank_data)
    @Optional
    public void onEnterBankDataClick() {
        presenter.paymentActionSelected(new PaymentActionVO(0, PaymentActionType.EDIT_RETURN_BANK_DATA));
    }

    @OnClick(2131431142)
    @Optional
    public void onOrderReturnButtonClick() {
        // Sends the same EDIT_RETURN_BANK_DATA action as onEnterBankDataClick.
        presenter.paymentActionSelected(new PaymentActionVO(0, PaymentActionType.EDIT_RETURN_BANK_DATA));
    }

    @OnClick(2131431255)
    @Optional
    public void onRepayClicked() {
        // Routed like the other actions; onRepaySelected is the separate callback that reports
        // repay analytics.
        presenter.paymentActionSelected(new PaymentActionVO(0, PaymentActionType.REPAY));
    }

    @OnClick(R.id.purchase_detail__button__invoice_action)
    @Optional
    public void onRequestInvoice() {
        // After the presenter handles this, it may call requestDNI, whose result resumes the
        // request in onActivityResult.
        presenter.paymentActionSelected(new PaymentActionVO(0, PaymentActionType.INVOICE_REQUEST));
    }

    @Override
    @OnClick(R.id.purchase_detail_order_header_button)
    @Optional
    public void onOrderHeaderButtonClick() {
        // Hides the multibanco box and notifies the presenter. Then, unless actions are always
        // visible, it toggles the action recycler: a visible recycler is hidden and the button
        // reads the "more" text, a hidden one is shown and the button reads the "minus" text.
        infoMultibanco.setVisibility(View.GONE);
        presenter.orderHeaderButtonPressed();
        if (this.paymentActionsRecycler != null && !ResourceUtil.getBoolean(R.bool.payment_actions_always_visible_into_purchase_detail)) {
            boolean detailRecyclerVisible = this.paymentActionsRecycler.getVisibility() == View.VISIBLE;
            String buttonText = detailRecyclerVisible ? getString(R.string.purchase_detail_button_more, getString(R.string.purchase_detail_button_options)) :
                    getString(R.string.purchase_detail_button_minus, getString(R.string.purchase_detail_button_options));
            ViewUtils.setVisible(!detailRecyclerVisible, paymentActionsRecycler);
            ViewUtils.setText(buttonText, orderHeaderButton);
        }
    }

    @Override
    public void setMultibancoHeader(String purchaseType, String entityNumber, String referenceValue, String priceFormatted) {
        // The parameter purchaseType shadows the field. A null value keeps the previous spot text,
        // while entity, reference and amount are rewritten through their format strings on every
        // call.
        infoMultibanco.setVisibility(View.VISIBLE);
        if(purchaseType != null) {
           multibancoSpot.setText(purchaseType);
        }
        multibancoEntity.setText(ResourceUtil.getString(R.string.multibank_detail_entity, entityNumber));
        multibancoReference.setText(ResourceUtil.getString(R.string.multibank_detail_reference, referenceValue));
        multibancoAmount.setText(ResourceUtil.getString(R.string.multibank_detail_amount, priceFormatted));
    }

    @OnClick(R.id.purchase_detail_receipt_header_button)
    @Optional
    public void onMovementHeaderButtonClick() {
        // Asks the presenter for the ticket and reports the click with the purchase number.
        presenter.ticketButtonPressed();
        analyticsViewModel.onElectronicTicketClicked(purchaseNumber);
    }

    @OnClick({R.id.purchase_detail__label__purchase_info, R.id.purchase_detail_order_header_panel})
    @Optional
    public void onSubOrderStatusClicik() {
        // The dialog appears only while the sub-order list is shown. mNumSuborders fills the first
        // of three strings, which are joined with spaces.
        if (getActivity() != null && !getActivity().isFinishing() && mSubOrdersContainer!= null && mSubOrdersContainer.getVisibility() == View.VISIBLE) {
            String title = String.format("%s %s %s", ResourceUtil.getString(R.string.have_suborder_msg_one, mNumSuborders), ResourceUtil.getString(R.string.have_suborder_msg_two), ResourceUtil.getString(R.string.have_suborder_msg_three));
            DialogUtils.createOkDialog(getActivity(), title, true, null).show();
        }
    }

    @OnClick(R.id.purchase_detail_order_touch_qr_code)
    @Optional
    public void onQRCodeClick() {
        if (touchQRCodeTextView != null) {
            try {
                // Any Throwable from the presenter is logged and swallowed, so a failure in the QR
                // flow does not reach the click dispatcher.
                presenter.onQRCodeClick();
            } catch (Throwable e) {
                AppUtils.log(e);
            }
        }
    }

    @OnClick({R.id.purchase_detail__label__tracking_status, R.id.purchase__label__purchase_estimated_date,R.id.purchase__label__purchase_estimated_date_maf })
    @Optional
    public void onTrackingInfo() {
        // Three labels share this handler; @Optional lets ButterKnife skip any of these ids that
        // the layout does not have.
        presenter.showTrackingInfo();
    }

    @Override
    public void updateMovementBarcode(String token, Uri barcode) {
        // A token without a barcode image hides the whole panel. Otherwise the panel is shown, the
        // token text appears only when non-empty, and the image is the barcode or a placeholder.
        // For example, an empty token and no barcode give a visible panel with the placeholder and
        // no text.
        if (!TextUtils.isEmpty(token) && barcode == null) {
            ViewUtils.setVisible(false, movementBarcodePanel);
        } else {
            ViewUtils.setText(!TextUtils.isEmpty(token) ? token : "", movementBarcodeText);
            ViewUtils.setVisible(!TextUtils.isEmpty(token), movementBarcodeText);
            if (movementBarcodeImage != null) {
                if (barcode != null) {
                    movementBarcodeImage.setImageURI(barcode);
                } else {
                    movementBarcodeImage.setImageResource(R.drawable.movement_barcode_placeholder);
                }
            }
            ViewUtils.setVisible(true, movementBarcodePanel);
        }
    }

    @Override
    public void updateOrderBarcode(Bitmap barcode, boolean oxxo) {
       //No need to implement it here
    }

    @Override
    public void setupPaperlessButton() {
        // Turns the movement header button into the paperless entry: label, visibility, button
        // semantics for accessibility and the eco icon. isEcoButtonVisible reads this visibility,
        // so a setUpPaymentActions call made earlier has already given its adapter false.
        String paperlessText = ResourceUtil.getString(R.string.paperless);
        if (invoiceTextView != null) {
            invoiceTextView.setText(paperlessText);
        }
        if (movementHeaderButton != null) {
            movementHeaderButton.setVisibility(View.VISIBLE);
            AccessibilityHelper.simulateElementAsButtonForAccessibility(movementHeaderButton, paperlessText);
        }
        if (invoiceImageIcon != null) {
            invoiceImageIcon.setImageDrawable(getResources().getDrawable(R.drawable.eco));
        }
    }

    @Override
    public void goToCancelPurchaseConfirmation() {
        // Whole-purchase cancellation, marked by INVALID_SUBORDER_ID instead of a sub-order id.
        CancelPurchaseConfirmationActivity.startActivity(getActivity(), purchaseType, purchaseNumber, SubOrderBO.INVALID_SUBORDER_ID);
    }

    @Override
    public void onBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onOxxoDataReceived() {
        // Moves the movement barcode panel to the top of its RelativeLayout and places the order
        // barcode panel below it. The casts require RelativeLayout params and throw
        // ClassCastException otherwise.
        if(movementBarcodePanel != null && orderBarcodePanel != null) {
            RelativeLayout.LayoutParams movementParams = (RelativeLayout.LayoutParams) movementBarcodePanel.getLayoutParams();
            movementParams.removeRule(RelativeLayout.BELOW);
            movementBarcodePanel.setLayoutParams(movementParams);

            RelativeLayout.LayoutParams orderParams =  (RelativeLayout.LayoutParams) orderBarcodePanel.getLayoutParams();
            orderParams.addRule(RelativeLayout.BELOW, R.id.purchase_detail_movement_barcode_panel);
            orderBarcodePanel.setLayoutParams(orderParams);
        }
        if(movementBarcodeTitle != null) {
            movementBarcodeTitle.setVisibility(View.VISIBLE);
            movementBarcodeTitle.setText(R.string.oxxo_present_this_code);
        }
    }

    @Override
    public void showOxxoRedirect(final String redirectURL) {
        // The URL is shown as text and opens in WebViewWidgetActivity when tapped; nothing happens
        // unless both views exist.
        if(oxxoReidrectContainer!=null && oxxoRedirectLabel != null) {
            oxxoReidrectContainer.setVisibility(View.VISIBLE);
            oxxoRedirectLabel.setText(redirectURL);
            oxxoRedirectLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewWidgetActivity.startUrl(getActivity(), redirectURL, "OXXO");
                }
            });
        }
    }

    @Override
    public void showDownloadReturnCertificateButton() {
        // No need to implement it here
    }

    @Override
    public void onReturnOrderCompletedInformation() {
        SelectReturnTypeActivity.startActivity(getActivity());
    }

    @Override
    public void setStoreInfo(String pickItAtStore, String address, String phone) {
        // The store text is shown only when the flag is on and the label exists. Otherwise it is
        // cleared to an empty string before the shipping content description is built.
        if(shippingSubInfo != null && ResourceUtil.getBoolean(R.bool.should_show_store_sub_info_in_my_account)) {
            ViewUtils.setVisible(true,shippingSubInfo);
            shippingSubInfo.setText(pickItAtStore);
        } else {
            pickItAtStore = "";
        }
        if(shippingAndPaymentContainer!= null) {
            shippingAndPaymentContainer.setContentDescription(preparedContentDescriptionShipping(pickItAtStore));
        }
    }

    /**
     * Reads shippingView's current text, so it includes the shipping line only if
     * setShippingtAndPaymentData ran earlier.
     */
    private StringBuilder preparedContentDescriptionShipping(String pickItAtStore) {
        StringBuilder contentDescription = new StringBuilder();
        if(shippingView != null) {
            StringBuilderExtensions.addPreparedContent(
                    contentDescription,
                    shippingView.getText().toString(),
                    ResourceUtil.getString(R.string.shipping));
            StringBuilderExtensions.addPreparedContent(
                    contentDescription,
                    pickItAtStore,
                    ResourceUtil.getString(R.string.address));
        }
        return contentDescription;
    }

    private void setupTaxContainer(ShopCartBO shopCartBO) {
        // TaxController receives the tax view, the cart, the total label and the not-included
        // label, and sets them up in one call.
        new TaxController(totalTaxView, shopCartBO, footerTotalOrder, notIncludedTaxLabel).setupTaxContainer();
    }

    @Override
    public void showBankDataButton(boolean show) {
        // If the actions adapter already exists, a shown bank action goes into it once. Otherwise,
        // when shown, it is deferred through mNeedsBankUpdate until setUpPaymentActions builds the
        // adapter. With the Colombia-specific design flag on in Colombia, this whole branch is
        // skipped and only the refund container is toggled.
        if( !ResourceUtil.getBoolean(R.bool.should_use_new_design_button_to_enter_bank_form_when_is_colombia) ||  !CountryUtils.isColombia() ) {
            if (paymentActionsAdapter != null) {
                if (show && !mBankActionAdded) {
                    paymentActionsAdapter.addAction(buildUpdateBankAction());
                    mBankActionAdded = true;
                }
            } else if (show) {
                mNeedsBankUpdate = true;
            }
            // Inside the branch, the standalone enter-bank-data button also follows show; the
            // refund container below follows it in every case.
            ViewUtils.setVisible(show, enterBankDataBtn);
        }
        ViewUtils.setVisible(show, receivedRefundContainerView);
    }

    private PaymentActionVO buildUpdateBankAction() {
        // Same action type as onEnterBankDataClick, labelled with the add bank account string for
        // the action lists.
        return new PaymentActionVO(R.string.add_bank_account_details, PaymentActionType.EDIT_RETURN_BANK_DATA);
    }

    @Override
    public void showInvoiceRequestSuccessDialog() {
        // Closing the dialog calls presenter.onResume, so the presenter's resume handling runs
        // again.
        DialogUtils.createDialog(getActivity(), ResourceUtil.getString(R.string.create_invoice__loading),
                ResourceUtil.getString(R.string.create_invoice__dialog_text), ResourceUtil.getString(R.string.close),
                false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onResume();
                    }
                }).show();
    }

    @Override
    public void setMovementVisibility() {
    }

    @Override
    public void updateOrderDetails(WalletOrderBO shopCart) {
        // Null orders are ignored. The steps run in this order: summary, shipping method text,
        // items, extra info, estimated date, taxes, gift box, sub-order layout, status views,
        // refund container and cancel button.
        if (shopCart != null) {
            if (summaryView != null) {
                summaryView.addOrder(shopCart);
            }
            boolean showExpandItems = ResourceUtil.getBoolean(R.bool.show_expand_items_into_purchase_detail);
            if(movementHeaderShipping != null && shopCart.getShippingMethod() != null) {
                movementHeaderShipping.setText(shopCart.getShippingMethod());
            }
            // The item adapter is created on first use and reused afterwards; an order with a
            // non-zero event id is marked as a gift-list order.
            if (!showExpandItems) {
                if (orderCartItemsAdapter == null) {
                    orderCartItemsAdapter = new OrderCartItemsAdapter(new ArrayList<CartItemBO>());
                    this.detailRecycler.setAdapter(orderCartItemsAdapter);
                }
                orderCartItemsAdapter.setIsGiftListOrder(shopCart.getEventId() != 0);
                orderCartItemsAdapter.swapItems(shopCart);
            } else {
                if (orderHeaderNumber != null) {
                    orderHeaderNumber.setText(shopCart.getPurchaseNumber());
                }
                if (alternativeOrderCartItemsAdapter == null) {
                    alternativeOrderCartItemsAdapter = new AlternativeOrderCartItemsAdapter(new ArrayList<CartItemBO>());
                    this.detailRecycler.setAdapter(alternativeOrderCartItemsAdapter);
                }
                alternativeOrderCartItemsAdapter.swapItems(shopCart.getItems());
            }
            setUpExtraInfo(shopCart);

            if (stimatedDate != null) {
                // For a delivered order with a delivery date, the tracking object's estimated date
                // is overwritten with the real delivery date before drawing. This changes the
                // order's tracking object itself.
                if (!TextUtils.isEmpty(shopCart.getDeliveryDate()) && shopCart.getOrderTrackingBO() != null) {
                    if (shopCart.getOrderTrackingBO().isDelivered()) {
                        shopCart.getOrderTrackingBO().setFechaEstimada(shopCart.getDeliveryDate());
                    }
                }
                ProductUtilsKt.drawStimatedDate(stimatedDate, shopCart.getOrderTrackingBO(), false);
                String estimatedDate = stimatedDate.getText().toString();
                if(trackingInfoContainer != null) {
                    trackingInfoContainer.setContentDescription(preparedContentDescriptionOrderTracking(estimatedDate));
                }
                ViewUtils.setVisible(ViewUtils.isVisible(stimatedDate), stimatedDateTitle);
            }
            // Final visibility: the date text is non-empty and there is either at most one
            // sub-order or the sub-orders unify. For example, three sub-orders with a non-unifying
            // shipping kind hide the date.
            boolean showStimatedDate = !viewNullOrContentIsEmpty(stimatedDate) && (CollectionExtensions.hasAtMost(shopCart.getSubOrders(), 1) || mustUnifySuborders(shopCart));
            ViewUtils.setVisible(showStimatedDate, stimatedDateTitle, stimatedDate);

            setupTaxContainer(shopCart);

            setupOrderIsGiftContainer(shopCart);

            // With the sub-order design flag on and sub-orders to show, the single-order block and
            // tracking are hidden; the tracking labels also need a tracking object.
            boolean showSubOrders = ResourceUtil.getBoolean(R.bool.purchase_detail__design__items_and_tracking_in_suborders) && WalletUtils.showSubOrders(shopCart);

            ViewUtils.setVisible(!showSubOrders, singleOrderContainer, trackingInfoContainer);
            ViewUtils.setVisible(!showSubOrders && shopCart.getOrderTrackingBO() != null, trackingInfoLabel, trackingStatusLabel);

            if (taxesContainer != null && taxAmountLabel != null) {
                PurchaseUtils.setTaxData(shopCart, taxesContainer, taxAmountLabel);
            }

            setUpOrderStatusProgressBar(shopCart);
            setUpOrderStatus(shopCart);

            // The refund container follows isRefundDataNeeded here, which can change what an
            // earlier showBankDataButton call set.
            ViewUtils.setVisible(shopCart.isRefundDataNeeded(), receivedRefundContainerView);

            showOrHideCancelButton(shopCart);
        }
    }


    private void setupOrderIsGiftContainer(ShopCartBO shopCartBO) {
        if(shopCartBO != null) {
            ViewUtils.setVisible(orderIsForGift(shopCartBO), orderIsGiftRootContainer);
        }
    }

    /**
     * An order counts as a gift when it is gift-packed, carries a message, or has a gift ticket
     * value that StringExtensions reads as true.
     */
    private boolean orderIsForGift(ShopCartBO shopCartBO) {
        return shopCartBO.isGiftPacking() || !TextUtils.isEmpty(shopCartBO.getMessage()) || StringExtensions.isTrue(shopCartBO.getGiftTicket());
    }


    private void showOrHideCancelButton(WalletOrderBO shopCart) {
        // The cancel-all button appears only for a cancellable status and only when no item is a
        // customizable product.
        boolean isCustomizable =  CollectionsKt.any(shopCart.getItems(), CartItemBO::isCustomizableProduct);
        boolean canBeCancelled = StoreUtils.isCancellableOrder(shopCart.getStatus());
        ViewUtils.setVisible(canBeCancelled && !isCustomizable, cancelAllButton);
    }

    private void setUpOrderStatus(WalletOrderBO shopCart) {
        if (purchaseStatusView != null) {
            purchaseStatusView.setData(shopCart, -1L);
        }
    }

    private void setUpOrderStatusProgressBar(WalletOrderBO order) {
        String state = order.getStatus();

        // Cancelled, rejected and nullified states show the red cancelled view; every other state
        // shows the green progress view.
        if (!(PurchaseUtils.isCancelled(state) || PurchaseUtils.isRejected(state) || PurchaseUtils.isNullified(state))) {

            setUpGreenView(state);

        } else {

            setUpCancelledView();

        }
    }

    private void setUpCancelledView() {
        ViewUtils.setVisible(true, cancelledContainer);
        // The red label text comes from the presenter's status resource, not from the order passed
        // in.
        ViewUtils.setText(ResourceUtil.getString(presenter.getStatus()), redStatusLabel);
    }

    private void setUpGreenView(String state) {

        // Maps the state to one of three steps: delivered or in store gives 100, in transit or
        // transport gives 50, anything else 25. Exactly one label and icon pair turns green; an
        // in-transit state gives 50 with only the in-transit pair green.
        ViewUtils.setVisible(true, progressContainer);
        boolean isAccomplished = false;
        boolean isInTransit = false;
        boolean isDelivered = false;
        if (PurchaseUtils.isDelivered(state) || PurchaseUtils.isInStore(state)) {
            setUpProgress(100);
            isDelivered = true;
        } else if (PurchaseUtils.isInTransit(state) || PurchaseUtils.isInTransport(state)) {
            setUpProgress(50);
            isInTransit = true;
        } else {
            setUpProgress(25);
            isAccomplished = true;
        }

        toggleTopView(accomplishedLabel, accomplishedImage, isAccomplished);
        toggleTopView(inTransitLabel, inTransitImage, isInTransit);
        toggleTopView(deliveredLabel, deliveredImage, isDelivered);
    }

    private void setUpProgress(int progress) {
        if (topProgress != null) {
            topProgress.setProgress(progress);
        }
    }

    private void toggleTopView(TextView labelTop, ImageView imageTop, boolean isActivated) {
        // Active views turn green and the others take the disabled status colour; the icon gets
        // the colour as a tint list.
        int color = isActivated ? R.color.green : R.color.purchase_status_disabled;

        if (labelTop != null) {
            labelTop.setTextColor(ResourceUtil.getColor(color));
        }
        if (imageTop != null) {
            imageTop.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(color)));
        }
    }

    private boolean viewNullOrContentIsEmpty(TextView textView) {
        return textView == null || TextUtils.isEmpty(textView.getText());
    }

    private StringBuilder preparedContentDescriptionOrderTracking(String estimatedDate) {
        StringBuilder contentDescription = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(
                contentDescription,
                estimatedDate,
                ResourceUtil.getString(R.string.my_purchases_tracking_estimated_date));
        return contentDescription;
    }

    protected void setUpExtraInfo(WalletOrderBO shopCartBO) {
        // Returns on null. Otherwise fills the toolbar, the adjustment and payment lists, the
        // shipping method and address, the item count and the sub-order list.
        if (shopCartBO == null) {
            return;
        }

        setUptoolbarTitleAndSubtitle(shopCartBO);

        List<AdjustmentCartBO> adjustments = shopCartBO.getAdjustmentsWithoutShippingAndZeroDiscount();
        setAdjustmentList(adjustments);

        // setAdjustmentList runs a second time here and replaces the adapter and adjustmentContent
        // whenever its list is non-empty, so this call decides what remains. With
        // hide_adjustment_list on, it receives the filtered list again.
        adjustments = shopCartBO.getAdjustment();
        setAdjustmentList(ResourceUtil.getBoolean(R.bool.hide_adjustment_list) ? shopCartBO.getAdjustmentsWithoutShippingAndZeroDiscount() : adjustments);

        setPaymentList(shopCartBO.getPayment());

        if (shippingMethodNameView != null) {
            shippingMethodNameView.setText(shopCartBO.getShippingMethod());
        }
        if (shippingMethodIconView != null) {
            shippingMethodIconView.setImageResource(ShippingUtils.getShippingIconResource(shopCartBO.getShippingKind()));
        }

        // Layouts with the address container take the address from the shipping data and hide the
        // block when any link in that chain is null. Other layouts use the order's own address and
        // need both shipping and address.
        if(shippingAddressContainerView!= null) {
            if(shopCartBO.getShipping() != null && shopCartBO.getShipping().getShippingData() != null && shopCartBO.getShipping().getShippingData().getAddressBO() != null)  {
                shippingAddressContainerView.setVisibility(View.VISIBLE);
                setUpShippingAddressIntoExtraInfo(shopCartBO.getShipping().getShippingData().getAddressBO());
                setUpShippingExtraFields(shopCartBO.getShipping());
            } else {
                shippingAddressContainerView.setVisibility(View.GONE);
            }
        } else {
            if (shopCartBO.getShipping() != null && shopCartBO.getAddress() != null) {
                setUpShippingAddressIntoExtraInfo(shopCartBO.getAddress());
                setUpShippingExtraFields(shopCartBO.getShipping());
            }
        }

        if (detailItemCountList != null && shopCartBO.getItems() != null) {
            int itemsSize = shopCartBO.getItems().size();
            detailItemCountList.setText(ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, itemsSize, itemsSize));
        }

        if (mSubOrdersContainer != null) {
            // Sub-orders are listed only when WalletUtils allows it and they do not unify.
            // mNumSuborders keeps its last value when they are hidden, and the item list is
            // visible only while that value is 0.
            boolean showSuborders = WalletUtils.showSubOrders(shopCartBO) && !mustUnifySuborders(shopCartBO);
            if (showSuborders) {
                mSubOrdersContainer.setVisibility(View.VISIBLE);
                setSubodersInformation(shopCartBO);
                mNumSuborders = shopCartBO.getSubOrders().size();
            } else {
                mSubOrdersContainer.setVisibility(View.GONE);
            }
            ViewUtils.setVisible(showSuborders, mInfoLabel);
            ViewUtils.setVisible(mNumSuborders == 0, detailRecycler);
        }
    }

    private void setUptoolbarTitleAndSubtitle(WalletOrderBO shopCartBO) {
        // Only with the toolbar flag: the title is the order number and the subtitle is the plural
        // article count when items exist.
        if (ResourceUtil.getBoolean(R.bool.need_toolbar_with_order_number_and_quantity_in_purchase_detail)) {
            setToolbarTitle(ResourceUtil.getString(R.string.order_no, shopCartBO.getPurchaseNumber()));
            if (shopCartBO.getItems() != null) {
                int itemsSize = shopCartBO.getItems().size();
                setToolbarSubtitle(ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, itemsSize, itemsSize));
            }
        }
    }

    private void setUpShippingExtraFields(ShippingBundleBO shipping) {

        setUpPriceLabel(shipping.getPrice());

        String shippingDate = shipping.getDeliveryDateInfo();
        String shippingLabel = shipping.getName();

        // The same shipping date and name go into several labels, each set through a null-safe
        // helper.
        ViewUtils.setText(shippingDateLabel, shippingDate);
        ViewUtils.setText(deliveryInfoTop, shippingDate);
        ViewUtils.setText(shippingMethodLabel, shippingLabel);
        ViewUtils.setText(deliveredLabel, shippingLabel);
        ViewUtils.setText(shippingDateLabel, shipping.getDescription());
    }

    @Override
    public void setFooter(int totalCount, Long productPrice, Long shippingPrice, Long totalOrderPrice, Long totalDiscount, Long deletedProductPrice) {
        // Null prices are shown as 0, and each Long is narrowed with intValue before formatting.
        // The content description is rebuilt only while the totals footer is visible. The
        // deleted-products price is set only while its container is visible and the price is
        // non-null.
        ViewUtils.setText(getActivity().getString(R.string.purchase_detail_order_footer_total_quantity_label, String.valueOf(totalCount)), footerTotalQuantity);
        final int _productPrice = productPrice != null ? productPrice.intValue() : 0;
        ViewUtils.setText(FormatManager.getInstance().getFormattedPrice(_productPrice),footerTotalProduct);
        final int _shippingPrice = shippingPrice != null ? shippingPrice.intValue() : 0;
        ViewUtils.setText(FormatManager.getInstance().getFormattedPrice(_shippingPrice),footerShippingPrice);
        final int _totalOrderPrice = totalOrderPrice != null ? totalOrderPrice.intValue() : 0;
        ViewUtils.setText(FormatManager.getInstance().getFormattedPrice(_totalOrderPrice),footerTotalOrder);

        setupDiscountContainer(totalDiscount);

        if(ViewExtensions.isVisible(shippingAndTotalView)) {
            shippingAndTotalView.setContentDescription(prepareContentShippingAndTotalPrice());
        }

        if (ViewExtensions.isVisible(deletedProductsContainer) && deletedProductPrice != null) {
            ViewUtils.setText(FormatManager.getInstance().getFormattedPrice(deletedProductPrice), deletedProductPriceLabel);
        }
    }

    /**
     * Spoken order: price heading, product total with quantity, discount, deleted products,
     * adjustments, shipping, total. It reads the labels' current texts, so setFooter fills them
     * before calling this.
     */
    private StringBuilder prepareContentShippingAndTotalPrice() {
        StringBuilder contentDescription = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(contentDescription, getString(R.string.price));

        if (footerTotalQuantity != null && footerTotalProduct != null) {
            StringBuilderExtensions.addPreparedContent(contentDescription, footerTotalProduct.getText(), footerTotalQuantity.getText());
        }

        if (ViewExtensions.isVisible(totalDiscountLabel) && totalDiscountLabel != null) {
            StringBuilderExtensions.addPreparedContent(contentDescription, totalDiscountLabel.getText(), getString(R.string.discount));
        }

        if (ViewExtensions.isVisible(deletedProductPriceLabel)) {
            StringBuilderExtensions.addPreparedContent(contentDescription, deletedProductPriceLabel.getText(), getString(R.string.deleted_products));
        }

        if (!this.adjustmentContent.isEmpty()) {
            StringBuilderExtensions.addPreparedContent(contentDescription, this.adjustmentContent);
        }

        if (footerShippingPrice != null) {
            StringBuilderExtensions.addPreparedContent(contentDescription, footerShippingPrice.getText(), getString(R.string.shipping_title));
        }

        if (footerTotalOrder != null) {
            StringBuilderExtensions.addPreparedContent(contentDescription, footerTotalOrder.getText(),  getString(R.string.order_summary_total));
        }

        return contentDescription;
    }

    protected void setupDiscountContainer(Long totalDiscount) {
        // Shown only for a non-null, non-zero discount when both views exist; a discount of 0
        // hides the container.
        boolean shouldShowDiscount = discountContainer!=null && totalDiscountLabel!= null && totalDiscount!=null && totalDiscount != 0;
        ViewUtils.setVisible(shouldShowDiscount, discountContainer);
        if(shouldShowDiscount) {
            final int totalDiscountAmount = totalDiscount != null ? totalDiscount.intValue() : 0;
            totalDiscountLabel.setText(FormatManager.getInstance().getFormattedPrice(totalDiscountAmount));
        }
    }

    private void setUpPriceLabel(int price) {
        if (shippingPriceLabel != null) {
            // Starts from the free text. A price of 0 keeps it and colours it green; any other
            // price replaces it with the formatted amount.
            String priceText = ResourceUtil.getString(R.string.free);
            if (price == 0) {
                shippingPriceLabel.setTextColor(ResourceUtil.getColor(R.color.green));
            } else {
                priceText = DIManager.getAppComponent().getFormatManager().getFormattedPrice(price);
            }
            shippingPriceLabel.setText(priceText);
        }
    }

    private boolean mustUnifySuborders(WalletOrderBO shopCartBO) {
        // A null shipping kind becomes an empty string and missing shipping counts as not a post
        // office before ShippingUtils decides.
        String shippingKind = shopCartBO.getShippingKind() != null ? shopCartBO.getShippingKind() : "";
        final boolean isPostOffice = shopCartBO.getShipping() != null ? shopCartBO.getShipping().isPostOffice() : false;
        return ShippingUtils.shouldUnifySuborders(shippingKind, isPostOffice);
    }

    protected void setAdjustmentList(List<AdjustmentCartBO> adjustments) {
        // Null or empty lists change nothing. With hide_adjustment_list on, the list shows only
        // when shouldShowAdjustment allows it, and the discount container takes the opposite
        // visibility. Each call sets a new adapter and refreshes the spoken adjustment text.
        if (mAdjusmentList != null && CollectionExtensions.isNotEmpty(adjustments)) {
            boolean isAdjustmentListVisible = true;
            if (ResourceUtil.getBoolean(R.bool.hide_adjustment_list)) {
                isAdjustmentListVisible = shouldShowAdjustment(adjustments);
                ViewUtils.setVisible(!isAdjustmentListVisible, discountContainer);
            }

            ViewUtils.setVisible(isAdjustmentListVisible, mAdjusmentList);

            mAdjusmentList.setLayoutManager(new LinearLayoutManager(getActivity()));
            AdjustmentAdapter adapter = new AdjustmentAdapter(adjustments);
            mAdjusmentList.setAdapter(adapter);
            adjustmentContent = AdjustmentUtils.getAllContentAdjustmentList(adjustments);
        }
    }

    private boolean shouldShowAdjustment(List<AdjustmentCartBO> adjustments) {
        // Returns false at the first adjustment that has an empty description and a type other
        // than "gift". A described discount plus an undescribed gift returns true, and an empty
        // list returns true.
        if (CollectionExtensions.isNotEmpty(adjustments)) {
            int size = adjustments.size();
            for (int i = 0; i < size; i++) {
                AdjustmentCartBO adjustmetBO = adjustments.get(i);
                if (TextUtils.isEmpty(adjustmetBO.getDescription()) && !"gift".equals(adjustmetBO.getType())) {
                    return false;
                }
            }
        }
        return true;
    }

    private void setPaymentList(List<PaymentMethodDTO> payments){
        List<PaymentMethodDTO> paymentMethodDTOS = new ArrayList<>();
        // Keeps non-null payments with a non-empty discounted amount. The list and payment
        // container are shown only when at least one remains; otherwise nothing is hidden.
        if (CollectionExtensions.isNotEmpty(payments)){
            for (PaymentMethodDTO paymentMethodDTO : payments) {
                if ((paymentMethodDTO != null) && !TextUtils.isEmpty(paymentMethodDTO.getDiscountedAmount())) {
                    paymentMethodDTOS.add(paymentMethodDTO);
                }
            }
        }

        if (mPaymentList != null && CollectionExtensions.isNotEmpty(paymentMethodDTOS)) {
            mPaymentList.setVisibility(View.VISIBLE);
            mPaymentList.setLayoutManager(new LinearLayoutManager(getActivity()));
            PaymentAdapter adapter = new PaymentAdapter(payments, true);
            mPaymentList.setAdapter(adapter);
            ViewUtils.setVisible(true, mPaymentContainer);
        }
    }

    private void setUpShippingAddressIntoExtraInfo(AddressBO shippingAddress){


        // Each text goes through ViewUtils.setText, and the container's content description reuses
        // the billing builder with the shipping title, name and phone.
        ViewUtils.setText(shippingAddressNameView, shippingAddress.getMyInfoName());
        ViewUtils.setText(shippingAddressStreetView, shippingAddress.getMyInfoAddress());
        ViewUtils.setText(shippingAddressZipcodeAndCityView, shippingAddress.getMyInfoCity());
        ViewUtils.setText(shippingAddressPhoneNumberView, shippingAddress.getMyInfoPrimaryPhone());
        ViewUtils.setText(shippingLine2Label, obtainAddressLine(shippingAddress));

        if(shippingAddressContainerView!= null) {
            shippingAddressContainerView.setContentDescription(getBillingAddressContentDescription(ResourceUtil.getString(R.string.shipping_address),
                    shippingAddress.getMyInfoName(), shippingAddress.getMyInfoAddress(), shippingAddress.getMyInfoCity(), shippingAddress.getMyInfoPrimaryPhone()));
        }

    }

    private String obtainAddressLine(AddressBO shippingAddress) {
        StringBuilder line2Builder = new StringBuilder();

        // Builds the second address line from getCompleteAddress(true, true, true) through
        // StringBuilderExtensions.addContent.
        StringBuilderExtensions.addContent(
                line2Builder,
                shippingAddress.getCompleteAddress(true,true,true));

       return line2Builder.toString();
    }

    private ProcedenceAnalyticsPurchase getProcedence(){
        Bundle argumentos = getArguments();
        // Falls back to NOT_DEFINED_BY_DEVELOPER when the arguments or the stored value are
        // missing.
        if(argumentos != null && argumentos.getSerializable("key_procedence_analytics")!=null){
            return (ProcedenceAnalyticsPurchase)(argumentos.getSerializable("key_procedence_analytics"));
        }else{
            return ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER;
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // LIFE ACTIONS
    // ----------------------------------------------------------------------------------------------------

    @Override
    public void requestDNI() {
        Intent intent = new Intent(getContext(), PersonalDataNifActivity.class);
        // The result comes back through onActivityResult with DNI_REQUEST.
        startActivityForResult(intent, DNI_REQUEST);
    }

    @Override
    public void getInvoices(Long idBox) {
        // Each call observes a new LiveData with the shared observer, and a successful list goes
        // to the presenter.
        myPurchaseViewModel.getInvoiceListLiveData(idBox).observe(PurchaseDetailFragment.this, getInvoiceListObserver);
    }

    @Override
    public void getOrder360(Long idBox){
        // Detail for a store movement; a non-null result fills the movement header and the item
        // list through setDetailInView.
        myPurchaseViewModel.getOrder360Detail(idBox).observe(PurchaseDetailFragment.this, getOrder360DetailObserver);
    }

    private Observer<Resource<List<InvoiceBO>>> getInvoiceListObserver = new ResourceObserver<List<InvoiceBO>>(this) {

        @Override
        public void success(List<InvoiceBO> data) {
            presenter.onInvoicesObtained(data);
        }
    };

    private final Observer<Resource<Order360BO>> getOrder360DetailObserver = new ResourceObserver<Order360BO>(this) {

        @Override
        public void success(Order360BO data) {
            if (data != null) {
                setDetailInView(data);
            }
        }
    };

    private void setDetailInView(final Order360BO data) {
        // A total that cannot be parsed becomes 0f before formatting.
        final float priceDecimal = NumberUtils.asFloat(data.getTotalOrder(), 0f);

        ViewUtils.setVisible(true, movementHeaderAmount, movementTicketButton);
        ViewUtils.setText(movementHeaderStatus, ResourceUtil.getString(R.string.my_purchases_type_movement));
        ViewUtils.setText(movementHeaderAmount,DIManager.getAppComponent().getFormatManager().getFormattedPrice(priceDecimal));

        if ((data.getDate() != null) && (movementHeaderDate != null)) {
            // The date is parsed with the yyyy-MM-dd pattern and reformatted with the fragment's
            // date formatter; this is skipped when the date or the view is null.
            Date newDate = DateUtils.format(data.getDate(), "yyyy-MM-dd");
            final DateFormat dateFormat = DateUtils.getDateFormatter(this);
            String strDate = dateFormat.format(newDate);
            movementHeaderDate.setText(strDate);
        }

        if (data.getOperationNumber() != null){
            ViewUtils.setText(ResourceUtil.getString(R.string.purchase_detail_purchase_number, String.valueOf(data.getOperationNumber())), movementHeaderNumber);
        }

        if (detailRecycler != null && CollectionExtensions.isNotEmpty(data.getItems())) {
            detailRecycler.setAdapter(new Order360Adapter(data.getItems()));
        }

        if (movementTicketButton != null) {
            AccessibilityHelper.simulateElementAsButtonForAccessibility(
                    movementTicketButton, ResourceUtil.getString(R.string.show_ticket));
            // Each tap requests the ticket with the box id, stloc id and operation number,
            // observed on the view lifecycle so the observation ends with the view. Nothing
            // happens when either id is null.
            movementTicketButton.setOnClickListener(v -> {
                if (data.getIdBox() != null && data.getStlocId() !=null) {
                    myPurchaseViewModel.getTicketOrder360(data.getIdBox(), data.getStlocId(), data.getOperationNumber()).observe(getViewLifecycleOwner(), getTicketOrder360Observer);
                }
            });
        }
    }

    private final ResourceObserver<byte[]> getTicketOrder360Observer = new ResourceObserver<byte[]>(this) {
        @Override
        public void success(byte[] data) {
            final FragmentActivity activity = getActivity();

            // The PDF bytes are written as ticket.pdf into the presenter's ticket folder and
            // shown, only when the activity is usable and the data is non-null.
            if (ViewUtils.canUse(activity) && data != null) {
                pdfManager.downloadToShowPdf(PurchaseDetailPresenter.PURCHASE_TICKET_PDF_FOLDER_PATH, "ticket.pdf", data, ResourceUtil.getString(R.string.purchase_detail_ticket_title), activity);
            }
        }
    };

    @Override
    public void onShowStatusClicked() {
        //No need to implement it here
    }

    @Override
    public void setTeenPayPendingViews(String status, boolean isTeenager) {
        //No need to implement it here
    }

    @Override
    public void onRepaySelected() {
        // These callbacks forward to the analytics view model, adding the purchase number and the
        // origin read in initializeView where the call takes them.
        analyticsViewModel.onRepaySelected();
    }

    @Override
    public void onReturnOrderClicked() {
        analyticsViewModel.onReturnOrderClicked(purchaseNumber, procedence);
    }

    @Override
    public void onCancelOrderSuccess(WalletOrderBO shopCart) {
        analyticsViewModel.onCancelOrderSuccess(shopCart, procedence);
    }

    @Override
    public void onShowInvoiceClicked() {
        analyticsViewModel.onShowInvoiceClicked(purchaseNumber, procedence);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the NIF screen continues the invoice request; other
        // request codes and results are ignored.
        if (requestCode == DNI_REQUEST){
            if (resultCode == Activity.RESULT_OK) {
                presenter.requestInvoice();
            }
        }
    }

}
