/*
 * Sends a payment-mode request for the current shopping cart and returns the mapped reply. The
 * caller builds RequestValues from a policy string and a request business object, which is
 * converted to its DTO when the request object is built. createCall combines that DTO and policy
 * with the store id from the base request and the cart id read from the cart repository at call
 * time. onSuccess maps the whole response body to a business object and passes it to the callback.
 * Errors go unchanged to the base class handler.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.PaymentModeRequestBO;
import es.braratra.elvatec.data.bo.PaymentModeResponseBO;
import es.braratra.elvatec.data.dto.request.PaymentModeRequestDTO;
import es.braratra.elvatec.data.dto.response.PaymentModeResponseDTO;
import es.braratra.elvatec.data.mapper.PaymentModeRequestMapper;
import es.braratra.elvatec.data.mapper.PaymentModeResponseMapper;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Use case to get the payment modes available for the current cart
 */
public class GetWsPaymentModeUC extends UseCaseWS<GetWsPaymentModeUC.RequestValues,
        GetWsPaymentModeUC.ResponseValue, PaymentModeResponseDTO> {

    @Inject
    OrderWs orderWs;

    @Inject
    CartRepository cartRepository;

    private GetWsPaymentModeUC.RequestValues requestValues;

    @Inject
    public GetWsPaymentModeUC() {}

    @Override
    public Call createCall(RequestValues requestValue) {
        this.requestValues = requestValue;

        // The cart id is read when the call is created, so the repository's cart value must be
        // non-null at that moment.
        return orderWs.getPaymentModes(requestValue.storeId, cartRepository.getShoppingCartValue().getId(),
                requestValue.policy, requestValue.paymentModeRequest);
    }

    @Override
    public void onSuccess(Response<PaymentModeResponseDTO> response,
                             final UseCase.UseCaseCallback<GetWsPaymentModeUC.ResponseValue> callback) {
        // The whole body is mapped in one step. Handling of a null body is left to
        // PaymentModeResponseMapper.
        PaymentModeResponseBO paymentModeResponseBO = PaymentModeResponseMapper.dtoToBO(response.body());
        callback.onSuccess(new GetWsPaymentModeUC.ResponseValue(paymentModeResponseBO));
    }

    /**
     * Only delegates to the base class, so error handling matches the other web-service use cases.
     */
    @Override protected void onError(final RequestValues requestValue, final UseCase.UseCaseCallback<ResponseValue> callback,
            retrofit2.Response response) {
        super.onError(requestValue, callback, response);
    }

    public static final class RequestValues extends UseCase.RequestValues {
        private PaymentModeRequestDTO paymentModeRequest;
        private String policy;

        /**
         * Converts the business object to its DTO once, here, rather than each time a call is
         * created.
         */
        public RequestValues(String policy, PaymentModeRequestBO paymentModeRequestBO) {
            this.paymentModeRequest = PaymentModeRequestMapper.boToDTO(paymentModeRequestBO);
            this.policy = policy;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        PaymentModeResponseBO paymentModeResponse;

        public ResponseValue(PaymentModeResponseBO paymentModeResponse) {
            this.paymentModeResponse = paymentModeResponse;
        }

        public PaymentModeResponseBO getPaymentModeResponse() {
            return paymentModeResponse;
        }
    }

}
