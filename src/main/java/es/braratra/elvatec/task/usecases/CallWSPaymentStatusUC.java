/*
 * Asks the order web service for the payment status of the current shopping cart and turns the
 * answer into a success or an error. createCall combines the store id from the request with the
 * cart id read from CartManager at call time, so a cart must exist when it runs. onSuccess maps
 * the body to a PaymentStatusBO, sends a NOOK status to the error callback and sends every other
 * status to success.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.constants.enums.PaymentStatus;
import es.braratra.elvatec.data.bo.PaymentStatusBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.PaymentStatusDTO;
import es.braratra.elvatec.data.mapper.PaymentStatusMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Use case call payment status
 */
public class CallWSPaymentStatusUC extends UseCaseWS<CallWSPaymentStatusUC.RequestValues, CallWSPaymentStatusUC.ResponseValue, PaymentStatusDTO> {
    private static final String TAG = CallWSPaymentStatusUC.class.getSimpleName();
    @Inject
    OrderWs orderWs;
    @Inject
    CartManager cartManager;

    @Inject
    public CallWSPaymentStatusUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // storeId comes from the inherited request type, since this RequestValues declares no
        // fields of its own.
        return orderWs.getPaymentStatus(requestValues.storeId, cartManager.getShopCart().getId());
    }

    @Override
    public void onSuccess(Response<PaymentStatusDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        PaymentStatusBO paymentStatusBO = PaymentStatusMapper.dtoToBO(response.body());
        // NOOK becomes an error with code -1 and the server's error message. Any other status,
        // including a null one (NOOK.equals(null) is false), is reported as success with the
        // mapped object.
        if (PaymentStatus.NOOK.equals(paymentStatusBO.getPaymentStatus())) {
            UseCaseErrorBO useCaseErrorBO = new UseCaseErrorBO();
            useCaseErrorBO.setCode(-1);
            useCaseErrorBO.setDescription(paymentStatusBO.getErrorMessage());
            useCaseCallback.onError(useCaseErrorBO);
        } else {
            useCaseCallback.onSuccess(new ResponseValue(paymentStatusBO));
        }
    }

    // Request
    public static final class RequestValues extends UseCase.RequestValues {

    }

    // Response
    public static final class ResponseValue implements UseCase.ResponseValue {
        private PaymentStatusBO paymentStatusBO;

        public ResponseValue(PaymentStatusBO paymentStatusBO) {
            this.paymentStatusBO = paymentStatusBO;
        }

        public PaymentStatusBO getPaymentStatusBO() {
            return paymentStatusBO;
        }
    }
}
