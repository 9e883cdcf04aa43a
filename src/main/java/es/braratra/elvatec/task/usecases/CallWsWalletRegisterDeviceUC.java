/*
 * Registers the current device with the wallet service and saves the purchase token that comes
 * back. executeUseCase checks the session address first. When an address exists and its
 * existsPhone() is null, it runs GetWsUserAddressBookUC through UseCaseHandler and moves on to the
 * token request only from that use case's success callback. In every other case it asks for the
 * token straight away. The token request builds fresh device details, blocks on the network call,
 * writes the token to KeyDAO and only then reports to the caller, and a failure in either step
 * ends in the same callback's onError.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dao.KeyDAO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.object.WalletDeviceDetailDTO;
import es.braratra.elvatec.data.dto.response.WalletPurchaseTokenResponseDTO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsWalletRegisterDeviceUC extends UseCase<CallWsWalletRegisterDeviceUC.RequestValues, CallWsWalletRegisterDeviceUC.ResponseValue> {

    /**
     * These fields are filled after construction by CallWsWalletRegisterDeviceUC_MembersInjector,
     * so none of them can be used inside the constructor.
     */
    @Inject WalletWs walletWs;
    @Inject UserWs userWs;
    @Inject SessionData sessionData;
    @Inject UseCaseHandler useCaseHandler;
    @Inject GetWsUserAddressBookUC getWsUserAddressBookUC;

    @Inject
    public CallWsWalletRegisterDeviceUC() {
    }

    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * Callers don't set this: requestPurchaseToken overwrites it on every attempt, so any
         * value placed here beforehand is replaced before the call is built.
         */
        private WalletDeviceDetailDTO walletDeviceDetailDTO;
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        WalletPurchaseTokenResponseDTO walletPurchaseTokenResponseDTO;

        public ResponseValue(WalletPurchaseTokenResponseDTO walletPurchaseTokenResponseDTO) {
            this.walletPurchaseTokenResponseDTO = walletPurchaseTokenResponseDTO;
        }

        public WalletPurchaseTokenResponseDTO getWalletPurchaseTokenResponseDTO() {return walletPurchaseTokenResponseDTO;}
    }


    @Override
    public void executeUseCase(final RequestValues requestValues, final UseCaseCallback<ResponseValue> callback) throws IOException {

        // A null address skips the address-book refresh and goes straight to the token request.
        AddressBO addressBO = sessionData.getAddress();

        // Refresh the address book first when the phone information is missing
        if (addressBO != null && addressBO.existsPhone() == null) {
            requestAddressBook(requestValues, callback);
        } else {
            requestPurchaseToken(requestValues, callback);
        }
    }

    private void requestAddressBook(final RequestValues requestValues, final UseCaseCallback<ResponseValue> callback) {

        // Runs through the handler; registration continues from its success callback on the
        // handler's worker thread, since the token request is a blocking call.
        useCaseHandler.execute(getWsUserAddressBookUC, new GetWsUserAddressBookUC.RequestValues(), new UseCaseCallback<GetWsUserAddressBookUC.ResponseValue>() {
            @Override
            public void onSuccess(GetWsUserAddressBookUC.ResponseValue responseValue) {
                requestPurchaseToken(requestValues, callback);
            }

            @Override
            public void onError(UseCaseErrorBO useCaseErrorBO) {
                callback.onError(useCaseErrorBO);
            }
        });
    }

    private void requestPurchaseToken(final RequestValues requestValues, final UseCaseCallback<ResponseValue> callback) {

        Response<WalletPurchaseTokenResponseDTO> response = null;

        try {
            requestValues.walletDeviceDetailDTO = WalletManager.generateWalletDeviceDetailDTO();

            Call<WalletPurchaseTokenResponseDTO> call = walletWs.registerDevice(requestValues.storeId, requestValues.walletDeviceDetailDTO);

            // execute() blocks the calling thread; if it throws, the catch runs with response
            // still null.
            response = call.execute();

            if (response.isSuccessful()) {

                // The token is saved before onSuccess, so code that reacts to the callback can
                // already read it under the purchaseToken key.
                KeyDAO.setKey("purchaseToken", response.body().getPurchaseToken());

                callback.onSuccess(new ResponseValue(response.body()));
            } else {
                // Any unsuccessful HTTP reply becomes the default error; the server's error body
                // is not read.
                callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
            }

        } catch (IOException e) {
            //manejo el error
            onError(requestValues, callback, response);

        }
    }

}
