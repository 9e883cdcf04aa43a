/*
 * Loads payment options for a checkout screen and sends them both to a view and to an Otto event
 * bus. requestData picks one of three loads by PaymentMode, and each load runs a use case through
 * UseCaseHandler. In the UI callback, the view is updated only while it is not finished, but the
 * bus events for loading state, results and errors are posted either way. The combined load builds
 * a list with header rows and saves it in CartManager. It then runs a second use case whose result
 * decides whether cash-on-delivery kinds are filtered out before the list is displayed. Card
 * deletion, navigation to the wallet screen and analytics of the chosen method are also handled
 * here.
 */
package es.braratra.elvatec.ui.order.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Bus;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.events.PaymentMethodEvent;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.task.events.ShowErrorEvent;
import es.braratra.elvatec.task.events.ShowLoadingEvent;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardUC;
import es.braratra.elvatec.task.usecases.GetWsCardsUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentMethodsUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentsAndCardsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.task.usecases.cod.RestricctionCODUC;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.PaymentListContract;
import es.braratra.elvatec.ui.order.contract.PaymentListNavigatorContract;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentDataActivity;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>
 * Presenter for the payment method list view.
 * </p>
 */
public class PaymentListPresenter extends BasePresenter<PaymentListContract.View> implements PaymentListContract.Presenter, PaymentListNavigatorContract {

    /**
     * Carries ShowLoadingEvent, ShowErrorEvent, PaymentMethodEvent and PaymentSelectedEvent to
     * subscribers outside the view. Every load posts a loading-on event first and a loading-off
     * event from each of its callbacks.
     */
    @Inject
    Bus bus;
    /**
     * Holds the last fetched method list for the cart, and is also where removeDiscountIfIsInUse
     * reads the checkout's current payment data.
     */
    @Inject
    CartManager cartManager;
    @Inject
    SessionData sessionData;
    /**
     * Runs each use case and reports back through onUiSuccess or onUiError of the callback given
     * to execute.
     */
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GetWsPaymentsAndCardsUC getWsPaymentsAndCardsUC;
    @Inject
    GetWsCardsUC getWsCardsUC;
    @Inject
    GetWsPaymentMethodsUC getWsPaymentMethodsUC;
    @Inject
    DeleteWsWalletCardUC deleteWsWalletCardUC;
    @Inject
    RestricctionCODUC restricctionCODUC;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    WalletManager walletManager;

    /**
     * Last requested mode. It starts as BOTH and is replaced by initializeView, requestData or
     * setPaymentMode, and trackEventPaymentSelected reads it when no procedence is set.
     */
    private PaymentMode paymentMode = PaymentMode.BOTH;
    /**
     * Analytics origin set from outside; while it is null, trackEventPaymentSelected derives one
     * from paymentMode.
     */
    private ProcedenceAnalyticsPayment procedence;
    /**
     * Last flag received from the COD restriction use case; it stays false until that use case
     * succeeds, and the error path leaves it unchanged.
     */
    private boolean restrict = false;

    /**
     * BOTH loads wallet cards and payment methods in one request, USER_CARDS loads only cards, and
     * PAYMENT_METHODS loads only methods, as dispatched by requestData.
     */
    public enum PaymentMode implements Serializable {
        BOTH, USER_CARDS, PAYMENT_METHODS
    }

    /**
     * Disabling nested scrolling lets the RecyclerView pass scroll gestures to its parent, so the
     * list moves with the enclosing scroll container.
     */
    @Override
    public void initializeView(PaymentListContract.View view, PaymentMode paymentMode, RecyclerView rvPaymentMethodsList) {
        super.initializeView(view);
        rvPaymentMethodsList.setNestedScrollingEnabled(false);
        this.paymentMode = paymentMode;
    }

    /**
     * Only BOTH can end up showing NFC, through hasCreditCardPaymentMethod; the single-source
     * modes hide it at once. A null mode matches no branch, so nothing is loaded, although the
     * field is still set to null.
     */
    @Override
    public void requestData(PaymentMode mode) {
        this.paymentMode = mode;

        if (PaymentMode.BOTH.equals(paymentMode)) {
            requestBoth();
        } else if (PaymentMode.USER_CARDS.equals(paymentMode)) {
            requestCards();
            if (view != null) {
                view.hideNfc();
            }
        } else if (PaymentMode.PAYMENT_METHODS.equals(paymentMode)) {
            requestPaymentMethods();
            if (view != null) {
                view.hideNfc();
            }
        }
    }

    /**
     * Loads payment methods alone. On success the list goes to the view, into a PaymentMethodEvent
     * and into CartManager, with no header rows, no COD filtering and no NFC check.
     */
    private void requestPaymentMethods() {
        bus.post(new ShowLoadingEvent(true));
        // isFinished guards each view call here and in the callbacks, because the view may be gone
        // by the time a use case answers.
        if (!isFinished()) {
            view.setLoading(true);
        }

        GetWsPaymentMethodsUC.RequestValues requestValues = new GetWsPaymentMethodsUC.RequestValues();
        useCaseHandler.execute(getWsPaymentMethodsUC, requestValues,
                new UseCaseUiCallback<GetWsCardsUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsCardsUC.ResponseValue responseValue) {
                        List<PaymentMethodBO> paymentMethods = responseValue.getPaymentMethods();

                        if (!isFinished()) {
                            view.setLoading(false);
                            view.onPaymentMethodReceived(responseValue.getPaymentMethods());
                        }

                        bus.post(new ShowLoadingEvent(false));
                        bus.post(new PaymentMethodEvent(paymentMethods));
                        cartManager.setPaymentMethodBOs(paymentMethods);
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                        }

                        bus.post(new ShowLoadingEvent(false));
                        bus.post(new ShowErrorEvent(errorBO.getDescription()));
                    }
                });
    }

    /**
     * Loads wallet cards alone; unlike requestPaymentMethods, it does not store the result in
     * CartManager.
     */
    private void requestCards() {
        bus.post(new ShowLoadingEvent(true));
        if (!isFinished()) {
            view.setLoading(true);
        }

        useCaseHandler.execute(getWsCardsUC, new GetWsCardsUC.RequestValues(),
                new UseCaseUiCallback<GetWsCardsUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsCardsUC.ResponseValue responseValue) {
                        List<PaymentMethodBO> paymentMethods = responseValue.getPaymentMethods();

                        if (!isFinished()) {
                            view.setLoading(false);
                            view.onPaymentMethodReceived(paymentMethods);
                        }

                        bus.post(new ShowLoadingEvent(false));
                        bus.post(new PaymentMethodEvent(paymentMethods));
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                        }

                        bus.post(new ShowLoadingEvent(false));
                        bus.post(new ShowErrorEvent(errorBO.getDescription()));
                    }
                });

    }

    /**
     * Builds one list in this order: payment data header, wallet cards, other-methods header,
     * payment methods, so 2 cards and 3 methods give 7 rows. Display waits for the COD check in
     * showPaymentMethods, except when no payment methods come back.
     */
    private void requestBoth() {
        bus.post(new ShowLoadingEvent(true));
        if (!isFinished()) {
            view.setLoading(true);
        }

        // The gift-list flag is read from the view and passed into the use case request.
        boolean comingFromGiftList = view.isComingFromGiftList();
        useCaseHandler.execute(getWsPaymentsAndCardsUC, new GetWsPaymentsAndCardsUC.RequestValues(comingFromGiftList),
                new UseCaseUiCallback<GetWsPaymentsAndCardsUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsPaymentsAndCardsUC.ResponseValue responseValue) {
                        List<PaymentMethodBO> paymentMethodBOs = new ArrayList<>();

                        // The card header is added only when there is at least one card, so a null
                        // or empty card list adds no rows.
                        if (responseValue.getWalletCards() != null && !responseValue.getWalletCards().isEmpty()) {
                            paymentMethodBOs.add(PaymentMethodBO.createPaymentDataHeader(ResourceUtil.getString(R.string.payment_data_header)));
                            paymentMethodBOs.addAll(responseValue.getWalletCards());
                        }
                        if (responseValue.getPaymentMethods() != null && !responseValue.getPaymentMethods().isEmpty()) {
                            // When the resource allows only one gift card, gift-card methods are
                            // dropped from the response list if the checkout already holds a
                            // gift-card payment. This happens before the methods are copied into
                            // the combined list.
                            final boolean onlyOneGiftCardIsAllowed = ResourceUtil.getBoolean(R.bool.only_one_gift_card_is_allowed);
                            if (onlyOneGiftCardIsAllowed) {
                                removeDiscountIfIsInUse(responseValue.getPaymentMethods());
                            }
                            // The list is still empty here when no cards came back, so the
                            // other-methods header appears only after a card section.
                            addPaymentMethodsHeader(paymentMethodBOs);
                            paymentMethodBOs.addAll(responseValue.getPaymentMethods());
                            // CartManager receives the list with its header rows, before any
                            // grouping or COD filtering.
                            cartManager.setPaymentMethodBOs(paymentMethodBOs);
                            // The COD check is asynchronous, and its callback makes the final view
                            // update and posts the loading-off event. The NFC state is set right
                            // away from the unfiltered list.
                            getCODRestricction(paymentMethodBOs);
                            hasCreditCardPaymentMethod(paymentMethodBOs);
                        } else {
                            // With no payment methods, only the card section is shown, which may
                            // be empty. NFC is hidden and no COD check runs.
                            bus.post(new ShowLoadingEvent(false));
                            if (!isFinished()) {
                                view.setLoading(false);
                                view.onPaymentMethodReceived(paymentMethodBOs);
                                view.hideNfc();
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        // This error path shows the message on the view as well as posting it on
                        // the bus. A null errorBO still clears loading but posts no error.
                        if (!isFinished()) {
                            view.setLoading(false);
                            if (errorBO != null) {
                                view.showErrorMessage(errorBO.getDescription());
                            }
                        }

                        bus.post(new ShowLoadingEvent(false));
                        if (errorBO != null) {
                            bus.post(new ShowErrorEvent(errorBO.getDescription()));
                        }
                    }
                });
    }

    /**
     * Edits the given list in place. If any payment already in the checkout request has kind
     * gift_card, every method of kind gift_card is removed. The index runs backward so that a
     * removal never shifts an element not yet checked; for [visa, gift_card, gift_card], index 2
     * and then index 1 are removed, leaving [visa].
     */
    private void removeDiscountIfIsInUse(List<PaymentMethodBO> paymentMethodBOList) {
        List<PaymentDataBO> paymentDataBOList = cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData();
        for (PaymentDataBO paymentDataBO : paymentDataBOList) {
            if (paymentDataBO.getPaymentMethodKind().equals("gift_card")) {
                for (int i = paymentMethodBOList.size() - 1; i >= 0; i--) {
                    if (paymentMethodBOList.get(i).getKind().equals("gift_card")) {
                        paymentMethodBOList.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Appends the other-methods header only to a non-empty list, so an empty list stays empty.
     */
    protected void addPaymentMethodsHeader(List<PaymentMethodBO> paymentMethodBOs) {
        if (!paymentMethodBOs.isEmpty()) {
            paymentMethodBOs.add(PaymentMethodBO.createPaymentMethodHeader(ResourceUtil.getString(R.string.other_payment_method_header)));
        }
    }

    /**
     * The choice is sent only as a PaymentSelectedEvent; the presenter keeps no selection state.
     */
    @Override
    public void onPaymentMethodSelected(PaymentDataBO paymentDataBO) {
        bus.post(new PaymentSelectedEvent(paymentDataBO));
    }

    @Override
    public PaymentMode getPaymentMode() {
        return paymentMode;
    }

    @Override
    public void setPaymentMode(PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
    }

    /**
     * idCard is final so the callback can pass it back to view.onCardDeleted, letting the view
     * drop that card. A successful delete also starts a wallet sync through WalletManager.
     */
    @Override
    public void onDeleteClick(final String idCard) {

        if (!isFinished()){
            view.setLoading(true);
        }
        bus.post(new ShowLoadingEvent(true));
        useCaseHandler.execute(deleteWsWalletCardUC, new DeleteWsWalletCardUC.RequestValues(idCard),
                new UseCaseUiCallback<GetWsCardsUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsCardsUC.ResponseValue responseValue) {
                        bus.post(new ShowLoadingEvent(false));
                        walletManager.startSync();
                        if (!isFinished()){
                            view.setLoading(false);
                            view.onCardDeleted(idCard);
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()){
                            view.setLoading(false);
                        }
                        bus.post(new ShowLoadingEvent(false));
                        bus.post(new ShowErrorEvent(errorBO.getDescription()));

                    }
                });
    }

    /**
     * Opens the wallet payment-data screen, with WALLET as the navigation origin, only when
     * ViewUtils reports that the view's activity can be used.
     */
    @Override
    public void navigateToPaymentDataList() {
        if (ViewUtils.canUseActivity(view)) {
            WalletPaymentDataActivity.startActivity(view.getActivity(), NavigationFrom.WALLET);
        }
    }

    /**
     * Runs the COD restriction use case. On success it stores the flag in restrict and shows the
     * list filtered by that flag.
     */
    private boolean getCODRestricction(List<PaymentMethodBO> paymentMethodBOList) {
        RestricctionCODUC.RequestValues requestValues = new RestricctionCODUC.RequestValues();
        useCaseHandler.execute(restricctionCODUC, requestValues, new UseCaseUiCallback<RestricctionCODUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(RestricctionCODUC.ResponseValue responseValue) {
                restrict = responseValue.isRestrict();
                showPaymentMethods(paymentMethodBOList, restrict);
            }

            // On error the list is shown as if cash on delivery were restricted, as
            // PaymentRepository.fetchCODRestricction does, and loading ends.
            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                showPaymentMethods(paymentMethodBOList, true);
            }
        });
        return restrict;
    }

    /**
     * When the group_payment_data resource is true, PaymentUtils builds a grouped list in place of
     * the copy, and with restrictCOD the COD kinds are then filtered out of it. The view gets that
     * result, but the PaymentMethodEvent carries the original list unchanged, and both bus events
     * are posted even after the view has finished.
     */
    private void showPaymentMethods(List<PaymentMethodBO> paymentMethodBOList, boolean restrictCOD) {
        if (!isFinished()) {
            // Copying keeps the view from holding the same list object that was stored in
            // CartManager.
            List<PaymentMethodBO> list = new ArrayList<>(paymentMethodBOList);
            if (ResourceUtil.getBoolean(R.bool.group_payment_data)) {
                list = PaymentUtils.groupedCreditCardPaymentMethods(paymentMethodBOList);
            }

            if (restrictCOD) {
                list = removeCOD(list);
            }

            view.onPaymentMethodReceived(list);
            view.setLoading(false);
        }
        bus.post(new ShowLoadingEvent(false));
        bus.post(new PaymentMethodEvent(paymentMethodBOList));
    }

    /**
     * Returns a new list without COD entries, keeping the order of the rest and leaving the input
     * unchanged; for example, [visa, cod, paypal] gives [visa, paypal].
     */
    private List<PaymentMethodBO> removeCOD(List<PaymentMethodBO> list) {
        List<PaymentMethodBO> nonCodList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!isCOD(list, i)) {
                nonCodList.add(list.get(i));
            }
        }
        return nonCodList;
    }

    /**
     * Matches kind cod or POD in any letter case, such as COD or pod. An entry whose kind is null
     * counts as non-COD and is kept.
     */
    private boolean isCOD(List<PaymentMethodBO> list, int index) {
        return getKind(list, index) != null && (getKind(list, index).equalsIgnoreCase("cod") || getKind(list, index).equalsIgnoreCase("POD"));
    }

    private String getKind(List<PaymentMethodBO> list, int index) {
        return list.get(index).getKind();
    }

    /**
     * Shows NFC when any entry has a kind exactly equal to credit_card (case-sensitive) and hides
     * it otherwise; a null list hides it. The loop stops at the first match, for example at index
     * 1 of [header, credit_card, cod].
     */
    private void hasCreditCardPaymentMethod(List<PaymentMethodBO> paymentMethodBOList) {
        boolean hasCreditCard = false;
        if (paymentMethodBOList != null) {
            for (int i = 0; i < paymentMethodBOList.size() && !hasCreditCard; i++) {
                hasCreditCard = "credit_card".equals(paymentMethodBOList.get(i).getKind());
            }
        }
        if (!isFinished()) {
            if (!hasCreditCard) {
                view.hideNfc();
            } else {
                view.showNfc();
            }
        }
    }

    /**
     * The procedence field takes precedence over the value derived from paymentMode, and a
     * non-null alternativeKind replaces paymentKind in the tracked event.
     */
    @Override
    public void trackEventPaymentSelected(String paymentKind, String alternativeKind, boolean isActive) {
        ProcedenceAnalyticsPayment procedence = this.procedence;
        if (procedence == null) {
            procedence = AnalyticsUtil.getProcedencePayment(getPaymentMode());
        }
        if (alternativeKind != null) {
            paymentKind = alternativeKind;
        }
        AnalyticsHelper.INSTANCE.onGenericSelectPaymentClicked(paymentKind, isActive, procedence);
    }

    /**
     * AnalyticsManager stores the original paymentKind, while the tracked event may carry
     * alternativeKind instead, because the swap happens inside trackEventPaymentSelected.
     */
    @Override
    public void notifyEventPaymentModeSelected(String paymentKind, String alternativeKind, boolean isActive) {
        analyticsManager.setPaymentMethodKind(paymentKind);
        trackEventPaymentSelected(paymentKind, alternativeKind, isActive);
    }

    @Override
    public void setProcedence(ProcedenceAnalyticsPayment procedence) {
        this.procedence = procedence;
    }

    @Override
    public ProcedenceAnalyticsPayment getProcedence() {
        return procedence;
    }

}
