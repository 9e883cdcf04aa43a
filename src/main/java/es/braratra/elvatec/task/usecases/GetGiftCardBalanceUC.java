/*
 * Requests a gift card's balance from the gift card web service for the store held in the session.
 * createCall reads boolean resources to choose the request shape. With gift_card_use_cvv2 set, it
 * sends a PaymentGiftCardCvv2DTO to the Cvv2 endpoint; otherwise it sends a PaymentGiftCardCvvDTO
 * to the Cvv endpoint, where a second flag decides the captcha fields. onSuccess hands the
 * response body to the callback unchanged.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.PaymentGiftCardCvv2DTO;
import es.braratra.elvatec.data.dto.object.PaymentGiftCardCvvDTO;
import es.braratra.elvatec.data.dto.object.PaymentGiftCardDTO;
import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetGiftCardBalanceUC extends UltimateUseCaseWS<GetGiftCardBalanceUC.RequestValues, GetGiftCardBalanceUC.ResponseValue, PaymentGiftCardDTO> {

    @Inject
    SessionData sessionData;
    @Inject
    GiftCardWs giftCardWs;

    @Inject
    public GetGiftCardBalanceUC() {
    }

    @Override
    public Call<PaymentGiftCardDTO> createCall(RequestValues values) {
        // Both flags come from Android resources, so the request shape can differ by build or
        // device configuration but not between calls.
        if (ResourceUtil.getBoolean(R.bool.gift_card_use_cvv2)) {
            PaymentGiftCardCvv2DTO paymentGiftCardDTO = new PaymentGiftCardCvv2DTO();
            paymentGiftCardDTO.setNumber(values.num);
            paymentGiftCardDTO.setCvv(values.ccv);
            // The captcha is attached only when it is non-null and non-empty; otherwise the
            // request has no captcha response.
            if (!TextUtils.isEmpty(values.captcha)) paymentGiftCardDTO.setCaptchaResponse(values.captcha);

            // sessionData.getStore() must return a store here, or reading its id throws a
            // NullPointerException.
            return giftCardWs.getGiftCardBalanceCvv2(sessionData.getStore().getId(), paymentGiftCardDTO);

        } else {

            PaymentGiftCardCvvDTO paymentGiftCardDTO = new PaymentGiftCardCvvDTO();
            paymentGiftCardDTO.setNumber(values.num);
            paymentGiftCardDTO.setCvv(values.ccv);
            if (!TextUtils.isEmpty(values.captcha)) {
                // With id verification on, the captcha text goes in captchaValue next to
                // captchaValueId. With it off, the text goes in captchaResponse and captchaValueId
                // is not sent. If the three-argument constructor was used, setCaptchaId receives
                // null.
                if (ResourceUtil.getBoolean(R.bool.gift_card_captcha_needs_captcha_id_verification)) {
                    paymentGiftCardDTO.setCaptchaValue(values.captcha);
                    paymentGiftCardDTO.setCaptchaId(values.captchaValueId);
                } else {
                    paymentGiftCardDTO.setCaptchaResponse(values.captcha);
                }
            }

            return giftCardWs.getGiftCardBalanceCvv(sessionData.getStore().getId(), paymentGiftCardDTO);
        }


    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<PaymentGiftCardDTO> response, UseCaseCallback<ResponseValue> callback) {
        // The body is not checked, so a response without a body gives a ResponseValue holding
        // null. The response itself must be non-null.
        callback.onSuccess(new ResponseValue(response.body()));
    }


    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * Package-private so createCall can read them directly; captchaValueId is set only by the
         * four-argument constructor.
         */
        String num, ccv, captcha, captchaValueId;

        /**
         * Leaves captchaValueId null, which fits the Cvv2 path or captcha without id verification.
         */
        public RequestValues(String num, String ccv, String captcha) {
            this.num = num;
            this.ccv = ccv;
            this.captcha = captcha;
        }

        public RequestValues(String num, String ccv, String captcha, String captchaValueId) {
            this(num, ccv, captcha);
            this.captchaValueId = captchaValueId;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * Public and mutable, and also readable through the getter below.
         */
        public PaymentGiftCardDTO paymentGiftCardDTO;

        public ResponseValue(PaymentGiftCardDTO paymentGiftCardDTO) {
            this.paymentGiftCardDTO = paymentGiftCardDTO;
        }

        public PaymentGiftCardDTO getPaymentGiftCardDTO() {
            return paymentGiftCardDTO;
        }
    }
}
