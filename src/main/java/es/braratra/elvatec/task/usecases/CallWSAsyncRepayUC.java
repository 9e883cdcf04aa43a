/*
 * Sends an asynchronous repay request for the current shop cart and maps the server's payment
 * status to a success value or an error. createCall saves the request values, clears the shipping
 * bundle for one-click payments and returns the OrderWs call. onSuccess treats only a NOOK status
 * as failure.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.constants.enums.PaymentStatus;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentStatusBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.PaymentStatusDTO;
import es.braratra.elvatec.data.dto.request.CheckoutRequestDTO;
import es.braratra.elvatec.data.mapper.CheckoutRequestMapper;
import es.braratra.elvatec.data.mapper.PaymentStatusMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWSAsyncRepayUC extends UseCaseWS<CallWSAsyncRepayUC.RequestValues, CallWSAsyncRepayUC.ResponseValue,
        PaymentStatusDTO> {

    private final static String TAG = "CallWSAsyncCheckoutUC";

    /**
     * Filled after construction by the factory or members injector; null until then.
     */
    @Inject OrderWs orderWs;
    @Inject CartManager cartManager;

    @Inject
    public CallWSAsyncRepayUC() {
    }

    private RequestValues requestValues;

    @Override
    public Call createCall(RequestValues requestValues) {

        this.requestValues = requestValues;

        // Unlike checkout, one-click repay drops the shipping bundle with no further conditions.
        if (requestValues.isOneClickPayment){
            CheckoutRequestDTO checkoutRequestDTO = requestValues.checkoutRequest;
            checkoutRequestDTO.setShippingBundle(null);
        }

        // The edited DTO is sent with the cart id read from CartManager at call time.
        return orderWs.asyncRepay(requestValues.storeId, cartManager.getShopCart().getId(), requestValues.checkoutRequest);
    }

    @Override
    public void onSuccess(Response<PaymentStatusDTO> response, UseCaseCallback<ResponseValue> callback) {

        PaymentStatusBO paymentStatusBO = PaymentStatusMapper.dtoToBO(response.body());

        // Any status other than NOOK, including a null one, reaches callback.onSuccess.
        if (PaymentStatus.NOOK.equals(paymentStatusBO.getPaymentStatus())) {
            // The error uses code -1 and the server's error message as its description.
            UseCaseErrorBO errorBO = new UseCaseErrorBO();
            errorBO.setCode(-1);
            errorBO.setDescription(paymentStatusBO.getErrorMessage());
            callback.onError(errorBO);

        } else {
            callback.onSuccess(new ResponseValue(paymentStatusBO));
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private PaymentStatusBO paymentStatusBO;

        public ResponseValue(PaymentStatusBO paymentStatusBO) {
            this.paymentStatusBO = paymentStatusBO;
        }

        public PaymentStatusBO getPaymentStatusBO() {
            return paymentStatusBO;
        }
    }

    /**
     * The BO is mapped to a DTO when constructed, and createCall may null its shipping bundle in
     * place.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        private CheckoutRequestDTO checkoutRequest;
        private boolean isOneClickPayment;

        public RequestValues(CheckoutRequestBO checkoutRequestBO, boolean isOneClickPayment) {
            this.isOneClickPayment = isOneClickPayment;
            this.checkoutRequest = CheckoutRequestMapper.boToDTO(checkoutRequestBO);
        }
    }

}
