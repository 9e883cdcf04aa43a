/*
 * Requests the payment methods for the current cart's order and filters them before they reach the
 * caller. createCall reads the cart id and repayable flag from the cart manager and normalises the
 * id. onSuccess maps the DTOs to business objects and keeps only the affinity, credit-card and
 * gift-card kinds, skipping entries equal to one already kept. It then sorts the result by the
 * business object's natural order. The list is delivered wrapped in GetWsCardsUC.ResponseValue, so
 * callers receive the same response type as that use case.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.dto.response.PaymentMethodResponseDTO;
import es.braratra.elvatec.data.mapper.PaymentMethodMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Use case to get the payment methods available for the user
 */
public class GetWsPaymentMethodsUC extends UseCaseWS<GetWsPaymentMethodsUC.RequestValues,
        GetWsCardsUC.ResponseValue, PaymentMethodResponseDTO> {

    @Inject
    OrderWs orderWs;
    @Inject
    SessionData sessionData;
    @Inject
    CartManager cartManager;

    @Inject
    public GetWsPaymentMethodsUC() {}

    @Override
    public Call createCall(RequestValues requestValue) {
        // The repay flag is sent as an int: 1 when the cart is repayable, 0 otherwise.
        int repay = 0;
        Long orderId = cartManager.getShopCart().getId();
        if (cartManager.getShopCart().getRepayable()) {
            repay = 1;
        }
        // A missing or negative cart id is sent as 0. For example, a cart with id null or -5
        // results in orderId 0.
        if (orderId == null || orderId < 0) {
            orderId = Long.valueOf(0);
        }
        // storeId is inherited from UseCase.RequestValues, since the nested RequestValues declares
        // no fields.
        return orderWs.getPaymentMethod(requestValue.storeId, orderId, repay, false);
    }

    @Override
    public void onSuccess(Response<PaymentMethodResponseDTO> response,
                             final UseCase.UseCaseCallback<GetWsCardsUC.ResponseValue> callback) {
        // Convert DTO to BO
        PaymentMethodResponseDTO paymentMethodResponseDTO = response.body();
        List<PaymentMethodBO> paymentMethodResponseBO = PaymentMethodMapper.dtoToBO(
                paymentMethodResponseDTO.getPaymentMethods());

        List<PaymentMethodBO> filteredPaymentMethods = new ArrayList<>();
        // If the mapper returns null, the callback still receives an empty list rather than null.
        if (paymentMethodResponseBO != null) {
            for (PaymentMethodBO payment : paymentMethodResponseBO) {
                // Deduplication relies on PaymentMethodBO.equals, and the first of any equal
                // entries is the one kept.
                if (!filteredPaymentMethods.contains(payment)) {
                    // Kinds must match exactly and case-sensitively. Calling equals on the literal
                    // means a null kind is simply excluded.
                    if ("affinity".equals(payment.getKind())
                            || "credit_card".equals(payment.getKind())
                            || "gift_card".equals(payment.getKind())) {
                        filteredPaymentMethods.add(payment);
                    }
                }
            }
            // Uses PaymentMethodBO's Comparable ordering, so that ordering decides the order the
            // callback sees.
            Collections.sort(filteredPaymentMethods);
        }

        // Execute callback
        callback.onSuccess(new GetWsCardsUC.ResponseValue(filteredPaymentMethods));
    }

    /**
     * Carries only what the base request class provides. createCall reads its storeId.
     */
    public static final class RequestValues extends UseCase.RequestValues {
    }
}
