/*
 * Lets a user choose which backend address the app talks to. The endpoint list and the current
 * endpoint come in through setData, which can run before or after the views exist, so the list is
 * kept in a field and handed to the adapter by whichever of setData and onViewCreated runs second.
 * itemSelected records a new choice, and the save button reads the form and asks the presenter to
 * switch endpoint, with or without a forced store. The presenter answers through resetApp, which
 * leaves this screen.
 */
package es.braratra.elvatec.ui.endpoint.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.vo.EndpointVO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.endpoint.adapter.SelectEndpointAdapter;
import es.braratra.elvatec.ui.endpoint.contract.SelectEndpointContract;
import es.braratra.elvatec.util.NavigationUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Picks the backend: one of the listed endpoints or a custom address, and optionally a forced store
 * and catalog. Saving logs the user out, applies the endpoint and restarts the app.
 */
public class SelectEndpointFragment extends QuaravoFragment implements SelectEndpointContract.View {

    /**
     * Package-private because SelectEndpointFragment_MembersInjector assigns it directly;
     * getPresenter returns it.
     */
    @Inject
    SelectEndpointContract.Presenter presenter;

    @Inject
    NavigationManager mNavigationManager;

    private SelectEndpointAdapter adapter;
    private EditText customEndpointInput;
    private CheckBox forcedStoreCheck;
    private EditText forcedStoreInput;
    private CheckBox forcedCatalogCheck;
    private EditText forcedCatalogInput;

    /**
     * Last list received from setData, kept so onViewCreated can fill an adapter that did not
     * exist yet when the data arrived.
     */
    private List<EndpointVO> endpoints;
    /**
     * Starts as the current endpoint from setData and is replaced by itemSelected; while it is
     * null and no custom address is typed, saving stops without switching endpoint.
     */
    private EndpointVO selectedEndpoint;

    public static SelectEndpointFragment newInstance() {
        return new SelectEndpointFragment();
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_select_endpoint;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Views are looked up in onViewCreated instead, so nothing is done here.
     */
    @Override
    protected void initializeView() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.select_endpoint__list__endpoints);
        customEndpointInput = view.findViewById(R.id.select_endpoint__input__custom);
        forcedStoreCheck = view.findViewById(R.id.select_endpoint__check__store);
        forcedStoreInput = view.findViewById(R.id.select_endpoint__input__store);
        forcedCatalogCheck = view.findViewById(R.id.select_endpoint__check__catalog);
        forcedCatalogInput = view.findViewById(R.id.select_endpoint__input__catalog);
        // Lambda so the click goes through onSaveClick, which reads every input at the moment of
        // the tap.
        view.findViewById(R.id.select_endpoint__btn__save).setOnClickListener(v -> onSaveClick());

        adapter = new SelectEndpointAdapter();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // Data may already have arrived through setData before the view was created; without this
        // the list would stay empty until the next setData.
        if (endpoints != null) {
            adapter.setData(endpoints);
        }
    }

    @Override
    public void setData(List<EndpointVO> endpoints, EndpointVO currentEndpoint) {
        this.endpoints = endpoints;
        this.selectedEndpoint = currentEndpoint;
        // Before onViewCreated there is no adapter; the list is still kept in endpoints for later.
        if (adapter != null) {
            adapter.setData(endpoints);
        }
    }

    @Override
    public void itemSelected(EndpointVO endpointVO) {
        selectedEndpoint = endpointVO;
        if (adapter != null) {
            // Only marks the row in the adapter; the value used on save is selectedEndpoint.
            adapter.setSelected(endpointVO);
        }
    }

    /**
     * A custom address, when typed, wins over the endpoint picked in the list.
     */
    private void onSaveClick() {
        // Store and catalog choices go to the presenter first, before any endpoint check, so they
        // are passed even when the method returns early below.
        boolean forceStore = forcedStoreCheck.isChecked();
        String storeId = forcedStoreInput.getText().toString();
        presenter.setStoreId(forceStore, storeId);
        presenter.setCatalogId(forcedCatalogCheck.isChecked(), forcedCatalogInput.getText().toString());

        // Trimmed so a blank field counts as empty; a typed address gets a trailing slash, so
        // "host/api" becomes "host/api/" while "host/api/" is kept as is.
        String customUrl = customEndpointInput.getText().toString().trim();
        boolean isCustom = !TextUtils.isEmpty(customUrl);
        EndpointVO endpoint = selectedEndpoint;
        if (isCustom) {
            endpoint = new EndpointVO();
            endpoint.setUrl(customUrl.endsWith("/") ? customUrl : customUrl + "/");
        }
        // Reached when nothing is typed and nothing was selected or received from setData.
        if (endpoint == null) {
            return;
        }
        // The store is forced only when the box is checked and the text parses; a checked box with
        // "abc" falls back to setNewEndpoint.
        Long forcedStoreId = parseId(storeId);
        if (forceStore && forcedStoreId != null) {
            presenter.setStoreAndNewEndpoint(forcedStoreId, endpoint, isCustom);
        } else {
            presenter.setNewEndpoint(endpoint, isCustom);
        }
    }

    /**
     * Returns null instead of throwing: " 42 " gives 42, while "" or "4a" give null.
     */
    private Long parseId(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Without a store the app restarts from the store selection, otherwise from its launch screen.
     */
    @Override
    public void resetApp(boolean storeLoaded) {
        // storeLoaded picks between a full restart and opening store selection, after which this
        // activity is finished.
        if (storeLoaded) {
            NavigationUtils.forceRestartApp(getActivity());
        } else if (getActivity() != null) {
            mNavigationManager.goToSelectStore(getActivity(), null, false);
            getActivity().finish();
        }
    }
}
