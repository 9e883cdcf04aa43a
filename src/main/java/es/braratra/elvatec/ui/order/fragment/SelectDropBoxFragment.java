/*
 * Lists drop points that SelectDropBoxContract's presenter returns, and shows an empty message
 * when a result is empty. Results arrive through setDefaultData for the list around the location
 * given to onLocationReceived, or through setSearchData for a typed search. The adapter reports
 * which kind it holds, so a new location starts no request while a search is shown, and the search
 * view's cancel button goes back to the location list. getAdapter dereferences recyclerView, so
 * data and location callbacks must come after onViewCreated.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravo.searchview.SearchView;
import es.braratra.elvatec.contracts.ISearchViewContract;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.order.adapter.DropPointAdapter;
import es.braratra.elvatec.ui.order.contract.SelectDropBoxContract;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * List of drop boxes (parcel lockers) near the user or near a searched place; a row opens the drop
 * box on the map, where it can be chosen. Twin of {@link SelectDroppointFragment} for drop boxes; a row's
 * own select button goes through the drop point presenter, whose view this fragment is too.
 */
public class SelectDropBoxFragment extends QuaravoFragment implements SelectDropBoxContract.View, SelectDropPointContract.View,
        RecyclerBaseAdapter.OnItemClickListener<DropPointBO>, TextView.OnEditorActionListener,
        ISearchViewContract.OnCancelButtonClickListener {

    /**
     * Argument key for whether the search view is shown; missing arguments or a missing key both
     * mean visible.
     */
    public static final String KEY_SEARCHVIEW_VISIBLE = "KEY_SEARCHVIEW_VISIBLE";

    @Inject
    SelectDropBoxContract.Presenter presenter;

    @Inject
    SelectDropPointContract.Presenter dropPointPresenter;

    private View loading;
    private RecyclerView recyclerView;
    private SearchView searchView;
    private View emptyView;
    private TextView emptyDescriptionView;
    private DropPointAdapter adapter;
    /**
     * Location from the last onLocationReceived call, reused when the search is cancelled; null
     * until one arrives.
     */
    private Location lastLocation;

    public static SelectDropBoxFragment newInstance(boolean searchVisible) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SEARCHVIEW_VISIBLE, searchVisible);
        SelectDropBoxFragment fragment = new SelectDropBoxFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_drop_points;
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
    protected void initializeView() {
        // Views are looked up in onViewCreated.
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loading = view.findViewById(com.quaravo.lefties.R.id.loading);
        recyclerView = view.findViewById(R.id.recycler);
        searchView = view.findViewById(R.id.droppoint_search_view);
        emptyView = view.findViewById(R.id.location_empty_container);
        emptyDescriptionView = view.findViewById(R.id.location_empty_description);
        // The filter button of the shared drop point layout is hidden on this screen.
        ViewUtils.setVisible(false, view.findViewById(R.id.droppoint__button__filter_hours));

        if (emptyDescriptionView != null) {
            emptyDescriptionView.setText(R.string.droppoint_not_found);
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (searchView != null) {
            searchView.setOnEditorActionListener(this);
            searchView.setOnCancelButtonClickListener(this);
        }
        // Without arguments, for example when the fragment is created without newInstance, the
        // search view is shown.
        setSearchViewVisible(getArguments() == null || getArguments().getBoolean(KEY_SEARCHVIEW_VISIBLE, true));
        // Called after the views are found, so any callback the drop point presenter makes into
        // this view finds them set.
        dropPointPresenter.initializeView(this);
    }

    /**
     * The device location: drop boxes around it are asked for unless a search is being shown.
     */
    public void onLocationReceived(Location location) {
        lastLocation = location;
        getAdapter().setUserLocation(location);
        getAdapter().notifyDataSetChanged();
        // While search results are listed, a new location only updates the adapter; the location
        // list is not requested over the search.
        if (!getAdapter().isSearchData()) {
            presenter.requestFromLocation(location);
        }
    }

    /**
     * Creates the adapter the first time, with an empty list and this fragment as click listener,
     * then makes sure the recycler uses it.
     */
    private DropPointAdapter getAdapter() {
        if (adapter == null) {
            adapter = new DropPointAdapter(new LinkedList<DropPointBO>());
            adapter.setItemClickListener(this);
        }
        // Attaching only when the recycler holds a different adapter avoids setting the same one
        // again on every call.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void setDefaultData(List<DropPointBO> dropPointBOList) {
        boolean hasResults = CollectionExtensions.isNotEmpty(dropPointBOList);
        // A null or empty list leaves the adapter's previous rows in place and only swaps the list
        // for the empty view.
        if (hasResults) {
            getAdapter().setData(dropPointBOList);
        }
        setUpListVisibility(hasResults);
    }

    @Override
    public void setSearchData(List<DropPointBO> dropPointBOList) {
        boolean hasResults = CollectionExtensions.isNotEmpty(dropPointBOList);
        if (hasResults) {
            getAdapter().setSearchData(dropPointBOList);
        }
        setUpListVisibility(hasResults);
    }

    @Override
    public void setDropBoxData(List data) {
        // Drop box results go through the same path as the location-based default list.
        setDefaultData(data);
    }

    @Override
    public void setPreferedData(List<DropPointBO> data) {
    }

    @Override
    public void setSearchViewVisible(boolean visible) {
        ViewUtils.setVisible(visible, searchView);
    }

    private void setUpListVisibility(boolean hasResults) {
        ViewUtils.setVisible(hasResults, recyclerView);
        ViewUtils.setVisible(!hasResults, emptyView);
    }

    @Override
    public void onItemClickListener(View view, int position, DropPointBO item) {
        // Nothing opens for a null item or when ViewUtils.canUse rejects the activity.
        if (item != null && ViewUtils.canUse(getActivity())) {
            MapDetailActivity.startActivity(getActivity(), item, true);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key is handled here, not done; text that trims to empty returns false,
        // so the default editor action runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && v.getText() != null) {
            String search = v.getText().toString().trim();
            if (!TextUtils.isEmpty(search)) {
                presenter.requestFromSearch(search);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCancelButtonClick() {
        // Only a shown search is left; when the location list is already shown, nothing is
        // requested.
        if (adapter != null && adapter.isSearchData()) {
            presenter.requestFromLocation(lastLocation);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewUtils.setVisible(isLoading, loading);
    }

    @Override
    public void showErrorMessage(String message) {
        // The dialog needs a usable activity; otherwise the message is dropped.
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }
}
