/*
 * Shows a list of banks, given as BankDTO objects, with a loading indicator that the presenter
 * switches on and off. The fragment gets its presenter by injection and hands it to the base class
 * through getPresenter. The presenter then drives the view through setLoading and setInfo.
 * initializeView gives the list a linear layout and sets the toolbar title. setInfo builds a new
 * adapter from each bank list it receives.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaravo.lefties.R;

import es.braratra.elvatec.data.dto.object.BankDTO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.adapter.IdealListAdapter;
import es.braratra.elvatec.ui.order.contract.IdealListContract;

import java.util.List;

import javax.inject.Inject;

public class IdealListFragment extends QuaravoFragment implements IdealListContract.View {

    @Inject
    IdealListContract.Presenter presenter;

    /**
     * The loading view's id comes from a second resource class, and the recycler's id from this
     * package's R.
     */
    @BindView(R.id.loading)
    View loadingView;
    @BindView(es.braratra.elvatec.R.id.bank_list_recycler)
    RecyclerView recyclerView;

    private IdealListAdapter adapter;

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    public static Fragment newInstance() {
        return new IdealListFragment();
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setToolbarTitle(es.braratra.elvatec.R.string.select_bank);
    }

    //region IdealListView
    @Override
    public void setLoading(boolean isLoading) {
        // Skips the update while the fragment has no activity, so a late presenter callback does
        // not touch the views.
        if (getActivity() != null) {
            if (isLoading) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
    }

    @Override
    public void setInfo(List<BankDTO> banks) {
        // Each call replaces the adapter, so the list shows only the most recent banks.
        adapter = new IdealListAdapter(getActivity(), banks);
        // Animates alpha from its current value to 1.0 over 500 ms; the list visibly fades in only
        // if it starts out transparent.
        ObjectAnimator.ofFloat(recyclerView, "alpha", new float[]{1.0F}).setDuration(500).start();
        recyclerView.setAdapter(adapter);
    }
    //endregion

    @Override
    protected int getLayoutResource() {
        return es.braratra.elvatec.R.layout.fragment_ideal_list;
    }
}
