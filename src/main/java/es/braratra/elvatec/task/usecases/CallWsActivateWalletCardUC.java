/*
 * Activates a wallet payment card on the server for this device, then updates local card state and
 * asks for the current user to be refreshed. RequestValues turns one PaymentDataBO into a
 * single-entry request that carries the device id. createCall sends it, with the store id, to the
 * wallet web service. onSuccess first marks the card active in the local DAO, then starts the
 * current-user use case through the handler, and finally reports the server's result. The refresh
 * has empty callbacks, so its outcome never changes what this use case reports.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dao.WalletCardByDeviceDAO;
import es.braratra.elvatec.data.dto.object.PaymentCardDTO;
import es.braratra.elvatec.data.dto.object.PaymentDataDTO;
import es.braratra.elvatec.data.dto.request.ActivateWalletCardRequestDTO;
import es.braratra.elvatec.data.dto.response.WalletResponseDTO;
import es.braratra.elvatec.data.mapper.PaymentDataMapper;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Use case used to call ws set active wallet card status
 */
public class CallWsActivateWalletCardUC extends UltimateUseCaseWS<CallWsActivateWalletCardUC.RequestValues, CallWsActivateWalletCardUC.ResponseValue, WalletResponseDTO> {

    private static final String TAG = CallWsActivateWalletCardUC.class.getSimpleName();

    @Inject
    SessionData sessionData;
    @Inject
    WalletWs walletWs;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    CallWsCurrentUserUC callWsCurrentUserUC;

    @Inject
    public CallWsActivateWalletCardUC() {}

    @Override
    public Call createCall(RequestValues requestValues) {
        // storeId is inherited from the base request type, and this RequestValues only adds the
        // request body.
        return walletWs.activateWalletCard(requestValues.storeId, requestValues.activateWalletCardRequest);
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<WalletResponseDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        // Update local state for selected cards
        updateWalletCards(requestValues);

        // Update current user for updated list
        useCaseHandler.execute(callWsCurrentUserUC, new CallWsCurrentUserUC.RequestValues(), new UseCaseUiCallback<CallWsCurrentUserUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsCurrentUserUC.ResponseValue responseValue) {
                // Not needed
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                // Not needed
            }
        });

        // This step does not wait on any result of the refresh, whose callbacks are empty. The
        // body must be non-null, because getResult is called on it directly.
        useCaseCallback.onSuccess(new ResponseValue(response.body().getResult()));
    }

    /**
     * Marks an entry active locally, looked up by card guid, only if it is a PaymentCardDTO. Other
     * payment data types, a null list and an empty list leave the DAO untouched. A request built
     * through the constructor below holds exactly one entry, so at most one card is updated.
     */
    private void updateWalletCards(RequestValues requestValues) {
        List<PaymentDataDTO> paymentDataList = requestValues.activateWalletCardRequest.getPaymentData();
        if (paymentDataList != null && !paymentDataList.isEmpty()) {
            for (PaymentDataDTO paymentData : paymentDataList) {
                if (paymentData instanceof PaymentCardDTO) {
                    WalletCardByDeviceDAO.updateActiveStatusByGuid(((PaymentCardDTO)paymentData).getCardGuid(), true);
                }
            }
        }
    }

    // Request
    public static final class RequestValues extends UseCase.RequestValues {
        private ActivateWalletCardRequestDTO activateWalletCardRequest;

        public RequestValues(PaymentDataBO paymentDataBO) {
            PaymentDataDTO paymentDataDTO = PaymentDataMapper.boToDTO(paymentDataBO);
            List<PaymentDataDTO> paymentDataDTOList = new ArrayList<>();
            paymentDataDTOList.add(paymentDataDTO);
            activateWalletCardRequest = new ActivateWalletCardRequestDTO();
            activateWalletCardRequest.setDeviceId(WalletUtils.getDeviceId());
            activateWalletCardRequest.setPaymentData(paymentDataDTOList);
        }
    }

    // Response
    public static final class ResponseValue implements UseCase.ResponseValue {
        private Boolean result;

        public ResponseValue(Boolean result) {
            this.result = result;
        }

        public Boolean getResult() {
            return result;
        }
    }
}
