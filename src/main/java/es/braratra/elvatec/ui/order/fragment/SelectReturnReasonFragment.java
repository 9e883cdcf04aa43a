/*
 * Return step that collects a reason for each product. The product list is the return manager's
 * key collection; a tap opens the reasons activity for that product's sku and waits for its
 * result. On RESULT_OK the returned line is stored in the return manager for each product with
 * that sku, the list is redrawn and the next button's state is worked out again. The next button
 * only calls the presenter; whether it is enabled depends solely on the lines held by the return
 * manager.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.dto.request.ReturnLineDTO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.order.activity.ReturnReasonsListActivity;
import es.braratra.elvatec.ui.order.adapter.ReturnReasonAdapter;
import es.braratra.elvatec.ui.order.contract.SelectReturnReasonContract;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Step of a return where a reason is given for each product returned: tapping a product opens the
 * reasons, and the next button, enabled once every product has one, goes on to the summary.
 */
public class SelectReturnReasonFragment extends QuaravoFragment implements SelectReturnReasonContract.View,
        RecyclerBaseAdapter.OnItemClickListener<CartItemBO> {

    /**
     * Shares the reasons activity's request code, so onActivityResult can tell its results apart
     * from any others.
     */
    private static final int REQUEST_CODE_REASON = ReturnReasonsListActivity.REQUEST_CODE;

    @Inject
    SelectReturnReasonContract.Presenter presenter;

    @Inject
    ReturnManager returnManager;

    private ReturnReasonAdapter adapter;
    private View nextButton;
    private View loading;

    public static SelectReturnReasonFragment newInstance() {
        return new SelectReturnReasonFragment();
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_select_return_reason;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.select_return_reason__list__products);
        nextButton = view.findViewById(R.id.select_return_reason__btn__next);
        loading = view.findViewById(R.id.loading);
        // The adapter is given the manager's key collection, and after a result the same
        // collection is redrawn with notifyDataSetChanged.
        adapter = new ReturnReasonAdapter(returnManager.getReturnKeys());
        adapter.setItemClickListener(this);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        nextButton.setOnClickListener(v -> presenter.onNext());
        // Runs once at setup so the button starts disabled when any product lacks a reason, or
        // when there are no products.
        updateNextButton();
    }

    /**
     * The chosen reason comes back as a result, so the reasons are opened from here rather than
     * through the presenter.
     */
    @Override
    public void onItemClickListener(View view, int position, CartItemBO item) {
        // A null item is ignored, so the tap opens nothing.
        if (item != null) {
            ReturnReasonsListActivity.startForResult(this, item.getSku(), REQUEST_CODE_REASON);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REASON && resultCode == Activity.RESULT_OK && data != null) {
            // A missing RESULT_SKU extra gives -1, so only a product whose sku is -1 could then
            // match.
            long sku = data.getLongExtra("RESULT_SKU", -1L);
            ReturnLineDTO returnLine = (ReturnLineDTO) data.getSerializableExtra("RESULT_RETURN_LINE");
            // Every product with that sku gets the same line, so two items sharing a sku are both
            // updated; with a null line nothing is stored, but the list is still redrawn.
            for (CartItemBO item : returnManager.getReturnKeys()) {
                // getSku is boxed, so it is null-checked before == unboxes it and compares it with
                // the long sku by value.
                if (item.getSku() != null && item.getSku() == sku && returnLine != null) {
                    returnManager.putReturnProduct(item, returnLine);
                }
            }
            adapter.notifyDataSetChanged();
            updateNextButton();
        }
    }

    private void updateNextButton() {
        // Starts false for an empty list, so at least one product is needed; after that, each
        // product must have a line whose reason id is set. Example: three products with reasons on
        // two gives false, and a reason for the third makes it true.
        boolean allWithReason = !returnManager.getReturnKeys().isEmpty();
        for (CartItemBO item : returnManager.getReturnKeys()) {
            ReturnLineDTO line = returnManager.getReturnLine(item);
            allWithReason &= line != null && line.getReasonID() != null;
        }
        nextButton.setEnabled(allWithReason);
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewUtils.setVisible(isLoading, loading);
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }
}
