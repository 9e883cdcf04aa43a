/*
 * Fetches the wallet cards from WalletWs and turns them into a sorted list of PaymentMethodBO.
 * createCall builds the request from the store id in the request values and from an optional order
 * id read from the cart repository's checkout request. onSuccess maps the response body, sorts the
 * result and passes it to the callback as a ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.dto.response.WalletCardResponseDTO;
import es.braratra.elvatec.data.mapper.PaymentMethodMapper;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class returns all the available cards
 *
 */
public class GetWsCardsUC extends UseCaseWS<GetWsCardsUC.RequestValues, GetWsCardsUC.ResponseValue, WalletCardResponseDTO> {

    /**
     * This field is set after construction by GetWsCardsUC_Factory or
     * GetWsCardsUC_MembersInjector, so it is null inside the constructor.
     */
    @Inject
    WalletWs walletWs;

    /**
     * Holds a reference to the list that onSuccess built, not a copy of it.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        private List<PaymentMethodBO> paymentMethods;

        public ResponseValue(List<PaymentMethodBO> paymentMethods) {
            this.paymentMethods = paymentMethods;
        }

        public void setPaymentMethods(List<PaymentMethodBO> paymentMethods) {
            this.paymentMethods = paymentMethods;
        }

        public List<PaymentMethodBO> getPaymentMethods() {
            return paymentMethods;
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        public RequestValues() {
        }
    }

    /**
     * onSuccess replaces this with a new list each time, so lists already handed out are not
     * changed by later responses.
     */
    private List<PaymentMethodBO> walletCards;

    @Inject
    public GetWsCardsUC() {
        this.walletCards = new ArrayList<>();
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        /*
         * The TeenPay order id is sent when the checkout has one,
         * otherwise the order id is null
         */
        CheckoutRequestBO value = DIManager.getAppComponent().getCartRepository().getChekoutRequestValue();
        // With no checkout request, or with an order id of 0 or less, null is sent; an id of 42 is
        // sent as 42.
        Long orderId = value!=null && value.getTeenPayOrderId()>0?value.getTeenPayOrderId():null;
        return walletWs.getWalletCards(requestValues.storeId,orderId);
    }

    @Override

    public void onSuccess(Response<WalletCardResponseDTO> response, final UseCaseCallback<ResponseValue> useCaseCallback) {

        WalletCardResponseDTO walletCardResponseDTO = response.body();

        walletCards = new ArrayList<>();
        // A null body or a null card list gives an empty list, and the callback then receives that
        // empty list instead of an error.
        if( walletCardResponseDTO != null && walletCardResponseDTO.getWalletCards() != null ) {
              walletCards.addAll(PaymentMethodMapper.walletDtoToBO(response.body().getWalletCards()));
            // Sorting uses PaymentMethodBO's natural ordering, so that class defines the order of
            // the cards.
            Collections.sort(walletCards);
          }
        useCaseCallback.onSuccess(new ResponseValue(walletCards));
    }

}
