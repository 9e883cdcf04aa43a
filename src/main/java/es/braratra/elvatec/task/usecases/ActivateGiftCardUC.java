/*
 * Activates a gift card for the session's current store through GiftCardWs and hands the server's
 * PaymentGiftCardDTO back as a ResponseValue. createCall reads two boolean resources to choose the
 * request body and which captcha fields to fill from RequestValues, and returns the Retrofit call
 * without running it. onSuccess gets the parsed response and only wraps its body for the callback.
 * The injected giftCardWs and sessionData fields must be set before createCall, and the session
 * must already hold a store, because its id is read when the call is built.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.PaymentGiftCardCvvDTO;
import es.braratra.elvatec.data.dto.object.PaymentGiftCardDTO;
import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ActivateGiftCardUC extends UltimateUseCaseWS<ActivateGiftCardUC.RequestValues, ActivateGiftCardUC.ResponseValue, PaymentGiftCardDTO> {

    @Inject
    GiftCardWs giftCardWs;

    @Inject
    SessionData sessionData;


    @Inject
    public ActivateGiftCardUC() {
    }

    @Override
    public Call createCall(ActivateGiftCardUC.RequestValues requestValues) {
        // When gift_card_use_cvv2 is true the plain PaymentGiftCardDTO is sent, and the captcha is
        // copied as the captcha response with no check, so a null or empty captcha reaches the
        // server as is.
        if(ResourceUtil.getBoolean(R.bool.gift_card_use_cvv2)) {
            PaymentGiftCardDTO giftCard = new PaymentGiftCardDTO();
            giftCard.setActivationCode(requestValues.code);
            giftCard.setNumber(requestValues.num);
            giftCard.setCvv(requestValues.ccv);
            giftCard.setCaptchaResponse(requestValues.captcha);
            return giftCardWs.activateGiftCard(sessionData.getStore().getId(), giftCard);
        }else{
            // In this branch the captcha fields stay unset unless captcha has text, since
            // TextUtils.isEmpty counts both null and an empty string as empty.
            PaymentGiftCardCvvDTO giftCard = new PaymentGiftCardCvvDTO();
            giftCard.setNumber(requestValues.num);
            giftCard.setCvv(requestValues.ccv);
            giftCard.setActivationCode(requestValues.code);

            if (!TextUtils.isEmpty(requestValues.captcha)) {
                // This flag chooses between sending the captcha as a value together with its id,
                // or as a single response field.
                if (ResourceUtil.getBoolean(R.bool.gift_card_captcha_needs_captcha_id_verification)) {
                    giftCard.setCaptchaValue(requestValues.captcha);
                    giftCard.setCaptchaId(requestValues.captchaValueId);
                } else {
                    giftCard.setCaptchaResponse(requestValues.captcha);
                }
            }

            return giftCardWs.activateGiftCard(sessionData.getStore().getId(), giftCard);
        }
    }

    @Override
    public void onSuccess(ActivateGiftCardUC.RequestValues requestValues, Response<PaymentGiftCardDTO> response, UseCaseCallback<ActivateGiftCardUC.ResponseValue> useCaseCallback) {
        // The body is forwarded unchanged, with no mapping.
        useCaseCallback.onSuccess(new ResponseValue(response.body()));
    }

    /**
     * ResponseValues
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        public PaymentGiftCardDTO paymentGiftCardDTO;

        public ResponseValue(PaymentGiftCardDTO giftCardDTO)
        {
            this.paymentGiftCardDTO = giftCardDTO;
        }

        public PaymentGiftCardDTO getPaymentGiftCardDTO() {
            return paymentGiftCardDTO;
        }
    }


    /**
     * RequestValues
     */
    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * Every field is final and set only in a constructor, so a RequestValues cannot change
         * after createCall reads it.
         */
        public final String num;
        public final String ccv;
        public final String code;
        public final String captcha;
        public final String captchaValueId;

        /**
         * Leaves captchaValueId null, so under the id-verification flag a non-empty captcha is
         * sent with a null id; only the five-argument constructor supplies one.
         */
        public RequestValues(String num, String ccv, String code, String captcha) {
            this.num = num;
            this.ccv = ccv;
            this.code = code;
            this.captcha = captcha;
            this.captchaValueId = null;
        }

        public RequestValues(String num, String ccv, String code, String captcha, String captchaId) {
            this.num = num;
            this.ccv = ccv;
            this.code = code;
            this.captcha = captcha;
            this.captchaValueId = captchaId;
        }

    }

}
