/*
 * Deletes a stored wallet card, identified by its guid, through WalletWs and, depending on the
 * country, follows up with two WalletManager steps before reporting success. After the delete call
 * succeeds, onSuccess either answers at once or runs a card sync by device. Only when that sync
 * finishes does it run a device registration, and both steps use SyncType.SINGLE. An error from
 * either step stops the chain and is turned into a UseCaseErrorBO.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.wallet.WalletUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteWsWalletCardByGuidUC extends UseCaseWS<DeleteWsWalletCardByGuidUC.RequestValues,
    DeleteWsWalletCardByGuidUC.ResponseValue, Void> {

    @Inject
    WalletWs walletWs;

    @Inject
    WalletManager walletManager;

    @Inject
    public DeleteWsWalletCardByGuidUC() {
    }

    @Override
    public Call createCall(RequestValues values) {
        // storeId is not declared in RequestValues, so it comes from UseCase.RequestValues;
        // cardGuid is passed through unchanged.
        return walletWs.deleteCardByGuid(values.storeId, values.cardGuid);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
        // Countries without a wallet section skip the device sync
        if (WalletUtils.currentCountryHasNoWalletSectionButCanAddWalletCards()) {
            callback.onSuccess(new ResponseValue());
        } else {
            requestSyncCardByDevice(callback);
        }
    }


    /**
     * Registration is started only from onFinish, so it never runs when the sync reports an error.
     * Any sync error becomes code -1 with the manager's message, and the isRegistered flag is not
     * read.
     */
    private void requestSyncCardByDevice(UseCaseCallback<ResponseValue> callback) {
        walletManager.syncCardsByDevice(WalletManager.SyncType.SINGLE, new WalletManager.SyncCallback() {
            @Override
            public void onFinish() {
                requestPurchaseToken(callback);
            }

            @Override
            public void onError(Boolean isRegistered, String errorMessage) {
                UseCaseErrorBO bo = new UseCaseErrorBO();
                bo.setCode(-1);
                bo.setDescription(errorMessage);
                callback.onError(bo);
            }
        });
    }

    /**
     * Last link of the chain: the caller gets success only after both the sync and this
     * registration have finished. An error here is reported with the same code -1 mapping.
     */
    private void requestPurchaseToken(UseCaseCallback<ResponseValue> callback) {
        walletManager.registerDevice(WalletManager.SyncType.SINGLE, new WalletManager.SyncCallback() {
            @Override
            public void onFinish() {
                callback.onSuccess(new ResponseValue());
            }

            @Override
            public void onError(Boolean isRegistered, String errorMessage) {
                UseCaseErrorBO bo = new UseCaseErrorBO();
                bo.setCode(-1);
                bo.setDescription(errorMessage);
                callback.onError(bo);
            }
        });
    }


    @SuppressWarnings("WeakerAccess")
    public static final class RequestValues extends UseCase.RequestValues {

        private String cardGuid;

        public RequestValues(String cardGuid) {
            this.cardGuid = cardGuid;
        }
    }

    @SuppressWarnings("NullableProblems")
    public static final class ResponseValue implements UseCase.ResponseValue {

    }
}
