/*
 * Shows the cart items of one suborder in a list. newInstance stores the order and suborder ids in
 * the arguments. initializeView gets a SuborderViewModel scoped to this fragment, observes its
 * items LiveData, and only then asks it to load the suborder, so the result arrives through the
 * observer. Each successful resource replaces the list's layout manager and adapter, while other
 * statuses are ignored. The fragment has no presenter and injects nothing of its own.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.purchase.adapter.OrderCartItemsAdapter;
import es.braratra.elvatec.ui.purchase.viewmodel.SuborderViewModel;

import java.util.List;

public class SuborderFragment extends QuaravoFragment {

    /**
     * Argument keys; both must be present for initializeView to request a load.
     */
    public static final String SUBORDER_ID_ORDER = "SUBORDER_ID_ORDER";
    public static final String SUBORDER_ID_SUBORDER = "SUBORDER_ID_SUBORDER";

    private SuborderViewModel mSuborderViewModel;

    @BindView(R.id.suborder__list__product)
    RecyclerView suborderRecycler;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_suborder;
    }

    /**
     * For example newInstance(12, 3) stores 12 under SUBORDER_ID_ORDER and 3 under
     * SUBORDER_ID_SUBORDER.
     */
    public static SuborderFragment newInstance(long idOrder, long idSubOrder) {

        Bundle args = new Bundle();
        args.putLong(SUBORDER_ID_ORDER, idOrder);
        args.putLong(SUBORDER_ID_SUBORDER, idSubOrder);

        SuborderFragment fragment = new SuborderFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {

    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // Returns null; the list is fed by the view model, not by a presenter.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the @BindView field to the inflated view; suborderRecycler stays null until this
        // runs.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void initializeView() {

        // ViewModelProviders.of(this) ties the view model to this fragment, so the same instance
        // is returned for the fragment's lifetime, across configuration changes.
        mSuborderViewModel = ViewModelProviders.of(this)
                .get(SuborderViewModel.class);

        // The observer is registered before the request below, so a result posted by the load is
        // not missed.
        mSuborderViewModel.getItemsLiveData().observe(this, new Observer<Resource<List<CartItemBO>>>() {
            @Override
            public void onChanged(Resource<List<CartItemBO>> resource) {
                // Null resources and any status other than SUCCESS are skipped; resource.data is
                // passed on unchecked.
                if(resource != null && Status.SUCCESS.equals(resource.status)){
                    setItemsData(resource.data);
                }
            }
        });

        // If the arguments are missing or lack either id, no request is made and the list stays
        // empty.
        if( (this.getArguments() != null && this.getArguments().containsKey(SUBORDER_ID_ORDER) && this.getArguments().containsKey(SUBORDER_ID_SUBORDER))){

            mSuborderViewModel.requestSuborder(
                    this.getArguments().getLong(SUBORDER_ID_ORDER),
                    this.getArguments().getLong(SUBORDER_ID_SUBORDER));

        }

    }

    private void setItemsData(List<CartItemBO> items){

        // A new layout manager and adapter are set on every successful update, replacing the whole
        // list rather than updating it in place.
        suborderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        suborderRecycler.setAdapter(new OrderCartItemsAdapter(items));

    }
}
