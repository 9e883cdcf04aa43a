/*
 * Sends an asynchronous checkout for the current shop cart and turns the server's payment status
 * into a success value or an error for the caller. createCall saves the request values in a field,
 * edits the checkout DTO in place and returns the OrderWs call. onSuccess maps the body. A NOOK
 * status goes through an ordered chain of checks that picks an error code and message. A 2xx reply
 * with any other status becomes a ResponseValue, and a non-2xx reply goes to onError, which tracks
 * analytics and then defers to the base class. The sort and tracking helpers read the saved
 * request values, so createCall must run before onSuccess or onError.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.constants.enums.PaymentStatus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentStatusBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.object.PaymentDataDTO;
import es.braratra.elvatec.data.dto.object.PaymentGiftCardDTO;
import es.braratra.elvatec.data.dto.object.PaymentStatusDTO;
import es.braratra.elvatec.data.dto.object.ShippingBundleDTO;
import es.braratra.elvatec.data.dto.request.CheckoutRequestDTO;
import es.braratra.elvatec.data.logic.IndomErrorChecker;
import es.braratra.elvatec.data.mapper.CheckoutRequestMapper;
import es.braratra.elvatec.data.mapper.PaymentStatusMapper;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.dto.ServerError;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The third type parameter is the raw body type that onSuccess receives and maps to
 * PaymentStatusBO.
 */
public class CallWSAsyncCheckoutUC extends UseCaseWS<CallWSAsyncCheckoutUC.RequestValues, CallWSAsyncCheckoutUC.ResponseValue,
        PaymentStatusDTO> {

    private final static String TAG = "CallWSAsyncCheckoutUC";

    /**
     * Used as the error message when the server asks for authentication again, so callers can
     * match on this exact string.
     */
    public static final String AUTH_ERROR = "authError";
    public static final String DYNAMIC_ERROR_STOCK_ERROR = "DynamicError.stockError";
    public static final String DYNAMIC_ERROR_REGION_STOCK_ERROR = "DynamicError.regionStockError";
    /**
     * When the server error key equals this value, the error passed to the caller carries the key
     * as well as the message.
     */
    private static final String CHK_ERROR_BILL_ADDRESS = "CHK_ERROR_BILL_ADDRES";

    /**
     * Null until the members injector or factory sets it after construction.
     */
    @Inject OrderWs orderWs;
    @Inject
    CartManager cartManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    SessionData sessionData;

    @Inject
    public CallWSAsyncCheckoutUC() {}

    /**
     * Set by createCall and read later by sortPaymentDataList and both tracking methods; it is
     * null if those run first.
     */
    private RequestValues requestValues;

    @Override
    public Call createCall(RequestValues requestValues) {

        // Saved before anything else because the sort below reads the list through this field
        // rather than through the local variable.
        this.requestValues = requestValues;

        CheckoutRequestDTO checkoutRequestDTO = requestValues.checkoutRequest;

        List<PaymentDataDTO> paymentDataList = checkoutRequestDTO.getPaymentBundle().getPaymentData();

        checkoutRequestDTO.getPaymentBundle().setPaymentData(paymentDataList);

        ShippingBundleDTO shippingBundle = checkoutRequestDTO.getShippingBundle();
        // Removal needs all four conditions: one-click payment, no Google payment set in checkout,
        // a shipping bundle present, and no delivery info in it.
        if (shouldRemoveShippingBundleFromCheckout(requestValues.isOneClickPayment, shippingBundle)) {
            checkoutRequestDTO.setShippingBundle(null);
            PaymentUtils.configureTrustedCheckout(checkoutRequestDTO);
        }

        if (CollectionExtensions.isNotEmpty(paymentDataList)) {
            // Wallet card payments get their method type aligned with their kind
            for (int i=0; i< paymentDataList.size(); i++) {
                PaymentDataDTO paymentDataItem = paymentDataList.get(i);
                if ("walletcard".equals(paymentDataItem.getPaymentMethodKind())) {
                    paymentDataItem.setPaymentMethodType("walletcard");
                }
            }

            // Gift cards are placed first in the payment data list
            sortPaymentDataList();
        }

        // Only an address of type "SB" in the session sets the address id; any other type, or no
        // address, leaves the id as it was.
        AddressBO address = sessionData.getAddress();
        if (address != null && "SB".equals(address.getAddressType())) {
            checkoutRequestDTO.setAddressId(address.getId());
        }

        // Runs after the one-click removal above, so a bundle already set to null is not checked
        // again, because isMailShipping then returns false.
        if (isMailShipping(requestValues)) {
            checkoutRequestDTO.setShippingBundle(null);
        }

        // Strip the wallet card number from the request
        PaymentUtils.cleanNumberOfWalletCard(checkoutRequestDTO);

        // Both the Israel check and the boolean resource must be true before the accepted policies
        // are added.
        if (CountryUtils.isIsrael() && ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.israel_should_send_accepted_policy_field_to_asynkcheckout)) {
            checkoutRequestDTO.applyAcceptedPolicies();
        }

        // The cart id is read at call time, so the request targets whichever cart the CartManager
        // holds now.
        return orderWs.asyncCheckout(requestValues.storeId, cartManager.getShopCart().getId(), checkoutRequestDTO);
    }

    protected boolean isMailShipping(RequestValues requestValues) {
        return requestValues.checkoutRequest.getShippingBundle() != null && "mail".equals(requestValues.checkoutRequest.getShippingBundle().getKind());
    }

    /**
     * The NOOK checks run in a fixed order and the first match wins. For example, a NOOK with key
     * "ERR_CHALLENGE_NEEDED" yields code 11 before the phone, auth or indom checks are reached.
     */
    @Override
    public void onSuccess(Response<PaymentStatusDTO> response, UseCaseCallback<ResponseValue> callback) {

        PaymentStatusBO paymentStatusBO = PaymentStatusMapper.dtoToBO(response.body());
        try {
            // Calling equals on the constant means a null payment status simply fails this test.
            if (response.isSuccessful() && PaymentStatus.NOOK.equals(paymentStatusBO.getPaymentStatus())) {

                if (trustedPaymentChallengeNeeded(paymentStatusBO)) {
                    int errorCode = 11;
                    final String errorMsg = "TRUSTED_PAYMENT_DESCRIPTION_ERROR";
                    handleNookError(callback, errorCode, errorMsg);
                } else if (isPhoneNoValidatedError(paymentStatusBO)) {
                    handleNookError(callback, -1, paymentStatusBO.getErrorKey());
                } else if (paymentStatusBO.needAuthAgain()) {
                    handleNookError(callback, -1, AUTH_ERROR);
                } else {
                    IndomErrorChecker indomErrorChecker = getIndomErrorChecker(paymentStatusBO);
                    if (indomErrorChecker.hasIndomError()) {
                        handleNookError(callback, indomErrorChecker.getIndomError().getCode(), indomErrorChecker.getIndomError().getMessage());
                    } else {
                        String nookErrorMsg;

                        // Both branches build the same message; only the bill address key is also
                        // passed on separately.
                        if (CHK_ERROR_BILL_ADDRESS.equals(paymentStatusBO.getErrorKey())) {
                            nookErrorMsg = buildNookErrorMsg(paymentStatusBO);
                            handleNookError(callback, -1, paymentStatusBO.getErrorKey(), nookErrorMsg);
                        } else {
                            nookErrorMsg = buildNookErrorMsg(paymentStatusBO);
                            handleNookError(callback, -1, nookErrorMsg);
                        }
                        // Only the indom-free fallback NOOK errors are tracked here; the earlier
                        // NOOK branches send no analytics.
                        trackErrorServerEventNook(response);
                    }
                }
            } else if (response.isSuccessful()) {
                callback.onSuccess(new ResponseValue(paymentStatusBO));
            }
            // A non-2xx reply skips the branches above and reaches the callback only through
            // onError.
            if (!response.isSuccessful()) {
                onError(requestValues, callback, response);
            }
        } catch (Exception e) {
            // Any exception thrown in the branches above becomes the default use-case error
            // instead of propagating.
            callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
        }

        // Sits outside the try, so the purchase repository cache is dropped on both the handled
        // path and the exception path.
        DIManager.getAppComponent().getMyPurchaseRepository().invalidateAllCache();
    }

    /**
     * Builds an error from a code and a message.
     */
    private void handleNookError(UseCaseCallback<ResponseValue> callback, int errorCode, String errorMsg) {
        callback.onError(new UseCaseErrorBO(errorCode, errorMsg));
    }

    /**
     * Same as the overload above, but it also stores the server error key.
     */
    private void handleNookError(UseCaseCallback<ResponseValue> callback, int errorCode, String errorKey, String errorMsg) {
        callback.onError(new UseCaseErrorBO(errorCode, errorKey, errorMsg));
    }

    /**
     * Looks for a localized string named "klarna" plus the lower-cased error key. For example, key
     * "X_Y" looks up "klarnax_y". A found resource (id not 0) wins; otherwise, or when the key is
     * null, the server's error message is used.
     */
    private String buildNookErrorMsg(PaymentStatusBO paymentStatusBO) {
        String nookErrorMsg;
        int resId = 0;
        if (paymentStatusBO.getErrorKey() != null) {
            final String resourceName = "klarna" + paymentStatusBO.getErrorKey().toLowerCase();
            resId = ResourceUtil.getStringResourceByName(resourceName);
        }
        if (resId != 0) {
            nookErrorMsg = ResourceUtil.getString(resId);
        } else {
            nookErrorMsg = paymentStatusBO.getErrorMessage();
        }
        return nookErrorMsg;
    }

    /**
     * Exact, case-sensitive match against the two enum constant names; a null key gives false.
     */
    private boolean trustedPaymentChallengeNeeded(PaymentStatusBO paymentStatusBO) {

        String errorKey = paymentStatusBO.getErrorKey();
        return PaymentStatus.ERR_CHALLENGE_NEEDED.name().equals(errorKey) || PaymentStatus.ERR_INVALID_PARAM.name().equals(errorKey);
    }

    /**
     * Matches case-insensitively; a null or empty key, or a null status, gives false.
     */
    private boolean isPhoneNoValidatedError(PaymentStatusBO paymentStatusBO) {

        if (null != paymentStatusBO) {
            String errorKey = paymentStatusBO.getErrorKey();
            if (!TextUtils.isEmpty(errorKey) && errorKey.equalsIgnoreCase("_ERR_PHONE_NO_VALIDATE")) {
                return true;
            }
        }

        return false;
    }

    /**
     * A null status still yields a checker, built on an empty key, so the caller can call
     * hasIndomError without a null check.
     */
    private IndomErrorChecker getIndomErrorChecker(PaymentStatusBO paymentStatusBO) {
        IndomErrorChecker indomErrorChecker = new IndomErrorChecker("");
        if (null != paymentStatusBO) {
            String errorKey = paymentStatusBO.getErrorKey();
            indomErrorChecker = new IndomErrorChecker(errorKey);
        }
        return indomErrorChecker;
    }

    private boolean shouldRemoveShippingBundleFromCheckout(boolean isOneClickPayment, ShippingBundleDTO shippingBundleDTO) {
        return isOneClickPayment && !DIManager.getAppComponent().getCartRepository().isGooglePaymentSetInCheckout() &&
                shippingBundleDTO != null && shippingBundleDTO.getRequestDeliveryInfo() == null;
    }

    /**
     * Tracking runs before the base handling so the failed request is recorded even if the base
     * class throws.
     */
    @Override
    protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response response) {
        trackErrorServerEvent(response);
        super.onError(requestValues, callback, response);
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
     * The BO is mapped to a DTO once, when constructed; createCall then changes that DTO in place,
     * so reusing the same RequestValues sends the already-edited request.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        private CheckoutRequestDTO checkoutRequest;
        private boolean isOneClickPayment;

        public RequestValues(CheckoutRequestBO checkoutRequestBO, boolean isOneClickPayment) {
            this.isOneClickPayment = isOneClickPayment;
            this.checkoutRequest = CheckoutRequestMapper.boToDTO(checkoutRequestBO);
        }
    }

    /**
     * Comparator to order the List giftCard first if it exists
     */
    private void sortPaymentDataList() {
        // Collections.sort is stable, so gift cards go first and the other items keep their order.
        // Two gift cards compare as equal, so they also keep their order.
        Collections.sort(requestValues.checkoutRequest.getPaymentBundle().getPaymentData(),
                new Comparator<PaymentDataDTO>() {
                    @Override
                    public int compare(PaymentDataDTO o1, PaymentDataDTO o2) {
                        // For example, [card A, gift G, card B] sorts to [G, A, B].
                        if (o1 instanceof PaymentGiftCardDTO && !(o2 instanceof PaymentGiftCardDTO)) {
                            return -1;
                        }
                        if (o2 instanceof PaymentGiftCardDTO && !(o1 instanceof PaymentGiftCardDTO)) {
                            return 1;
                        }
                        return 0;
                    }
                });
    }

    /**
     * ---------------------------------------------------------------------------------------------------------------------------------------------
     * error server
     * ---------------------------------------------------------------------------------------------------------------------------------------------
     */

    private void trackErrorServerEvent(Response response) {
        // The action is "repago" when the cart is a repay and "resumen_compra" otherwise. The
        // value joins the network request URL and the request's string form. A null network
        // response or any other failure only gets logged.
        try {
            analyticsManager.trackEventError(
                    "checkout", //category
                    !cartManager.getShopCart().getRepay() ? "resumen_compra" : "repago", //action
                    "error_servidor-" + response.code(), //label
                    response.raw().networkResponse().request().url() + "_" + requestValues.checkoutRequest.toString());//value

        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    /**
     * A NOOK is reported twice: through AnalyticsHelper only when a network response exists, and
     * then through analyticsManager with the HTTP code and the body's string form. Any exception
     * stops the reporting and is only logged.
     */
    private void trackErrorServerEventNook(Response response) {
        try {
            okhttp3.Response okResponse = response.raw().networkResponse();
            if (okResponse != null) {
                boolean isRepay = AnalyticsUtil.isRepay();
                String requestUrl = okResponse.request().url() + "_" + requestValues.checkoutRequest.toString();
                CheckoutRequestBO checkoutRequestBO = AnalyticsUtil.getCheckoutRequest();
                ServerError serverError = new ServerError(
                        String.valueOf(response.code()),
                        null);
                AnalyticsHelper.INSTANCE.trackServerErrorNookUrl(
                        isRepay,
                        serverError,
                        requestUrl,
                        checkoutRequestBO
                );
            }
            String errorCode = String.valueOf(response.code());
            String errorDesc = "cod_" + errorCode + "-desc_" + response.body().toString();
            analyticsManager.trackEventError("checkout", "resumen_compra", "error_servidor-" + response.code(), errorDesc);

        } catch (Exception e) {
            AppUtils.log(e);
        }
    }
}
