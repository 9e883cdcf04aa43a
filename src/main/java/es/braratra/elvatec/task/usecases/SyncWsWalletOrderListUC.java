/*
 * Requests a slice of wallet orders from the order web service and saves them locally. createCall
 * forwards the index, count, tailoring flag and date range from RequestValues, plus the store and
 * language ids from the inherited request type. onSuccess maps the body's orders to WalletOrderBO
 * objects, persists them through onSyncOrders, and hands the same list to the callback.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.data.dto.response.WalletOrderListResponseDTO;
import es.braratra.elvatec.data.mapper.WalletOrderMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AppUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SyncWsWalletOrderListUC extends UseCaseWS<SyncWsWalletOrderListUC.RequestValues,
        SyncWsWalletOrderListUC.ResponseValue, WalletOrderListResponseDTO> {

    @Inject
    OrderWs orderWs;
    @Inject
    public SyncWsWalletOrderListUC() {

    }

    @Override
    public Call createCall(SyncWsWalletOrderListUC.RequestValues requestValues) {
        // The boxed fields are passed as they are, with no null check, so a null index, howMany,
        // tailoring flag or date reaches the web service call unchanged.
        return orderWs.getOrderList(requestValues.storeId, requestValues.languageId, requestValues.index,
                requestValues.howMany, requestValues.withTailoring, requestValues.startDate, requestValues.endDate);
    }

    @Override
    public void onSuccess(Response<WalletOrderListResponseDTO> response, SyncWsWalletOrderListUC.UseCaseCallback<SyncWsWalletOrderListUC.ResponseValue> callback) {
        List<WalletOrderBO> walletOrderBOs = WalletOrderMapper.dtoToBO(response.body().getOrders());

        onSyncOrders(walletOrderBOs);

        callback.onSuccess(new SyncWsWalletOrderListUC.ResponseValue(walletOrderBOs));
    }

    /**
     * Static, so it can run without an instance. Storage errors are logged and swallowed, so the
     * callback in onSuccess still gets the orders when saving fails. Orders are only copied in;
     * nothing is cleared first, unlike the card sync.
     */
    public static void onSyncOrders(List<WalletOrderBO> walletOrderBOList) {
        try {
            WalletOrderDAO.copyOrdersToRealm(WalletOrderMapper.boToRealm(walletOrderBOList));
        } catch (Exception e) {
            AppUtils.log(e);
        }

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        List<WalletOrderBO> walletOrderBOs;

        public ResponseValue(List<WalletOrderBO> walletOrderBOs) {
            this.walletOrderBOs = walletOrderBOs;
        }

        public List<WalletOrderBO> getWalletOrderBOs() {
            return walletOrderBOs;
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private Long index;
        private Long howMany;
        private Boolean withTailoring;
        private String startDate;
        private String endDate;

        public RequestValues(Long index, Long howMany, Boolean withTailoring, String startDate, String endDate) {
            this.index = index;
            this.howMany = howMany;
            this.withTailoring = withTailoring;
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }
}
