/*
 * Unregisters a device from the wallet service. createCall builds the request from the store id
 * and the device details passed to the RequestValues constructor. onSuccess reports an empty
 * ResponseValue, because the reply type is Void and carries nothing to map.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.object.WalletDeviceDetailDTO;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsWalletRemoveRegisteredDeviceUC extends UseCaseWS<CallWsWalletRemoveRegisteredDeviceUC.RequestValues, CallWsWalletRemoveRegisteredDeviceUC.ResponseValue, Void> {

    @Inject WalletWs walletWs;

    @Inject
    public CallWsWalletRemoveRegisteredDeviceUC() {
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private WalletDeviceDetailDTO walletDeviceDetailDTO;

        public RequestValues(WalletDeviceDetailDTO walletDeviceDetailDTO) {
            this.walletDeviceDetailDTO = walletDeviceDetailDTO;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        public ResponseValue() {
        }
    }

    @Override
    public Call createCall(RequestValues requestValues) {

        Call<Void> call = walletWs.removeRegisteredDevice(requestValues.storeId, requestValues.walletDeviceDetailDTO);

        return call;
    }

    @Override
    public void onSuccess(Response<Void> response, UseCase.UseCaseCallback<ResponseValue> callback) {
        // The reply is not inspected; reaching this method is the whole result.
        callback.onSuccess(new ResponseValue());
    }
}
