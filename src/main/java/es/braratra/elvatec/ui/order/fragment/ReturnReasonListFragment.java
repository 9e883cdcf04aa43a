/*
 * Shows the list of return reasons for one product SKU and sends the chosen reason back to the
 * calling activity. newInstance stores the SKU in the arguments; the presenter fills the list
 * through setReasons. A tapped item goes to presenter.selectReason together with that SKU, and the
 * presenter answers through setResult, which returns RESULT_OK with the SKU and return line and
 * then goes back.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaravo.lefties.R;

import es.braratra.elvatec.data.dto.object.ReturnReasonDTO;
import es.braratra.elvatec.data.dto.request.ReturnLineDTO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.order.adapter.ReturnReasonListAdapter;
import es.braratra.elvatec.ui.order.contract.ReturnReasonListContract;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class ReturnReasonListFragment extends QuaravoFragment implements ReturnReasonListContract.View, RecyclerBaseAdapter.OnItemClickListener<ReturnReasonDTO> {

    private static final String KEY_SKU = "SKU";

    @BindView(es.braratra.elvatec.R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.loading)
    View loading;

    @Inject
    ReturnReasonListContract.Presenter presenter;

    /**
     * The SKU must be non-null, because putLong takes a primitive long and unboxing a null Long
     * throws NullPointerException.
     */
    public static ReturnReasonListFragment newInstance(Long sku) {
        Bundle arguments = new Bundle();
        arguments.putLong(KEY_SKU, sku);

        ReturnReasonListFragment fragment = new ReturnReasonListFragment();
        fragment.setArguments(arguments);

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
        return es.braratra.elvatec.R.layout.fragment_reason_list;
    }

    @Override
    protected void initializeView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Builds a new adapter on each call, replacing any list shown before.
     */
    @Override
    public void setReasons(List<ReturnReasonDTO> reasons) {
        ReturnReasonListAdapter adapter = new ReturnReasonListAdapter(reasons);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The caller reads the extras RESULT_SKU and RESULT_RETURN_LINE; nothing is set and no back
     * navigation happens when the activity is not usable.
     */
    @Override
    public void setResult(Long sku, ReturnLineDTO returnLineDTO) {
        if (ViewUtils.canUse(getActivity())) {
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("RESULT_SKU", sku)
                    .putExtra("RESULT_RETURN_LINE", returnLineDTO));

            getActivity().onBackPressed();
        }
    }

    /**
     * Reads the SKU from the arguments set in newInstance.
     */
    @Override
    public void onItemClickListener(View view, int position, ReturnReasonDTO item) {
        presenter.selectReason(item, getArguments().getLong(KEY_SKU));
    }

    @Override
    public void setLoading(boolean showLoading) {
        loading.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }
    /**
     * The dialog is skipped when the fragment has no activity.
     */
    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }
}
