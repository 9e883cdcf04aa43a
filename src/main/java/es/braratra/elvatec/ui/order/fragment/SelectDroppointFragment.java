/*
 * Lists drop points near the user or matching a search, and lets the user open one, filter the
 * list by opening hours or view a map. The presenter fetches data and calls back setDefaultData or
 * setSearchData, which fill the adapter and switch between the list and the empty view.
 * onLocationReceived hands each location to the adapter and requests nearby points, but only while
 * no search result and no opening-hours filter is shown. In Mexico a child form replaces the
 * search view and reports back through onSearch. The analytics view model is created only in
 * initializeView, so the analytics calls in onResume, onPause and the data callbacks rely on that
 * having run first.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.quaravo.searchview.SearchView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.contracts.ISearchViewContract;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.dto.object.DropPointDTO;
import es.braratra.elvatec.data.dto.request.ItxDropPointsRequestDTO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.order.activity.DroppointFormActivity;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.order.activity.OpeningHoursActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnDropoffProviderActivity;
import es.braratra.elvatec.ui.order.adapter.DropPointAdapter;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;
import es.braratra.elvatec.ui.order.viewmodel.ListDropPointAnalyticsViewModel;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class SelectDroppointFragment extends QuaravoFragment
        implements SelectDropPointContract.View, RecyclerBaseAdapter.OnItemClickListener<DropPointBO>,
        TextView.OnEditorActionListener, ISearchViewContract.OnCancelButtonClickListener, SelectItxLocationFragment.OnSearchListener  {

    /**
     * Argument key that initializeView reads to decide whether the search view is shown.
     */
    public static final String KEY_SEARCHVIEW_VISIBLE = "KEY_SEARCHVIEW_VISIBLE";
    public static final String KEY_RETURN_DROP_OFF = "KEY_RETURN_DROP_OFF";
    /**
     * onActivityResult only handles a result that comes back with this request code.
     */
    private static final int OPENING_HOUR_REQUEST_CODE = 123;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.droppoint_search_view)
    SearchView searchView;

    @BindView(R.id.location_empty_container)
    View emptyView;

    @BindView(R.id.location_empty_description)
    TextView emptyDescriptionView;

    @BindView(R.id.droppoint_form_container)
    FrameLayout frameLayout;

    /**
     * Enabled only while the list has results and a location for filtering exists; see
     * setFilterButtonEnabled.
     */
    @BindView(R.id.droppoint__button__filter_hours)
    Button filterButton;

    private DropPointAdapter adapter;
    /**
     * Last device location from onLocationReceived, null until the first one arrives; it is the
     * fallback for filtering and for onSearch with no form data.
     */
    private Location lastLocation;

    protected boolean searchVisible;
    private ListDropPointAnalyticsViewModel listDropPointAnalyticsViewModel;
    private AlertDialog mAlertDialog;
    /**
     * Time in milliseconds of the last accepted row click; starting at 0 means the first click is
     * always accepted.
     */
    private long mLastClickTime = 0;
    /**
     * Set by an opening-hours result and never reset here, so later location updates leave the
     * filtered list alone.
     */
    private boolean isFiltering = false;
    private boolean isEmpty = false;

    @Inject
    SelectDropPointContract.Presenter presenter;

    @Inject
    NavigationManager navigationManager;

    /**
     * initializeView reads the search flag from the arguments, so instances should be built
     * through this factory.
     */
    public static SelectDroppointFragment newInstance(boolean searchVisible) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SEARCHVIEW_VISIBLE, searchVisible);
        SelectDroppointFragment selectDroppointFragment = new SelectDroppointFragment();
        selectDroppointFragment.setArguments(bundle);
        return selectDroppointFragment;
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
    public void onResume() {
        super.onResume();
        // Passes null instead of items when no adapter has been created yet.
        listDropPointAnalyticsViewModel.onResume(adapter == null? null : adapter.getItems());
    }

    @Override
    public void onPause() {
        super.onPause();
        listDropPointAnalyticsViewModel.onPause();
    }

    @Override
    protected void initializeView() {
        setToolbarTitle(R.string.dropppoint_title);

        searchVisible = getArguments().getBoolean(KEY_SEARCHVIEW_VISIBLE);

        // Scoped to the activity, so fragments of the same activity share one analytics view
        // model.
        listDropPointAnalyticsViewModel = ViewModelProviders.of(getActivity()).get(ListDropPointAnalyticsViewModel.class);
        listDropPointAnalyticsViewModel.initViewModel(ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_DROPPOINT);

        setSearchViewVisible(searchVisible);
        emptyDescriptionView.setText(R.string.droppoint_not_found);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // In Mexico the plain search view is hidden and SelectItxLocationFragment goes into the
        // form container; its searches come back through onSearch.
        if (CountryUtils.isMexico()) {
            searchView.setVisibility(View.GONE);
            searchView.setHintText(R.string.droppoint_search_itx_hint);

            SelectItxLocationFragment selectItxLocationFragment = SelectItxLocationFragment.newInstance();
            selectItxLocationFragment.setOnSearchListener(this);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.droppoint_form_container, selectItxLocationFragment, "form_container")
                    .commit();

        } else {
            searchView.setHintText(R.string.droppoint_search_default_hint);
        }

        // A boolean resource decides whether the opening-hours filter button is shown at all.
        ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.use_droppoint_schedule_filters), filterButton);
    }

    /**
     * Stores the location and redraws the list with it. Skipped while filtering so the
     * opening-hours list is kept, and no location request is made while search results are shown,
     * so a search list is not replaced.
     */
    public void onLocationReceived(Location location) {
        lastLocation = location;
        getAdapter().setUserLocation(location);

        if(!isFiltering){
            getAdapter().notifyDataSetChanged();

            if (!getAdapter().isSearchData()) {
                presenter.requestFromLocation(location, isReturn());
            }

            setFilterButtonEnabled(!getAdapter().isEmpty());
        }
    }

    /**
     * Clears the user location from the adapter when there is no location. The filter button may
     * still be enabled, because getLocationForFiltering can fall back to a searched location or
     * lastLocation.
     */
    public void viewNotPermissionView(){
        getAdapter().setUserLocation(null);

        getAdapter().notifyDataSetChanged();
        setFilterButtonEnabled(!getAdapter().isEmpty());
    }

    @Override
    public void setPreferedData(List<DropPointBO> preferedData) {
        //do nothing
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDropBoxData(List<DropPointDTO> dropBoxData) {

    }

    /**
     * Dismisses any error dialog still showing first, so at most one is visible.
     */
    @Override
    public void showErrorMessage(String message) {
        if (isAttachedToActivity()) {
            if (getActivity() != null) {

                if(mAlertDialog != null && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                    
                }

                mAlertDialog = DialogUtils.createOkDialog(getActivity(), message, false, null);
                mAlertDialog.show();             
            }
        }
    }

    /**
     * When the list is empty, the adapter keeps its previous items, but they are hidden behind the
     * empty view; analytics receives the list either way.
     */
    @Override
    public void setDefaultData(List<DropPointBO> data) {
        boolean hasResults = CollectionExtensions.isNotEmpty(data);

        if (hasResults) {
            getAdapter().setData(data);
        }

        setUpListVisibility(hasResults);
        listDropPointAnalyticsViewModel.onDropPointListReceived(data);
    }

    /**
     * Tracks the search with the current search text before the adapter is updated; an empty
     * result likewise keeps the old items hidden.
     */
    @Override
    public void setSearchData(List<DropPointBO> data) {
        boolean hasResults = CollectionExtensions.isNotEmpty(data);
        isEmpty = !hasResults;

        listDropPointAnalyticsViewModel.trackSearchDropPointSuccess(data, searchView.getSearchText());

        if (hasResults) {
            getAdapter().setSearchData(data);
        }
        setUpListVisibility(hasResults);
    }

    /**
     * Lazily creates the adapter and attaches it to the RecyclerView whenever the RecyclerView does
     * not hold it yet. Callers must run after the view is bound.
     */
    private DropPointAdapter getAdapter() {
        if (adapter == null) {
            adapter = new DropPointAdapter(new LinkedList<>());
            adapter.setItemClickListener(this);
        }
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    /**
     * Called when the search is cancelled. When search results are shown, it requests nearby
     * points again from the adapter's stored location. When the empty view is visible, it only
     * reports the reset to analytics. Otherwise it does nothing.
     */
    private void resetData() {
        DropPointAdapter dropPointAdapter = getAdapter();
        List<DropPointBO> mItems = dropPointAdapter.getItems();
        if (dropPointAdapter.isSearchData()) {
            presenter.requestFromLocation(dropPointAdapter.getUserLocation(), isReturn());
            listDropPointAnalyticsViewModel.onResetData(mItems);
        }else if(ViewUtils.isVisible(emptyView)){
            listDropPointAnalyticsViewModel.onResetData(mItems);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchView.setOnEditorActionListener(this);
        searchView.setOnCancelButtonClickListener(this);
    }

    @Override
    public void onItemClickListener(final View v, final int position, final DropPointBO item) {
        // A true result means the click came too soon after the previous one and is dropped.
        if (canExecuteClickToAvoidDoubleClicks()) {
            return;
        }

        listDropPointAnalyticsViewModel.onDropPointRowClicked(item);

        // Mexico opens the drop point form, and other countries open the map detail, passing
        // whether this is a return.
        if (CountryUtils.isMexico()) {
            DroppointFormActivity.startActivity(getActivity(), item);
        } else {
            MapDetailActivity.startActivity(getActivity(), item, true, isReturn());
        }
        presenter.onDroppointItemClick(item);
    }

    /**
     * The return flow is decided only by the type of the hosting activity.
     */
    private boolean isReturn() {
        return getActivity() instanceof SelectReturnDropoffProviderActivity;
    }

    /**
     * Acts only on the keyboard search action with non-blank text. It returns false otherwise, so
     * the default editor handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            String search = v.getText().toString().trim();
            if (!TextUtils.isEmpty(search)) {
                searchText(searchView.getSearchText());
                handled = true;
            }
        }
        return handled;
    }

    public void searchText(String queryText) {
        presenter.requestFromSearch(queryText.trim(), isReturn());
    }

    /**
     * Returns true when the click must be ignored. For example, a click accepted at 5000 ms sets
     * the mark; a click at 5600 ms is ignored (600 < 1000) and leaves the mark unchanged; a click
     * at 6200 ms is accepted (1200 ≥ 1000) and moves the mark.
     */
    private boolean canExecuteClickToAvoidDoubleClicks() {
        if (Calendar.getInstance().getTimeInMillis() - mLastClickTime < 1000) {
            return true;
        }
        mLastClickTime = Calendar.getInstance().getTimeInMillis();
        return false;
    }

    /**
     * Prefers the presenter's searched location over the last device location; the result is null
     * when neither exists.
     */
    private Location getLocationForFiltering() {
        return presenter.hasSearchedLocation() ? presenter.getSearchedLocation() : getUserLastLocation();
    }

    @Override
    public void onCancelButtonClick() {
        resetData();
    }

    /**
     * Form data triggers a request for that location. With no data, it falls back to nearby points
     * around lastLocation, and with neither it leaves the screen through a back press.
     */
    @Override
    public void onSearch(ItxDropPointsRequestDTO data) {
        if (data != null) {
            presenter.requestFromSelectedItxLocation(data);
        } else if (lastLocation != null) {
            presenter.requestFromLocation(lastLocation, isReturn());
        } else if (ViewUtils.canUse(getActivity())) {
            getActivity().onBackPressed();
        }
    }

    public Location getUserLastLocation() {
        return lastLocation;
    }

    @Override
    public void setSearchViewVisible(boolean active) {
        if (active) {
            searchView.setVisibility(View.VISIBLE);
        } else {
            searchView.setVisibility(View.GONE);
        }
    }

    @Optional @OnClick(R.id.droppoint__button__filter_hours)
    public void goToFilterHours() {
        Location location = getLocationForFiltering();

        if (ViewUtils.canUse(getActivity()) && location != null) {
            OpeningHoursActivity.startActivityForResult(this, location.getLatitude(), location.getLongitude());
        }
    }

    @Optional @OnClick(R.id.droppoint__button__see_map)
    public void goToMap() {
        listDropPointAnalyticsViewModel.onShowMapMenuClicked();
        // Passes whatever searched location the presenter holds, which need not be set.
        navigationManager.goToDroppointMap(getActivity(), null, presenter.getSearchedLocation());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned list from the "FILTERED_LIST" extra is narrowed by the presenter's provider
        // filter. It then replaces the adapter data, and isFiltering freezes it against location
        // updates.
        if (requestCode == OPENING_HOUR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            isFiltering = true;
            getAdapter().setData(filterListByProvider(data.getParcelableArrayListExtra("FILTERED_LIST")));
            getAdapter().notifyDataSetChanged();
            setFilterButtonEnabled(!getAdapter().isEmpty());
        }
    }

    private List<DropPointBO> filterListByProvider(List<DropPointBO> list) {
        return presenter.filterListByProvider(list);
    }

    /**
     * Keeps the list and the empty view mutually exclusive and ties the filter button to the same
     * result flag.
     */
    private void setUpListVisibility(boolean hasResults) {
        ViewExtensions.setVisible(recyclerView, hasResults);
        ViewExtensions.setVisible(emptyView, !hasResults);
        setFilterButtonEnabled(hasResults);
    }

    private void setFilterButtonEnabled(boolean hasResults) {
        // Both results and a usable location are needed. For example, results with no searched
        // location and no lastLocation keep the button disabled.
        KotlinCompat.setEnabledSafely(hasResults && getLocationForFiltering() != null, filterButton);
    }
}
