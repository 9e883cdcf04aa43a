/*
 * Decides whether the current cart, with the costliest shipping option added, stays within a
 * configured order maximum. executeUseCase first runs GetWsShippingMethodsUC through the
 * UseCaseHandler. Only inside that callback does it take the highest shipping price, combine it
 * with the cart contents from CartManager in calculateMaxOrderLimit, and compare the result with
 * the value from AppConfiguration. Going over the limit reports an error with code -99, otherwise
 * an empty CallWsLaunchAppUC.ResponseValue is delivered; errors from the shipping request reach
 * the caller unchanged.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.FormatManager;

import java.io.IOException;

import javax.inject.Inject;

public class CheckLimitForTotalUC extends UseCase<CheckLimitForTotalUC.RequestValues, CallWsLaunchAppUC.ResponseValue> {

    @Inject
    SessionData sessionData;

    @Inject
    CartManager cartManager;

    @Inject
    FormatManager formatManager;

    @Inject
    GetWsShippingMethodsUC getWsShippingMethodsUC;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    public CheckLimitForTotalUC() {
    }


    @Override
    public void executeUseCase(RequestValues requestValues, final UseCaseCallback<CallWsLaunchAppUC.ResponseValue> callback) throws IOException {

        // The whole check lives in this callback, so the outcome is reported only after the
        // shipping request finishes, and executeUseCase itself returns without a result.
        requestShippingMethodsUC(new UseCaseCallback<GetWsShippingMethodsUC.ResponseValue>() {
            @Override
            public void onSuccess(GetWsShippingMethodsUC.ResponseValue response) {
                // Starting from 0 means an empty list, or one whose converted prices are all 0 or
                // below, adds no shipping cost to the total.
                Float maxPrice = 0f;

                // Search the max. price of the shipping methods list
                for (ShippingMethodBO method : response.getShippingMethods()) {
                    // Each price is converted twice, once to compare and once to store; the strict
                    // comparison keeps the first of several equal prices.
                    if (maxPrice < formatManager.getFloatPrice(method.getPrice())) {
                        maxPrice = formatManager.getFloatPrice(method.getPrice());
                    }
                }

                // A null configured maximum means no limit applies.
                Integer maxCartTotal = NumberUtils.asIntegerOrNull(AppConfiguration.getMaxAmountForOrderValue());
                // Worked example: items with converted price 10 and quantities 2 and 1 give 30; a
                // converted tax of 3 and a top shipping price of 5 then give 30 - 3 + 5 = 32.
                Float maxCartValue = calculateMaxOrderLimit(maxPrice);

                // The null test comes first so an unset limit is never unboxed; the Integer is
                // widened to float, so a limit of 30 against 32 takes the error path, while a
                // value equal to the limit passes.
                if (maxCartTotal != null && maxCartTotal < maxCartValue) {
                    UseCaseErrorBO errorBO = new UseCaseErrorBO();
                    // -99 is the only error code this class sets itself; every other error comes
                    // straight from the shipping request.
                    errorBO.setCode(-99);
                    callback.onError(errorBO);
                } else {

                    // The success value carries no data; reaching onSuccess is itself the answer
                    // that the limit holds.
                    CallWsLaunchAppUC.ResponseValue responseValue = new CallWsLaunchAppUC.ResponseValue();
                    callback.onSuccess(responseValue);
                }
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                callback.onError(errorBO);
            }
        });
    }

    /**
     * Sums converted item prices times quantities from the shop cart, subtracts the cart's tax
     * field converted through formatManager, and adds the given top shipping price.
     */
    private Float calculateMaxOrderLimit(Float maxPrice) {

        Float totalCartValue = 0F;

        for (CartItemBO item : cartManager.getShopCart().getItems()) {
            // Quantity is taken as a long and multiplied by a float, so the product and running
            // sum stay float and can lose precision on large totals.
            totalCartValue += formatManager.getFloatPrice(item.getPrice()) * item.getQuantity().longValue();
        }

        Long total = 0L;

        // With no tax value, total stays 0 and nothing is subtracted.
        if (cartManager.getShopCart().getTax() != null) {
            total = cartManager.getShopCart().getTax().longValue();
        }

        // The long is cut to an int before conversion, so a value beyond the int range wraps
        // around.
        Float shippingCostValue = formatManager.getFloatPrice(Integer.valueOf(total.intValue()));

        return totalCartValue - shippingCostValue + maxPrice;
    }


    /**
     * Runs the shipping use case through the handler with a new empty request and hands its result
     * straight to the given callback.
     */
    private void requestShippingMethodsUC(UseCaseCallback<GetWsShippingMethodsUC.ResponseValue> useCaseCallback) {


        useCaseHandler.execute(getWsShippingMethodsUC, new GetWsShippingMethodsUC.RequestValues(), useCaseCallback);

    }

    /**
     * Carries nothing, since every input comes from the cart, the shipping request and the
     * configuration.
     */
    public static final class RequestValues extends UseCase.RequestValues {
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
