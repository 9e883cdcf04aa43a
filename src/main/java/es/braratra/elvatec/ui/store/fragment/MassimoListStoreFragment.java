/*
 * Shows a searchable list of physical stores backed by SelectPhysicalStoreViewModel. onViewCreated
 * finds the views, sets up the adapter and the search field, then gets the view model and observes
 * its search list. showStores maps each Resource status to the loader, the list and the empty
 * label. A search starts only from the keyboard's search action. A tap on a store logs it through
 * the view model and opens it on the map.
 */
package es.braratra.elvatec.ui.store.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreAdapter;
import es.braratra.elvatec.ui.order.viewmodel.SelectPhysicalStoreViewModel;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The store finder as a plain list: the user searches a place and taps a store to see it on the
 * map.
 */
public class MassimoListStoreFragment extends QuaravoFragment {

    /**
     * Used only by the store tap handler to open the map.
     */
    @Inject
    NavigationManager navigationManager;

    private SelectPhysicalStoreViewModel viewModel;
    private PhysicalStoreAdapter adapter;
    private View loading;
    private View emptyView;

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * There is no presenter; the list is driven by the view model instead, so this returns null.
     */
    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_massimo_list_store;
    }

    @Override
    protected void initializeView() {
        // The fragment view is not attached yet here; the views are looked up in onViewCreated.
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loading = view.findViewById(R.id.massimo_list_store__view__loading);
        emptyView = view.findViewById(R.id.massimo_list_store__label__empty);
        RecyclerView list = view.findViewById(R.id.massimo_list_store__list__stores);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; showStores fills it through setData once a search succeeds.
        adapter = new PhysicalStoreAdapter(new ArrayList<>());
        // The handler reads viewModel, which is assigned further down in this method. This works
        // because the field is read when the tap happens, after the view is up.
        adapter.setItemClickListener((itemView, position, store) -> {
            viewModel.trackEventOnClickStore(store);
            navigationManager.goToPhysicalStoreMap(getActivity(), store, false);
        });
        list.setAdapter(adapter);

        EditText searchInput = view.findViewById(R.id.massimo_list_store__input__search);
        searchInput.setOnEditorActionListener((TextView textView, int actionId, KeyEvent event) -> {
            // An empty query is ignored, and returning false leaves the default editor handling in
            // place. A non-empty query hides the keyboard and sends the text to the view model
            // with false as its second argument.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && textView.getText().length() > 0) {
                KeyboardUtils.hideSoftKeyboard(textView);
                viewModel.requestFromSearch(textView.getText().toString(), false);
                return true;
            }
            return false;
        });

        // The view model is scoped to this fragment. Observing with the view lifecycle owner ties
        // updates to the fragment's view, so a recreated view does not keep the observer of the
        // old one.
        viewModel = ViewModelProviders.of(this).get(SelectPhysicalStoreViewModel.class);
        viewModel.getSearchStoreList().observe(getViewLifecycleOwner(), this::showStores);
    }

    /**
     * A null resource leaves the screen unchanged.
     */
    private void showStores(Resource<List<PhysicalStoreBO>> resource) {
        if (resource == null) {
            return;
        }
        // The loader shows only while the status is LOADING and is hidden for every other status.
        ViewUtils.setVisible(resource.status == Status.LOADING, loading);
        if (resource.status == Status.SUCCESS) {
            // Null data on success counts as an empty list, so the adapter is cleared and the
            // empty label shows.
            List<PhysicalStoreBO> stores = resource.data != null ? resource.data : new ArrayList<>();
            adapter.setData(stores);
            ViewUtils.setVisible(stores.isEmpty(), emptyView);
        } else if (resource.status == Status.ERROR) {
            // On error the adapter is not cleared, so earlier results stay in the list while the
            // empty label is shown.
            ViewUtils.setVisible(true, emptyView);
        }
    }
}
