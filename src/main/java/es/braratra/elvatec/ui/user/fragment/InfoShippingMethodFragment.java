/*
 * Lists shipping methods in a vertical RecyclerView filled through the contract's setData.
 * initializeView sets up the recycler before handing the view to the presenter. The first setData
 * creates the adapter; later calls swap the new list into it and redraw every row.
 */
package es.braratra.elvatec.ui.user.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.user.adapter.InfoShippingMethodAdapter;
import es.braratra.elvatec.ui.user.contract.InfoShippingMethodContract;

import java.util.List;

import javax.inject.Inject;

public class InfoShippingMethodFragment extends QuaravoFragment implements InfoShippingMethodContract.View {

    // LAYOUT
    @BindView(R.id.shipping_method_recycler)
    RecyclerView recyclerView;

    private InfoShippingMethodAdapter adapter;

    // CONTRACT
    @Inject
    InfoShippingMethodContract.Presenter presenter;


    public static InfoShippingMethodFragment newInstance() {
        return new InfoShippingMethodFragment();
    }

    @Override
    public void setLoading(boolean loading) {
        
    }

    @Override
    public void setData(List<ShippingMethodBO> shippingMethods) {
        // The first call creates and attaches the adapter; later calls reuse it.
        if(adapter == null){
            adapter = new InfoShippingMethodAdapter(shippingMethods);
            recyclerView.setAdapter(adapter);
        }else{
            adapter.setData(shippingMethods);
            // A full refresh, since the new list is not compared with the old one.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void injection(AppComponent appComponent) {
       appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the recycler its size does not depend on the adapter contents.
        recyclerView.setHasFixedSize(true);

        // The presenter gets the view only after the recycler is ready.
        presenter.initializeView(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_info_shipping_method;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    public void showErrorMessage(String message) {

    }

}
