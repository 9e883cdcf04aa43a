/*
 * Sends a password change for the current store. RequestValues packs the old password, the new
 * one, its confirmation and the captcha answer into one UpdatePassRequestDTO, and createCall hands
 * it to UserWs. onSuccess reports an empty ResponseValue because the reply has no body to read.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.request.UpdatePassRequestDTO;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateWsPasswordUC extends UseCaseWS<UpdateWsPasswordUC.RequestValues, UpdateWsPasswordUC.ResponseValue, Void> {

    @Inject
    UserWs userWs;

    @Inject
    public UpdateWsPasswordUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // storeId comes from the inherited UseCase.RequestValues.
        return userWs.updateUserPassword(requestValues.storeId, requestValues.updatePassRequestDTO);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
        callback.onSuccess(new ResponseValue());
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private UpdatePassRequestDTO updatePassRequestDTO;

        /**
         * The DTO is built once here, and no member of this class changes it afterwards.
         */
        public RequestValues(String oldPass, String newPass, String newPassConfirmation, String captchaResponse) {
            updatePassRequestDTO = new UpdatePassRequestDTO();
            updatePassRequestDTO.setOldPassword(oldPass);
            updatePassRequestDTO.setNewPassword(newPass);
            updatePassRequestDTO.setNewPasswordConfirm(newPassConfirmation);
            updatePassRequestDTO.setCaptchaResponse(captchaResponse);
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
