/*
 * Shows payment methods grouped, as a variant of PaymentListFragment. newInstance stores the
 * payment mode in the arguments. When the presenter delivers the method list, it is bound to the
 * inherited RecyclerView through a PaymentMethodsGroupAdapter. An empty list swaps the
 * RecyclerView for the empty view, and the container background is set to the wallet colour.
 */
package es.braratra.elvatec.ui.base.fragment;

import android.os.Bundle;
import android.view.View;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsGroupAdapter;
import es.braratra.elvatec.ui.order.contract.PaymentListContract;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

public class PaymentGroupListFragment extends PaymentListFragment implements PaymentListContract.View {

    //--------------------------------------------------------------
    //region CONSTRUCTOR
    //--------------------------------------------------------------
    public static PaymentGroupListFragment newInstance(PaymentListPresenter.PaymentMode paymentMode){

        PaymentGroupListFragment paymentGroupListFragment = new PaymentGroupListFragment();

        Bundle arguments =  new Bundle();
        // The mode is stored as a Serializable in the Bundle; whatever reads it back must use the
        // same key_payment_mode key.
        arguments.putSerializable("key_payment_mode" ,paymentMode);

        paymentGroupListFragment.setArguments(arguments);

        return paymentGroupListFragment;

    }
    //endregion
    //--------------------------------------------------------------
    //region PAYMENT LIST CONTRACT VIEW
    //--------------------------------------------------------------
    @Override
    public void onPaymentMethodReceived(List<PaymentMethodBO> paymentMethodsBO) {
        // Results can arrive after the fragment has detached; without an activity the adapter
        // cannot be built, so the list is dropped.
        if(getActivity() != null){
            // Each delivery builds a new adapter that replaces the previous one instead of
            // updating it.
            PaymentMethodsGroupAdapter paymentMethodsAdapter = new PaymentMethodsGroupAdapter(getActivity(), paymentMethodsBO);
            paymentRecyclerView.setAdapter(paymentMethodsAdapter);
            // For example, an empty list gives isEmpty true, which hides the RecyclerView and
            // shows emptyView.
            setEmptyView(paymentMethodsBO.isEmpty());
            if (paymentListContainer != null) {
                paymentListContainer.setBackgroundColor(ResourceUtil.getColor(R.color.bg_wallet_data));
            }
        }
    }

    //endregion
    //--------------------------------------------------------------
    //region HELPERS
    //--------------------------------------------------------------

    private void setEmptyView(Boolean isEmpty){

        // After each call exactly one of the two views is visible.
        if(isEmpty){
            paymentRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        else
        {
            paymentRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

    }

    //endregion
    //--------------------------------------------------------------
}
