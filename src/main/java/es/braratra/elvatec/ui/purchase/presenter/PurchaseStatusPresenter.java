/*
 * Drives the purchase status screen for one order. It asks the server for a fresh order summary,
 * falls back to the locally stored copy if the request fails, and hands the order to the view.
 * setPurchaseId must run before initializeView, because getOrderDetails parses the stored id with
 * Long.valueOf, which throws NumberFormatException on a null or non-numeric id. The other methods
 * map order statuses to the view's steps, pick the tracking entry for a step, build descriptions
 * and dates, and fetch the store or shipping address for the delivered step. Each asynchronous
 * callback checks isFinished before touching the view.
 */
package es.braratra.elvatec.ui.purchase.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.OrderTrackingBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.StatusTrackingBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.data.enumeration.OrderStatus;
import es.braratra.elvatec.data.enumeration.OrderSubStatus;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.data.mapper.WalletOrderMapper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.GetPhysicalStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.GetWsOrderSummaryUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.purchase.contract.PurchaseStatusContract;
import es.braratra.elvatec.ui.widget.order.PurchaseStatusView;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class PurchaseStatusPresenter extends BasePresenter<PurchaseStatusContract.View> implements PurchaseStatusContract.Presenter {

    /**
     * Reads the server's timestamps, which carry millisecond precision, using the device locale.
     * It is built when the class loads, so the application instance must already exist by then.
     */
    public static final SimpleDateFormat IN_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", QuaravoApplication.get().getResources().getConfiguration().locale);
    /**
     * Formats as date, " - ", then hour and minutes with a literal "h" after them. A time of
     * 14:05:00.000 ends in " - 14:05h".
     */
    public static final SimpleDateFormat OUT_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy - HH:mm'h'", QuaravoApplication.get().getResources().getConfiguration().locale);
    private static final String TAG = "PurchaseStatusPresenter";
    /**
     * Holds the order id as a string. It is only parsed to a long when a request or a local lookup
     * is made.
     */
    private String purchaseNumber;

    @Inject
    WalletManager walletManager;

    @Inject
    Gson gson;

    @Inject
    GetWsUserAddressUC getWsUserAddressUC;

    @Inject
    GetWsDropPointsUC getWsDropPointsUC;

    @Inject
    GetPhysicalStoreDetailUC getPhysicalStoreDetailUC;

    @Inject
    GetWsOrderSummaryUC mGetWsOrderSummaryUC;

    @Inject
    UseCaseHandler useCaseHandler;

    @Override
    public void initializeView(PurchaseStatusContract.View view) {
        super.initializeView(view);

        getOrderDetails(view);
    }

    /**
     * We need to request the order to the server to get a fresh information.
     */
    @Override
    public void getOrderDetails(final PurchaseStatusContract.View view) {
        // Skips the request entirely once the view is finished, so a late call does not show a
        // loading state.
        if (!isFinished()) {
            view.setLoading(true);
            useCaseHandler.execute(mGetWsOrderSummaryUC, new GetWsOrderSummaryUC.RequestValues(Long.valueOf(purchaseNumber)), new UseCaseUiCallback<GetWsOrderSummaryUC.ResponseValue>() {

                @Override
                protected void onUiSuccess(GetWsOrderSummaryUC.ResponseValue value) {
                    // The reply can arrive after the screen has closed, so the view is left alone
                    // in that case.
                    if(isFinished())return;
                    view.setLoading(false);
                    WalletOrderBO order = WalletOrderMapper.dtoToBO(value.getOrderDTO());
                    view.onOrderReceived(order);
                }

                @Override
                protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                    // Clears loading and then tries the cached copy of the order. The error is
                    // logged whether or not the view is finished.
                    if(!isFinished()) {
                        view.setLoading(false);
                        loadItemFromLocal();
                    }
                    AppUtils.log(useCaseErrorBO);
                }
            });
        }
    }

    /**
     * Load the order from local storage.
     */
    private void loadItemFromLocal() {
        // The lookup uses the same numeric id as the server request. It runs before the finished
        // check, so it still happens when the screen is gone.
        WalletOrderBO order = WalletOrderDAO.getOrder(Long.valueOf(purchaseNumber));

        // If nothing is cached, the view keeps whatever it showed before and gets no callback.
        if(isFinished() || order == null) return;

        view.onOrderReceived(order);

        // Only this local fallback pushes tracking info. It needs a tracking number and a courier,
        // and the status must be in transit or at the pickup point.
        if(hasTrackingData(order) && isInTransit(getPurchaseStatus(order))){
            view.setTrackingInfo(order.getCourier(), order.getOrderTrackingBO().getTrackingNumber());
        }
    }

    /**
     * A missing status counts as not in transit, so no tracking info is shown for it.
     */
    private boolean isInTransit(OrderStatus status) {
        return status != null && (status.equals(OrderStatus.EN_TRANSITO) || status.equals(OrderStatus.EN_PUNTO_DE_RECOGIDA));
    }

    /**
     * Expects a non-null order. All three checks must pass: a tracking object exists, its number
     * is non-empty, and the courier is non-empty.
     */
    protected boolean hasTrackingData(WalletOrderBO walletOrder) {
        return walletOrder.getOrderTrackingBO() != null && !TextUtils.isEmpty(walletOrder.getOrderTrackingBO().getTrackingNumber()) && !TextUtils.isEmpty(walletOrder.getCourier());
    }

    @Override
    public OrderStatus getPurchaseStatus(WalletOrderBO walletOrder) {
        // Returns null whenever the order, its tracking or the sub-order status is missing.
        // getCurrentStatus turns that null into the confirmed step.
        if (walletOrder != null && walletOrder.getOrderTrackingBO() != null && walletOrder.getOrderTrackingBO().getStatusSuborderTracking() != null)
            return walletOrder.getOrderTrackingBO().getStatusSuborderTracking();
        else return null;
    }

    @Override
    public void setPurchaseId(String purchaseId) {
        this.purchaseNumber = purchaseId;
    }

    @Override
    public String getDesc(StatusTrackingBO statusTrackingBO, PurchaseStatusView.Status status) {
        // Prefers the server's description for the step and otherwise uses the step's default
        // string resource. A null tracking entry or an empty description both take the fallback.
        return statusTrackingBO != null && !TextUtils.isEmpty(statusTrackingBO.getDescripcion()) ? statusTrackingBO.getDescripcion() : ResourceUtil.getString(status.getDefaultDesc());
    }

    @Override
    public String getArrivedDesc(StatusTrackingBO statusTrackingBO, PurchaseStatusView.Status status, String shippingMethodId) {
        // Works like getDesc, but the fallback text depends on the shipping method id, so the
        // arrived step can read differently per method.
        return (statusTrackingBO != null && !TextUtils.isEmpty(statusTrackingBO.getDescripcion())) ? statusTrackingBO.getDescripcion() : ResourceUtil.getString(status.getArrivedDesc(shippingMethodId));
    }

    @Override
    public void getDeliveredInfoList(final StatusTrackingBO statusTrackingBO, final PurchaseStatusView.Status status, final WalletOrderBO walletOrder) {

        // Picks the address source from the shipping kind. Any kind other than these three makes
        // no request and no view callback.
        if ("pickup".equals(walletOrder.getShippingKind())) {

            // For store pickup the shipping method id is the store id. A null or non-numeric id
            // sends no request, and the view gets no address.
            if (walletOrder.getShippingMethodId() != null && NumberUtils.isLong(walletOrder.getShippingMethodId())) {
                useCaseHandler.execute(getPhysicalStoreDetailUC,
                        new GetPhysicalStoreDetailUC.RequestValues(Long.valueOf(walletOrder.getShippingMethodId())),
                                new UseCaseUiCallback<GetPhysicalStoreDetailUC.ResponseValue>() {
                                    @Override
                                    protected void onUiSuccess(GetPhysicalStoreDetailUC.ResponseValue responseValue) {
                                        if(isFinished())return;
                                        PhysicalStoreBO physicalStoreBO = responseValue.getPhysicalStore();

                                        // A store with no address lines gives no callback.
                                        // Otherwise the first line is the street, and zip code and
                                        // city are joined by a space, for example "28001 Madrid".
                                        if (CollectionExtensions.isNotEmpty(physicalStoreBO.getAddressLines())) {

                                            view.onAddressReceived(getDesc(statusTrackingBO, status),
                                                    physicalStoreBO.getAddressLines().get(0),
                                                    physicalStoreBO.getZipCode() + " " + physicalStoreBO.getCity(),
                                                    getDate(statusTrackingBO));
                                        }
                                    }

                                    @Override
                                    protected void onUiError(UseCaseErrorBO errorBO) {
                                        if(isFinished())return;
                                        // On failure the view still gets the step description and
                                        // the update date, with null for the two remaining
                                        // arguments.
                                        view.onAddressReceived(getDesc(statusTrackingBO, status),
                                                getDate(statusTrackingBO),
                                                null, null);
                                    }
                                });
            }

        } else if ("delivery".equals(walletOrder.getShippingKind()) || "droppoint".equals(walletOrder.getShippingKind())) {

            // Delivery and drop-point orders both look up an address by the shipping method id as
            // a string, with no numeric check.
            useCaseHandler.execute(getWsUserAddressUC, new GetWsUserAddressUC.RequestValues(walletOrder.getShippingMethodId()),
                    new UseCaseUiCallback<GetWsUserAddressUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(GetWsUserAddressUC.ResponseValue value) {
                            AddressBO addressBO = AddressMapper.dtoToBO(value.getAddressDTO());

                            // The first line is the street and the second, when present, is used
                            // as the city. With a single line, city stays null.
                            if (addressBO != null && addressBO.getAddressLines() != null) {
                                String city = null;
                                if (addressBO.getAddressLines().size() > 1)
                                    city = addressBO.getAddressLines().get(1);

                                // This finished check sits after the address is mapped, so the
                                // mapping still runs for a closed screen.
                                if(isFinished())return;
                                view.onAddressReceived(getDesc(statusTrackingBO, status),
                                        addressBO.getAddressLines().get(0),
                                        city,
                                        getDate(statusTrackingBO));
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO errorBO) {
                            if(isFinished())return;
                            view.onAddressReceived(getDesc(statusTrackingBO, status),
                                    getDate(statusTrackingBO),
                                    null,
                                    null);
                        }
                    });

        }

    }

    @Override
    public String getDate(StatusTrackingBO statusTrackingBO) {
        // A missing tracking entry gives an empty string, so the view can show it without a null
        // check.
        if (statusTrackingBO == null) {
            return "";
        }

        String date = statusTrackingBO.getFechaActualizacion();
        // A null update time is returned as null. A value that fails to parse is returned
        // unchanged, as the catch blocks only log.
        if (date != null) {
            try {
                Date d = IN_DATE_FORMAT.parse(date);
                date = OUT_DATE_FORMAT.format(d);
                // A midnight timestamp is taken to carry no real time. " - 00:00h" is dropped,
                // leaving only "dd/MM/yyyy". The pattern has no regex metacharacters, so
                // replaceAll removes it literally.
                if (date.contains(" - 00:00h")) {
                    date = date.replaceAll(" - 00:00h", "");
                }
            } catch (ParseException e) {
                Log.w(TAG, "getDate: error parsing date: " + date, e);
            } catch (Exception e) {
                Log.w(TAG, "getDate: error formating date: " + date, e);
            }

        }

        return date;
    }

    @Override
    public PurchaseStatusView.Status getCurrentStatus(OrderStatus purchaseStatus) {
        // A null status and any status not listed below both map to the first, confirmed step.
        if (purchaseStatus == null) {
            return PurchaseStatusView.Status.CONFIRMED;
        } else {
            switch (purchaseStatus) {
                case REALIZADO:
                    return PurchaseStatusView.Status.CONFIRMED;
                case EN_TRANSITO:
                    return PurchaseStatusView.Status.IN_TRANSIT;
                case EN_PUNTO_DE_RECOGIDA:
                    return PurchaseStatusView.Status.ARRIVED;
                case ENTREGADO:
                    return PurchaseStatusView.Status.DELIVERED;
                default:
                    return PurchaseStatusView.Status.CONFIRMED;
            }
        }
    }

    @Override
    public StatusTrackingBO getTracking(PurchaseStatusView.Status status, OrderTrackingBO orderTrackingBO) {
        StatusTrackingBO statusTrackingBO = null;
        // Without a loop break, the last entry that matches the step wins when several do.
        if (orderTrackingBO != null && CollectionExtensions.isNotEmpty(orderTrackingBO.getStatusTracking())) {
            for (StatusTrackingBO st: orderTrackingBO.getStatusTracking()) {

                if (equivalentStatus(status, st.getSubStatus())) {
                    statusTrackingBO = st;
                }

            }
        }

        return statusTrackingBO;
    }

    /**
     * A null sub-status never matches. Otherwise the step is compared with the sub-status's parent
     * order status, one step per status.
     */
    private boolean equivalentStatus(PurchaseStatusView.Status status, OrderSubStatus orderSubStatus) {
        if (orderSubStatus == null) {
            return false;
        }

        if (PurchaseStatusView.Status.CONFIRMED.equals(status) && orderSubStatus.getStatus().equals(OrderStatus.REALIZADO)) {
            return true;
        }

        if (PurchaseStatusView.Status.IN_TRANSIT.equals(status) && orderSubStatus.getStatus().equals(OrderStatus.EN_TRANSITO)) {
            return true;
        }

        if (PurchaseStatusView.Status.ARRIVED.equals(status) && orderSubStatus.getStatus().equals(OrderStatus.EN_PUNTO_DE_RECOGIDA)) {
            return true;
        }

        return PurchaseStatusView.Status.DELIVERED.equals(status) && orderSubStatus.getStatus().equals(OrderStatus.ENTREGADO);
    }
}
