/*
 * Shows the status of one purchase: a product thumbnail, its number, date, amount and article
 * count, and a step view for confirmed, in transit, arrived and delivered. newInstance puts the
 * purchase type and number into the fragment's arguments. initializeView reads them back, passes
 * the number to the presenter and gets the analytics view model. The presenter reports back
 * through onOrderReceived, onAddressReceived, setTrackingInfo, setLoading and showErrorMessage.
 * onOrderReceived stores the order, and onResume later uses it to send cancelled orders to the
 * detail screen and to ask the presenter for details again.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StatusTrackingBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.enumeration.OrderStatus;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;
import es.braratra.elvatec.ui.purchase.contract.PurchaseStatusContract;
import es.braratra.elvatec.ui.purchase.viewmodel.PurchaseStatusAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.order.PurchaseStatusView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.purchase.PurchaseUtils;
import es.braratra.elvatec.util.wallet.WalletUtils;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class PurchaseStatusFragment extends QuaravoFragment implements PurchaseStatusContract.View {

    /**
     * Keys for the arguments bundle; newInstance writes them and initializeView reads them back.
     */
    public static final String PURCHASE_TYPE_KEY = "es.braratra.elvatec.ui.purchase.activity.PurchaseStatusFragment.PURCHASE_TYPE_KEY";
    public static final String PURCHASE_NUMBER_KEY = "es.braratra.elvatec.ui.purchase.activity.PurchaseStatusFragment.PURCHASE_NUMBER_KEY";
    @Inject
    PurchaseStatusContract.Presenter presenter;
    @Inject
    SessionData sessionData;
    @Inject
    MultimediaManager multimediaManager;
    /**
     * Unlike the other bindings, the loading view's id comes from a different R class.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;
    @BindView(R.id.purchase_status_product_image)
    SimpleDraweeView productImage;
    @BindView(R.id.purchase_status_purchase_number)
    TextView purchaseNumberTextView;
    @BindView(R.id.purchase_status_purchase_date)
    TextView purchaseDate;
    @BindView(R.id.purchase_status_purchase_status)
    TextView purchaseStatus;
    @BindView(R.id.purchase_status_purchase_status_icon)
    ImageView purchaseStatusIcon;
    @BindView(R.id.purchase_status_purchase_amount)
    TextView purchaseAmount;
    @BindView(R.id.purchase_status_purchase_article_count)
    TextView articleCount;
    @BindView(R.id.purchase_status_navigate_to_detail)
    TextView navigateDoDetail;
    @BindView(R.id.purchase_status_view)
    PurchaseStatusView purchaseStatusView;
    @BindView(R.id.purchase_status_tracking_shipment)
    View trackingShipmentView;
    @BindView(R.id.purchase_status_tracking_number)
    TextView trackingNumberView;
    @BindView(R.id.purchase_status_company_name)
    TextView companyNameView;
    /**
     * Null until onOrderReceived runs; until then onResume skips every presenter call.
     */
    private WalletOrderBO order;
    private int purchaseType;
    private String purchaseNumber;
    private PurchaseStatusAnalyticsViewModel analyticsViewModel;

    /**
     * The values go through arguments rather than constructor parameters, so Android can restore
     * them when it recreates the fragment.
     */
    public static PurchaseStatusFragment newInstance(int purchaseType, String purchaseNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt(PURCHASE_TYPE_KEY, purchaseType);
        bundle.putString(PURCHASE_NUMBER_KEY, purchaseNumber);
        PurchaseStatusFragment fragment = new PurchaseStatusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_purchase_status;
    }

    @Override
    protected void initializeView() {
        // getArguments() is only filled when the fragment is built with newInstance; getInt
        // returns 0 if the key is absent.
        purchaseType = getArguments().getInt(PURCHASE_TYPE_KEY);
        purchaseNumber = getArguments().getString(PURCHASE_NUMBER_KEY);
        presenter.setPurchaseId(purchaseNumber);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // comes back after a configuration change.
        analyticsViewModel = ViewModelProviders.of(this).get(PurchaseStatusAnalyticsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields against the view that the base class inflated from
        // getLayoutResource.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume order is still null, so only the analytics call runs; later resumes
        // reuse the last order received.
        if (order != null && presenter != null) {
            // A cancelled order replaces this screen: the detail activity is started with the same
            // type and number, and the current activity is finished.
            if (presenter.getPurchaseStatus(order) != null && OrderStatus.CANCELADO.equals(presenter.getPurchaseStatus(order))) {
                PurchaseDetailActivity.startActivity(getActivity(), purchaseType, purchaseNumber);
                getActivity().finish();
            }

            presenter.getOrderDetails(this);
        }
        analyticsViewModel.onResume();
    }

    @Override
    public void onOrderReceived(final WalletOrderBO order) {
        this.order = order;

        // Loads an empty Uri first so the previous picture is cleared when the new order has no
        // items to show.
        ImageLoaderExtension.loadImage(productImage, Uri.EMPTY);
        if (CollectionExtensions.isNotEmpty(order.getItems())) {
            // The thumbnail uses only the first item and that item's colour id, at the checkout
            // media location.
            final String imageUrl = multimediaManager.getProductGridImageUrl(order.getItems().get(0), XMediaLocation.CHECKOUT, order.getItems().get(0).getColorId(), productImage);
            ImageLoaderExtension.loadImage(productImage, imageUrl);
        }
        final FormatManager formatManager = FormatManager.getInstance();
        purchaseNumberTextView.setText(formatManager.formatPurchaseNumber(order.getPurchaseNumber()));
        purchaseDate.setText(FormatManager.formatDate(order.getPurchaseDate()));
        setPurchaseStatus(order);
        purchaseAmount.setText(WalletUtils.getFormattedPurchaseAmount(order));
        articleCount.setText(formatManager.formatPurchaseArticleCount(order.getItems().size()));

        setStepData(order);
        // A new listener replaces the old one each time an order arrives, so analytics always
        // receives the most recent order.
        navigateDoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                analyticsViewModel.onShowDetailClicked(order);
                PurchaseDetailActivity.startActivity(getActivity(), purchaseType, purchaseNumber);
            }
        });
    }

    @Override
    public void onAddressReceived(final String street, final String town, final String zipCode, final String state) {
        // The address parts are shown as the data of the DELIVERED step.
        purchaseStatusView.setStatusData(PurchaseStatusView.Status.DELIVERED, street, town, zipCode, state);
    }

    @Override
    public void setTrackingInfo(final String trackingLink, final String trackingName) {
        // The tracking panel is only made visible here; nothing in this class hides it again.
        trackingShipmentView.setVisibility(View.VISIBLE);
        trackingNumberView.setText(trackingName);
        companyNameView.setText(trackingLink);
    }

    /**
     * Repayable orders also get the status icon. Either branch of the if/else below sets the
     * status text.
     */
    private void setPurchaseStatus(final WalletOrderBO order) {
        if (order.getRepayable()) {
            purchaseStatus.setText(R.string.pending_payment);
            showStatusImage();
        }

        // When sub-orders are shown, the text summarises them together with the shipping kind;
        // otherwise it comes from the order's overall status code.
        if (WalletUtils.showSubOrders(order)) {
            purchaseStatus.setText(PurchaseUtils.getStatusSuborderText(order.getSubOrders(), order.getShippingKind()));
        } else {
            purchaseStatus.setText(PurchaseUtils.getOrderStatusLongStringIdByCode(WalletUtils.getPurchaseStatus(order), order.getShippingKind()));
        }
    }

    private void showStatusImage() {
        // Guards against the view being unbound, for example when this is called without a bound
        // layout.
        if (purchaseStatusIcon != null)
            purchaseStatusIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter maps the order to a current step, then picks the tracking entry for each of
     * the four steps from the same tracking list.
     */
    private void setStepData(final WalletOrderBO order) {
        OrderStatus orderStatus = presenter.getPurchaseStatus(order);
        PurchaseStatusView.Status orderStatusCurrent = presenter.getCurrentStatus(orderStatus);
        purchaseStatusView.setCurrent(orderStatusCurrent);
        StatusTrackingBO confirmedTracking = this.presenter.getTracking(PurchaseStatusView.Status.CONFIRMED, order.getOrderTrackingBO());
        StatusTrackingBO shipmentTracking = this.presenter.getTracking(PurchaseStatusView.Status.IN_TRANSIT, order.getOrderTrackingBO());
        StatusTrackingBO arrivalTracking = this.presenter.getTracking(PurchaseStatusView.Status.ARRIVED, order.getOrderTrackingBO());
        StatusTrackingBO deliveredTracking = this.presenter.getTracking(PurchaseStatusView.Status.DELIVERED, order.getOrderTrackingBO());

        // Argument order differs between steps. CONFIRMED and DELIVERED pass a fixed label then
        // the date (CONFIRMED also adds a description), while IN_TRANSIT and ARRIVED pass the
        // presenter's description first, then the date.
        purchaseStatusView.setStatusData(PurchaseStatusView.Status.CONFIRMED, ResourceUtil.getString(R.string.purchase_status_confirmed),
                this.presenter.getDate(confirmedTracking),
                this.presenter.getDesc(confirmedTracking, PurchaseStatusView.Status.CONFIRMED));

        purchaseStatusView.setStatusData(PurchaseStatusView.Status.IN_TRANSIT,
                this.presenter.getDesc(shipmentTracking, PurchaseStatusView.Status.IN_TRANSIT),
                this.presenter.getDate(shipmentTracking));

        // The arrival description also depends on the order's shipping kind, unlike the other
        // steps.
        purchaseStatusView.setStatusData(PurchaseStatusView.Status.ARRIVED,
                this.presenter.getArrivedDesc(arrivalTracking, PurchaseStatusView.Status.ARRIVED, order.getShippingKind()),
                this.presenter.getDate(arrivalTracking));

        purchaseStatusView.setStatusData(PurchaseStatusView.Status.DELIVERED, ResourceUtil.getString(R.string.purchase_status_delivered),
                this.presenter.getDate(deliveredTracking));

        this.presenter.getDeliveredInfoList(deliveredTracking, PurchaseStatusView.Status.DELIVERED, order);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Visible while isLoading is true and hidden otherwise.
        ViewUtils.setVisible(isLoading, loading);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // The dialog is shown only when ViewUtils.canUse accepts the activity; otherwise the error
        // message is dropped without notice.
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
        }
    }
}
