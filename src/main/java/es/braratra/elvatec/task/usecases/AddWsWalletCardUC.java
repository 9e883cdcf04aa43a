/*
 * Adds a payment card to the user's wallet through WalletWs and, for cards tied to a device,
 * finishes by syncing cards and registering the device. RequestValues turns a PaymentDataBO into
 * an AddCardRequestDTO; createCall keeps that DTO in a field and sends it, and onSuccess reads it
 * back, so createCall must run before onSuccess on the same instance. A successful call marks the
 * session user, if there is one, as a wallet user. Wallet-flagged requests then finish at once,
 * while the rest chain syncCardsByDevice and registerDevice, and either failure becomes a
 * UseCaseErrorBO with code -1.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.object.PaymentDataDTO;
import es.braratra.elvatec.data.dto.request.AddCardRequestDTO;
import es.braratra.elvatec.data.mapper.PaymentDataMapper;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AddWsWalletCardUC extends UseCaseWS<AddWsWalletCardUC.RequestValues, AddWsWalletCardUC.ResponseValue, Void> {

    private static final String TAG = AddWsWalletCardUC.class.getSimpleName();

    @Inject
    WalletWs walletWs;

    @Inject
    SessionData sessionData;

    @Inject
    PaymentMethodManager paymentMethodManager;

    @Inject
    WalletManager walletManager;

    private AddCardRequestDTO addCardRequestDTO;

    @Inject
    public AddWsWalletCardUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        addCardRequestDTO = requestValues.addCardRequestDTO;
        return walletWs.addWalletCard(requestValues.storeId, addCardRequestDTO);
    }

    @Override
    public void onSuccess(Response<Void> response, final UseCaseCallback<ResponseValue> callback) {
        UserBO user = sessionData.getUser();
        if (user != null) {
            user.setWalletUser(true);
            sessionData.setUser(user);
        }

        // Boolean.TRUE.equals treats a null flag as false, so a request built outside the
        // no-wallet-section branch, which never sets isWallet, takes the device sync path.
        if (Boolean.TRUE.equals(addCardRequestDTO.isWallet())) {
            callback.onSuccess(new ResponseValue());
        } else {
            requestSyncCardByDevice(callback);
        }
    }

    /**
     * Syncs with SyncType.SINGLE and, once it finishes, goes on to register the device; the sync
     * error's description is passed to the callback unchanged.
     */
    private void requestSyncCardByDevice(final UseCaseCallback<ResponseValue> callback) {
        walletManager.syncCardsByDevice(WalletManager.SyncType.SINGLE, new WalletManager.SyncCallback() {

            @Override
            public void onFinish() {
                requestPurchaseToken(callback);
            }

            @Override
            public void onError(Boolean hasError, String description) {
                UseCaseErrorBO useCaseErrorBO = new UseCaseErrorBO();
                useCaseErrorBO.setCode(-1);
                useCaseErrorBO.setDescription(description);
                callback.onError(useCaseErrorBO);
            }

        });
    }

    private void requestPurchaseToken(final UseCaseCallback<ResponseValue> callback) {
        walletManager.registerDevice(WalletManager.SyncType.SINGLE, new WalletManager.SyncCallback() {

            @Override
            public void onFinish() {
                callback.onSuccess(new ResponseValue());
            }

            @Override
            public void onError(Boolean hasError, String description) {
                UseCaseErrorBO useCaseErrorBO = new UseCaseErrorBO();
                useCaseErrorBO.setCode(-1);
                useCaseErrorBO.setDescription(description);
                callback.onError(useCaseErrorBO);
            }

        });
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private AddCardRequestDTO addCardRequestDTO;

        public RequestValues(PaymentDataBO paymentDataBO) {

            PaymentDataDTO paymentDataDTO = PaymentDataMapper.boToDTO(paymentDataBO);

            String deviceId = WalletUtils.getDeviceId();
            // Kind and type are cleared, and the payment code is taken from the payment method
            // currently held by the app component's PaymentMethodManager, so that method must be
            // set before the request is built.
            paymentDataDTO.setPaymentMethodKind(null);
            paymentDataDTO.setPaymentMethodType(null);
            paymentDataDTO.setPaymentCode(DIManager.getAppComponent().getPaymentMethodManager().getPaymentMethod()
                    .getCode().toString());
            List<PaymentDataDTO> dataDTOList = new ArrayList<>();
            dataDTOList.add(paymentDataDTO);

            addCardRequestDTO = new AddCardRequestDTO();
            addCardRequestDTO.setPaymentDataDTO(dataDTOList);

            // In countries without a wallet section the card is flagged as a wallet card and sent
            // with no device id, which makes onSuccess skip sync and registration. Elsewhere the
            // device id from WalletUtils is sent.
            boolean currentCountryHasNoWalletSection =
                    es.braratra.elvatec.util.wallet.WalletUtils.currentCountryHasNoWalletSectionButCanAddWalletCards();
            if (currentCountryHasNoWalletSection) {
                addCardRequestDTO.setIsWallet(true);
                addCardRequestDTO.setDeviceId(null);
            } else {
                addCardRequestDTO.setDeviceId(deviceId);
            }
        }

    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }

}
