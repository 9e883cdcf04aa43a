/*
 * Drives the order confirmation screen once a purchase has gone through. initializeView keeps the
 * cart manager's checkout request, sends purchase tracking events and fetches the completed order
 * whose id comes from the launching intent. When that reply arrives, the cart and wallet order are
 * mapped and the view is filled. It may then start an order summary request for Multibanco
 * payments and a QR image request for paperless stores, and each of these requests clears the
 * loading indicator it raised. shopCartBO stays null until that first reply arrives, and the
 * Multibanco check, the purchase tracking and order cancellation all read it.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.SubOrderBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dto.PaymentMethodDTO;
import es.braratra.elvatec.data.mapper.ShopCartMapper;
import es.braratra.elvatec.data.mapper.WalletOrderMapper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AdwordsManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.task.usecases.CancelWsOrderUC;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsOrderSummaryUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC;
import es.braratra.elvatec.task.usecases.SaveScreenShotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.OrderConfirmationContract;
import es.braratra.elvatec.ui.order.contract.OrderConfirmationNavigatorContract;
import es.braratra.elvatec.ui.widget.InfoDialog;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CheckoutRequestUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.oracle.OracleEvent;
import es.braratra.elvatec.util.oracle.OraclePushManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as both the screen's regular presenter and its navigator, so back handling, cancellation
 * and the OXXO barcode lookup live beside the loading flow.
 */
public class OrderConfirmationPresenter extends BasePresenter<OrderConfirmationContract.View> implements OrderConfirmationContract.RegularPresenter, OrderConfirmationNavigatorContract {

    private List<SubOrderBO> subOrdersBO;

    /**
     * Taken from the cart manager once in initializeView, before the order request runs. It is
     * later passed to the view for Stradivarius and for the Multibanco sub-order list.
     */
    private CheckoutRequestBO checkoutRequestBO;

    /**
     * Null until the first complete-order reply is mapped. Cancelling before then fails on
     * getId().
     */
    private ShopCartBO shopCartBO;
    private long orderId;
    /**
     * Only set through initializeActivityvView. onBackClick calls back() on it, so it must be set
     * before the user can press back.
     */
    private OrderConfirmationContract.ActivityView activityView;

    @Inject
    GetWsCompleteOrderUC getWsCompleteOrderUC;

    @Inject
    GetWsWalletOrderQrImageUC getWsWalletOrderQrImageUC;

    @Inject
    SaveScreenShotUC saveScreenShotUC;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    UseCaseHandler mUseCaseHandler;

    @Inject
    CartManager cartManager;

    @Inject
    AdwordsManager adwordsManager;

    @Inject
    FormatManager formatManager;

    @Inject
    AppsFlyerManager appsFlyerManager;

    @Inject
    SessionData sessionData;

    @Inject
    SearchManager searchManager;

    @Inject
    CancelWsOrderUC cancelWsOrderUC;

    @Inject
    GetWsOrderSummaryUC getWsOrderSummaryUC;

    /**
     * Keeps the last QR image received, which is the same bitmap passed to the view.
     */
    private Bitmap orderQrBitmap;

    @Override
    public void initializeView(OrderConfirmationContract.View view) {
        // Runs first so that the view used by getShopCart below is set.
        super.initializeView(view);

        // Captured before getShopCart so the checkout data used later reflects the state at screen
        // entry.
        checkoutRequestBO = cartManager.getCheckoutRequest();

        OraclePushManager.trackEvent(OracleEvent.PURCHASE);
        OraclePushManager.trackEngagement();

        trackEventPaymentAccepted();

        // The order id defaults to 0 when the intent carries no "extra_order_id".
        getShopCart(view.getActivity().getIntent().getLongExtra("extra_order_id", 0));
    }

    /**
     * True only when the first payment's kind equals "multibanco" ignoring case. It returns false
     * while the cart is unloaded, has no payments or has a null first entry.
     */
    protected boolean isMultibanco(){
        if (shopCartBO != null && CollectionExtensions.isNotEmpty(shopCartBO.getPayment()) && shopCartBO.getPayment().get(0) != null) {
            return "multibanco".equalsIgnoreCase(shopCartBO.getPayment().get(0).getKind());
        } else {
            return false;
        }
    }

    @Override
    public void initializeActivityvView(OrderConfirmationContract.ActivityView activityView) {
        this.activityView = activityView;
    }

    /**
     * Fetches the completed order and fills the view in a fixed order: component data, items,
     * payment, shipping and sub-orders. It then chains the Multibanco summary or the QR request,
     * which take over the loading indicator.
     */
    private void getShopCart(long orderId) {
        if(!isFinished()) {
            view.setLoading(true);
        }

        // The copy keeps the checkout request's values as they were before the call. Delivery data
        // that is missing from the request read after the reply can then be filled from this copy.
        final CheckoutRequestBO checkoutRequestBeforeRequestCompleteOrder = CheckoutRequestUtils.copy(cartManager.getCheckoutRequest());

        mUseCaseHandler.execute(getWsCompleteOrderUC, new GetWsCompleteOrderUC.RequestValues(orderId, false, true), new UseCaseUiCallback<GetWsCompleteOrderUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsCompleteOrderUC.ResponseValue response) {
                // The reply is used only when the response, cart and order are all present.
                // Otherwise nothing, loading included, is changed.
                if (response != null && response.getShopCartDTO() != null && response.getOrderDTO() != null) {

                    shopCartBO = ShopCartMapper.dtoToBO(response.getShopCartDTO());
                    WalletOrderBO walletOrderBO = WalletOrderMapper.dtoToBO(response.getOrderDTO());

                    // The tracking calls run even when the view has finished. They need
                    // shopCartBO, which is assigned just above.
                    trackPucharchseAdFly();
                    trackOrderAdwords();

                    if (!isFinished()) {
                        if (BrandsUtils.isStradivarius()) {
                            // Stradivarius fills delivery data into the request captured at
                            // initialisation and shows it. Other brands pass null as the checkout
                            // request.
                            prepareDeliveryInfoIfNeeded(checkoutRequestBeforeRequestCompleteOrder, checkoutRequestBO);
                            view.setComponentDatas(shopCartBO, checkoutRequestBO);
                        } else {
                            view.setComponentDatas(shopCartBO, null);
                        }
                        view.onCartItemsReceived(shopCartBO.getItems());

                        boolean isMultibanco = isMultibanco();

                        CheckoutRequestBO currentCheckoutRequest = cartManager.getCheckoutRequest();
                        // Fills in place any delivery date or delivery info that the current
                        // request lacks, using the pre-request copy.
                        prepareDeliveryInfoIfNeeded(checkoutRequestBeforeRequestCompleteOrder, currentCheckoutRequest);

                        // Payment info is taken from the pre-request copy, not from the request
                        // read after the reply.
                        view.onPaymentInfoReceived(checkoutRequestBeforeRequestCompleteOrder,
                                shopCartBO.getId(),
                                walletOrderBO != null ? walletOrderBO.getPaymentName() : null);

                        view.onShippingMethodReceived(shopCartBO, currentCheckoutRequest);

                        if(walletOrderBO != null) {
                            view.setSubOrderList(walletOrderBO, shopCartBO, currentCheckoutRequest);
                        }

                        if(isMultibanco) {
                            // This chained call raises loading again and clears it when the
                            // summary returns.
                            getOrderSummary(shopCartBO.getId());
                        }
                    }

                    searchManager.trackColbensonConversion(cartManager.getShopCart());

                    // The QR request raises loading again and clears it itself.
                    if (sessionData.getStore().getPaperLessEnabled()) {
                        requestOrderQrImage(shopCartBO.getId());
                    }

                    // Loading is cleared here only when no follow-up request was started. For
                    // example, a Multibanco order in a store without paperless leaves clearing to
                    // getOrderSummary.
                    if (!isFinished() && !isMultibanco() && !sessionData.getStore().getPaperLessEnabled()) {
                        view.setLoading(false);
                    }
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if(!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(errorBO.getDescription());
                }
            }
        });
    }

    /**
     * Changes currentCheckoutRequest's shipping bundle in place. It only fills fields that are
     * empty or null and never overwrites a value already set. Both requests must be non-null, and
     * nothing happens when either shipping bundle is null.
     */
    private void prepareDeliveryInfoIfNeeded(CheckoutRequestBO checkoutRequestBeforeRequestCompleteOrder, CheckoutRequestBO currentCheckoutRequest) {

        ShippingBundleBO checkoutRequestBeforeRequestCompleteOrderShippingBundle = checkoutRequestBeforeRequestCompleteOrder.getShippingBundle();
        ShippingBundleBO currentCheckoutRequestShippingBundle = currentCheckoutRequest.getShippingBundle();

        if(currentCheckoutRequestShippingBundle != null && checkoutRequestBeforeRequestCompleteOrderShippingBundle != null) {

            //Preparamos la info para pintar en base a los datos que estaban en la orden
            if(TextUtils.isEmpty(currentCheckoutRequestShippingBundle.getDeliveryDateInfo())
                    && !TextUtils.isEmpty(checkoutRequestBeforeRequestCompleteOrderShippingBundle.getDeliveryDateInfo())) {

                currentCheckoutRequestShippingBundle.setDeliveryDateInfo(checkoutRequestBeforeRequestCompleteOrderShippingBundle.getDeliveryDateInfo());
            }

            //Si no hay deliveryInfo informacion sobre el envio se la copiamos del checkoutRequestBeforeRequestCompleteOrder
            if (currentCheckoutRequestShippingBundle.getDeliveryInfo() == null
                    && checkoutRequestBeforeRequestCompleteOrderShippingBundle != null && checkoutRequestBeforeRequestCompleteOrderShippingBundle.getDeliveryInfo() != null) {

                currentCheckoutRequestShippingBundle.setDeliveryInfo(checkoutRequestBeforeRequestCompleteOrderShippingBundle.getDeliveryInfo());
            }

        }
    }

    @Override
    public void onScreenShotTaken(final Bitmap bitmap, final boolean saveInGallery) {

        SaveScreenShotUC.RequestValues requestValues = new SaveScreenShotUC.RequestValues(bitmap);
        requestValues.setSaveInGallery(saveInGallery);

        if(saveInGallery) {
            view.setLoading(true);
        }

        mUseCaseHandler.execute(saveScreenShotUC, requestValues, new UseCaseUiCallback<SaveScreenShotUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(SaveScreenShotUC.ResponseValue response) {

                if(saveInGallery) {
                    view.setLoading(false);

                    Toast.makeText(QuaravoApplication.get(), R.string.done_exclamation, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if(!isFinished()) {
                    if (saveInGallery) {
                        view.setLoading(false);
                    }
                    view.showErrorMessage(errorBO.getDescription());
                }
            }
        });
    }

    /**
     * Called only for Multibanco orders. The summary's order supplies the Multibanco data and
     * rebuilds the sub-order list, using the checkout request captured at initialisation.
     */
    private void getOrderSummary(Long orderId){
        if(!isFinished()) {
            view.setLoading(true);
        }
        mUseCaseHandler.execute(getWsOrderSummaryUC, new GetWsOrderSummaryUC.RequestValues(orderId), new UseCaseUiCallback<GetWsOrderSummaryUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsOrderSummaryUC.ResponseValue response) {
                // The loading indicator is cleared on a live view whatever the response; only a
                // usable response fills the Multibanco data.
                if(!isFinished()) {
                    view.setLoading(false);
                }
                if(!isFinished() && response != null  && response.getOrderDTO() != null) {

                    view.setMultibancoData(response.getOrderDTO());

                    view.setSubOrderList(WalletOrderMapper.dtoToBO(response.getOrderDTO()), shopCartBO, checkoutRequestBO);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if(!isFinished()) {
                    view.setLoading(false);
                }
            }
        });
    }


    /**
     * Sent only when the track_adwords boolean resource is true and a view with an activity
     * exists, since the manager takes the application context.
     */
    public void trackOrderAdwords() {
        if(ResourceUtil.getBoolean(R.bool.track_adwords) && activityAttached()){
            adwordsManager.trackOrder(view.getActivity().getApplicationContext(), shopCartBO);
        }
    }

    protected boolean activityAttached() {
        return view != null && view.getActivity() != null;
    }

    @Override
    public void trackEventPaymentAccepted() {
        if(cartManager.getCheckoutRequest() != null && cartManager.getCheckoutRequest().getPaymentBundle() != null) {
            List<PaymentDataBO> paymentData = cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData();
            if (CollectionExtensions.checkIndex(paymentData, 0)) {
                AnalyticsHelper.INSTANCE.onPaymentAccepted(ProcedenceAnalyticsPayment.SUMMARY, paymentData.get(0),
                        AnalyticsUtil.getCheckoutRequest(), AnalyticsUtil.isWalletSetUp(), AnalyticsUtil.getShopCart());
            }
        }
    }

    /**
     * Revenue is the order total turned into a string, parsed as a float and passed to
     * formatManager. For example, a total of 59.95 becomes "59.95", then 59.95f. If parsing
     * throws, revenue stays 0 and the event is still sent.
     */
    private void trackPucharchseAdFly() {
        float revenue = 0;

        try {
            revenue = formatManager.getFloatPrice(Float.parseFloat(String.valueOf(shopCartBO.getTotalOrder())));
        } catch (Exception e) {
            AppUtils.log(e);
        }

        // An exception here, such as a missing store or locale, is logged and the purchase event
        // is not sent.
        try {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put("af_revenue", revenue);
            eventValue.put("af_content_type", "PRODUCT");
            eventValue.put("af_content_id", String.valueOf(shopCartBO.getId()));
            eventValue.put("af_order_id", String.valueOf(shopCartBO.getId()));
            eventValue.put("af_currency", sessionData.getStore().getLocale().getCurrencyCode());


            appsFlyerManager.trackEventPurchase("purchase", eventValue);
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    @Override
    public void cancelOrder() {
        showInfoDialogToCancelPurchase();
    }


    @SuppressWarnings("ConstantConditions")
    private void showInfoDialogToCancelPurchase() {
        if(isFinished()) {
            return;
        }
        InfoDialog.Builder dialog = new InfoDialog.Builder(view.getActivity());

        dialog.titleRes(R.string.purchase_cancel_title)
                .textRes(R.string.purchase_cancel_message)
                .cancelable(false)
                .acceptButtonHighlighted(false)
                .acceptButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The qualified name is needed because the onClick parameter named view
                        // hides the presenter's view field.
                        OrderConfirmationPresenter.this.view.setLoading(true);
                        mUseCaseHandler.execute(cancelWsOrderUC, new CancelWsOrderUC.RequestValues(shopCartBO.getId(), null), new UseCaseUiCallback<CancelWsOrderUC.ResponseValue>() {
                            @Override
                            protected void onUiSuccess(CancelWsOrderUC.ResponseValue responseValue) {
                                OrderConfirmationPresenter.this.view.setLoading(false);

                                onCancelSuccess(responseValue.getWalletOrderBO());
                            }

                            @Override
                            protected void onUiError(UseCaseErrorBO errorBO) {
                                OrderConfirmationPresenter.this.view.setLoading(false);
                                OrderConfirmationPresenter.this.view.showErrorMessage(errorBO.getDescription());
                            }
                        });
                    }
                })
                .cancelButtonListener(dialogInterface -> {
                })
                .build()
                .showDialog();
    }

    /**
     * The notification and the return home are each switched by their own boolean resource. When
     * both are on, the notification is sent before navigating.
     */
    private void onCancelSuccess(WalletOrderBO orderBO) {
        if(ResourceUtil.getBoolean(R.bool.cancel_order_should_send_notification)) {
            NotificationsUtilsKt.sendNotificationOrderCancelled(orderBO.getPurchaseNumber(),
                    view.getActivity());
        }

        if(ResourceUtil.getBoolean(R.bool.cancel_order_should_go_home)) {
            Managers.navigation().goToHome(view.getActivity());
        }

    }


    //---> Navigation:

    @Override
    public void onBackClick() {

        if(view.isGreatViewVisible()){
            view.hideGreatView();
        }else{
            cartManager.clear();
            activityView.back();
        }
    }

    @Override
    public void getCompleteShopCartOrderInformation(Long orderId) {

        if(!isFinished()) {
            view.setLoading(true);
        }
        mUseCaseHandler.execute(
            getWsCompleteOrderUC,
            new GetWsCompleteOrderUC.RequestValues(orderId, false, true),
            new UseCaseUiCallback<GetWsCompleteOrderUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(GetWsCompleteOrderUC.ResponseValue response) {
                    if(!isFinished()) {
                        view.setLoading(false);
                    }
                    // Only the first payment is looked at, and only OXXO with a non-empty barcode
                    // produces a barcode.
                    if(!isFinished() && response != null  && response.getShopCartDTO() != null  && response.getShopCartDTO().getPayment() != null && response.getShopCartDTO().getPayment().size() > 0)
                    {

                        PaymentMethodDTO paymentMethodDTO = response.getShopCartDTO().getPayment().get(0);

                        /**
                         * Only OXXO type need to extract the code from compleWSAOrders method.
                         */
                        if ("OXXO".equals(paymentMethodDTO.getType())) {
                            if(!TextUtils.isEmpty(paymentMethodDTO.getBarcode())) {
                                view.generateBarCode(paymentMethodDTO.getBarcode());
                            }
                        }
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    view.setLoading(false);
                    view.showErrorMessage(errorBO.getDescription());
                }
            });
    }

    private void requestOrderQrImage(Long orderId) {
        // Whether the activity can be used decides both here and in the callbacks whether loading
        // is touched.
        if(ViewUtils.canUseActivity(view)) {
            view.setLoading(true);
        }
        mUseCaseHandler.execute(getWsWalletOrderQrImageUC, new GetWsWalletOrderQrImageUC.RequestValues(orderId),
            new UseCaseUiCallback<GetWsWalletOrderQrImageUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(GetWsWalletOrderQrImageUC.ResponseValue outputValues) {

                    // Late replies are dropped if the activity can't be used or the presenter is
                    // no longer active; loading ends either way on a usable activity.
                    if(!ViewUtils.canUseActivity(view)){
                        return;
                    }
                    view.setLoading(false);
                    if(!isActive()){
                        return;
                    }

                    orderQrBitmap = outputValues.getBitmap();
                    view.updeateOrderBarcode(orderQrBitmap);

                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    if(ViewUtils.canUseActivity(view)){
                        view.setLoading(false);
                    }
                }
            });
    }

    @Override
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
