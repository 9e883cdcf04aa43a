/*
 * Sends a phone number, made of country code and subscriber number, to updatePhoneValidation on
 * the injected ChinesePhoneLoginWs for the inherited storeId. createCall packs the RequestValues
 * into a PhoneDTO. onSuccess does nothing with the response, so the callback gets no ResponseValue
 * from this class.
 */
package es.braratra.elvatec.task.usecases.chinese_login_phone;

import es.braratra.elvatec.data.dto.object.PhoneDTO;
import es.braratra.elvatec.data.ws.ChinesePhoneLoginWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ChineseUpdatePhoneValidationRequestUC
        extends UltimateUseCaseWS<ChineseUpdatePhoneValidationRequestUC.RequestValues, ChineseUpdatePhoneValidationRequestUC.ResponseValue, Void> {

    /**
     * Set by the members injector rather than the constructor, so it stays null until injection.
     */
    @Inject ChinesePhoneLoginWs mChinesePhoneLoginWs;

    @Inject public ChineseUpdatePhoneValidationRequestUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        PhoneDTO parameters = prepareParametersForRequest(requestValues);
        return mChinesePhoneLoginWs.updatePhoneValidation(requestValues.storeId, parameters);
    }

    private PhoneDTO prepareParametersForRequest(RequestValues requestValues) {
        // A null requestValues gives a null PhoneDTO rather than one with empty fields.
        return requestValues != null ? createPhoneDto(requestValues) : null;
    }

    private PhoneDTO createPhoneDto(RequestValues requestValues) {
        PhoneDTO phoneDTO = new PhoneDTO();
        // Both values are copied as given, with no trimming or emptiness check, unlike the email
        // handling in the login request.
        phoneDTO.setSubscriberNumber(requestValues.mSubscriberNumber);
        phoneDTO.setCountryCode(requestValues.mCountryCode);
        return phoneDTO;
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<Void> response,
            UseCaseCallback<ResponseValue> useCaseCallback) {
    }

    /**
     * Inner class with no members; nothing in this class creates one.
     */
    public final class ResponseValue implements UseCase.ResponseValue {
    }

    public static final class RequestValues extends UseCase.RequestValues {
        private final String mCountryCode;
        private final String mSubscriberNumber;

        public RequestValues(String countryCode, String subscriberNumber) {
            this.mCountryCode = countryCode;
            this.mSubscriberNumber = subscriberNumber;
        }

        /**
         * Only the country code has a getter; the enclosing class reads the subscriber number
         * through the private field.
         */
        public String getCountryCode() {
            return mCountryCode;
        }
    }
}
