/*
 * Fetches the wallet cards for a device from the wallet web service and stores them locally.
 * createCall supplies the Retrofit call, and onSuccess handles its successful response. onSuccess
 * maps the body to a WalletCardsByDeviceBundleBO, replaces the stored cards with it, and hands the
 * same object to the callback inside ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.WalletCardsByDeviceBundleBO;
import es.braratra.elvatec.data.dao.WalletCardsByDeviceBundleDAO;
import es.braratra.elvatec.data.dto.response.WalletCardsByDeviceResponseDTO;
import es.braratra.elvatec.data.mapper.WalletCardsByDeviceMapper;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AppUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SyncWsWalletCardsByDeviceUC extends UseCaseWS<SyncWsWalletCardsByDeviceUC.RequestValues,
        SyncWsWalletCardsByDeviceUC.ResponseValue, WalletCardsByDeviceResponseDTO> {
    @Inject
    WalletWs walletWs;
    @Inject
    public SyncWsWalletCardsByDeviceUC() {

    }
    @Override
    public Call createCall(SyncWsWalletCardsByDeviceUC.RequestValues requestValues) {
        // storeId comes from the inherited request type; deviceId is the only value this request
        // sets itself.
        return walletWs.getCardsByDevice(requestValues.storeId, requestValues.deviceId);
    }

    @Override
    public void onSuccess(Response<WalletCardsByDeviceResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        WalletCardsByDeviceBundleBO walletCardsByDeviceBundleBO = WalletCardsByDeviceMapper.dtoToBO(response.body());

        // The stored cards are cleared before the new ones are copied in, so the local copy holds
        // only the latest response. If either step throws, the error is only logged and the
        // callback below still receives the mapped bundle, even though the clear may already have
        // run.
        try {
            WalletCardsByDeviceBundleDAO.clearCardsByDevice();
            WalletCardsByDeviceBundleDAO.copyCardsByDeviceToRealm(WalletCardsByDeviceMapper.boToRealm(walletCardsByDeviceBundleBO));
        } catch (Exception e) {
            AppUtils.log(e);
        }


        callback.onSuccess(new SyncWsWalletCardsByDeviceUC.ResponseValue(walletCardsByDeviceBundleBO));
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        WalletCardsByDeviceBundleBO walletCardsByDeviceBundleBO;

        public ResponseValue(WalletCardsByDeviceBundleBO walletCardsByDeviceBundleBO) {
            this.walletCardsByDeviceBundleBO = walletCardsByDeviceBundleBO;
        }

        public WalletCardsByDeviceBundleBO getWalletCardsByDeviceBundleBO() {
            return walletCardsByDeviceBundleBO;
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private String deviceId;

        public RequestValues(String deviceId) {
            // Only the device id is stored here; the store id used by createCall is not set by
            // this constructor.
            this.deviceId = deviceId;
        }
    }



}
