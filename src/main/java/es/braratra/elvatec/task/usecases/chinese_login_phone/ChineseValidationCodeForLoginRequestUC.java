/*
 * Asks ChinesePhoneLoginWs.sendSmsCode to send a validation code for the inherited storeId.
 * createCall turns the RequestValues into a ParametersForSendValidationPhoneCodeDTO holding the
 * email, a PhoneDTO, the functionality string and the int type. An empty email is sent as null
 * rather than as an empty string. onSuccess is empty, so the callback receives nothing from this
 * class after the request.
 */
package es.braratra.elvatec.task.usecases.chinese_login_phone;

import es.braratra.elvatec.data.dto.object.PhoneDTO;
import es.braratra.elvatec.data.dto.request.chinese_phone_login.ParametersForSendValidationPhoneCodeDTO;
import es.braratra.elvatec.data.ws.ChinesePhoneLoginWs;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ChineseValidationCodeForLoginRequestUC
        extends UltimateUseCaseWS<ChineseValidationCodeForLoginRequestUC.RequestValues, ChineseValidationCodeForLoginRequestUC.ResponseValue, Void> {

    /**
     * Injected after construction by the members injector; null until then.
     */
    @Inject ChinesePhoneLoginWs mChinesePhoneLoginWs;

    @Inject public ChineseValidationCodeForLoginRequestUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        ParametersForSendValidationPhoneCodeDTO parameters = prepareParametersForRequest(requestValues);
        return mChinesePhoneLoginWs.sendSmsCode(requestValues.storeId, parameters);
    }

    private ParametersForSendValidationPhoneCodeDTO prepareParametersForRequest(RequestValues requestValues) {
        // Stays null when requestValues is null, so no parameter object is built in that case.
        ParametersForSendValidationPhoneCodeDTO parametersForSendValidationPhoneCodeDTO = null;
        if(requestValues != null) {
            PhoneDTO phone = createPhoneDto(requestValues);
            String email = null;
            // Only an email that passes isNotEmpty is forwarded. An empty string leaves email
            // null, so the request carries null instead of an empty value.
            if(StringExtensions.isNotEmpty(requestValues.mEmail)) {
                email = requestValues.mEmail;
            }
            // The phone, functionality and type go through unchanged, in this argument order,
            // whatever the email outcome.
            parametersForSendValidationPhoneCodeDTO = new ParametersForSendValidationPhoneCodeDTO(email, phone, requestValues.mFunctionality, requestValues.mType);
        }
        return parametersForSendValidationPhoneCodeDTO;
    }

    private PhoneDTO createPhoneDto(RequestValues requestValues) {
        PhoneDTO phoneDTO = new PhoneDTO();
        // Copies subscriber number and country code as given; neither is checked here.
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

    /**
     * Immutable holder of the request inputs; type is a primitive int, so it can never be null,
     * unlike the four strings.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private final String mEmail;
        private final String mCountryCode;
        private final String mSubscriberNumber;
        private final String mFunctionality;
        private final int mType;

        public RequestValues(String email, String countryCode, String subscriberNumber, String functionality, int type) {
            this.mEmail = email;
            this.mCountryCode = countryCode;
            this.mSubscriberNumber = subscriberNumber;
            this.mFunctionality = functionality;
            this.mType = type;
        }

        public String getEmail() {
            return mEmail;
        }

        public String getCountryCode() {
            return mCountryCode;
        }

        /**
         * Getter name is spelled as it stands here, so callers must use getSuscriberNumber.
         */
        public String getSuscriberNumber() {
            return mSubscriberNumber;
        }

        public String getFunctionality() {
            return mFunctionality;
        }

        public int getType() {
            return mType;
        }
    }
}
