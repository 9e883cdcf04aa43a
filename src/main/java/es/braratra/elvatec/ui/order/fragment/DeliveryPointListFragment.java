/*
 * Shows one page of delivery points, either stores or drop points, in a RecyclerView and opens the
 * map detail screen for a chosen point. Each instance reads its page index and two optional price
 * codes from its arguments. It takes its data from DeliveryPointListViewModel and
 * DeliveryPointTabSearchAnalyticsViewModel, both scoped to the host activity, so all pages share
 * the same LiveData. The store and drop point list observers use the selected tab and the page
 * index to decide whether this page consumes an update, then fill or create the adapter and drive
 * the loading state. Item taps come back through onMethodCallback, which either opens
 * MapDetailActivity or asks the parent tab fragment to show the disabled-store advice.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.dataobject.shippingunique.PriceBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.cart.controller.CartItemDecoration;
import es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.order.adapter.DeliveryPointListAdapter;
import es.braratra.elvatec.ui.order.viewmodel.DeliveryPointListViewModel;
import es.braratra.elvatec.ui.order.viewmodel.DeliveryPointTabSearchAnalyticsViewModel;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class DeliveryPointListFragment extends BaseFragment implements DeliveryPointListAdapter.AdapterCallback {

    private static final String POSITION = "POSITION";
    private static final String STORE_PRICE = "STORE_PRICE";
    private static final String DROPPOINT_PRICE = "DROPPOINT_PRICE";

    /**
     * Created from the first non-empty list and kept across view recreation; initializeView also
     * uses its presence to tell whether the observers are already registered.
     */
    private DeliveryPointListAdapter adapter;


    @BindView(R.id.fragment_delivery_point__list__dpl)
    RecyclerView recyclerView;

    private DeliveryPointListFragment fragment;

    private DeliveryPointListViewModel viewModel;

    private DeliveryPointTabSearchAnalyticsViewModel analyticsViewModel;

    @Inject
    SessionData mSessionData;

    @Inject
    NavigationManager navigationManager;

    @Inject
    CronosIntegrationManager cronosManager;

    /**
     * Page index from the POSITION argument, 0 when absent. The store observer acts only on page
     * 0, while the drop point observer accepts page 1.
     */
    private int pageNumber;

    /**
     * Both Integer prices are unboxed when stored, so callers must pass non-null values; -1 means
     * no price, which the getters below turn into null.
     */
    public static DeliveryPointListFragment newInstance(int pos, Integer storesPrice, Integer droppointPrice){
        Bundle args = new Bundle();
        args.putInt(POSITION,pos);
        args.putInt(STORE_PRICE,storesPrice);
        args.putInt(DROPPOINT_PRICE,droppointPrice);
        DeliveryPointListFragment fragment = new DeliveryPointListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageNumber = getArguments().getInt(POSITION, 0);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_delivery_point_list;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        DIManager.getAppComponent().inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time the page returns to the foreground, the selection in the shared view model is
        // reset.
        if (getActivity() != null) {
            fragment = this;
            if (viewModel != null) {
                viewModel.resetSelected();
            }
        }
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        fragment = this;
        if (getActivity() != null) {
            analyticsViewModel = new ViewModelProvider(getActivity())
                    .get(DeliveryPointTabSearchAnalyticsViewModel.class);
        }
        // Observers are registered only while there is no adapter, so recreating the view does not
        // add them a second time.
        if (adapter == null) {
            if (ViewUtils.canUse(getActivity())) {
                viewModel = ViewModelProviders.of(getActivity()).get(DeliveryPointListViewModel.class);
                viewModel.getDeliveryPoint().observe(this, deliveryPointSelectedObserver);
                // These observers use the fragment as lifecycle owner, so they stay subscribed
                // while this fragment's view is recreated.
                viewModel.getListDropFilterest().observe(this, mListrDropObserver);
                viewModel.getListStoresFilterest().observe(this, mListStoresObserver);
                viewModel.getToolbarName().observe(this, toolbarNameObserver);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.addItemDecoration(new CartItemDecoration());
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            }

            // On a first view, the adapter is built from any delivery points the shared view model
            // already holds, so the page need not wait for the next list update.
            if (viewModel != null) {
                if (viewModel.getDeliveryPoints().getValue() != null && viewModel.getDeliveryPoints().getValue().data != null) {
                    adapter = new DeliveryPointListAdapter(viewModel.getDeliveryPoints().getValue().data, fragment, getStorePrice(), getDroppointPrice());
                    recyclerView.setAdapter(adapter);
                }
            }
        } else {
            // A recreated view has a fresh RecyclerView, so the layout manager, the decoration and
            // the existing adapter must all be set on it again.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new CartItemDecoration());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Resolves the STORE_PRICE argument through the Cronos manager. For example, STORE_PRICE = -1
     * or no arguments at all gives null, while any other code is passed to getPrice.
     */
    @Nullable
    private PriceBO getStorePrice() {
        int price = getInt(STORE_PRICE);
        if (price==-1) return null;
        return cronosManager.getPrice(price);
    }

    @Nullable
    private PriceBO getDroppointPrice() {
        int price = getInt(DROPPOINT_PRICE);
        if (price==-1) return null;
        return cronosManager.getPrice(price);
    }

    /**
     * Missing arguments and a missing key both give -1, the same value that means no price.
     */
    private int getInt(String key) {
        return getArguments() != null ? getArguments().getInt(key, -1) : -1;
    }


    /**
     * A null point is ignored. A point that is not blocked and allows pick-up opens the map
     * detail. Otherwise the advice is shown only when the parent is a
     * DeliveryPointTabSearchFragment; under any other parent nothing happens.
     */
    @Override
    public void onMethodCallback(DeliveryPointBO deliveryPoint) {
        if (deliveryPoint != null) {
            if (!deliveryPoint.isBlocked() && deliveryPoint.isPickUpAllowed()) {
                MapDetailActivity.startActivity(getActivity(), deliveryPoint, true);
            } else if(getParentFragment() instanceof DeliveryPointTabSearchFragment){
                ((DeliveryPointTabSearchFragment) getParentFragment()).showStoreDisabledAdvice();
            }
        }
    }

    /*
     *************** LiveData  *********************
     * ******** Observers, objects y metodos *********
     */

    private final Observer<Resource<DeliveryPointBO>> deliveryPointSelectedObserver = resource -> {
        // Success opens the map detail for the selected point. An error clears loading and shows a
        // message only when a description exists. A null resource changes nothing.
        if (resource != null && resource.status.equals(Status.SUCCESS)) {
            MapDetailActivity.startActivity(getActivity(), resource.data, true);
            setLoading(false);
        } else if (resource != null && resource.status.equals(Status.LOADING)) {
            setLoading(true);
        } else if (resource != null && resource.status.equals(Status.ERROR)) {
            setLoading(false);
            if (resource.error != null && resource.error.getDescription() != null) {
                showErrorMessage(resource.error.getDescription());
            }
        }
    };

    private final Observer<Resource<List<DeliveryPointBO>>> mListStoresObserver = new Observer<Resource<List<DeliveryPointBO>>>() {
        @Override
        public void onChanged(Resource<List<DeliveryPointBO>> resource) {
            // viewModel is always set here, because this observer is registered only after
            // initializeView assigns it.
            int viewPosSelected = viewModel.getTabSelected();
            // Only the stores page handles store lists: tab 0 must be selected, this must be page
            // 0, and shipping must not be drop-point only. For example, tab 0 with page 1 ignores
            // the update and leaves it to the other page.
            if (ViewUtils.canUse(getActivity())
                && (viewPosSelected == 0 && pageNumber == 0 && !viewModel.hasOnlyDroppointShipping())) {
                if (resource != null && resource.status.equals(Status.SUCCESS)) {
                    analyticsViewModel.onSearchStoreSuccess(resource.data, pageNumber, viewPosSelected);
                    if (adapter != null) {
                        adapter.setData(resource.data);
                        recyclerView.setAdapter(adapter);
                        // After new data the list returns to its first result.
                        ViewUtils.scrollToZero(recyclerView);
                    } else {
                        // An empty first result creates no adapter, so the list stays blank until
                        // a non-empty update arrives.
                        if (resource.data != null && !resource.data.isEmpty()) {
                            adapter = new DeliveryPointListAdapter(resource.data, fragment, getStorePrice(), getDroppointPrice());
                            recyclerView.setAdapter(adapter);
                        }
                    }

                    setLoading(false);
                } else if (resource != null && resource.status.equals(Status.LOADING)) {
                    setLoading(true);
                } else if (resource != null && resource.status.equals(Status.ERROR)) {

                    setLoading(false);
                    // The error description is shown whenever an error object is present.
                    if (resource.error != null) {
                        showErrorMessage(resource.error.getDescription());
                    }
                }
            }
        }
    };

    private final Observer<Resource<List<DeliveryPointBO>>> mListrDropObserver = new Observer<Resource<List<DeliveryPointBO>>>() {
        @Override
        public void onChanged(Resource<List<DeliveryPointBO>> resource) {
            int viewPosSelected = viewModel.getTabSelected();

            // Unlike the stores check, this condition is an OR. For example, tab 0 selected with
            // page 1 still updates this page, and so does any page when only drop point shipping
            // exists. No scroll to the top follows a refresh here.
            if (ViewUtils.canUse(getActivity()) &&
                (viewPosSelected == 1 || viewModel.hasOnlyDroppointShipping() || pageNumber == 1)
            ) {
                if (resource != null && resource.status.equals(Status.SUCCESS)) {
                    analyticsViewModel.onSearchDropSuccess(resource.data, pageNumber, viewPosSelected);
                    if (adapter != null) {
                        adapter.setData(resource.data);
                        recyclerView.setAdapter(adapter);
                    } else {
                        if (resource.data != null && !resource.data.isEmpty()) {
                            adapter = new DeliveryPointListAdapter(resource.data, fragment, getStorePrice(), getDroppointPrice());
                            recyclerView.setAdapter(adapter);
                        }
                    }

                    setLoading(false);
                } else if (resource != null && resource.status.equals(Status.LOADING)) {
                    setLoading(true);
                } else if (resource != null && resource.status.equals(Status.ERROR)) {
                    setLoading(false);
                    if (resource.error != null) {
                        showErrorMessage(resource.error.getDescription());
                    }
                }
            }
        }
    };

    /**
     * Null names are ignored, and the host activity must be a DeliveryPointListActivity because
     * the title update casts to it.
     */
    private final Observer<String> toolbarNameObserver = s -> {
        if (s != null) {
            if (ViewUtils.canUse(getActivity())) {
                ((DeliveryPointListActivity) getActivity()).updateToolbarTitle(s);
            }
        }
    };
}
