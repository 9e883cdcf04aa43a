/*
 * Displays the confirmation screen for a finished order and keeps it in step with the order data
 * delivered through OrderConfirmationContract.View. The presenter fills the screen through
 * separate callbacks: cart items, payment info, shipping and totals, suborders, Multibanco data
 * and barcodes. Two of them hand state to later work: onCartItemsReceived stores the items that
 * setSubOrderList passes to the suborder adapter, and onShippingMethodReceived stores the cart
 * that the button analytics report. onActivityCreated separately reads the order id and checkout
 * request from the activity intent so the shared view model can look up an invoice. Button
 * handlers forward to the presenter, the view models or the navigation manager.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.InvoiceBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dto.PaymentMethodDTO;
import es.braratra.elvatec.data.dto.object.OrderDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.SecureQuaravoFragment;
import es.braratra.elvatec.ui.cart.controller.CartItemDecoration;
import es.braratra.elvatec.ui.dialog.MSpotDialog;
import es.braratra.elvatec.ui.order.adapter.AdjustmentAdapter;
import es.braratra.elvatec.ui.order.adapter.OrderSummaryConfirmationAdapter;
import es.braratra.elvatec.ui.order.adapter.PaymentAdapter;
import es.braratra.elvatec.ui.order.contract.OrderConfirmationContract;
import es.braratra.elvatec.ui.order.viewmodel.OrderConfirmationAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.OrderConfirmationViewModel;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.purchase.adapter.SuborderAdapter;
import es.braratra.elvatec.ui.widget.TaxController;
import es.braratra.elvatec.ui.widget.TotalTaxView;
import es.braratra.elvatec.ui.widget.barcode.view.BarcodeView;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DeliveryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.purchase.PurchaseUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Acts both as the contract view driven by the injected presenter and as the click listener that
 * the summary adapter calls back when a product row is tapped.
 */
public class OrderConfirmationFragment extends SecureQuaravoFragment implements OrderConfirmationContract.View, OrderSummaryConfirmationAdapter.OnClickListener {

    @BindView(R.id.cart_summary__label__not_included_tax_info)
    TextView notIncludedTaxLabel;

    @BindView(R.id.order_confirmation__container__shipping_discount)
    ViewGroup summaryShippingContainer;

    @BindView(R.id.order_confirmation__container__shipping_price)
    ViewGroup summaryPriceContainer;

    @BindView(R.id.order_confirmation__container__item)
    ViewGroup summaryItemContainer;

    @BindView(R.id.order_confirmation__container__total)
    ViewGroup summaryTotalContainer;

    @BindView(R.id.order_summary_shipping_method)
    TextView orderSummaryShippingMethod;

    @BindView(R.id.order_summary_receiver)
    TextView orderSummayReceiver;

    @BindView(R.id.order_confirmation__label__shipping_method_name)
    TextView shippingMethodNameLabel;

    @BindView(R.id.order_summary_card)
    TextView orderSummaryCard;

    @BindView(R.id.order_summary_shipping_price)
    TextView orderSummaryShippingPrice;

    @BindView(R.id.order_confirmation__label__header_delivery_info)
    TextView headerDeliveryInfoLabel;

    @BindView(R.id.order_confirmation__btn__show_invoices)
    View showInvoiceBtn;

    @BindView(R.id.order_summary_extra_title)
    TextView extraTitle;

    @BindView(R.id.purchase_detail__container__taxes)
    ViewGroup taxesContainer;

    @BindView(R.id.purchase_detail__label__taxes_amount)
    TextView taxAmountLabel;

    @BindView(R.id.order_summary__container__taxes)
    TotalTaxView totalTaxView;

    @BindView(R.id.order_summary_reference)
    TextView reference;

    @BindView(R.id.order_summary_reference_label)
    TextView referenceLabel;

    @BindView(R.id.order_summary_shop)
    TextView orderSummaryShop;

    @BindView(R.id.summary_order_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.order_summary_entity_label)
    TextView entityLabel;

    @BindView(R.id.order_summary_amount_label)
    TextView extraAmmountLabel;

    @BindView(R.id.order_summary_extra_text_ammount)
    TextView extraAmmount;

    @BindView(R.id.order_summary_extra_text_top)
    TextView textTop;

    @BindView(R.id.order_summary_extra_text_bottom)
    TextView textBottom;

    @BindView(R.id.order_summary_entity)
    TextView entity;

    @BindView(R.id.order_summary_items)
    TextView orderItems;

    @BindView(R.id.order_summary_item_price)
    TextView orderSummaryItemPrice;

    @BindView(R.id.order_total_price)
    TextView orderTotalPrice;

    @BindView(R.id.order_confirmation__container__main)
    View mainContainer;

    @BindView(R.id.barcode_view)
    BarcodeView barcodeView;

    @BindView(R.id.order_confirmation__img__bottom_qr)
    ImageView eTicketBottomImage;

    @BindView(R.id.order_confirmation__container__eticket)
    View eTicketContainer;

    @BindView(R.id.order_confirmation__img__eticket)
    ImageView eTicketImage;

    @BindView(R.id.order_summary__label__order_no)
    TextView mOrderSummaryLabelOrderNo;

    @BindView(R.id.order_summary__label__order_date)
    TextView mOrderSummaryLabelOrderDate;

    @BindView(R.id.order_summary__label__products)
    TextView mOrderSummaryLabelProducts;

    @BindView(R.id.order_confirmation__label__my_purchases)
    TextView myPurchasesLabel;

    @BindView(R.id.order_confirmation__btn__cancel_action)
    Button cancelOrderButton;

    @BindView(R.id.order_summary__container__ddd)
    View definedDeliveryDateContainer;

    @BindView(R.id.order_summary_ship_ddd__label__date)
    TextView definedDeliveryDateLabel;

    @BindView(R.id.order_confirmation__label__shipping_method_price)
    TextView shippingMethodPriceLabel;

    @BindView(R.id.order_summary_thanks)
    TextView orderThanksLabel;

    @BindView(R.id.order_confirmation__img__payment_method)
    ImageView paymentImage;

    @BindView(R.id.order_summary_shipping_discount)
    TextView orderSummaryDiscountTitle;

    @BindView(R.id.order_summary_shipping_discount_total)
    TextView orderSummaryDiscount;

    @BindView(R.id.order_summary_title)
    TextView orderTitle;

    @BindView(R.id.order_summary__label__delivery_info)
    TextView deliveryInfoLabel;

    @BindView(R.id.order_summary_mspot_paperless)
    View mspotPaperless;

    /**
     * This binding takes its id from a different R class than every other view in this fragment.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View loader;

    @BindView(R.id.multibank_data_container)
    View multibankDataContainer;

    @BindView(R.id.cart_summary__list__adjustments)
    RecyclerView mAdjusmentList;

    @BindView(R.id.cart_summary__list__payments)
    RecyclerView mPaymentList;

    @BindView(R.id.order_summary_discount_card)
    TextView textDiscount;

    @BindView(R.id.order_confirmation__list__suborders)
    RecyclerView suborderList;

    @BindView(R.id.order_summary__label__desc_advise_division_suborders)
    TextView subordersDescAdviseDivisionLabel;

    @BindView(R.id.paperless__container__ecoticket)
    View ecoticketContainerView;

    /**
     * Injected rather than created here, so the adapter instance that setSubOrderList attaches to
     * suborderList comes from the dependency graph.
     */
    @Inject
    SuborderAdapter suborderAdapter;

    @Inject
    FormatManager formatManager;

    @Inject
    SessionData sessionData;

    @Inject OrderConfirmationContract.Presenter presenter;

    /**
     * Starts as an empty list and is replaced by onCartItemsReceived. If setSubOrderList runs
     * before that callback, the suborder adapter receives this empty list.
     */
    private List<CartItemBO> items = new ArrayList<>();
    /**
     * Shows the invoice button only while the view model holds a non-null invoice. It is kept as a
     * field so the same observer instance is registered against the view lifecycle.
     */
    private final Observer<InvoiceBO> invoiceObserver = invoice -> ViewUtils.setVisible(invoice != null, showInvoiceBtn);

    @Inject
    CronosIntegrationManager cronosIntegrationManager;

    /**
     * Obtained from the activity's ViewModel store in onActivityCreated, so it is shared with
     * anything else in the same activity. analyticsViewModel is scoped to this fragment only.
     */
    private OrderConfirmationViewModel viewModel;
    private OrderConfirmationAnalyticsViewModel analyticsViewModel;
    /**
     * Last cart passed to onShippingMethodReceived. It stays null until that callback runs, so the
     * cancel and save analytics may receive null.
     */
    private ShopCartBO receivedShopCartBO = null;

    /**
     * The arguments bundle is always empty. The order id and checkout request are read from the
     * hosting activity's intent instead.
     */
    public static OrderConfirmationFragment newInstance(){
        OrderConfirmationFragment fragment = new OrderConfirmationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
       return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_confirmation;
    }

    /**
     * Runs once the layout is inflated and bound. It only sets up the static parts of the screen;
     * the order data arrives later through the contract callbacks.
     */
    @Override
    protected void initializeView() {
        // Marks the checkout as finished in the shared session data now that the confirmation
        // screen is showing.
        sessionData.setData("USER_IS_IN_CHECKOUT_PROCESS", false);

        setUserNameThanks();
        setRecyclerViewDecoration();
        setRecyclerViewLayoutManager();

        // The paperless view becomes visible only when the store has paperless enabled; otherwise
        // it keeps whatever visibility the layout gives it.
        if(mspotPaperless != null && sessionData.getStore().getPaperLessEnabled())
            mspotPaperless.setVisibility(View.VISIBLE);

        TextViewExtensions.underlineText(myPurchasesLabel, true);

        // The newsletter dialog is shown as a child fragment, and only when the activity is still
        // usable, so it is not attached to a finishing host.
        if (ViewUtils.canUse(getActivity()) && StoreUtils.isEnabledNewsletterBobbiBrown()) {
            MSpotDialog.newInstance(getString(R.string.mspot__newsletter_bobbi_brown)).show(getChildFragmentManager(), null);
        }

        // The ecoticket container is hidden for Ukraine and shown for every other country.
        ViewUtils.setVisible(!CountryUtils.isUkraine(), ecoticketContainerView);
    }

    /**
     * Replaces the layout's default thanks text with a personalised one only when a user with a
     * non-empty first name is in session; otherwise the default stays.
     */
    private void setUserNameThanks() {
        UserBO userBO = sessionData.getUser();
        if (orderThanksLabel != null && userBO != null && !TextUtils.isEmpty(userBO.getFirstName())) {
            orderThanksLabel.setText(ResourceUtil.getString(R.string.thank_you_name, userBO.getFirstName()));
        }
    }

    /**
     * Reads the same boolean resource as setRecyclerViewLayoutManager so the decoration matches
     * the scroll direction. A vertical list gets the cart item decoration, and a horizontal list
     * gets horizontal dividers drawn with the confirmation divider drawable.
     */
    private void setRecyclerViewDecoration() {
        RecyclerView.ItemDecoration decoration = null;
        if (!ResourceUtil.getBoolean(R.bool.order_confirmation_recyler_view_horizontal)) {
            decoration = new CartItemDecoration();
        } else {
            decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
            ((DividerItemDecoration) decoration).setDrawable(ResourceUtil.getDrawable(R.drawable.order_confirmation_divider));
        }
        recyclerView.addItemDecoration(decoration);
    }

    private void setRecyclerViewLayoutManager() {
        // Disabling nested scrolling keeps the list from taking part in a scrolling parent's
        // nested scroll.
        recyclerView.setNestedScrollingEnabled(false);

        if (ResourceUtil.getBoolean(R.bool.order_confirmation_recyler_view_horizontal)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    /**
     * Connects the view models once the activity exists. Without an activity neither view model is
     * created, and later handlers that use them depend on this having run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            viewModel = ViewModelProviders.of(activity).get(OrderConfirmationViewModel.class);
            analyticsViewModel = ViewModelProviders.of(this).get(OrderConfirmationAnalyticsViewModel.class);

            CheckoutRequestBO checkoutRequest = activity.getIntent().getParcelableExtra("extra_checkout_request");
            long orderId = getOrderId(activity.getIntent());

            // An id of 0 is the "no order" value produced by getOrderId, so the invoice is only
            // checked when both a real order id and a checkout request came in the intent.
            if (checkoutRequest != null && orderId != 0) {
                viewModel.checkInvoice(orderId, checkoutRequest);
            }
            // Observing with the view lifecycle owner detaches the invoice observer when the view
            // is destroyed, even though the view model itself lives as long as the activity.
            viewModel.getInvoiceBO().observe(getViewLifecycleOwner(), invoiceObserver);
        }
    }

    private long getOrderId(Intent intent) {
        // Falls back to 0 both when there is no intent and when the long extra is missing.
        return intent != null ? intent.getLongExtra("extra_order_id", 0L) : 0;
    }

    /**
     * Builds screen-reader descriptions that join each summary row's label with its value. It
     * reads text already set on the price views, so it has to run after those views are filled, as
     * it does at the end of onShippingMethodReceived.
     */
    private void setupAccessibility(ShopCartBO shopCart) {
        if (summaryItemContainer != null && orderSummaryItemPrice != null && shopCart.getTotalProduct() != null) {
            summaryItemContainer.setContentDescription(String.format("%s %s",
                    orderItems.getText(),
                    formatManager.getFormattedPrice(shopCart.getTotalPriceCart())));
        }

        if (summaryPriceContainer != null && orderSummaryShippingPrice != null) {
            summaryPriceContainer.setContentDescription(String.format("%s %s",
                    ResourceUtil.getString(R.string.shipping_price),
                    orderSummaryShippingPrice.getText()));
        }

        if (summaryShippingContainer != null && orderSummaryDiscount != null) {
            summaryShippingContainer.setContentDescription(String.format("%s %s",
                    ResourceUtil.getString(R.string.discount),
                    orderSummaryDiscount.getText()));
        }

        if (summaryTotalContainer != null && orderTotalPrice != null) {
            summaryTotalContainer.setContentDescription(String.format("%s %s", ResourceUtil.getString(R.string.total), orderTotalPrice.getText()));
        }
    }

    @Override
    public void setComponentDatas(ShopCartBO shopCart, CheckoutRequestBO checkoutRequest) {
        // Only the first payment's barcode is rendered; a cart with no payments leaves the barcode
        // view untouched.
        if(barcodeView != null && CollectionExtensions.isNotEmpty(shopCart.getPayment())) {
            barcodeView.build(shopCart.getPayment().get(0).getBarcode());
        }
    }

    @Override
    public void onCartItemsReceived(List<CartItemBO> items) {
        this.items = items;
        // Animates the list's alpha from its current value up to fully opaque over 500 ms as the
        // new adapter is attached.
        ObjectAnimator.ofFloat(recyclerView, "alpha", 1).setDuration(500).start();
        OrderSummaryConfirmationAdapter adapter = new OrderSummaryConfirmationAdapter(items,this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onPaymentInfoReceived(CheckoutRequestBO checkoutRequest, Long orderId, String mDataOrderState) {

        // Returns without touching any view when there is no payment data, so every label set
        // below keeps its previous text.
        if (checkoutRequest == null || checkoutRequest.getPaymentBundle() == null
                || checkoutRequest.getPaymentBundle().getPaymentData() == null
                || checkoutRequest.getPaymentBundle().getPaymentData().size() == 0) return;

        PaymentDataBO paymentData = checkoutRequest.getPaymentBundle().getPaymentData().get(0);
        String paymentDescription = getPaymentDescription(paymentData, mDataOrderState);

        orderSummayReceiver.setText(paymentDescription);

        // The card line is shown only when the description is non-empty and differs from the title
        // ignoring case. For example, title "Visa" with description "VISA" hides it, while
        // description "**** 1234" shows it.
        if(!TextUtils.isEmpty(paymentData.getDescription()) && paymentData.getTitle() != null
                && !paymentData.getTitle().equalsIgnoreCase(paymentData.getDescription())) {
            orderSummaryCard.setVisibility(View.VISIBLE);
            orderSummaryCard.setText(paymentData.getDescription());
        } else {
            orderSummaryCard.setVisibility(View.GONE);
        }

        orderTitle.setText(ResourceUtil.getString(R.string.order_confirmation_number_title,String.valueOf(orderId)));

        loadImageIconPayment(paymentImage, paymentData);

        if (mOrderSummaryLabelOrderNo != null) {
            mOrderSummaryLabelOrderNo.setText(ResourceUtil.getString(R.string.order_no, String.valueOf(orderId)));
        }

        if (mOrderSummaryLabelOrderDate != null) {

            // Uses the device's current time at the moment this callback runs as the displayed
            // order date, not a date taken from the order.
            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            mOrderSummaryLabelOrderDate.setText(ResourceUtil.getString(R.string.order_date, String.valueOf(currentDate)));
        }

        ShippingBundleBO shippingBundle = checkoutRequest.getShippingBundle();
        if (shippingBundle != null) {

            String shippingMethodName = shippingBundle.getShippingData().getTitle();
            if (shippingMethodName != null) {
                // When the layout has a dedicated method-name label, both views show the bare
                // name. Otherwise the summary view alone shows "<shipping method label>: <name>".
                if (shippingMethodNameLabel != null) {
                    shippingMethodNameLabel.setText(shippingMethodName);
                    orderSummaryShippingMethod.setText(shippingMethodName);
                } else {
                    orderSummaryShippingMethod.setText(getString(R.string.order_shipping_method)
                            + ": " + shippingMethodName);
                }
            } else {
                orderSummaryShippingMethod.setText(getString(R.string.order_shipping_method));
            }

            if (shippingBundle.getShippingData().getDescription() != null) {
                orderSummaryShop.setText(shippingBundle.getShippingData().
                        getDescription().getGeneralDescription());
            } else {
                orderSummaryShop.setText("");
            }

            setupDeliveryInfo(shippingBundle, shippingMethodName);

            // Prints the raw price number with no currency formatting when it is above zero, and
            // the "free" text otherwise. setupShippingPrice later writes to the same label with
            // formatted text, so whichever of the two runs last decides what is shown.
            if (shippingMethodPriceLabel != null) {
                if(shippingBundle.getPrice() > 0) {
                    shippingMethodPriceLabel.setText(String.valueOf(shippingBundle.getPrice()));
                } else {
                    shippingMethodPriceLabel.setText(ResourceUtil.getString(R.string.free));
                }
            }
        } else {
            orderSummaryShippingMethod.setText("");
            orderSummaryShop.setText("");
        }
    }

    /**
     * Fills the price summary. The order total is reduced by every gift card payment, and the
     * discount row is shown, hidden and shown again depending on which adjustment and payment data
     * the cart carries.
     */
    @Override
    public void onShippingMethodReceived(ShopCartBO shopCartBO, CheckoutRequestBO checkoutRequestBO) {
        this.receivedShopCartBO = shopCartBO;

        Long totalPrice = shopCartBO.getTotalOrder();
        String adjustmentAmountText = "";
        String cardNumberText = "";
        boolean hasGiftCard = false;
        if (checkoutRequestBO != null && CollectionExtensions.isNotEmpty(checkoutRequestBO.getPaymentBundle().getPaymentData())) {
            // Every gift card is subtracted from the total, but the displayed title and amount are
            // those of the last gift card in the list. With a total of 5000 and cards of 1000 and
            // 500, the total shows 3500 while the discount text shows only the 500 card.
            for (PaymentDataBO paymentDataBO : checkoutRequestBO.getPaymentBundle().getPaymentData()) {
                if(paymentDataBO instanceof PaymentGiftCardBO) {
                    PaymentGiftCardBO paymentGiftCardBO = (PaymentGiftCardBO)paymentDataBO;
                    if (totalPrice != null) {
                        totalPrice -= paymentGiftCardBO.getCardAmount();
                    }

                    // The card amount is cut to an int before formatting, while the subtraction
                    // above uses the full value.
                    String adjustmentAmount = formatManager.getFormattedPrice(paymentGiftCardBO.getCardAmount().intValue());

                    adjustmentAmountText = adjustmentAmount;
                    cardNumberText = paymentGiftCardBO.getTitle();
                    hasGiftCard = true;
                }
            }
        }

        orderSummaryItemPrice.setText(formatManager.getFormattedPrice(shopCartBO.getTotalPriceCart()));

        // A null cart total leaves both total views unchanged. The same formatted total is also
        // written into the Multibanco amount view, which setMultibancoData may overwrite.
        if (totalPrice != null) {
            String formattedPriceTotal = formatManager.getFormattedPrice(totalPrice.intValue());

            orderTotalPrice.setText(formattedPriceTotal);
            extraAmmount.setText(formattedPriceTotal);
        }

        setupShippingPrice(shopCartBO.getShippingPrice());

        int itemCartCount = shopCartBO.getCartItemCount();
        if (mOrderSummaryLabelProducts != null) {
            mOrderSummaryLabelProducts.setText(ResourceUtil.getString(R.string.order_summary_products_label, String.valueOf(itemCartCount)));
        }

        orderItems.setText(ResourceUtil.getString(R.string.order_summary_products_label, String.valueOf(itemCartCount)));

        // Shows the discount row using the adjustment amount without gift cards, but only when the
        // cart reports a total adjustment at all.
        if (shopCartBO.getTotalAdjustment() != null) {
            ViewUtils.setVisible(true, orderSummaryDiscount, orderSummaryDiscountTitle);
            long totalAdjustment = shopCartBO.getAdjustmentAmountExcludeGift();
            String formattedTotalAdjustment = formatManager.getFormattedPrice(totalAdjustment);
            ViewUtils.setText(orderSummaryDiscount, formattedTotalAdjustment);
        }

        // An adjustment list takes over from the single discount row, so the row is hidden
        // whenever the list view exists and the cart has adjustments. Gift card adjustments are
        // left out of the list.
        if (mAdjusmentList != null && CollectionExtensions.isNotEmpty(shopCartBO.getAdjustment())) {
            ViewUtils.setVisible(false, orderSummaryDiscount, orderSummaryDiscountTitle);
            mAdjusmentList.setVisibility(View.VISIBLE);
            mAdjusmentList.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdjusmentList.setAdapter(new AdjustmentAdapter(shopCartBO.getAdjustmentWithoutGift()));
        }

        // A payment list also hides the single discount row and shows each cart payment through
        // PaymentAdapter.
        if (mPaymentList != null && CollectionExtensions.isNotEmpty(shopCartBO.getPayment())) {
            ViewUtils.setVisible(false, orderSummaryDiscount, orderSummaryDiscountTitle);
            mPaymentList.setVisibility(View.VISIBLE);
            mPaymentList.setLayoutManager(new LinearLayoutManager(getActivity()));
            mPaymentList.setAdapter(new PaymentAdapter(shopCartBO.getPayment()));
        }

        // Runs after the two list branches, so with a gift card the discount row is made visible
        // again and shows the last card's amount with a leading minus. This happens only when the
        // textDiscount view exists.
        if (hasGiftCard) {
            if(textDiscount != null) {
                textDiscount.setVisibility(View.VISIBLE);
                String stringWallet = cardNumberText + "  " + adjustmentAmountText;
                textDiscount.setText(stringWallet);
                ViewUtils.setVisible(true, orderSummaryDiscount, orderSummaryDiscountTitle);
                ViewUtils.setText(orderSummaryDiscount, "-" + adjustmentAmountText);
            }
        }
        // The tax amount views are optional here, while TaxController below always receives
        // totalTaxView, the total price view and the not-included label.
        if (taxesContainer != null && taxAmountLabel != null) {
            PurchaseUtils.setTaxData(shopCartBO, taxesContainer, taxAmountLabel);
        }
        setupTaxContainer(shopCartBO);

        setupAccessibility(shopCartBO);
    }

    /**
     * A price counts as free only when it is exactly 0. The summary row always shows the formatted
     * price, even when the method label says "free" in its own colour.
     */
    private void setupShippingPrice(long price){
        boolean free = price == 0L;
        String formattedPrice = formatManager.getFormattedPrice(price);
        orderSummaryShippingPrice.setText(formattedPrice);

        if (shippingMethodPriceLabel != null) {
            if (free) {
                TextViewExtensions.setTextColorResource(shippingMethodPriceLabel, R.color.shipping_methods__free_price_color);
                shippingMethodPriceLabel.setText(R.string.free);
            } else {
                TextViewExtensions.setTextColorResource(shippingMethodPriceLabel, R.color.shipping_methods__price_color);
                shippingMethodPriceLabel.setText(formattedPrice);
            }
        }
    }

    /**
     * Shows the Multibanco payment block and hides the payment receiver line. Only the first
     * payment's reference, entity and amount are shown, and the amount replaces any total written
     * there by onShippingMethodReceived.
     */
    @Override
    public void setMultibancoData(OrderDTO orderDTO) {
        ViewUtils.setVisible(true, multibankDataContainer, extraTitle,referenceLabel, reference, entity, entityLabel,extraAmmount,extraAmmountLabel,textTop,textBottom);
        ViewUtils.setVisible(false, orderSummayReceiver);
        List<PaymentMethodDTO> payments = orderDTO.getPayment();
        if(CollectionExtensions.isNotEmpty(payments)) {
            PaymentMethodDTO payment = payments.get(0);
            if (payment != null) {
                // Passes null as the second argument of the amount formatter.
                String formattedAmount = PurchaseUtils.getFormattedAmount(payment, null);
                String formattedReference = payment.getFormattedReference();
                String entityNumber = payment.getEntity();

                reference.setText(formattedReference);
                entity.setText(entityNumber);
                extraAmmount.setText(formattedAmount);

                if(multibankDataContainer != null) {
                    multibankDataContainer.setContentDescription(setPreparedContentMultibancoData(formattedAmount, formattedReference, entityNumber));
                }
            }
        }
    }

    /**
     * Builds one accessibility sentence in reading order: reference, entity and amount, each with
     * its label, then the closing Multibanco text.
     */
    private StringBuilder setPreparedContentMultibancoData (String amount, String reference, String entity) {
        StringBuilder result = new StringBuilder();

        StringBuilderExtensions.addPreparedContent(result, reference, ResourceUtil.getString(R.string.order_ref_multibanco));
        StringBuilderExtensions.addPreparedContent(result, entity, ResourceUtil.getString(R.string.order_entity_multibanco));
        StringBuilderExtensions.addPreparedContent(result, amount, ResourceUtil.getString(R.string.amount));
        StringBuilderExtensions.addPreparedContent(result, ResourceUtil.getString(R.string.multibanco_payment_text_bottom));

        return result;
    }

    @Override
    public void setSubOrderList(WalletOrderBO walletOrderBO, ShopCartBO shopCartBO, CheckoutRequestBO checkoutBOrequest) {
        // Suborders are shown when either configuration flag is on and the layout has a suborder
        // list. In that case they replace the plain cart list, and the cancel button text changes
        // to cancelling the entire order.
        boolean canShowSubOrders = (ResourceUtil.getBoolean(R.bool.add_additional_data_prefix_color_size_in_order_confirmation) ||
                ResourceUtil.getBoolean(R.bool.show_suborders_in_confirmation_screen)) && suborderList != null;
        if (canShowSubOrders && CollectionExtensions.isNotEmpty(walletOrderBO.getSubOrders())) {
            ViewUtils.setText(cancelOrderButton, ResourceUtil.getString(R.string.cancel_the_entire_order));
            suborderList.setAdapter(suborderAdapter);
            suborderAdapter.setConfirmationWithDetail(true);
            suborderAdapter.setOrder(walletOrderBO, items);
            ViewUtils.setVisible(true, suborderList);
            ViewUtils.setVisible(false, recyclerView);
            // The advice about the order being split is shown only when there are at least two
            // suborders.
            ViewUtils.setVisible(CollectionExtensions.hasAtLeast(walletOrderBO.getSubOrders(), 2), subordersDescAdviseDivisionLabel);

            // With the show-suborders flag on, the delivery info line is hidden because each
            // suborder is presented on its own.
            if (ResourceUtil.getBoolean(R.bool.show_suborders_in_confirmation_screen)) {
                ViewUtils.setVisible(false, deliveryInfoLabel);
            }
        }
        //Analytics
        analyticsViewModel.onOrderReceived(walletOrderBO, shopCartBO, checkoutBOrequest);
    }

    @Override
    public void setLoading(boolean isVisible) {
        ViewUtils.setVisible(isVisible, loader);

    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    /**
     * Draws a Code 128 barcode into a square bitmap, using the same dimension for width and
     * height, by copying each BitMatrix module as a black or white pixel.
     */
    @Override
    public void generateBarCode(String code) {
        int width = ResourceUtil.getDimen(R.dimen.order_confirmation__qr_height);
        int height = ResourceUtil.getDimen(R.dimen.order_confirmation__qr_height);
        Bitmap bitmap = null;

        Code128Writer writer = new Code128Writer();
        try {
            BitMatrix bitMatrix = writer.encode(code, BarcodeFormat.CODE_128, width, height);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (IllegalArgumentException e) { // zxing 3.5 reports bad contents so, not as WriterException
            // If the encoder rejects the contents, the bitmap stays null, and setQRBitmap then
            // leaves the e-ticket views as they were.
            AppUtils.log(e);
        }

        setQRBitmap(bitmap);
    }

    /**
     * Does nothing for a null bitmap. Otherwise it shows the e-ticket container and puts the same
     * bitmap into both the e-ticket image and the bottom image, whichever of them exist.
     */
    private void setQRBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            ViewUtils.setVisible(true, eTicketContainer);
            
            if(eTicketImage != null) {
                eTicketImage.setImageBitmap(bitmap);
                eTicketImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            if(eTicketBottomImage != null) {
                eTicketBottomImage.setImageBitmap(bitmap);
                eTicketBottomImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    @Override
    public void updeateOrderBarcode(Bitmap bitmap) {
        setQRBitmap(bitmap);
    }

    /**
     * When the bundle carries requested delivery info, the defined delivery date is shown and the
     * plain delivery line is hidden. Otherwise the opposite happens. The header line always uses
     * the date from the integration manager.
     */
    private void setupDeliveryInfo(ShippingBundleBO shippingBundle, String shippingMethod) {
        if (shippingBundle.getRequestDeliveryInfo() != null) {
            KotlinCompat.setTextSafely(definedDeliveryDateLabel, DeliveryUtils.getDefinedDeliveryDate(shippingBundle.getRequestDeliveryInfo()));
        } else if (deliveryInfoLabel != null) {
            String deliveryInfoValue = getDeliveryDescription(shippingBundle, shippingMethod);
            deliveryInfoLabel.setText(deliveryInfoValue);
        }
        if (headerDeliveryInfoLabel != null) {
            // header text
            String deliveryInfo = cronosIntegrationManager.getDeliveryDate(shippingBundle.getDeliveryInfo());
            headerDeliveryInfoLabel.setText(deliveryInfo);
        }

        ViewUtils.setVisible(shippingBundle.getRequestDeliveryInfo() != null, definedDeliveryDateContainer);
        ViewUtils.setVisible(shippingBundle.getRequestDeliveryInfo()==null, deliveryInfoLabel);
    }

    /**
     * Falls back in order: the bundle's delivery date text, then the integration manager's date
     * when that text is null, then the bundle description when the result is still null or empty.
     * A configuration flag then chooses between an "estimated date: value" prefix and a template
     * that also includes the shipping method name, with an empty string for a null name.
     */
    private String getDeliveryDescription(ShippingBundleBO shippingBundle, String shippingMethod) {
        String deliveryInfoValue = shippingBundle.getDeliveryDateInfo();
        if (deliveryInfoValue == null) {
            deliveryInfoValue = cronosIntegrationManager.getDeliveryDate(shippingBundle.getDeliveryInfo());
        }
        if (TextUtils.isEmpty(deliveryInfoValue)) {
            deliveryInfoValue = shippingBundle.getDescription();
        }
        if(ResourceUtil.getBoolean(R.bool.order_confirmation_delivery_and_shipping_info_together)) {
            return ResourceUtil.getString(R.string.my_purchases_tracking_estimated_date) + ": " + deliveryInfoValue;
        } else {
            return ResourceUtil.getString(R.string.order_confirmation_delivery_info
                    , shippingMethod == null ? "" : shippingMethod, deliveryInfoValue);
        }
    }

    /**
     * Returns an empty string when there is no payment data or no method type. Otherwise it
     * returns either the raw type, under the short-label flag, or "<payment method>: " followed by
     * the title when mustShowTitle is true, else by the order state when it is non-empty, else by
     * the method type.
     */
    private String getPaymentDescription(PaymentDataBO paymentData, String mDataOrderState) {
        String paymentDescription = "";

        if(paymentData != null && StringUtils.isNotEmpty(paymentData.getPaymentMethodType())) {
            if(ResourceUtil.getBoolean(R.bool.order_confirmation_should_use_short_payment_method_label)) {
                paymentDescription = paymentData.getPaymentMethodType();
            } else {
                String paymentMethodType = TextUtils.isEmpty(mDataOrderState) ? paymentData.getPaymentMethodType() : mDataOrderState;
                String description = paymentData.mustShowTitle() ? paymentData.getTitle() : paymentMethodType;
                paymentDescription = ResourceUtil.getString(R.string.payment_method) + ": " + description;
            }
        }
        return paymentDescription;
    }

    private void setupTaxContainer(ShopCartBO shopCartBO) {
        TaxController taxController = new TaxController(totalTaxView, shopCartBO, orderTotalPrice, notIncludedTaxLabel);
        taxController.setupTaxContainer();
    }

    /**
     * A method kind equal to "googlePay", ignoring case, uses the bundled drawable. Any other kind
     * loads an image from the store's static URL with the payment image path appended, and nothing
     * is loaded when there is no store in session.
     */
    private void loadImageIconPayment(ImageView imageWallet , PaymentDataBO paymentData) {
        if (paymentData == null || imageWallet == null) {
            return;
        }

        boolean isGooglePay = "googlePay".equalsIgnoreCase(paymentData.getPaymentMethodKind());
        if (isGooglePay) {
            ImageLoaderExtension.loadImage(imageWallet, R.drawable.googlepay);
        } else {
            StoreBO store = Session.store();
            if (store != null) {
                ImageLoaderExtension.loadImage(imageWallet, store.getStaticUrl() + paymentData.getImage());
            }
        }
    }

    /**
     * This fragment implements these three contract members as no-ops.
     */
    @Override
    public boolean isGreatViewVisible() { return false; }

    @Override
    public void hideGreatView() { }

    @Override
    public void setStoreInfo(@Nonnull String name, @Nonnull String address, @Nonnull String phone1) { }

    /**
     * Reports the cancel tap with the last received cart, which can be null, before asking the
     * presenter to cancel the order.
     */
    @OnClick(R.id.order_confirmation__btn__cancel_action)
    @Optional
    public void onCancel() {
        analyticsViewModel.onCancelButtonClicked(receivedShopCartBO);
        presenter.cancelOrder();
    }

    /**
     * Captures the main container as it is currently drawn and hands the bitmap to the presenter;
     * the tap is ignored when the layout has no main container.
     */
    @OnClick(R.id.order_confirmation__img__btn__save)
    @Optional
    public void onSave() {
        if(mainContainer != null) {
            analyticsViewModel.onSaveButtonClicked(receivedShopCartBO);
            presenter.onScreenShotTaken(screenShot(mainContainer), true);
        }
    }

    /**
     * Sizes the bitmap from the view's current width and height, so the view has to be laid out
     * already, because Bitmap.createBitmap rejects a zero size.
     */
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @OnClick(R.id.order_confirmation__btn__go_home)
    @Optional
    public void onGoToHomeClick() {
        analyticsViewModel.onContinueShoppingButtonClicked();
        presenter.onBackClick();
    }

    /**
     * Opens the current invoice through the activity-scoped view model, and only while the
     * activity is still usable.
     */
    @OnClick(R.id.order_confirmation__btn__show_invoices)
    @Optional
    public void onShowInvoices() {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            viewModel.onShowCurrentInvoiceClicked(activity);
        }
    }

    @OnClick(R.id.order_confirmation__label__my_purchases)
    @Optional
    public void onGoToMyPurchasesClick() {
        analyticsViewModel.onMyPurchasesButtonClicked();
        DIManager.getAppComponent().getNavigationManager().goToMyPurchases(getActivity(), ProcedenceAnalyticsPurchase.CHECKOUT);
    }

    /**
     * Opens the tapped cart item in single-product mode with its product and colour ids, tagged as
     * coming from the confirmation list.
     */
    @Override
    public void onProductClicked(CartItemBO item) {
        if (ViewUtils.canUse(getActivity())) {
            ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
                    new AndroidArguments.StartActivity(getActivity()),
                    new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                            item.getProductId(), item.getColorId(), ProcedenceAnalyticList.CONFIRMATION)));
        }
    }
}
