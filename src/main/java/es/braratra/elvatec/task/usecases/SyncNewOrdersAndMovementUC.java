/*
 * Pulls the newest orders from the order service page by page until a page reaches the orders
 * already stored locally. In purchase mode 1, for a wallet user with the wallet section enabled,
 * it also fetches wallet movements. Both chains run asynchronously and share requestCount and
 * maxRequestCount; each finished chain or failure adds one, and the callback fires once the count
 * hits the target. Fetched orders and receipts go to SyncWsWalletOrderListUC.onSyncOrders and
 * SyncWsWalletMovementListUC.onReceiptsReceived. Since executeUseCase resets all paging state held
 * in fields, one instance should run one sync at a time.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ReceiptBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.comparator.MyPurchaseItemDateComparator;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.data.dto.response.WalletMovementDeltaRequestDTO;
import es.braratra.elvatec.data.dto.response.WalletMovementListResponseDTO;
import es.braratra.elvatec.data.dto.response.WalletOrderListResponseDTO;
import es.braratra.elvatec.data.mapper.ReceiptMapper;
import es.braratra.elvatec.data.mapper.WalletOrderMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This use case syncs new orders and, in wallet purchase mode, new wallet movements.
 * </p>
 * 1.- Load the stored orders from bd
 * 2.- Request pages of the order list
 * 3.- If the new page doesn't reach the newest stored order, ask for the next page
 * 4.- If not, finish request
 * 5.- In wallet purchase mode, also request the wallet movements
 */
public class SyncNewOrdersAndMovementUC extends UseCase<SyncNewOrdersAndMovementUC.RequestValues, SyncNewOrdersAndMovementUC.ResponseValue> {
    /**
     * Sorts both the stored orders and each fetched page, so element 0 of walletOrders and the
     * last element of a page are compared under the same ordering.
     */
    public static final MyPurchaseItemDateComparator PURCHASE_COMPARATOR = new MyPurchaseItemDateComparator();

    // Services
    @Inject
    OrderWs orderWs;
    @Inject
    WalletWs walletWs;
    // Session
    @Inject
    SessionData sessionData;
    @Inject
    WalletManager walletManager;
    // Datas.
    private List<WalletOrderBO> walletOrders;
    // Request params;
    private Long index;
    private int maxRequestCount;
    /**
     * Counts completed order chains and movement requests, successes and failures alike. It is
     * compared against maxRequestCount to decide when to finish.
     */
    private int requestCount;
    private RequestValues requestValues;
    /**
     * Page size. index advances by this amount per page, for example 0, then 7, then 14.
     */
    private final static Long howMany = 7L;

    @Inject
    public SyncNewOrdersAndMovementUC() {
    }

    @Override
    public void executeUseCase(final RequestValues requestValues, final UseCaseCallback<ResponseValue> callback) throws IOException {
        // Discards state from any previous run, because all paging and counting lives in fields.
        walletOrders = new ArrayList<>();
        this.requestValues = requestValues;

        index = 0L;
        requestCount = 0;
        // Wallet purchase mode (1) waits for both the orders and the movements requests
        maxRequestCount = requestValues.purchaseMode == 1 ? 2 : 1;

        // Stored orders must be loaded before the first page request, since each response compares
        // against walletOrders.get(0).
        initOrdersFromBD();
        requestWalletOrders(requestValues, callback);

        // The movements request starts right after the orders request is queued, so their
        // responses may arrive in any order.
        if (requestValues.purchaseMode == 1) {
            // When this check fails, only the orders chain can raise requestCount toward
            // maxRequestCount.
            if (sessionData.isWalletUser() && walletManager.isInWalletSectionEnabled()) {
                requestMovements(requestValues, callback);
            }
        }
    }

    private void initOrdersFromBD() {
        // A null or empty result leaves walletOrders empty, so the first fetched page is treated
        // as having reached the stored data.
        List<WalletOrderBO> orders = WalletOrderDAO.getOrders(true);

        if (orders != null && !orders.isEmpty()) {
            walletOrders.addAll(orders);
            Collections.sort(walletOrders, PURCHASE_COMPARATOR);
        }
    }

    private void requestWalletOrders(final RequestValues requestValues, final UseCaseCallback<ResponseValue> callback) {
        Call<WalletOrderListResponseDTO> call = orderWs.getOrderList(requestValues.storeId, requestValues.languageId, index, howMany, null, null, null);
        call.enqueue(new Callback<WalletOrderListResponseDTO>() {
            @Override
            public void onResponse(Call<WalletOrderListResponseDTO> call, Response<WalletOrderListResponseDTO> response) {
                WalletOrderListResponseDTO result = response.body();

                // A null body (for example on an HTTP error) or an empty page ends the orders
                // chain as done, not as an error.
                if (result != null && CollectionExtensions.isNotEmpty(result.getOrders())) {
                    List<WalletOrderBO> newDatas = WalletOrderMapper.dtoToBO(result.getOrders());
                    // Every non-empty page is passed on for syncing before the stop check,
                    // including the page that overlaps stored orders.
                    SyncWsWalletOrderListUC.onSyncOrders(newDatas);
                    Collections.sort(newDatas, PURCHASE_COMPARATOR);

                    WalletOrderBO firstOrder = null;
                    if (!walletOrders.isEmpty()) {
                        firstOrder = walletOrders.get(0);
                    }

                    // Stop condition: the page contains or goes past the newest stored order, or
                    // nothing was stored. Otherwise the whole page is newer and the next page is
                    // requested.
                    if (isNewOrdersOlder(newDatas, firstOrder) || firstOrder == null) {
                        requestCount++;

                        // While the count is still below the target for a wallet user, one more
                        // page is fetched instead of finishing; for example, in mode 1 the count
                        // is 1 of 2 here.
                        if (requestCount != maxRequestCount && sessionData.isWalletUser()) {
                            calculateNextPage();
                            requestWalletOrders(requestValues, callback);
                        } else {
                            callback.onSuccess(new ResponseValue());
                        }
                    } else {
                        // The whole page is newer than the stored data, so index moves on by
                        // howMany and the next page is fetched. This recursion has no page cap and
                        // ends only on overlap, an empty page or a failure.
                        calculateNextPage();
                        requestWalletOrders(requestValues, callback);
                    }
                } else {
                    requestCount++;

                    // For a non-wallet user the orders chain alone completes the use case, even if
                    // the count is below the target.
                    if (requestCount == maxRequestCount || !sessionData.isWalletUser()) {
                        callback.onSuccess(new ResponseValue());
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletOrderListResponseDTO> call, Throwable t) {
                // A failed page counts like a finished chain. The error is reported only when this
                // completes the count or the user is not a wallet user; otherwise the outcome of
                // the movements request decides.
                requestCount++;

                if (requestCount == maxRequestCount || !sessionData.isWalletUser()) {
                    onError(requestValues, callback, null);
                }
            }
        });
    }

    /**
     * lastOrder is element 0 of the sorted stored list. Returns true when the page holds that
     * order, or when the page's last sorted order is dated before it. A null lastOrder gives false
     * unless contains(null) matches.
     */
    private Boolean isNewOrdersOlder(List<WalletOrderBO> newDatas, WalletOrderBO lastOrder) {
        Boolean isOlder = newDatas.contains(lastOrder);

        if (!isOlder) {
            // Relies on a non-empty list; the caller gets here only after checking that the DTO
            // order list is not empty.
            WalletOrderBO oldestOrder = newDatas.get(newDatas.size() - 1);
            isOlder = lastOrder != null && oldestOrder.getDate().before(lastOrder.getDate());
        }

        return isOlder;
    }

    private Long calculateNextPage() {
        // Mutates the shared index; for example, after the first page it goes from 0 to 7.
        index += howMany;

        return index;
    }

    private void requestMovements(final RequestValues requestValues, final UseCaseCallback<ResponseValue> callback) {
        // A boolean resource picks between the delta endpoint and the plain movement list. Both
        // responses go through processWalletMovementResponse, so completion counting is the same
        // either way.
        if (ResourceUtil.getBoolean(R.bool.should_use_new_movement_delta_request)) {
            WalletMovementDeltaRequestDTO requestBody = new WalletMovementDeltaRequestDTO(0, Integer.MAX_VALUE, null, null, null);
            Call<WalletMovementListResponseDTO> call = walletWs.getMovementDeltaList(requestValues.storeId, WalletUtils.getDeviceId(), requestBody);
            call.enqueue(new Callback<WalletMovementListResponseDTO>() {
                @Override
                public void onResponse(Call<WalletMovementListResponseDTO> call, Response<WalletMovementListResponseDTO> response) {
                    processWalletMovementResponse(response, callback);
                }

                @Override
                public void onFailure(Call<WalletMovementListResponseDTO> call, Throwable t) {
                    // Unlike the orders failure, this ignores isWalletUser and reports the error
                    // only when the count reaches the target.
                    requestCount++;

                    if (requestCount == maxRequestCount) {
                        onError(requestValues, callback, null);
                    }
                }
            });
        } else {
            Call<WalletMovementListResponseDTO> call = walletWs.getMovementList(requestValues.storeId, WalletUtils.getDeviceId());
            call.enqueue(new Callback<WalletMovementListResponseDTO>() {
                @Override
                public void onResponse(Call<WalletMovementListResponseDTO> call, Response<WalletMovementListResponseDTO> response) {
                    processWalletMovementResponse(response, callback);
                }

                @Override
                public void onFailure(Call<WalletMovementListResponseDTO> call, Throwable t) {
                    requestCount++;

                    if (requestCount == maxRequestCount) {
                        onError(requestValues, callback, null);
                    }
                }
            });
        }
    }

    private void processWalletMovementResponse(Response<WalletMovementListResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        WalletMovementListResponseDTO result = response.body();
        // A null body still counts as a finished request below, so the use case can succeed
        // without any receipts being read.
        if(result != null) {
            List<ReceiptBO> receiptBOS = ReceiptMapper.dtoToBO(result.getMovements());
            if(CollectionExtensions.isNotEmpty(receiptBOS)) {
                SyncWsWalletMovementListUC.onReceiptsReceived(receiptBOS);
            }
        }
        requestCount++;

        // Whichever chain finishes last triggers success; with a target of 2, the first to finish
        // only bumps the count.
        if(requestCount == maxRequestCount) {
            callback.onSuccess(new ResponseValue());
        }
    }

    /*
    ==============
    UC Values
    ==============
     */
    public static final class RequestValues extends UseCase.RequestValues {
        /**
         * Compared against 1 to decide whether wallet movements are also fetched and whether two
         * completions are awaited.
         */
        private int purchaseMode;

        public RequestValues(int purchaseMode) {
            this.purchaseMode = purchaseMode;
        }
    }

    /**
     * Carries no data. Success only signals that syncing finished, since the results were already
     * handed to the sync use cases.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

    }
}
