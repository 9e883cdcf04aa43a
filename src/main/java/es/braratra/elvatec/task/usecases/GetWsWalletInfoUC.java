/*
 * Requests wallet information for the current shopping cart from the wallet web service and
 * returns it as a WalletInfoBO. The class extends UseCaseWS, so its onSuccess receives only the
 * response and the callback, not the request. The cart id is read from the injected CartManager
 * when the call is built, not taken from the request.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.WalletInfoBO;
import es.braratra.elvatec.data.dto.object.WalletInfoDTO;
import es.braratra.elvatec.data.mapper.WalletInfoMapper;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsWalletInfoUC extends UseCaseWS<GetWsWalletInfoUC.RequestValues, GetWsWalletInfoUC.ResponseValue, WalletInfoDTO> {

    @Inject
    WalletWs walletWs;

    @Inject
    CartManager cartManager;

    @Inject
    public GetWsWalletInfoUC() {
    }

    @Override
    public Call createCall(RequestValues requestData) {
        // storeId is inherited from UseCase.RequestValues, since the nested RequestValues declares
        // no fields. The cart id is taken from whatever cart CartManager holds at this moment.
        return walletWs.getWalletInfo(requestData.storeId, cartManager.getShopCart().getId());
    }

    @Override
    public void onSuccess(Response<WalletInfoDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {
        WalletInfoBO walletInfoBO = WalletInfoMapper.dtoToBO(response.body());
        callback.onSuccess(new GetWsWalletInfoUC.ResponseValue(walletInfoBO));
    }

    public static final class RequestValues extends UseCase.RequestValues {
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private WalletInfoBO walletInfoBO;

        public ResponseValue(WalletInfoBO walletInfoBO) {
            this.walletInfoBO = walletInfoBO;
        }

        public WalletInfoBO getWalletInfoBO() {
            return walletInfoBO;
        }
    }
}
