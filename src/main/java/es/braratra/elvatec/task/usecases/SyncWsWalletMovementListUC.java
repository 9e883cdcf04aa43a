/*
 * Downloads the wallet movement list for a device and saves the movements as receipts. createCall
 * chooses one of two wallet service endpoints based on a boolean resource. onSuccess maps the
 * response movements to ReceiptBO objects, persists them through onReceiptsReceived, and returns
 * the same list in ResponseValue. onReceiptsReceived is static, so it can store receipts without a
 * use case instance.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.ReceiptBO;
import es.braratra.elvatec.data.dao.ReceiptDAO;
import es.braratra.elvatec.data.dto.response.WalletMovementDeltaRequestDTO;
import es.braratra.elvatec.data.dto.response.WalletMovementListResponseDTO;
import es.braratra.elvatec.data.mapper.ReceiptMapper;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SyncWsWalletMovementListUC extends UseCaseWS<SyncWsWalletMovementListUC.RequestValues,
        SyncWsWalletMovementListUC.ResponseValue, WalletMovementListResponseDTO> {

    @Inject
    WalletWs walletWs;
    @Inject
    public SyncWsWalletMovementListUC() {

    }


    @Override
    public Call createCall(RequestValues requestValues) {
        Call<WalletMovementListResponseDTO> syncMovementList;
        // The flag is read on every call, so changing R.bool.should_use_new_movement_delta_request
        // switches the endpoint without touching this code. Only the delta endpoint receives
        // requestParams; both endpoints get the store id from the inherited request type.
        if (ResourceUtil.getBoolean(R.bool.should_use_new_movement_delta_request)) {
            syncMovementList = walletWs.getMovementDeltaList(requestValues.storeId, requestValues.deviceId, requestValues.requestParams);
        } else {
            syncMovementList = walletWs.getMovementList(requestValues.storeId, requestValues.deviceId);
        }

        return syncMovementList;

    }

    @Override
    public void onSuccess(Response<WalletMovementListResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        List<ReceiptBO> receiptBOS = ReceiptMapper.dtoToBO(response.body().getMovements());

        onReceiptsReceived(receiptBOS);

        callback.onSuccess(new SyncWsWalletMovementListUC.ResponseValue(receiptBOS));
    }

    /**
     * Mapping or copy failures are caught and logged, not rethrown, so onSuccess still reports the
     * receipts even when storing them failed. Receipts are only copied in; nothing is cleared
     * first.
     */
    public static void onReceiptsReceived(List<ReceiptBO> receiptBOList) {
        try {
            ReceiptDAO.copyReceiptsToRealm(ReceiptMapper.boToRealm(receiptBOList));
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        List<ReceiptBO> receiptBOS;

        public ResponseValue(List<ReceiptBO> receiptBOS) {
            this.receiptBOS = receiptBOS;
        }

        public List<ReceiptBO> getReceiptBOS() {
            return receiptBOS;
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private String deviceId;
        private WalletMovementDeltaRequestDTO requestParams;

        public RequestValues(String deviceId) {
            this.deviceId = deviceId;
            // The delta parameters are fixed here as 0, Integer.MAX_VALUE and three nulls. Neither
            // a constructor argument nor a setter can change them, so every delta request sends
            // the same values.
            this.requestParams = new WalletMovementDeltaRequestDTO(0, Integer.MAX_VALUE, null, null, null);
        }
    }
}
