/*
 * Fetches the payment methods a store offers and, for wallet users, their stored cards, and
 * combines both in one ResponseValue. createCall must run first, because it keeps the request
 * values that the later wallet lookup needs. onSuccess filters the returned methods and then takes
 * one of three paths: it reports an error, it calls getWalletCards, or it reports success
 * directly. getWalletCards makes a second, blocking request and ends by reporting success whether
 * or not the cards could be loaded.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.response.PaymentMethodResponseDTO;
import es.braratra.elvatec.data.dto.response.WalletCardResponseDTO;
import es.braratra.elvatec.data.mapper.PaymentMethodMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsPaymentsAndCardsUC extends UseCaseWS<GetWsPaymentsAndCardsUC.RequestValues, GetWsPaymentsAndCardsUC.ResponseValue,
        PaymentMethodResponseDTO> {

    /**
     * Created once in the constructor and reused, so each run sets its lists on the same object
     * before handing it to the callback.
     */
    private ResponseValue responseValue;
    /**
     * Set by createCall and read later by getWalletCards for the store id, so onSuccess depends on
     * createCall having run first.
     */
    private RequestValues requestValues;
    /**
     * Copied from the request in createCall and read in onSuccess to decide whether gift-list
     * forbidden methods are stripped.
     */
    private boolean isComingFromGiftList;
    private List<PaymentMethodBO> walletCards;
    private List<PaymentMethodBO> paymentMethods;

    @Inject
    WalletWs walletWs;
    @Inject
    OrderWs orderWs;
    @Inject
    SessionData sessionData;
    @Inject
    CartManager cartManager;

    @Inject
    public GetWsPaymentsAndCardsUC() {
        responseValue = new ResponseValue();
        isComingFromGiftList = false;
        walletCards = new ArrayList<>();
        paymentMethods = new ArrayList<>();
    }

    /**
     * Builds the order service call from the store id, the cart id and the cart's repayable flag,
     * which is sent as 1 or 0.
     */
    @Override
    public Call<PaymentMethodResponseDTO> createCall(RequestValues values) {
        this.requestValues = values;

        boolean checkoutContinueOperation = cartManager.getShopCart().getRepayable();
        // Stays 0 for gift-list requests; the cart id is read only for normal checkout.
        Long shopCartId = 0L;
        isComingFromGiftList = values.isComingFromGiftList;
        if (!values.isComingFromGiftList) {
            shopCartId = cartManager.getShopCart().getId();
        }
        return orderWs.getPaymentMethod(values.storeId, shopCartId, checkoutContinueOperation ? 1 : 0, values.isComingFromGiftList);
    }

    /**
     * A non-empty method list is mapped, filtered and stored in responseValue; an empty or missing
     * list only becomes an error in the Morocco branch below.
     */
    @Override
    public void onSuccess(Response<PaymentMethodResponseDTO> response, final UseCaseCallback<ResponseValue> callback) {
        PaymentMethodResponseDTO responseDTO = response.body();
        UseCaseErrorBO errorBO = null;
        if (responseDTO.getPaymentMethods() != null && !responseDTO.getPaymentMethods().isEmpty()) {

            List<PaymentMethodBO> paymentMethodBOList = PaymentMethodMapper.dtoToBO(responseDTO.getPaymentMethods());

            if (isComingFromGiftList) {
                paymentMethodBOList = PaymentUtils.removeGiftlistForbiddenMethods(paymentMethodBOList);
            }

            boolean isAvailable;
            // A fresh list on each response, so methods from an earlier run do not pile up.
            paymentMethods = new ArrayList<>();
            if (paymentMethodBOList != null) {
                for (PaymentMethodBO payment : paymentMethodBOList) {
                    // Duplicates, as judged by PaymentMethodBO.equals, are kept once, and the
                    // first occurrence wins.
                    if (!paymentMethods.contains(payment)) {
                        isAvailable = true;

                        // Any kind containing "Alipay" is dropped unless it is exactly
                        // "Alipay_Mobile". For example, "Alipay_Web" is removed, "Alipay_Mobile"
                        // is kept and "Visa" is kept.
                        if (!TextUtils.isEmpty(payment.getKind())) {
                            if (payment.getKind().contains("Alipay")) {
                                if (!"Alipay_Mobile".equals(payment.getKind())) {
                                    isAvailable = false;
                                }
                            }
                        }

                        if (isAvailable) {
                            paymentMethods.add(payment);
                        }
                    }
                }
            }

            responseValue.setPaymentMethods(paymentMethods);
        } else {
            // Custom error for if the user receives no payment methods
            if (CountryUtils.isMorocco()) {
                // Outside Morocco, errorBO stays null and the flow below continues without setting
                // payment methods on this pass.
                errorBO = new UseCaseErrorBO(-100,
                        ResourceUtil.getString(R.string.error_no_payments_received_limit_exceeded));
            }
        }
        // An error takes precedence over the wallet lookup, so wallet users with an error never
        // reach getWalletCards.
        if (errorBO != null) {
            callback.onError(errorBO);
        } else if (sessionData.isWalletUser()) {
            // Wallet users also get their stored cards
            getWalletCards(callback);
        } else {
            callback.onSuccess(responseValue);
        }
    }

    /**
     * Loads stored cards with a synchronous call on the current thread, then always reports
     * success with whatever responseValue holds.
     */
    private void getWalletCards(final UseCaseCallback<ResponseValue> callback) {

        try {
            CheckoutRequestBO checkoutRequestBO = DIManager.getAppComponent().getCartRepository().getChekoutRequestValue();
            Long teenPayOrderId = null;
            // The teen-pay order id is sent only when the stored checkout request has a positive
            // id; otherwise null is passed.
            if (checkoutRequestBO != null && checkoutRequestBO.getTeenPayOrderId() > 0) {
                teenPayOrderId = checkoutRequestBO.getTeenPayOrderId();
            }
            // Uses requestValues saved by createCall, so it is null if createCall has not run on
            // this instance.
            Response<WalletCardResponseDTO> response = walletWs.getWalletCards(requestValues.storeId, teenPayOrderId).execute();
            if (response.isSuccessful()){
                WalletCardResponseDTO walletResponse = response.body();
                if (walletResponse != null && walletResponse.getWalletCards() != null){
                    walletCards = PaymentMethodMapper.walletDtoToBO(response.body().getWalletCards());
                    responseValue.setWalletCards(walletCards);
                }
            }

        } catch (Exception e) {
            // Any failure, including an unsuccessful response or a null body, leaves the wallet
            // cards unset instead of failing the whole use case.
            AppUtils.log(e);
        }

        callback.onSuccess(responseValue);
    }

    /**
     * Carries the gift-list flag that createCall reads; it defaults to false with the no-argument
     * constructor.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private boolean isComingFromGiftList = false;

        public RequestValues(){}

        public RequestValues(boolean isComingFromGiftList){
            this.isComingFromGiftList = isComingFromGiftList;
        }
    }

    /**
     * walletCards is set only by getWalletCards, so it is untouched for users who are not wallet
     * users.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        private List<PaymentMethodBO> paymentMethods;
        private List<PaymentMethodBO> walletCards;

        public void setPaymentMethods(List<PaymentMethodBO> paymentMethods) {
            this.paymentMethods = paymentMethods;
        }

        public void setWalletCards(List<PaymentMethodBO> walletCards) {
            this.walletCards = walletCards;
        }

        public List<PaymentMethodBO> getPaymentMethods() {
            return paymentMethods;
        }

        public List<PaymentMethodBO> getWalletCards() {
            return walletCards;
        }
    }
}
