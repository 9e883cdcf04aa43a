/*
 * Shows the items and total of an order the user is about to cancel, and sends the confirm tap to
 * the presenter. initializeView reads the arguments built by newInstance and passes them to the
 * presenter before configuring the list. The presenter then calls the View setters to fill items,
 * footer and visibility, and triggers navigation or analytics. A suborder id above
 * SubOrderBO.INVALID_SUBORDER_ID narrows the list to that suborder's products and hides the total
 * footer. Views are bound with ButterKnife in onCreateView, and the presenter is injected through
 * injection.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.SubOrderBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.purchase.adapter.AlternativeOrderCartItemsAdapter;
import es.braratra.elvatec.ui.purchase.adapter.MovementItemsAdapter;
import es.braratra.elvatec.ui.purchase.contract.CancelPurchaseConfirmationContract;
import es.braratra.elvatec.ui.purchase.viewmodel.CancelPurchaseConfirmationAnalyticsViewModel;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class CancelPurchaseConfirmationFragment extends QuaravoFragment implements CancelPurchaseConfirmationContract.View{

    /**
     * Bundle keys shared by newInstance and initializeView; changing one without the other loses
     * the value.
     */
    public static final String PURCHASE_TYPE_KEY = "PURCHASE_TYPE_KEY";
    public static final String PURCHASE_NUMBER_KEY = "PURCHASE_NUMBER_KEY";
    public static final String SUBORDER_ID_KEY = "SUBORDER_ID_KEY";

    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;
    @BindView(R.id.cancel_purchase_confirmation__detail_recycler)
    RecyclerView detailRecycler;
    @BindView(R.id.cancel_purchase_confirmation__order_footer_total_order)
    TextView totalOrderTextView;
    @BindView(R.id.cancel_purchase_confirmation__empty_detail_panel)
    ViewGroup emptyDetailPanel;
    @BindView(R.id.cancel_purchase_confirmation__footer_container)
    View footerContainer;

    /**
     * Assigned by the members injector through appComponent.inject; every View callback and the
     * confirm click go through it.
     */
    @Inject
    CancelPurchaseConfirmationContract.Presenter presenter;

    private MovementItemsAdapter movementItemsAdapter;
    private AlternativeOrderCartItemsAdapter alternativeOrderCartItemsAdapter;
    private CancelPurchaseConfirmationAnalyticsViewModel analyticsViewModel;

    /**
     * Suborder being cancelled, read from the arguments with 0 as default. It is compared with
     * SubOrderBO.INVALID_SUBORDER_ID both to pick the items shown and to toggle the footer.
     */
    private long suborderId;

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Stores the three identifiers as fragment arguments, so they outlive fragment recreation and
     * are read back in initializeView.
     */
    public static CancelPurchaseConfirmationFragment newInstance(int purchaseType, String purchaseNumber, long suborderId) {

        Bundle bundle = new Bundle();
        bundle.putInt(PURCHASE_TYPE_KEY, purchaseType);
        bundle.putString(PURCHASE_NUMBER_KEY, purchaseNumber);
        bundle.putLong(SUBORDER_ID_KEY, suborderId);
        CancelPurchaseConfirmationFragment cancelPurchaseConfirmationFragment = new CancelPurchaseConfirmationFragment();
        cancelPurchaseConfirmationFragment.setArguments(bundle);

        return cancelPurchaseConfirmationFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_cancel_purchase_confirmation;
    }

    @Override
    protected void initializeView() {
        // Scoped to this fragment; it must exist before onCancelOrderSuccess forwards a successful
        // cancellation to it.
        analyticsViewModel = new ViewModelProvider(this).get(CancelPurchaseConfirmationAnalyticsViewModel.class);
        Bundle args = getArguments();
        int purchaseType = args.getInt(PURCHASE_TYPE_KEY);
        String purchaseNumber = args.getString(PURCHASE_NUMBER_KEY);
        suborderId = args.getLong(SUBORDER_ID_KEY,0);
        presenter.setPurchaseId(purchaseType, purchaseNumber, suborderId);

        detailRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        detailRecycler.setNestedScrollingEnabled(false);

        // The footer is shown only when the suborder id is at or below
        // SubOrderBO.INVALID_SUBORDER_ID, the same case in which updateOrderDetails lists every
        // order item.
        ViewUtils.setVisible(suborderId <= SubOrderBO.INVALID_SUBORDER_ID, footerContainer);
    }

    @Override
    public void setLoading(boolean loadingVisibility) {
        loading.setVisibility(loadingVisibility? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        // Skipped when detached, since the dialog needs an activity.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setEmptyDetailPanelVisibility(int visibility) {
        emptyDetailPanel.setVisibility(visibility);
    }

    @Override
    public void setDetailRecyclerVisibility(int visibility) {
        detailRecycler.setVisibility(visibility);
    }

    @Override
    public void updateOrderDetails(WalletOrderBO order) {
        // The adapter is created with an empty list on the first update and then reused, so later
        // calls only swap items.
        if (alternativeOrderCartItemsAdapter == null) {
            alternativeOrderCartItemsAdapter = new AlternativeOrderCartItemsAdapter(new ArrayList<>());
            detailRecycler.setAdapter(alternativeOrderCartItemsAdapter);
        }

        // A null order leaves the current items in place.
        if(order != null) {
            // An id above the marker shows only getSuborderProduct(suborderId); any id at or below
            // it shows all of getItems().
            if (suborderId > SubOrderBO.INVALID_SUBORDER_ID) {
                alternativeOrderCartItemsAdapter.swapItems(order.getSuborderProduct(suborderId));
            } else {
                alternativeOrderCartItemsAdapter.swapItems(order.getItems());
            }
        }
    }

    @OnClick(R.id.cancel_purchase_confirmation__confirm)
    public void confirmClicked(){
        presenter.confirmButtonClick();
    }

    @Override
    public void goToOrderSummary() {
        // Loading is cleared after launching the summary, so the indicator is hidden once
        // navigation has started.
        OrderSummaryActivity.startActivity(getActivity());
        setLoading(false);
    }

    @Override
    public void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onCancelOrderSuccess(WalletOrderBO order) {
        analyticsViewModel.onCancelOrderSuccess(order);
    }

    @Override
    public void setFooter(Long totalOrderPrice) {

        // A null total is formatted as 0; otherwise the value goes through intValue before
        // FormatManager formats it.
        int footerTotalOder = 0;

        if (totalOrderPrice != null) {
            footerTotalOder = totalOrderPrice.intValue();
        }

        totalOrderTextView.setText(FormatManager.getInstance().getFormattedPrice(footerTotalOder));
    }


    }
