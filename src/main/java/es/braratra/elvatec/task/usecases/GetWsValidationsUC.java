/*
 * Loads a store's validation settings from the configuration web service and maps them with
 * ValidationMapper. By default it also stores them in SessionData before passing them to the
 * callback. createCall and onSuccess are overrides of UltimateUseCaseWS, and onSuccess reads the
 * request's saveValidationsInSession flag. Both injected fields are set after construction by the
 * generated members injector.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ValidationResponseBO;
import es.braratra.elvatec.data.dto.response.ValidationResponseDTO;
import es.braratra.elvatec.data.mapper.ValidationMapper;
import es.braratra.elvatec.data.ws.ConfWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsValidationsUC extends UltimateUseCaseWS<GetWsValidationsUC.RequestValues, GetWsValidationsUC.ResponseValue, ValidationResponseDTO> {

    @Inject
    ConfWs mConfWs;

    @Inject
    SessionData sessionData;

    @Inject
    public GetWsValidationsUC() {
    }

    @Override
    public Call createCall(final RequestValues requestData) {
        return mConfWs.getValidation(requestData.mStoreId);
    }

    @Override
    public void onSuccess(final RequestValues requestValues, final Response<ValidationResponseDTO> response,
                          final UseCase.UseCaseCallback<ResponseValue> callback) {
        // A null body ends the method here: nothing is written to the session and the callback is
        // not called.
        if (response.body() != null) {
            ValidationResponseBO ret = ValidationMapper.dtoToBO(response.body());
            // The session is updated before the callback runs, so SessionData already holds the
            // new validations when the callback starts.
            if (requestValues.saveValidationsInSession) {
                sessionData.setValidations(ret);
            }
            callback.onSuccess(new ResponseValue(ret));
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * Defaults to true, so the one-argument constructor always asks for the session to be
         * saved; only the two-argument constructor can turn it off.
         */
        public boolean saveValidationsInSession = true;
        /**
         * createCall reads mStoreId, so the value set here is the store sent in the request.
         */
        public Long mStoreId;

        public RequestValues(Long storeId) {
            mStoreId = storeId;
        }

        public RequestValues(Long storeId, boolean saveValidationsInSession) {
            mStoreId = storeId;
            this.saveValidationsInSession = saveValidationsInSession;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private ValidationResponseBO mValidationResponseBO;

        public ResponseValue(ValidationResponseBO validationResponseBO) {
            mValidationResponseBO = validationResponseBO;
        }

        public ValidationResponseBO getValidationResponseBO() {
            return mValidationResponseBO;
        }
    }
}
