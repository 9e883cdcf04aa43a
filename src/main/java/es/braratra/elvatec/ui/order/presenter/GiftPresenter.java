/*
 * Drives the gift-options screen: on view setup it reads store flags from the session to decide
 * which of the ticket, packing and message controls appear, then preselects each from the current
 * shop cart. When the user submits, onRequestClick sends message, packing, ticket and SKU values
 * through the use-case handler, and the callback either confirms the update or shows the error
 * description. View updates in both callbacks are skipped once the presenter is finished.
 * procedenceAnalytics stays null until init runs, and it decides the cart-origin click event and
 * is passed to every add-gift event.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.UpdateWsGiftUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.GiftContract;
import es.braratra.elvatec.util.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GiftPresenter extends BasePresenter<GiftContract.View> implements GiftContract.Presenter {

    private GiftContract.ActivityView activityView;
    private ProcedenceAnalyticsGift procedenceAnalytics;

    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    UpdateWsGiftUC updateWsGiftUC;
    @Inject
    SessionData sessionData;
    @Inject
    CartManager cartManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    CartRepository mCartRepository;

    @Override
    public void initializeView(GiftContract.View view) {
        super.initializeView(view);
        StoreBO store = this.sessionData.getStore();
        // The store must already be in the session; the ticket control is shown only when its flag
        // equals 1.
        view.showTicketView(store.getShowGiftTicket().equals(1));

        // Visibility is set before the selection calls so the preselected state lands on controls
        // already shown or hidden.
        this.setupGiftPackingAndMessageViews(view, store);

        this.isGiftPackingSelected();
        this.isGiftTikectSelected();
        this.isMessageSelected();
    }

    /**
     * Maps the store packing flag, compared as a Long: 0 hides both controls, 1 shows both, and
     * any other value shows packing without the message field.
     */
    protected void setupGiftPackingAndMessageViews(GiftContract.View view, StoreBO store) {
        if (store.getPackingGift().equals(0L)) {
            view.showMessageView(false);
            view.showPackingView(false);
        } else if (store.getPackingGift().equals(1L)) {
            view.showMessageView(true);
            view.showPackingView(true);
        } else {
            view.showMessageView(false);
            view.showPackingView(true);
        }
    }

    /**
     * A null or empty cart message reports unselected with no text; otherwise the stored text is
     * passed so the view can prefill it.
     */
    protected void isMessageSelected() {

        if (TextUtils.isEmpty(this.cartManager.getShopCart().getMessage()))
            this.view.isMessageSelected(false, null);
        else this.view.isMessageSelected(true, this.cartManager.getShopCart().getMessage());
    }

    private void isGiftPackingSelected() {
        this.view.isGiftPackingSelected(this.cartManager.getShopCart().isGiftPacking());
    }

    /**
     * The cart keeps the ticket flag as a string; only "1", in any case, counts as selected, and
     * null or any other value is unselected.
     */
    protected void isGiftTikectSelected() {
        if ("1".equalsIgnoreCase(this.cartManager.getShopCart().getGiftTicket()))
            this.view.isGiftTickectSelected(true);
        else this.view.isGiftTickectSelected(false);
    }

    @Override
    public void initializeActivityView(GiftContract.ActivityView view) {
        this.activityView = view;
    }

    @Override
    public void init(ProcedenceAnalyticsGift procedenceAnalytics) {
        this.procedenceAnalytics = procedenceAnalytics;
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView();
    }

    @Override
    public void onRequestClick(final boolean giftTicket, boolean giftPackingSelected,
            final boolean giftMessage, String giftMessageText, List<Long> skus) {

        // Worked values: packing not selected with a message gives true, packing selected with a
        // message gives false, and no message always gives false; both this and the raw selection
        // go into the request.
        boolean packing = !giftPackingSelected && giftMessage;
        Integer ticket = giftTicket ? 1 : 0;

        // A cart-origin request sends one event with the ticket flag false, and a ticket request
        // below sends another with it true, so a cart-origin ticket request is tracked twice.
        if (ProcedenceAnalyticsGift.CART == procedenceAnalytics) {
            trackAddGiftClicked(false, packing);
        }

        if(ticket == 1) {
            trackAddGiftClicked(true, packing);
        }

        // Loading is cleared in both callbacks, but only while the presenter is not finished.
        view.setLoading(true);
        this.useCaseHandler.execute(this.updateWsGiftUC,
                new UpdateWsGiftUC.RequestValues(giftMessageText, packing, giftPackingSelected, ticket, skus),
                new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue responseValue) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.onGiftValuesUpdated();
                        }
                        // The analytics message label and ticket event are recorded even after the
                        // presenter has finished, since they do not touch the view.
                        if (giftMessage) {
                            analyticsManager.setGiftTicketMessage("con_mensaje");
                        } else {
                            analyticsManager.setGiftTicketMessage("sin_mensaje");
                        }

                        if (giftTicket) {
                            trackEventGiftTicketSelected();
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });

    }

    @Override
    public void notifyGiftTicketSelected() {
        analyticsManager.trackEvent("checkout",
                "resumen_compra",
                "ver_opciones_regalo", null);
    }

    @Override
    public long[] getAllSkus() {
        // Returns an empty array when the repository, its cart value or the item list is null or
        // empty; otherwise each item's SKU is unboxed in cart order, so three items give a
        // length-three array.
        long[] result;
        List<Long> skus = new ArrayList<>();
        if (mCartRepository != null && mCartRepository.getShoppingCartValue() != null && CollectionExtensions.isNotEmpty(mCartRepository.getShoppingCartValue().getItems())) {
            List<CartItemBO> cartItemBOS = mCartRepository.getShoppingCartValue().getItems();
            for (int i = 0, length = cartItemBOS.size(); i < length; i++) {
                skus.add(cartItemBOS.get(i).getSku());
            }
        }

        result = new long[skus.size()];
        for (int i = 0, length = skus.size(); i < length; i++) {
            result[i] = skus.get(i);
        }

        return result;
    }

    private void trackEventGiftTicketSelected() {
        AnalyticsHelper.INSTANCE.onPaymentAcceptedAddingGiftTicket(
                ProcedenceAnalyticsPayment.SUMMARY,
                AnalyticsUtil.getCheckoutRequest(),
                AnalyticsUtil.isWalletSetUp(),
                AnalyticsUtil.getShopCart());
    }

    @Override
    public void trackPageView() {
        AnalyticsHelper.INSTANCE.onScreenGiftOptionsShown();
    }

    private void trackAddGiftClicked(boolean isGiftTicket, boolean isGiftWrap){
        AnalyticsHelper.INSTANCE.onAddGiftClicked(isGiftTicket, isGiftWrap, procedenceAnalytics);
    }
}
